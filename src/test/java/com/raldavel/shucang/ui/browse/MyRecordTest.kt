package com.raldavel.shucang.ui.browse

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.ComplaintInfoBean
import com.raldavel.shucang.bean.MinePurchaseBean
import com.raldavel.shucang.bean.MineReleaseBean
import com.raldavel.shucang.ui.adapter.MinePurchaseAdapter
import com.raldavel.shucang.ui.adapter.MineReleaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J21: my listings and my purchases. */
@RunWith(RobolectricTestRunner::class)
class MyRecordTest {

    /** The state a row shows, then the actions it offers. */
    private fun View.shown() = findViewById<TextView>(R.id.tepc).text.toString() +
        listOf(R.id.close_appeal to "close", R.id.contact_seller to "contact", R.id.tv_reason to "reason")
            .filter { findViewById<View>(it.first)?.visibility == View.VISIBLE }.joinToString("") { " +" + it.second }

    private fun appealBy(uid: String) = ComplaintInfoBean().apply { complaintUid = uid }

    @Test
    fun eachListingAndOrderStateShowsItsTextAndActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun listing(type: Int, step: Int = 0, vip: Int = 0, edit: MineReleaseBean.() -> Unit = {}) =
            MineReleaseBean().apply { this.type = type; this.step = step; vip_type = vip; title = "藏品"; edit() }
        val listings = listOf(listing(0), listing(7) { reply = "图片不清晰" }, listing(5), listing(5) { isOff = true },
            listing(1, 2, 1), listing(1, 3), listing(3) { complaintInfo = appealBy("me") },
            listing(3) { complaintInfo = appealBy("me"); closeAppeal = true }, listing(3) { complaintInfo = appealBy("u2") }, listing(4))
        val release = MineReleaseAdapter().apply { userId = "me"; setList(listings) }
        assertEquals(listOf("审核中", "审核失败 +reason", "已上架", "已下架", "待支付 +contact", "待卖家传凭证 +contact",
            "申诉中 +close +contact", "关闭申诉 +contact", "申诉中", "已关闭"),
            listings.indices.map { release.row(activity, it).shown() })

        fun order(type: Int, step: Int = 0, vip: Int = 0, edit: MinePurchaseBean.() -> Unit = {}) =
            MinePurchaseBean().apply { this.type = type; this.step = step; vip_type = vip; title = "藏品"; edit() }
        val orders = listOf(order(1, 2, 1), order(1, 2), order(1, 4), order(2), order(3) { complaintInfo = appealBy("me") },
            order(3) { complaintInfo = appealBy("u2") })
        val purchase = MinePurchaseAdapter().apply { userId = "me"; setList(orders) }
        assertEquals(listOf("待支付", "待传支付凭证", "待收货 +contact", "已完成", "申诉中 +close +contact", "申诉中"),
            orders.indices.map { purchase.row(activity, it).shown() })
    }
}
