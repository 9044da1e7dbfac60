/*
 * Checks the seller's listings and the buyer's purchases in MyRecordActivity. The first test
 * builds real data on the stub server: a listing rejected with a reason and an order under appeal.
 * It opens the screen on tab 0 as the seller and on tab 1 as the buyer, and taps each row action.
 * The second test binds hand-made beans through row() to map each state to its label and visible
 * actions, with userId "me" deciding whose appeal it is. cleanUp clears the login and calls
 * Shop.delist so nothing carries into the next test.
 */
package com.raldavel.shucang.ui.browse

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseFragment
import com.raldavel.shucang.bean.ComplaintInfoBean
import com.raldavel.shucang.bean.MinePurchaseBean
import com.raldavel.shucang.bean.MineReleaseBean
import com.raldavel.shucang.dialog.PhoneDialog
import com.raldavel.shucang.dialog.TipsDialog
import com.raldavel.shucang.ui.activity.MyRecordActivity
import com.raldavel.shucang.ui.activity.Shop
import com.raldavel.shucang.ui.adapter.MinePurchaseAdapter
import com.raldavel.shucang.ui.adapter.MineReleaseAdapter
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer

/** My listings and my purchases. */
@RunWith(RobolectricTestRunner::class)
class MyRecordTest {

    /** The session and the test's listings go: the preferences and the server outlive a test. */
    @After
    fun cleanUp() {
        SharedPreferencesUtils.clearLoginInfo()
        Shop.delist()
    }

