/*
 * Runs MainActivity and its three tab fragments against AppServer, which is started once for the
 * class. login() signs in straight through OkGo and stores the session the way the login screen
 * does, then posts login_info so the tabs reload without LoginActivity. The fragments are reached
 * through static instances that the next MainActivity takes over, so close() destroys the screen
 * and clears the session after each test. The tests cover the landing tab, the back-press warning,
 * the Mine tab's account view, logging out by hand and by a rejected token, and the login, shop
 * and real-name gates.
 */
package com.raldavel.shucang.ui.activity

import com.raldavel.shucang.ui.browse.send
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.UserBean
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.LoadingUtils
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.dialog.TipsBackgroundDialog
import com.raldavel.shucang.ui.fragment.CollectionFragment
import com.raldavel.shucang.ui.fragment.InformationFragment
import com.raldavel.shucang.ui.fragment.MineFragment
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppServer

/** MainActivity and its three tabs against the server replacement: the landing, the account dashboard, logging out and the gates. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppServer.start()
        }
    }

    /**
     * Kept so close() can destroy the screen. It is null when a test already destroyed the screen
     * itself.
     */
    private var controller: ActivityController<MainActivity>? = null

    /** The tabs are single instances: the next test's MainActivity takes them over; no session stays behind. */
    @After
    fun close() {
        // Skipped when the test set controller to null after destroying the screen.
        controller?.pause()?.stop()?.destroy()
        SharedPreferencesUtils.clearLoginInfo()
    }

    /**
     * Polls through the browse package's waitFor until done holds; the requests answer off the
     * main thread.
     */
    private fun waitFor(done: () -> Boolean) = com.raldavel.shucang.ui.browse.waitFor("change", done)

    private fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    private fun tap(view: View) {
        view.performClick()
        // Runs the work the click posted, so tab switches and started screens are recorded before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pops the next recorded Intent and gives its class name, or null. Each call consumes one, so
     * a null after a match shows that nothing else was started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** Logs in with the code the server sends, stores the session and posts login_info 1, as the login screen does. */
    private fun login(phone: String) {
        // Asks for a code first, so the server has one logged for this phone.
        send(OkGo.get<BaseResponse<String>>("https://passport.site.example/webapi/v1/verify/code").params("phone", phone))
        // Type 1 is the SMS code login, the same body LoginActivity sends.
        val body = CommonUtil.postRaw(mapOf("type" to "1", "username" to phone, "verify_code" to AppServer.smsCode(phone)))
        val user = send(OkGo.post<BaseResponse<UserBean>>("https://passport.site.example/webapi/v1/login").upRequestBody(body)).data
        SharedPreferencesUtils.setAccessToken(user.accessToken)
        SharedPreferencesUtils.setUid(user.uid)
        SharedPreferencesUtils.setIsReal(user.isReal)
        SharedPreferencesUtils.setHeadImgurl(user.accountDetail.headImgUrl)
        SharedPreferencesUtils.setNickName(user.accountDetail.nickname)
        // The tabs listen for login_info 1 to reload the account.
        LiveEventBus.get("login_info", Int::class.java).post(1)
    }

    @Test
    fun landsOnTheCalendarShowsTheNoticeAndSwitchesTabs() {
        val main = launch()
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.mViewPage)
        assertEquals(0, pager.currentItem)
        // The server's build is not newer than this one: no update, the notice instead.
        waitFor { main.supportFragmentManager.fragments.any { it is TipsBackgroundDialog } }
        tap(main.findViewById(R.id.mTab2))
        assertEquals(2, pager.currentItem)
        tap(main.findViewById(R.id.mTab))
        // 更多 on the calendar tab leads to the market tab.
        tap(InformationFragment.getInstance().requireView().findViewById(R.id.tv_more))
        assertEquals(1, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.tv_tab1).isSelected)
        // A closed main page no longer answers.
        tap(main.findViewById(R.id.mTab))
        controller!!.pause().stop().destroy()
        controller = null
        LiveEventBus.get("jump_collection", Boolean::class.java).post(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.findViewById<View>(R.id.tv_tab1).isSelected)
        // The next main page's calendar has its day pages again.
        launch()
        // The same InformationFragment instance gets its day-page adapter back under the new
        // MainActivity.
        assertNotNull(InformationFragment.getInstance().binding.viewPager.adapter)
    }

    @Test
    fun theFirstBackPressOnlyWarns() {
        val main = launch()
        // A first press only shows the toast checked below; the screen does not finish.
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(main.isFinishing)
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
        assertEquals("再按一次返回键退出应用", toast.toString())
    }

    @Test
    fun theMineTabShowsTheStoredUserAndTheServersShopState() {
        val main = launch()
        tap(main.findViewById(R.id.mTab2))
        // MineFragment is a single instance, so its binding belongs to the tab just shown.
        val mine = MineFragment.instance.binding
        assertEquals("请登录", mine.tvName.text.toString())

        // An ordinary user without verification, shop or VIP, going by the texts asserted below.
        login("13600000026")
        waitFor { mine.tvName.text.toString() == "用户0026" }
        assertEquals("未认证", mine.authentication.text.toString())
        assertEquals("开通小店", mine.toOpen.text.toString())
        assertEquals("开通VIP", mine.openVip.text.toString())

        // A seller: verified, a shop with its margin.
        login("13900000000")
        waitFor { mine.toOpen.text.toString() == "充值保证金" }
        assertEquals("数藏小店", mine.tvName.text.toString())
        assertEquals("已认证", mine.authentication.text.toString())
        // The margin shows as ¥ with no leading zero and two decimals; the failure message is the
        // actual text.
        assertTrue(mine.tvBond.text.toString(), mine.tvBond.text.matches(Regex("¥[1-9]\\d*\\.\\d\\d")))
    }

    @Test
    fun loggingOutSignsOutClearsTheSessionAndOpensLogin() {
        val main = launch()
        login("13600000003")
        tap(main.findViewById(R.id.mTab2))
        tap(MineFragment.instance.binding.loginLayout)
        // Tapping the account row while logged in asks to confirm with a CommonDialog; ok signs
        // out on the server and clears the stored token.
        val confirm = ShadowDialog.getLatestDialog() as CommonDialog
        tap(confirm.findViewById(R.id.ok_btn))
        waitFor { SharedPreferencesUtils.getAccessToken() == null }
        assertEquals(LoginActivity::class.java.name, started())
        assertEquals("请登录", MineFragment.instance.binding.tvName.text.toString())
    }

    @Test
    fun aSessionTheServerRejectsForcesTheSameLogout() {
        val main = launch()
        // A screen seen and closed before no longer answers.
        Robolectric.buildActivity(SetUpActivity::class.java).setup().pause().stop().destroy()
        login("13600000005")
        tap(main.findViewById(R.id.mTab2))
        // The tabs' loads for the login are answered while the session still stands.
        waitFor { ShadowDialog.getShownDialogs().none { it is LoadingUtils && it.isShowing } }
        // The session ends elsewhere: the server no longer knows the stored token.
        send(OkGo.post<BaseResponse<Void>>("http://login.example/webapi/v1/signout"))
        // The refresh sends the stale token. The rejection clears the session, opens LoginActivity
        // once and finishes the main screen.
        MineFragment.instance.binding.smartRefreshLayout.autoRefresh()
        waitFor { SharedPreferencesUtils.getAccessToken() == null }
        assertEquals(LoginActivity::class.java.name, started())
        assertNull(started())
        assertTrue(main.isFinishing)
    }

    @Test
    fun theTabsAskForALoginThenForAShopAndARealName() {
        val main = launch()
        tap(main.findViewById(R.id.mTab2))
        // Logged out, the income row opens LoginActivity and nothing else.
        tap(MineFragment.instance.binding.myIncomeLayout)
        assertEquals(LoginActivity::class.java.name, started())
        assertNull(started())

        tap(main.findViewById(R.id.mTab1))
        val market = CollectionFragment.instance.requireView()
        tap(market.findViewById(R.id.imageOpenRele))
        assertEquals(LoginActivity::class.java.name, started())

        // A logged-in user without a shop: the publish button opens the shop screen, and the
        // real-name row opens RealNameActivity.
        login("13600000004")
        tap(market.findViewById(R.id.imageOpenRele))
        assertEquals(OpenSmallShopActivity::class.java.name, started())
        tap(market.findViewById(R.id.rl_real))
        assertEquals(RealNameActivity::class.java.name, started())
    }
}
