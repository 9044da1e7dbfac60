package com.raldavel.shucang.ui.browse

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.ui.adapter.CollectionAdapter
import com.raldavel.shucang.ui.adapter.VipZoneAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J06 to J08: the market's platform tiles, the search and the VIP zone. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {

    @Test
    fun marketRowsOfferBuyingOnlyForItemsOnSaleAndMarkOwnItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun item(type: Int, uid: String, vip: Int = 0) = CollectionItemBean().apply {
            this.type = type; this.uid = uid; vip_type = vip; title = "藏品"; platform = "平台"; price = 1990
        }
        val items = listOf(item(5, "u2", 1), item(1, "u2"), item(7, "u2"), item(1, "me"))
        val market = CollectionAdapter().apply { uid = "me"; setList(items) }
        val vip = VipZoneAdapter().apply { uid = "me"; setList(items) }
        fun Button.state() = "$text:$isEnabled"
        assertEquals(listOf("我要买:true", "已锁定:false", "审核失败:false", "我发布的:true"),
            (0..3).map { market.row(activity, it).findViewById<Button>(R.id.btn_buy).state() })
        assertEquals(listOf("我要买:true", "已锁定:false", "审核失败:false", "我发布:true"),
            (0..3).map { vip.row(activity, it).findViewById<Button>(R.id.btn_buy).state() })
        assertEquals("¥19.90", market.row(activity, 0).findViewById<TextView>(R.id.tv_price).text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { market.row(activity, it).findViewById<View>(R.id.vip_mark).visibility })
    }
}
