/*
 * Drives the order screens under Robolectric against the local stub server, checking both the
 * widgets and the server's copy of each order. The flow tests get fresh users from Shop, store one
 * as the acting app user, and create orders on the server. They then click through
 * OrderProcessActivity, OrderUploadVoucherActivity and its VIP counterpart. Server answers come
 * back on other threads, so every wait goes through Shop.waitFor, which pumps the main looper
 * until a condition holds. The last two tests skip the network and feed built OrderDataBase
 * answers straight into InitDataCallback and VipInitDataCallback to check which bars each step and
 * type shows.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.lzy.okgo.model.Response
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ComplaintInfoBean
import com.raldavel.shucang.bean.OrderDataBase
import com.raldavel.shucang.dialog.AppealDialog
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.dialog.PhoneDialog
import com.raldavel.shucang.dialog.UploadImageDialog
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer
import java.time.Duration

/** The order jobs through their screens against the server replacement, and the step branches. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {
    /**
     * The Robolectric application serves as the context for every intent built here and for
     * permission grants. The phone test also reads the call intent from the application's own
     * start queue.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Robolectric gives each test a new application, so Utils is initialised again before every
     * test rather than once.
     */
    @Before
    fun setUp() = Utils.init(app) // blankj's helpers start activities from the application they hold

    /**
     * JUnit runs this after a failing test too, so items listed by a test that broke midway still
     * leave the market.
     */
    @After
    fun tearDown() = Shop.delist()

    /**
     * Builds an intent for the screen and runs the activity through create, start and resume.
     * Boolean values go in as boolean extras and every other value as its string form, so
     * "collectionId" to 1 arrives as the string "1" while "isRelease" to true stays a boolean.
     */
    private fun <A : Activity> open(screen: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(app, screen)
        for ((key, value) in extras) if (value is Boolean) intent.putExtra(key, value) else intent.putExtra(key, value.toString())
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The OSS client is built once the STS token has come. */
    private fun ossReady(owner: Any) = owner.javaClass.getDeclaredField("oss").apply { isAccessible = true }.get(owner) != null

    /**
     * Idling first runs the fragment transaction a click has queued, such as showing a dialog.
     * single() then throws unless exactly one fragment of type D is attached.
     */
    private inline fun <reified D : Fragment> shown(screen: FragmentActivity): D {
        shadowOf(Looper.getMainLooper()).idle()
        return screen.supportFragmentManager.fragments.filterIsInstance<D>().single()
    }

    /**
     * Waits until the screen has recorded a start, then takes that intent off the queue, so the
     * next call sees only later starts.
     */
    private fun started(screen: Activity): Intent {
        Shop.waitFor("a screen to start") { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Takes the latest CommonDialog still showing among all dialogs Robolectric has recorded. The
     * isShowing filter skips confirmations dismissed in earlier steps.
     */
    private fun confirmation() = ShadowDialog.getShownDialogs().lastOrNull { it is CommonDialog && it.isShowing }

    /**
     * The dialog can appear only after a server answer, so this waits for it before clicking its
     * ok button.
     */
    private fun confirmCommonDialog() {
        Shop.waitFor("the confirmation") { confirmation() != null }
        confirmation()!!.findViewById<View>(R.id.ok_btn).performClick()
    }

    @Test
    fun anUnverifiedBuyerIsSentToRealName_aVerifiedOnePlacesTheOrderAndItsScreenOpens() {
        // A fresh user, stored below as the acting user, so the screens send its token.
        val buyer = Shop.login()
        Shop.act(buyer)
        // A bare activity acts as the caller, so the intents OrderProcessActivity.open starts can
        // be read from its shadow.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With the real-name flag at 0, open sends the buyer to RealNameActivity instead of the
        // order form.
        SharedPreferencesUtils.setIsReal(0)
        OrderProcessActivity.open(host, Shop.item())
        assertEquals(RealNameActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        SharedPreferencesUtils.setIsReal(1)
        // A regular item must lead to OrderUploadVoucherActivity and a VIP item to the VIP screen.
        for ((vip, screen) in listOf(false to OrderUploadVoucherActivity::class.java, true to OrderUploadVoucherVipActivity::class.java)) {
            val item = Shop.item(vip)
            OrderProcessActivity.open(host, item)
            // The form is built from the very intent open started, so it carries the item's
            // extras.
            val form = Robolectric.buildActivity(OrderProcessActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            form.findViewById<EditText>(R.id.etDate).setText("0x5f3a")
            form.findViewById<EditText>(R.id.etPhone).setText("13700000001")
            form.findViewById<View>(R.id.tv_confirm).performClick()
            // Submitting posts the order; the answer comes back off the main thread, so started
            // waits for the next screen.
            val next = started(form)
            assertEquals(screen.name, next.component!!.className)
            val order = Shop.order(buyer, next.getStringExtra("orderId")!!)
            assertEquals(item.collection_id, order["collection_id"].asLong)
            // The new order sits at step 2, and the text typed into etDate is what the server
            // stores as blockchain.
            assertEquals(2, order["step"].asInt)
            assertEquals("0x5f3a", order["blockchain"].asString)
            assertTrue(form.isFinishing)
        }
    }

    @Test
    fun buyerSeesThePayeeAndCountdown_uploadsThePaymentVoucher_thenConfirmsReceipt() {
        val buyer = Shop.login()
        Shop.act(buyer)
        // Shop.order defaults to step 2, an order waiting for the buyer's payment voucher.
        val (no, item) = Shop.order(buyer)
        val screen = open(OrderUploadVoucherActivity::class.java, "orderId" to no)
        // Uploading needs the OSS client, so both the order and the token must have arrived before
        // the click.
        Shop.waitFor("the order and the OSS token") { screen.orderDate != null && ossReady(screen) }
        assertEquals("中国银行", screen.binding.inclueSecond.odBank.text.toString())
        assertEquals("李四", screen.binding.inclueSecond.odPayee.text.toString())
        assertEquals(no, screen.binding.inclueSecond.tvOrderOn.text.toString())
        // The prompt must contain a hh:mm:ss countdown somewhere in its text.
        assertTrue(Regex("\\d\\d:\\d\\d:\\d\\d").containsMatchIn(screen.binding.inclueSecondBottom.countdownPrompt.text))

        screen.binding.inclueSecondBottom.tvConfirm.performClick()
        // Calls the dialog's listener with one photo, as a pick in the image selector would.
        shown<UploadImageDialog>(screen).onClickListener!!.onClick(arrayListOf(Shop.photo()))
        // The photo goes to OSS and its URL to the server, after which the screen reloads the
        // order at step 3.
        Shop.waitFor("the voucher sent and the order reloaded") { screen.orderDate!!.step == 3 }
        val sent = Shop.order(buyer, no)["transfer_credentials"].asJsonArray
        assertEquals(1, sent.size())
        // The uploaded object's URL lies under the buyer's uid.
        assertTrue(sent[0].asString.startsWith("http://shucang.oss.example/upload/${buyer.uid}/"))
        assertEquals(1, screen.binding.inclueThird.recyclerView.adapter!!.itemCount)
        // At step 3 the seller has not sent anything yet, so receipt cannot be confirmed.
        assertFalse(screen.binding.inclueThirdBottom.confirmReceipt.isClickable)

        // The seller's transfer voucher is posted straight to the server, which moves the order to
        // step 4.
        Shop.call("order/steps/3", Shop.seller, """{"collection_id":"${item.collection_id}","images":["http://shucang.oss.example/g.png"]}""")
        // The wait that follows relies on this call to bring the screen's order up to step 4.
        screen.setAppealState()
        Shop.waitFor("step 4") { screen.orderDate!!.step == 4 }
        assertTrue(screen.binding.inclueThirdBottom.confirmReceipt.isClickable)
        screen.binding.inclueThirdBottom.confirmReceipt.performClick()
        // Confirming receipt opens SuccessTipsActivity.
        assertEquals(SuccessTipsActivity::class.java.name, started(screen).component!!.className)
        // Type 2 is the finished order, the same type the callback test pairs with the finished
        // tip.
        Shop.waitFor("the completed order") { screen.orderDate!!.type == 2 }
        assertEquals(5, Shop.order(buyer, no)["step"].asInt)
    }

    @Test
    fun vipBuyerPaysOnline_unpaidUntilBillingMarksItPaid_thenConfirmsReceipt() {
        val buyer = Shop.login()
        Shop.act(buyer)
        // A VIP order at step 2 is unpaid and is paid online instead of by voucher.
        val (no, item) = Shop.order(buyer, vip = true)
        val screen = open(OrderUploadVoucherVipActivity::class.java, "orderId" to no)
        Shop.waitFor("the order") { screen.orderDate != null }
        assertEquals("待支付", screen.binding.inclueSecond.vipOrderType.text.toString())
        // Choosing llAlipay before paying is what makes the server record pay_type 2.
        screen.binding.inclueSecond.llAlipay.performClick()
        screen.binding.inclueSecondBottom.payText.performClick()
        val pay = started(screen)
        assertEquals(PaymentWebActivity::class.java.name, pay.component!!.className)
        assertEquals(2, Shop.order(buyer, no)["pay_type"].asInt)

        val page = Robolectric.buildActivity(PaymentWebActivity::class.java, pay).setup()
        val web = page.get().findViewById<WebView>(R.id.webView)
        // No app can handle the alipays: link in Robolectric, so the cashier page must stay on
        // screen.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=20000067")
        assertEquals(View.VISIBLE, web.visibility) // no Alipay here: the cashier page stays
        // Pausing and resuming stands for returning from the payment app. That makes the page ask
        // the server about the payment, and an unpaid answer shows a CommonDialog.
        page.pause().resume()
        Shop.waitFor("the unpaid answer") { confirmation() != null }
        assertEquals(2, screen.orderDate!!.step)
        // markPaid returns true once the stub server has marked the order paid.
        assertTrue(AppServer.markPaid(no))
        confirmCommonDialog() // retry
        // After the retry, the order screen reloads at step 3 and the cashier page opens
        // SuccessTipsActivity.
        Shop.waitFor("the paid order reloaded") { screen.orderDate!!.step == 3 }
        assertEquals("已支付", screen.binding.inclueSecond.vipOrderType.text.toString())
        assertEquals(SuccessTipsActivity::class.java.name, shadowOf(page.get()).nextStartedActivity.component!!.className)

        // Only the VIP seller owns this item, so its token posts the transfer voucher.
        Shop.call("order/steps/3", Shop.vipSeller, """{"collection_id":"${item.collection_id}","images":["http://shucang.oss.example/g.png"]}""")
        screen.setAppealState()
        Shop.waitFor("step 4") { screen.orderDate!!.step == 4 }
        screen.binding.inclueThirdBottom.confirmReceipt.performClick()
        assertEquals(SuccessTipsActivity::class.java.name, started(screen).component!!.className)
        Shop.waitFor("the completed order") { screen.orderDate!!.type == 2 }
    }

    @Test
    fun vipBuyerCancelsTheUnpaidOrder_theClosedOrderOffersNoAction() {
        val buyer = Shop.login()
        Shop.act(buyer)
        val (no, _) = Shop.order(buyer, vip = true)
        val screen = open(OrderUploadVoucherVipActivity::class.java, "orderId" to no)
        Shop.waitFor("the order") { screen.orderDate != null }
        // Cancelling asks for confirmation first, and the order closes only after ok.
        screen.binding.inclueSecondBottom.cancelText.performClick()
        confirmCommonDialog()
        // Type 4 is the closed order, on the server and on screen alike.
        Shop.waitFor("the closed order") { screen.orderDate!!.type == 4 }
        assertEquals(4, Shop.order(buyer, no)["type"].asInt)
        assertEquals("已关闭", screen.binding.inclueSecond.vipOrderType.text.toString())
        assertEquals("当前订单已关闭，无法操作", screen.binding.tips.text.toString())
        assertEquals(View.GONE, screen.binding.inclueSecondBottom.root.visibility)
    }

    @Test
    fun theSellerUploadsTheTransferVoucherOnBothScreens() {
        val buyer = Shop.login()
        for (vip in listOf(false, true)) {
            // Step 3 means the buyer has already paid or sent a voucher, so the seller's transfer
            // is due.
            val (no, item) = Shop.order(buyer, step = 3, vip = vip)
            val seller = if (vip) Shop.vipSeller else Shop.seller
            // The seller becomes the acting user, since the release panel is shown on the seller's
            // side.
            Shop.act(seller)
            // The seller opens the screen by collectionId with isRelease set, not by orderId.
            val extras = arrayOf<Pair<String, Any>>("collectionId" to item.collection_id, "isRelease" to true)
            val (screen, release) = if (vip) open(OrderUploadVoucherVipActivity::class.java, *extras).let { it to it.binding.inclueRelease }
            else open(OrderUploadVoucherActivity::class.java, *extras).let { it to it.binding.inclueRelease }
            // The panel appears only once the order has loaded, and the upload needs the OSS
            // client.
            Shop.waitFor("step 3 on the seller's side") { release.root.visibility == View.VISIBLE && ossReady(screen) }
            assertTrue(release.releaseTips.text.startsWith("买家已"))
            release.upRelease.performClick()
            shown<UploadImageDialog>(screen).onClickListener!!.onClick(arrayListOf(Shop.photo()))
            // The upload button hides once the reloaded order is at step 4.
            Shop.waitFor("the transfer voucher sent and the order reloaded") { release.upRelease.visibility == View.GONE }
            val order = Shop.order(buyer, no)
            assertEquals(4, order["step"].asInt)
            // The transfer voucher's URL lies under the seller's uid, not the buyer's.
            assertTrue(order["giving_credentials"].asJsonArray[0].asString.startsWith("http://shucang.oss.example/upload/${seller.uid}/"))
        }
    }

    @Test
    fun theBuyerAppealsWithTextAndPhotos_andClosesTheOwnAppeal() {
        val buyer = Shop.login()
        Shop.act(buyer)
        val (no, _) = Shop.order(buyer, step = 3)
        val screen = open(OrderUploadVoucherActivity::class.java, "orderId" to no)
        Shop.waitFor("the order") { screen.orderDate != null }
        val appeal = screen.binding.inclueThird.appeal
        appeal.performClick()
        // The appeal button opens an AppealDialog, which builds its own OSS client.
        val dialog = shown<AppealDialog>(screen)
        Shop.waitFor("the dialog's OSS token") { ossReady(dialog) }
        dialog.requireView().findViewById<EditText>(R.id.et_appeal).setText("卖家迟迟不转赠")
        // The photo goes straight into the dialog's images list instead of through the image
        // picker.
        dialog.images.add(Shop.photo())
        dialog.requireView().findViewById<View>(R.id.tvOk).performClick()
        // Type 3 is the order under appeal, and the button then switches to closing the appeal.
        Shop.waitFor("the order in appeal") { screen.orderDate!!.type == 3 }
        val complaint = Shop.order(buyer, no)["complaint_info"].asJsonObject
        assertEquals("卖家迟迟不转赠", complaint["complaint"].asString)
        assertEquals(1, complaint["images"].asJsonArray.size())
        assertEquals(screen.getString(R.string.close_appeal), appeal.text.toString())

        Thread.sleep(850) // the button lets one click through in 800 ms
        appeal.performClick()
        confirmCommonDialog()
        // Closing the appeal returns the order to type 1 and restores the button's text.
        Shop.waitFor("the appeal closed") { screen.orderDate!!.type == 1 }
        assertEquals(screen.getString(R.string.appeal), appeal.text.toString())
    }

    @Test
    fun theOrdersVirtualNumberIsFetchedAndDialled() {
        val buyer = Shop.login()
        Shop.act(buyer)
        val (no, _) = Shop.order(buyer, step = 3)
        val screen = open(OrderUploadVoucherActivity::class.java, "orderId" to no)
        Shop.waitFor("the order") { screen.orderDate != null }
        screen.binding.inclueThirdBottom.contactBuyer.performClick()
        // The contact button opens a PhoneDialog that fetches a virtual number for the order from
        // the server.
        val dialog = shown<PhoneDialog>(screen)
        Shop.waitFor("the virtual number") { dialog.phone != null }
        // The stub's numbers are 170 followed by eight digits.
        assertTrue(dialog.phone!!.matches(Regex("170\\d{8}")))
        // Granted before dialling, so the click goes down the path where the call is placed.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        dialog.requireView().findViewById<View>(R.id.dialPhone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The call intent is read from the application's start queue.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + dialog.phone, call.dataString)
    }

    /**
     * Builds a minimal order numbered SC1, so the callbacks can be fed any step and type. The
     * expiration is epoch seconds ten minutes ahead, so a countdown has time left. The empty lists
     * and the empty complaint give the binding something to read.
     */
    private fun data(step: Int, type: Int = 1) = OrderDataBase().apply {
        this.step = step
        this.type = type
        orderNo = "SC1"
        expiration = System.currentTimeMillis() / 1000 + 600
        transferCredentials = listOf()
        givingCredentials = listOf()
        complaintInfo = ComplaintInfoBean()
    }

    /**
     * Wraps the data in a successful OkGo Response with no raw call or raw response, the form the
     * callbacks' onSuccess takes.
     */
    private fun <T> answer(data: T) = Response.success(BaseResponse<T>().apply { this.data = data }, null, null)

    @Test
    fun regularOrder_eachStepShowsBuyerAndSellerTheirAction_aFinishedOrClosedOrderOffersNone() {
        Shop.act(Shop.login())
        // The buyer's screen is opened by order number; each onSuccess below rebinds it from the
        // given data, so the steps can be driven in order.
        val buyer = open(OrderUploadVoucherActivity::class.java, "orderId" to "SC1")
        val b = buyer.binding
        InitDataCallback(buyer).onSuccess(answer(data(2)))
        assertEquals(View.VISIBLE, b.inclueSecondBottom.root.visibility)
        assertEquals(View.GONE, b.inclueThird.root.visibility)
        InitDataCallback(buyer).onSuccess(answer(data(3)))
        assertEquals(View.GONE, b.inclueSecondBottom.root.visibility)
        assertEquals(View.VISIBLE, b.inclueThirdBottom.root.visibility)
        assertEquals(View.VISIBLE, b.inclueThird.appeal.visibility)
        assertFalse(b.inclueThirdBottom.confirmReceipt.isClickable)
        InitDataCallback(buyer).onSuccess(answer(data(4)))
        assertTrue(b.inclueThirdBottom.confirmReceipt.isClickable)
        // Under appeal (type 3) at step 4, the voucher tip changes to the appeal tip.
        InitDataCallback(buyer).onSuccess(answer(data(4, type = 3)))
        assertEquals(buyer.getString(R.string.order_appeal_tips), b.inclueThirdBottom.voucherTips.text.toString())
        // A finished order (type 2) and a closed one (type 4) each show their own tip and hide
        // every action bar and the appeal button.
        for ((order, tip) in listOf(data(5, type = 2) to "当前订单已完成，无法操作", data(2, type = 4) to "当前订单已关闭，无法操作")) {
            InitDataCallback(buyer).onSuccess(answer(order))
            assertEquals(tip, b.tips.text.toString())
            for (bar in listOf(b.inclueSecondBottom.root, b.inclueThirdBottom.root, b.inclueRelease.root, b.inclueThird.appeal))
                assertEquals(View.GONE, bar.visibility)
        }

        // The seller's screen is opened by collectionId with isRelease, as in the seller upload
        // test.
        val seller = open(OrderUploadVoucherActivity::class.java, "collectionId" to 1, "isRelease" to true)
        val s = seller.binding
        // Step 0 means no order exists yet for the item.
        InitDataCallback(seller).onSuccess(answer(data(0)))
        assertEquals("暂未生成订单", s.tips.text.toString())
        InitDataCallback(seller).onSuccess(answer(data(3)))
        assertEquals(View.VISIBLE, s.inclueRelease.upRelease.visibility)
        assertEquals(View.GONE, s.inclueSecondBottom.root.visibility)
        // At step 4 the release panel stays visible but its upload button hides, since the
        // transfer is done.
        InitDataCallback(seller).onSuccess(answer(data(4)))
        assertEquals(View.VISIBLE, s.inclueRelease.root.visibility)
        assertEquals(View.GONE, s.inclueRelease.upRelease.visibility)
    }

    @Test
    fun vipOrder_eachStepShowsBuyerAndSellerTheirAction_aClosedOrderOffersNone() {
        Shop.act(Shop.login())
        val buyer = open(OrderUploadVoucherVipActivity::class.java, "orderId" to "SC1")
        val b = buyer.binding
        VipInitDataCallback(buyer).onSuccess(answer(data(2)))
        assertEquals("待支付", b.inclueSecond.vipOrderType.text.toString())
        assertEquals(View.VISIBLE, b.inclueSecondBottom.root.visibility)
        VipInitDataCallback(buyer).onSuccess(answer(data(3)))
        assertEquals("已支付", b.inclueSecond.vipOrderType.text.toString())
        assertEquals(View.GONE, b.inclueSecondBottom.root.visibility)
        assertEquals(View.VISIBLE, b.inclueThird.appeal.visibility)
        assertFalse(b.inclueThirdBottom.confirmReceipt.isClickable)
        VipInitDataCallback(buyer).onSuccess(answer(data(4)))
        assertTrue(b.inclueThirdBottom.confirmReceipt.isClickable)
        VipInitDataCallback(buyer).onSuccess(answer(data(2, type = 4)))
        assertEquals("已关闭", b.inclueSecond.vipOrderType.text.toString())
        assertEquals("当前订单已关闭，无法操作", b.tips.text.toString())
        assertEquals(View.GONE, b.inclueSecondBottom.root.visibility)
        assertEquals(View.GONE, b.inclueThird.appeal.visibility)

        val seller = open(OrderUploadVoucherVipActivity::class.java, "collectionId" to 1, "isRelease" to true)
        val s = seller.binding
        // While the VIP buyer has not paid, the seller sees neither the payment bar nor the
        // release panel.
        VipInitDataCallback(seller).onSuccess(answer(data(2)))
        assertEquals(View.GONE, s.inclueSecondBottom.root.visibility)
        assertEquals(View.GONE, s.inclueRelease.root.visibility)
        VipInitDataCallback(seller).onSuccess(answer(data(3)))
        assertEquals(View.VISIBLE, s.inclueRelease.upRelease.visibility)

        // a closed screen's payment countdown stops
        val closed = Robolectric.buildActivity(OrderUploadVoucherVipActivity::class.java,
            Intent(app, OrderUploadVoucherVipActivity::class.java).putExtra("orderId", "SC1")).setup()
        // Binding an unpaid order starts the payment countdown; the screen is then paused, stopped
        // and destroyed.
        VipInitDataCallback(closed.get()).onSuccess(answer(data(2)))
        closed.pause().stop().destroy()
        val prompt = closed.get().binding.inclueSecondBottom.countdownPrompt
        // The prompt is blanked, and two seconds on the looper clock would let a running countdown
        // write into it again.
        prompt.text = ""
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("", prompt.text.toString())
    }
}
