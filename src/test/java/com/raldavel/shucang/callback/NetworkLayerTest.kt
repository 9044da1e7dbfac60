/*
 * Drives the app's network stack against AppServer, which is started once for the class. It covers
 * OkGo requests, JsonCallback and JsonConvert parsing, DialogCallback's loading dialog,
 * ResponseCodeUtils error handling and the presenter functions. Helpers send a request and block
 * until its callback finishes, log a phone number in through the verify-code and login endpoints,
 * and read the latest toast. The tests cover success, business errors, login-expiry codes, a Void
 * body, HTTP and connection failures, and platform grouping by letter.
 */
package com.raldavel.shucang.callback

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.raldavel.shucang.Interface.BannerListView
import com.raldavel.shucang.Interface.PaymentResultsView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.AllPlatFormBean
import com.raldavel.shucang.bean.BannerBean
import com.raldavel.shucang.bean.PaymentResultsBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.bean.UserBean
import com.raldavel.shucang.presenter.getBannerList
import com.raldavel.shucang.presenter.getPaymentResults
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.SharedPreferencesUtils
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppServer

/** The network layer against the server replacement: OkGo's stand-in, JsonCallback/JsonConvert, DialogCallback, presenters. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    companion object {
        /**
         * Runs once per class before the first test; every request below depends on AppServer
         * being up.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppServer.start()
        }
    }

    /** The session outlives the test (MyContext keeps the first application): leave none behind. */
    @After
    fun logOut() = SharedPreferencesUtils.clearLoginInfo()

    /**
     * A fresh resumed activity for each test instance. The presenters use it as the host for their
     * loading dialogs.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Delegates to the shared waitFor helper in the browse package, with "answer" as its label.
     */
    private fun waitFor(done: () -> Boolean) = com.raldavel.shucang.ui.browse.waitFor("answer", done)

    /** Runs a request through a JsonCallback the way the app's callbacks do, to onFinish. */
    private inline fun <reified T> send(request: Request<T, *>): Response<T> {
        var result: Response<T>? = null
        var finished = false
        request.execute(object : JsonCallback<T>() {
            override fun onSuccess(response: Response<T>) {
                result = response
            }

            override fun onError(response: Response<T>) {
                result = response
                // Errors go through ResponseCodeUtils.handleError as in the app's callbacks, and
                // that is what produces the toasts the tests read.
                ResponseCodeUtils.handleError(response)
            }

            // finished becomes true only once a result has been stored. This means waitFor cannot
            // return before onSuccess or onError has run, and the !! below holds.
            override fun onFinish() {
                finished = result != null
            }
        })
        waitFor { finished }
        return result!!
    }

    /** The text of the latest toast (ToastUtils shows it in its own view). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Asks AppServer for an SMS code, reads it back with smsCode, logs in with it and stores only
     * the access token.
     */
    private fun login(phone: String) {
        send(OkGo.get<BaseResponse<Void>>("https://passport.site.example/webapi/v1/verify/code").params("phone", phone))
        val body = CommonUtil.postRaw(mapOf("type" to "1", "username" to phone, "verify_code" to AppServer.smsCode(phone)))
        val user = send(OkGo.post<BaseResponse<UserBean>>("https://passport.site.example/webapi/v1/login").upRequestBody(body)).body().data
        SharedPreferencesUtils.setAccessToken(user.accessToken)
    }

    @Test
    fun code200ReachesOnSuccessWithItsBeansWhileTheLoadingDialogShows() {
        var banners: List<BannerBean>? = null
        getBannerList(activity, object : BannerListView {
            override fun getBannerSuccess(response: List<BannerBean>) {
                banners = response
            }
        }, 3)
        // Read straight after the call and before any answer arrives, so the loading dialog must
        // already be showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingUtils && dialog.isShowing)
        waitFor { banners != null }
        assertTrue(banners!!.isNotEmpty())
        assertTrue(banners!![0].imageUrl.startsWith("http"))
        // By the time the beans reach the view, the loading dialog has been dismissed.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun code400ReachesOnErrorAndItsMessageIsShown() {
        login("13800000041")
        var failed = false
        getPaymentResults(activity, object : PaymentResultsView {
            // fail() here makes any success answer for an unknown transaction fail the test.
            override fun getPaymentResultsData(resultsBean: PaymentResultsBean) = fail("no such transaction")

            override fun getPaymentFail() {
                failed = true
            }
        }, "T-none")
        waitFor { failed }
        assertEquals("交易不存在", toastText())
    }

    @Test
    fun loginExpiryCodesPostLoginInfo3() {
        val posted = mutableListOf<Int>()
        val observer = Observer<Int> { posted.add(it) }
        LiveEventBus.get("login_info", Int::class.java).observeForever(observer)
        try {
            // A token that AppServer never issued takes the login-expiry path, which posts 3 once.
            SharedPreferencesUtils.setAccessToken("not-issued")
            getShopInfor(activity, object : ShopInforView {
                override fun getShopInforSuccess(shopInfor: ShopInforBean) = fail("the token was not issued")
            })
            waitFor { posted.isNotEmpty() }
            assertEquals(listOf(3), posted)

            // codes the server replacement never sends
            val type = object : TypeToken<BaseResponse<String>>() {}.type
            // These codes are fed straight to JsonConvert inside a hand-built HTTP 200 response.
            // Each one is expected to throw IllegalStateException carrying the message and also to
            // post 3, which makes four posts in all.
            for (code in listOf(3002, 4011, 3011)) {
                val answer = okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                    .request(okhttp3.Request.Builder().url("https://store.example/api/v1/shop").build())
                    .body(ResponseBody.create(MediaType.parse("application/json"), """{"code":$code,"message":"expired"}""")).build()
                try {
                    JsonConvert<BaseResponse<String>>(type).convertResponse(answer)
                    fail("code $code passed")
                } catch (e: IllegalStateException) {
                    assertEquals("expired", e.message)
                }
            }
            waitFor { posted.size == 4 }
            assertEquals(listOf(3, 3, 3, 3), posted)
        } finally {
            // Removing the observer in finally keeps later tests from seeing posts added here.
            LiveEventBus.get("login_info", Int::class.java).removeObserver(observer)
        }
    }

    @Test
    fun voidAnswerParsesThroughSimpleResponseWithoutAnActivity() {
        var body: BaseResponse<Void>? = null
        OkGo.get<BaseResponse<Void>>("https://passport.site.example/webapi/v1/verify/code").params("phone", "13800000042")
            .execute(object : DialogCallback<BaseResponse<Void>>(null) {
                override fun onSuccess(response: Response<BaseResponse<Void>>) {
                    body = response.body()
                }
            })
        waitFor { body != null }
        assertEquals(200, body!!.code)
        assertEquals("ok", body!!.message)
        // A Void body parses with data left null. The verify-code request also leaves AppServer
        // holding a six-character code for that phone.
        assertNull(body!!.data)
        assertTrue(AppServer.smsCode("13800000042")!!.length == 6)
    }

    @Test
    fun http404And500AnswersShowTheServerErrorMessage() {
        login("13800000043")
        val missing = send(OkGo.get<BaseResponse<String>>("https://shop.example/api/v1/nothing"))
        assertEquals(404, missing.rawResponse.code())
        // HTTP 404 and 500 both lead to the same server-error toast.
        assertEquals("服务端错误-404/500", toastText())
        ShadowToast.reset()
        // A body that is not valid JSON makes the add endpoint answer 500.
        val broken = RequestBody.create(MediaType.parse("application/json"), "{")
        val failed = send(OkGo.post<BaseResponse<String>>("http://shop.example/api/v1/collection/add").upRequestBody(broken))
        assertEquals(500, failed.rawResponse.code())
        assertEquals("服务端错误-404/500", toastText())
        // no answer at all: a host that does not resolve
        assertNull(send(OkGo.get<BaseResponse<String>>("https://nowhere.example/api/v1/shop")).rawResponse)
        assertEquals("网络连接失败,请检查网络连接!", toastText())
    }

    @Test
    fun platformsAreSortedByLetterEachGroupLedByItsHeader() {
        val names = listOf("幻核", "1号", "Bigverse", "阿里")
        val beans = names.map { AllPlatFormBean().apply { name = it } }
        // convertSortList returns a map. Its "sortList" entry interleaves header items, which have
        // itemType 1 and hold firstWord, with the original beans.
        val sorted = CommonUtil.convertSortList(beans)["sortList"] as List<AllPlatFormBean>
        // Worked example: 阿里 sorts under A, Bigverse under B and 幻核 under H. 1号 starts with a
        // digit, so it falls into the trailing # group.
        assertEquals(listOf("A", "阿里", "B", "Bigverse", "H", "幻核", "#", "1号"),
            sorted.map { if (it.itemType == 1) it.firstWord else it.name })
        // sorted[1] is the very same object as beans[3], so beans are placed into the list as they
        // are.
        assertSame(beans[3], sorted[1])
    }
}
