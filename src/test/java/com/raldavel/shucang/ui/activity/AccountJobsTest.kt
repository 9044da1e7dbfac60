/*
 * Runs the account features through their real screens against AppServer: real-name checks,
 * opening a shop by paying a margin, buying VIP, payee details, refunds, income, avatar upload,
 * settings and contact. Each test logs in a fresh user numbered from a shared counter, stores the
 * session as the login screen does, then drives views by id. It waits for answers, started
 * intents, dialogs or bus posts. payAtCashier models the shared payment flow: a hand-off to a pay
 * app, a return while unpaid, then a retry after AppServer marks the transaction paid, which opens
 * the success screen.
 */
package com.raldavel.shucang.ui.activity

import com.raldavel.shucang.ui.browse.send
import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.raldavel.shucang.Interface.PaymentView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.OpenSmallMoneyBean
import com.raldavel.shucang.bean.PurchaseVipBean
import com.raldavel.shucang.bean.PurchaseVipPayBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.bean.UserBean
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.presenter.setPaymentOrder
import com.raldavel.shucang.ui.adapter.OpenSmallAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.MyContext
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppServer
import java.io.File
import java.time.Duration

/** The account jobs, each through its own screen against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    companion object {
        /**
         * Incremented on each login so that every test gets a user AppServer has not seen. It
         * lives in the companion so it keeps counting across test instances.
         */
        private var nextPhone = 13700000300L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppServer.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** blankj's helpers (PhoneUtils) start activities from the application they were given first. */
    @Before
    fun useThisApplication() = Utils.init(app)

    /** The session outlives the test (MyContext keeps the first application): leave none behind. */
    @After
    fun logOut() = SharedPreferencesUtils.clearLoginInfo()

    private fun waitFor(done: () -> Boolean) = com.raldavel.shucang.ui.browse.waitFor("answer", done)

    /** A new user's session, stored as the login screen stores it. */
    private fun login() {
        // Post-increment: the first login uses the starting number, and the next one uses that
        // number plus 1.
        val phone = (nextPhone++).toString()
        send(OkGo.get<BaseResponse<Void>>("https://passport.site.example/webapi/v1/verify/code").params("phone", phone))
        val body = CommonUtil.postRaw(mapOf("type" to "1", "username" to phone, "verify_code" to AppServer.smsCode(phone)))
        // The browse package's send, imported above, yields the body itself, so data is read
        // without calling body().
        val user = send(OkGo.post<BaseResponse<UserBean>>("https://passport.site.example/webapi/v1/login").upRequestBody(body)).data
        SharedPreferencesUtils.setAccessToken(user.accessToken)
        // Every field the login screen saves is written here, so screens that read uid, phone,
        // avatar or nickname find values.
        SharedPreferencesUtils.setUid(user.uid)
        SharedPreferencesUtils.setPhone(user.phone)
        SharedPreferencesUtils.setHeadImgurl(user.accountDetail.headImgUrl)
        SharedPreferencesUtils.setNickName(user.accountDetail.nickname)
    }

    /** A new user with a paid margin (fen) and payee details. */
    private fun loginWithMargin(fen: Long) {
        login()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var transaction: String? = null
        setPaymentOrder(activity, object : PaymentView {
            override fun getPaymentOrder(payOrderBean: PurchaseVipBean) {
                transaction = payOrderBean.transaction_id
            }

            override fun getPaymentAddress(payOrderBean: PurchaseVipPayBean) = Unit
        }, 5, 1, fen, 0)
        waitFor { transaction != null }
        // The order is marked paid directly on AppServer, skipping the cashier. The assertion
        // requires markPaid to report success.
        assertTrue(AppServer.markPaid(transaction))
        val payee = mapOf("bank" to "招商银行", "bank_card" to "6225880000000000", "payee" to "李四", "opening_bank" to "上海分行")
        // Payee details are stored up front because the refund tests wait for the bank field to be
        // filled before applying.
        send(OkGo.post<BaseResponse<Void>>("https://shop.example/api/v1/user/payment/account/put").upRequestBody(CommonUtil.postRaw(payee)))
    }

    /**
     * Fetches the current user's shop through the presenter, using a throwaway activity as host,
     * and blocks until the shop arrives.
     */
    private fun shop(): ShopInforBean {
        var shop: ShopInforBean? = null
        getShopInfor(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), object : ShopInforView {
            override fun getShopInforSuccess(shopInfor: ShopInforBean) {
                shop = shopInfor
            }
        })
        waitFor { shop != null }
        return shop!!
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // Checks the activity first and then the application, since some screens start activities
        // through the application context. The intent found is kept in next.
        waitFor { (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity).also { next = it } != null }
        return next!!
    }

    private inline fun <reified D : DialogFragment> dialog(activity: AppCompatActivity): View {
        // Waits until a fragment of the reified type has a view, then returns the view of the last
        // such fragment, so a repeated dialog yields the newest one.
        waitFor { activity.supportFragmentManager.fragments.any { it is D && it.view != null } }
        return activity.supportFragmentManager.fragments.last { it is D }.requireView()
    }

    /**
     * The newest CommonDialog that has been shown, whether or not it is still showing.
     */
    private fun commonDialog() = ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().last()

    private fun <T> observe(key: String, type: Class<T>): MutableList<T> {
        val posted = mutableListOf<T>()
        // The observer is never removed, so posts keep collecting for the rest of the process.
        // Each call returns a fresh list.
        LiveEventBus.get(key, type).observeForever(Observer { posted.add(it) })
        return posted
    }

    private fun item(list: RecyclerView, position: Int): View {
        waitFor { list.adapter!!.itemCount > position }
        // RecyclerView only creates view holders after measure and layout; the 1080 by 4000 box
        // holds the positions these tests use.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The cashier page: the user goes out to the pay app and back; unpaid, the app offers retry or
     * leave; once the test marks the payment paid, retry opens the success screen.
     */
    private fun payAtCashier(from: Activity, handOff: String, payApp: String, success: String) {
        val intent = started(from)
        assertEquals(PaymentWebActivity::class.java.name, intent.component!!.className)
        // The pay app's package is installed before the page is set up, so the hand-off link has
        // an app to go to.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = payApp })
        val page = Robolectric.buildActivity(PaymentWebActivity::class.java, intent).setup()
        val web = page.get().findViewById<WebView>(R.id.webView)
        // Loading the hand-off link must be intercepted, returning true, and it is then started as
        // an intent whose data is that link.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, handOff))
        assertEquals(handOff, started(page.get()).dataString)
        // Pause then resume acts like returning from the pay app. That return is what brings up
        // the retry dialog.
        page.pause().resume()
        waitFor { ShadowDialog.getShownDialogs().any { it is CommonDialog && it.isShowing } }
        // While the order is unpaid, the confirm button reads as retry.
        assertEquals("重试", commonDialog().findViewById<TextView>(R.id.ok_btn).text.toString())
        // The order is marked paid only now, so the earlier check saw it unpaid and the retry sees
        // it paid.
        assertTrue(AppServer.markPaid(intent.getStringExtra("key_transaction_id")))
        commonDialog().findViewById<View>(R.id.ok_btn).performClick()
        val next = started(page.get())
        assertEquals(SuccessTipsActivity::class.java.name, next.component!!.className)
        assertEquals(success, next.getStringExtra(SuccessTipsActivity.KEY_SUCCESS_TITLE))
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun realNameIsSentStoredAndPosted() {
        login()
        // Subscribed before the screen opens, so the post on success is not missed.
        val posted = observe("real_name_view", Boolean::class.java)
        val activity = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.rn_name).setText("王五")
        activity.findViewById<EditText>(R.id.rn_card).setText("11010519491231002X")
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        val tips = dialog<com.raldavel.shucang.dialog.TipsDialog>(activity)
        // Success stores 1 as the real-name flag and posts true exactly once.
        assertEquals(1, SharedPreferencesUtils.getIsReal())
        assertEquals(listOf(true), posted)
        assertEquals("实名认证成功!", tips.findViewById<TextView>(R.id.tv_dialog_content).text.toString())
        // Closing the tips dialog finishes the screen.
        tips.findViewById<View>(R.id.tipc).performClick()
        assertTrue(activity.isFinishing)
    }

    private fun customAmount(activity: OpenSmallShopActivity, amount: String): OpenSmallMoneyBean {
        val tiles = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The tile at position 3 opens the custom amount dialog. After confirming, the main looper
        // is idled so the tile's updated bean is read.
        item(tiles, 3).performClick()
        val dialog = dialog<com.raldavel.shucang.dialog.CustomMoneyDialog>(activity)
        dialog.findViewById<EditText>(R.id.et_money).setText(amount)
        dialog.findViewById<View>(R.id.tvOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (tiles.adapter as OpenSmallAdapter).data[3]
    }

    @Test
    fun customMarginAmountMustBeFrom100To10000Yuan() {
        val activity = Robolectric.buildActivity(OpenSmallShopActivity::class.java).setup().get()
        // Each rejected input leaves tile 3 at its placeholder label and shows its own toast. The
        // inputs are empty, a lone point, just under 100 and just over 10000.
        for ((amount, message) in listOf("" to "请输入充值金额！", "." to "请输入充值金额！", "99.99" to "自定义金额最小100元", "10000.01" to "自定义金额最大10000元")) {
            assertEquals(activity.getString(R.string.custonm_money), customAmount(activity, amount).money)
            assertEquals(message, toastText())
        }
        // Both bounds are inclusive: exactly 100 and exactly 10000 are accepted.
        assertEquals("100", customAmount(activity, "100").money)
        assertEquals("10000", customAmount(activity, "10000").money)
    }

    @Test
    fun openShopPaysTheMarginUnpaidThenPaid() {
        login()
        val opened = observe("open_small_shop", Boolean::class.java)
        val activity = Robolectric.buildActivity(OpenSmallShopActivity::class.java).setup().get()
        // The 500 yuan chosen here is read back later as a margin of 50000, in fen.
        assertEquals("500", customAmount(activity, "500").money)
        activity.findViewById<View>(R.id.ll_alipay).performClick()
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming before the agreement box is checked is refused with a toast.
        assertEquals("请查看保证金服务协议！", toastText())
        activity.findViewById<View>(R.id.open_agreement).performClick()
        // The margin agreement opens with page type 1, while the VIP test expects type 2 for its
        // agreement.
        assertEquals(1, started(activity).getIntExtra("key_html_ui_type", 0))
        Thread.sleep(900) // the confirm button ignores a second tap within 800 ms
        activity.findViewById<CheckBox>(R.id.agreement_select).isChecked = true
        activity.findViewById<View>(R.id.tv_confirm).performClick()
        payAtCashier(activity, "alipays://platformapi/startapp?pay", "com.eg.android.AlipayGphone", "小店开通成功")
        assertEquals(listOf(true), opened)
        val shop = shop()
        // 500 yuan times 100 gives the 50000 fen margin, and the shop is marked as opened.
        assertEquals(50000L, shop.current_margin)
        assertEquals(1, shop.isOpened)
    }

    @Test
    fun vipPlanIsChosenOrderedAndPaid() {
        login()
        val activity = Robolectric.buildActivity(VipOpenActivity::class.java).setup().get()
        // Waits for the membership status to load, so the clicks below act on loaded data.
        waitFor { text(activity, R.id.vipNameTips) == "当前未开通VIP会员" }
        activity.findViewById<View>(R.id.open_agreement).performClick()
        assertEquals(2, started(activity).getIntExtra("key_html_ui_type", 0))
        // Picks the plan at position 1 before ordering.
        item(activity.findViewById(R.id.recyclerView), 1).performClick()
        activity.findViewById<View>(R.id.openVip).performClick()
        // The confirm button in VipTipsDialog is what leads to the cashier page that payAtCashier
        // expects.
        dialog<com.raldavel.shucang.dialog.VipTipsDialog>(activity).findViewById<View>(R.id.confirm).performClick()
        payAtCashier(activity, "weixin://wap/pay?prepayid=1", "com.tencent.mm", "充值VIP成功")
        // After payment the screen switches to the VIP state with an expiry line, and the shop
        // then reports vip_type 1.
        waitFor { text(activity, R.id.vipNameTips) == "已开通VIP" }
        assertTrue(text(activity, R.id.vipTime).startsWith("会员将于"))
        assertEquals(1, shop().vip_type)
    }

    @Test
    fun payeeDetailsAreSavedAndReadBack() {
        login()
        val activity = Robolectric.buildActivity(PaymentInforActivity::class.java).setup().get()
        val fields = mapOf(R.id.ad_bank to "建设银行", R.id.ad_payee to "赵六", R.id.ad_bank_card to "6217000000000000",
            R.id.ad_deposit to "广州支行", R.id.alipay_account to "zhao@example.com")
        fields.forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
        activity.findViewById<View>(R.id.confirm).performClick()
        assertEquals("更新成功", started(activity).getStringExtra(SuccessTipsActivity.KEY_SUCCESS_TITLE))
        // A second instance reads the saved details back from AppServer, proving a round trip
        // rather than leftover view text.
        val again = Robolectric.buildActivity(PaymentInforActivity::class.java).setup().get()
        waitFor { text(again, R.id.ad_bank).isNotEmpty() }
        fields.forEach { (id, value) -> assertEquals(value, text(again, id)) }
    }

    private fun applyRefund(activity: Activity, yuan: String) {
        activity.findViewById<EditText>(R.id.refund_amount).setText(yuan)
        activity.findViewById<View>(R.id.tvSubmit).performClick()
    }

    @Test
    fun refundAmountMustBeAboveZeroAndWithinTheRefundableMargin() {
        // 100000 fen is a refundable margin of 1000.00 yuan, the figure both refund tests wait
        // for.
        loginWithMargin(100000)
        val activity = Robolectric.buildActivity(ApplyRefundActivity::class.java).setup().get()
        waitFor { text(activity, R.id.ad_bank).isNotEmpty() && text(activity, R.id.tv_refundable).contains("1000.00") }
        // One fen above the refundable amount is refused.
        applyRefund(activity, "1000.01")
        assertEquals(activity.getString(R.string.withdrawal_tips), toastText())
        // Sleeps past the 800 ms repeat-tap window noted in the margin test before submitting
        // again.
        Thread.sleep(900)
        applyRefund(activity, "0")
        assertEquals(activity.getString(R.string.withdrawal_min_tips), toastText())
        Thread.sleep(900)
        applyRefund(activity, ".")
        assertEquals(activity.getString(R.string.withdrawal_null_tips), toastText())
        // None of the refused attempts changed the margin.
        assertEquals(100000L, shop().current_margin)
    }

    @Test
    fun refundIsAppliedListedAndDetailed() {
        loginWithMargin(100000)
        val refreshed = observe("mine_refresh_margin", Boolean::class.java)
        val activity = Robolectric.buildActivity(ApplyRefundActivity::class.java).setup().get()
        waitFor { text(activity, R.id.ad_bank).isNotEmpty() && text(activity, R.id.tv_refundable).contains("1000.00") }
        applyRefund(activity, "100")
        waitFor { toastText() == "申请成功,等待审核" }
        // Success posts a margin refresh exactly once, and the applied total on the screen then
        // shows 100.00.
        assertEquals(listOf(true), refreshed)
        waitFor { text(activity, R.id.tv_applied).contains("100.00") }
        activity.findViewById<View>(R.id.tv_right).performClick()
        // Each screen is built from the intent its predecessor started, following the list down to
        // the first record's detail.
        val records = Robolectric.buildActivity(RefundRecordActivity::class.java, started(activity)).setup().get()
        item(records.findViewById(R.id.recyclerView), 0).performClick()
        val detail = Robolectric.buildActivity(RefundRecordDataActivity::class.java, started(records)).setup().get()
        assertEquals("100.00元", text(detail, R.id.recor_date_money))
        // Worked numbers: 100.00 applied, 1.00 charged and 99.00 credited, so the charge here is
        // 1.00 on 100.00.
        assertEquals("1.00元", text(detail, R.id.service_charge))
        assertEquals("99.00元", text(detail, R.id.certificate_amount))
        assertEquals("审核中", text(detail, R.id.tvState))
    }

    @Test
    fun pendingIncomeShowsAndTheHotlineIsDialled() {
        login()
        // Granted first, since the hotline button is expected to start ACTION_CALL directly.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(MyIncomeActivity::class.java).setup().get()
        // A new user has no income, so the total shows the formatted string with 0.
        waitFor { text(activity, R.id.priceText) == activity.getString(R.string.money_total, "0") }
        activity.findViewById<View>(R.id.withdrawa).performClick()
        dialog<com.raldavel.shucang.dialog.MyIncomeDialog>(activity).findViewById<View>(R.id.buttonPhone).performClick()
        val call = started(activity)
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + activity.getString(R.string.customer_service_phone), call.dataString)
    }

    @Test
    fun pickedAvatarIsUploadedAndSaved() {
        login()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val posted = observe("image_upload_portrait", Boolean::class.java)
        val activity = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } } // the STS token has arrived
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores taps in the clock's first 600 ms
        activity.findViewById<View>(R.id.tv_change_picture).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A small temporary file of arbitrary bytes serves as the picked image.
        val picked = File.createTempFile("head", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { realPath = picked.path; fileName = picked.name }
        // The picker's result callback is called directly with that file, as if the user had
        // chosen it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // imgUrl becomes an http address once the upload has answered, and only then is the save
        // button pressed.
        waitFor { activity.imgUrl?.startsWith("http") == true }
        activity.findViewById<View>(R.id.tv_right).performClick()
        waitFor { posted.isNotEmpty() }
        // Saving stores the uploaded address as the user's avatar.
        assertEquals(activity.imgUrl, SharedPreferencesUtils.getHeadImgurl())
        assertEquals("保存成功", toastText())
    }

    @Test
    fun cacheIsClearedVersionCheckedAndAgreementsOpen() {
        // 4096 bytes in the cache directory show as 4.00KB, and after clearing the label reads 0K.
        File(MyContext.getInstance().cacheDir, "page.bin").writeBytes(ByteArray(4096))
        val activity = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        assertEquals("4.00KB", text(activity, R.id.cache))
        activity.findViewById<View>(R.id.ll_clear).performClick()
        // Clearing the cache needs confirmation in the common dialog.
        commonDialog().findViewById<View>(R.id.ok_btn).performClick()
        waitFor { text(activity, R.id.cache) == "0K" }
        activity.findViewById<View>(R.id.edition).performClick()
        // The version check is expected to end with the version_prompt toast.
        waitFor { toastText() == activity.getString(R.string.version_prompt) }
        for ((id, page) in listOf(R.id.ll_fwxy to "fwxy", R.id.ll_yszc to "yszc")) {
            activity.findViewById<View>(id).performClick()
            // Each agreement row opens a page whose address ends in that row's page name, passed
            // under KEY_URL.
            assertEquals("http://app-site.example/$page.html", started(activity).getStringExtra("KEY_URL"))
        }
    }

    @Test
    fun hotlineIsDialledAndTheMailboxCopied() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.phone).performClick()
        // The hotline number needs confirmation in the common dialog before it is dialled.
        commonDialog().findViewById<View>(R.id.ok_btn).performClick()
        assertEquals("tel:" + activity.getString(R.string.customer_service_phone), started(activity).dataString)
        activity.findViewById<View>(R.id.mailbox).performClick()
        // The mailbox row copies the address to the clipboard, where the first clip item holds it.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(activity.getString(R.string.customer_service_mailbox), clip.getItemAt(0).text.toString())
    }
}