    /** My records opened on a tab, and that tab's list. */
    private fun record(tab: Int): Pair<Fragment, RecyclerView> {
        // The extra picks the opening tab: 0 gives the listings page and 1 the purchases page, as
        // the test below uses them.
        val intent = Intent(RuntimeEnvironment.getApplication(), MyRecordActivity::class.java).putExtra(MyRecordActivity.KEY_FRAGMENT_POSITION, tab)
        val activity = Robolectric.buildActivity(MyRecordActivity::class.java, intent).setup().get()
        // Pages attach after setup, so this waits until a BaseFragment is resumed, which is the
        // tab on screen.
        waitFor("tab $tab") { activity.supportFragmentManager.fragments.any { it is BaseFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is BaseFragment && it.isResumed }
        return page to page.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * The state label (tepc) of the row shown at that position.
     */
    private fun RecyclerView.state(row: Int) = (rowView(row, R.id.tepc) as TextView).text.toString()

    @Test
    fun myRowsShowTheReasonOfARejectionCloseMyAppealAndOpenTheirScreens() {
        // Added without onSale, so it can fail its review with a reason instead of going on sale.
        val rejected = Shop.call("collection/add", Shop.seller, """{"title":"记录·驳回","platform":"秦储","price":10000,"describe":"",
            "images":["http://shucang.oss.example/img/cover1.png"]}""")!!.asJsonObject["collection_id"].asLong
        AppServer.review(rejected, false, "图片不清晰")
        val buyer = Shop.login()
        val (orderNo, _) = Shop.order(buyer)
        // The buyer appeals the order, which puts it in 申诉中.
        Shop.call("complaint", buyer, """{"order_no":"$orderNo","complaint":"卖家一直没有转赠","images":["http://shucang.oss.example/img/cover1.png"]}""")

        // the seller's listings
        Shop.act(Shop.seller)
        val (releases, listings) = record(0)
        val mine = (listings.adapter as MineReleaseAdapter).data
        // Waits for this listing in particular, then finds its row, since the seller may have
        // other listings.
        waitFor("my listings") { mine.any { it.collectionId == rejected } }
        val row = mine.indexOfFirst { it.collectionId == rejected }
        assertEquals("审核失败", listings.state(row))
        // The reason link opens a TipsDialog, a child of the page, showing the review's reason.
        listings.rowView(row, R.id.tv_reason).performClick()
        waitFor("the reason") { releases.childFragmentManager.fragments.filterIsInstance<TipsDialog>().any {
            it.view?.findViewById<TextView>(R.id.tv_dialog_content)?.text?.toString() == "图片不清晰" } }
        listings.rowView(row, R.id.root).performClick()
        // The row opens a screen with the listing's id as collectionId; the default 0 would fail
        // the check.
        assertEquals(rejected, shadowOf(releases.requireActivity()).nextStartedActivity.getLongExtra("collectionId", 0))

        // the buyer's purchases
        Shop.act(buyer)
        val (purchases, orders) = record(1)
        val bought = (orders.adapter as MinePurchaseAdapter).data
        waitFor("my purchases") { bought.isNotEmpty() }
        assertEquals("申诉中", orders.state(0))
        // Closing asks first. The click shows a confirm dialog, which answered records as before,
        // so the wait ends only once the later loading dialog has shown and closed.
        orders.rowView(0, R.id.close_appeal).performClick()
        answered { ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok_btn).performClick() }
        // The same row now reads 关闭申诉 without the screen being reopened.
        assertEquals("关闭申诉", orders.state(0))
        // On the server, the closed appeal leaves the order with type 1.
        assertEquals(1, Shop.order(buyer, orderNo)["type"].asInt)
        orders.rowView(0, R.id.contact_seller).performClick()
        // contact_seller opens a PhoneDialog whose phone stays null until the number arrives from
        // the server.
        waitFor("the virtual number") { purchases.childFragmentManager.fragments.any { it is PhoneDialog && it.phone != null } }
        orders.rowView(0, R.id.root).performClick()
        // The row opens a screen with the order number as the string extra orderId.
        assertEquals(orderNo, shadowOf(purchases.requireActivity()).nextStartedActivity.getStringExtra("orderId"))
    }

    /** The state a row shows, then the actions it offers. */
    private fun View.shown() = findViewById<TextView>(R.id.tepc).text.toString() +
        listOf(R.id.close_appeal to "close", R.id.contact_seller to "contact", R.id.tv_reason to "reason")
            .filter { findViewById<View>(it.first)?.visibility == View.VISIBLE }.joinToString("") { " +" + it.second }

    /**
     * Who filed the appeal, compared with the adapter's userId "me".
     */
    private fun appealBy(uid: String) = ComplaintInfoBean().apply { complaintUid = uid }

    @Test
    fun eachListingAndOrderStateShowsItsTextAndActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun listing(type: Int, step: Int = 0, vip: Int = 0, edit: MineReleaseBean.() -> Unit = {}) =
            MineReleaseBean().apply { this.type = type; this.step = step; vip_type = vip; title = "藏品"; edit() }
        // Type alone decides most labels. Step splits type 1, isOff splits type 5, and for type 3
        // the filer and closeAppeal decide the actions.
        val listings = listOf(listing(0), listing(7) { reply = "图片不清晰" }, listing(5), listing(5) { isOff = true },
            listing(1, 2, 1), listing(1, 3), listing(3) { complaintInfo = appealBy("me") },
            listing(3) { complaintInfo = appealBy("me"); closeAppeal = true }, listing(3) { complaintInfo = appealBy("u2") }, listing(4))
        val release = MineReleaseAdapter().apply { userId = "me"; setList(listings) }
        // For example, an appeal by "me" offers close and contact; once closeAppeal is set only
        // contact is left; an appeal by "u2" offers neither.
        assertEquals(listOf("审核中", "审核失败 +reason", "已上架", "已下架", "待支付 +contact", "待卖家传凭证 +contact",
            "申诉中 +close +contact", "关闭申诉 +contact", "申诉中", "已关闭"),
            listings.indices.map { release.row(activity, it).shown() })

        fun order(type: Int, step: Int = 0, vip: Int = 0, edit: MinePurchaseBean.() -> Unit = {}) =
            MinePurchaseBean().apply { this.type = type; this.step = step; vip_type = vip; title = "藏品"; edit() }
        // The first two orders differ only in vip_type: type 1 step 2 reads 待支付 for a VIP item and
        // 待传支付凭证 otherwise.
        val orders = listOf(order(1, 2, 1), order(1, 2), order(1, 4), order(2), order(3) { complaintInfo = appealBy("me") },
            order(3) { complaintInfo = appealBy("u2") })
        val purchase = MinePurchaseAdapter().apply { userId = "me"; setList(orders) }
        assertEquals(listOf("待支付", "待传支付凭证", "待收货 +contact", "已完成", "申诉中 +close +contact", "申诉中"),
            orders.indices.map { purchase.row(activity, it).shown() })
    }
}
