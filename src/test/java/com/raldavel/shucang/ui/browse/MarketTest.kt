/*
 * Exercises the market's rows, platform tiles, search and VIP zone against the stub server. onSale
 * posts a listing as a seller, passes its review and records the id in listed. After each test,
 * cleanUp fails each of those reviews and clears the stored login, since both outlive the test.
 * Most tests build a real screen, tap row views through rowView and wait with waitFor or answered
 * until the server's answer is shown. A test keeps one reference to an adapter's data list and
 * reads it again after each action, so it relies on the screen refilling that same list.
 */
package com.raldavel.shucang.ui.browse

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.ui.activity.CollectionDetaActivity
import com.raldavel.shucang.ui.activity.CollectionSearchActivity
import com.raldavel.shucang.ui.activity.MainActivity
import com.raldavel.shucang.ui.activity.OrderProcessActivity
import com.raldavel.shucang.ui.activity.SelectPlatformActivity
import com.raldavel.shucang.ui.activity.Shop
import com.raldavel.shucang.ui.activity.VipZoneActivity
import com.raldavel.shucang.ui.adapter.CollectionAdapter
import com.raldavel.shucang.ui.adapter.CollectionGridAdapter
import com.raldavel.shucang.ui.adapter.VipZoneAdapter
import com.raldavel.shucang.ui.fragment.CollectionFragment
import com.raldavel.shucang.ui.fragment.CollectionTopFragment
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.AppServer

/** The market's platform tiles, the search and the VIP zone. */
@RunWith(RobolectricTestRunner::class)
class MarketTest {

    /**
     * Ids put on sale during the current test; cleanUp takes each off sale by failing its review.
     */
    private val listed = mutableListOf<Long>()

    /** A listing of the test seller that the platform has put on sale. */
    private fun onSale(title: String, platform: String, seller: Shop.User = Shop.seller): Long {
        // The price is in cents (1990 shows as ¥19.90 below), so 10000 is ¥100.00; the !! makes a
        // missing answer fail here rather than later.
        val id = Shop.call("collection/add", seller, """{"title":"$title","platform":"$platform","price":10000,"describe":"",
            "images":["http://shucang.oss.example/img/cover1.png"]}""")!!.asJsonObject["collection_id"].asLong
        // Passes the review with no reason, which is what lets searches and the market lists find
        // the listing.
        AppServer.review(id, true, null)
        listed += id
        return id
    }

    /** The session and the test's listings go: the preferences and the server outlive a test. */
    @After
    fun cleanUp() {
        // Clearing the login means the next test starts logged out, whichever user this one acted
        // as.
        SharedPreferencesUtils.clearLoginInfo()
        // An empty reason is enough, since the listing only has to leave the lists that later
        // tests search.
        listed.forEach { AppServer.review(it, false, "") }
    }

    /**
     * Binds hand-made rows with no server, to see how type, owner and VIP flag decide the buy
     * button.
     */
    @Test
    fun marketRowsOfferBuyingOnlyForItemsOnSaleAndMarkOwnItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Title, platform and price are fixed, so the rows differ only in type, owner and VIP
        // flag.
        fun item(type: Int, uid: String, vip: Int = 0) = CollectionItemBean().apply {
            this.type = type; this.uid = uid; vip_type = vip; title = "藏品"; platform = "平台"; price = 1990
        }
        // Rows: on sale and VIP from another user, type 1, type 7, and type 1 again but owned by
        // "me"; the last shows that ownership is checked before the type.
        val items = listOf(item(5, "u2", 1), item(1, "u2"), item(7, "u2"), item(1, "me"))
        val market = CollectionAdapter().apply { uid = "me"; setList(items) }
        val vip = VipZoneAdapter().apply { uid = "me"; setList(items) }
        // Text and enabled flag in one string, e.g. "已锁定:false", so one list checks both.
        fun Button.state() = "$text:$isEnabled"
        assertEquals(listOf("我要买:true", "已锁定:false", "审核失败:false", "我发布的:true"),
            (0..3).map { market.row(activity, it).findViewById<Button>(R.id.btn_buy).state() })
        // The VIP zone keeps the same rules but labels the viewer's own listing "我发布", without 的.
        assertEquals(listOf("我要买:true", "已锁定:false", "审核失败:false", "我发布:true"),
            (0..3).map { vip.row(activity, it).findViewById<Button>(R.id.btn_buy).state() })
        assertEquals("¥19.90", market.row(activity, 0).findViewById<TextView>(R.id.tv_price).text.toString())
        // The VIP mark shows for row 0 (vip_type 1) and is gone for row 1 (vip_type 0).
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { market.row(activity, it).findViewById<View>(R.id.vip_mark).visibility })
    }

    /**
     * Also checks that a keyword search and a later login keep the platform the tile chose.
     */
    @Test
    fun aPlatformTileOpensTheSearchForThatPlatformAndTheFirstTileForAll() {
        val id = onSale("青铜神树·甲", "数藏中国")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView below already has its list.
        val tiles = CollectionTopFragment.newInstance(0)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tiles).commitNow()
        val list = tiles.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first tile starts the search with no platform extra, as the test name says, for all
        // platforms.
        list.rowView(0, R.id.root).performClick()
        // nextStartedActivity also takes the intent off the queue, so the second tap's intent is
        // the one read next.
        val all = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionSearchActivity::class.java.name, all.component!!.className)
        assertNull(all.getStringExtra("platform"))

        list.rowView(1, R.id.root).performClick()
        // Building the search from the started intent hands it the tile's platform, as a real
        // launch would.
        val search = Robolectric.buildActivity(CollectionSearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val found = (search.findViewById<RecyclerView>(R.id.recyclerView).adapter as CollectionAdapter).data
        // The answer comes back on OkHttp's threads, so the list fills only once the main looper
        // runs.
        waitFor("the platform's items") { found.isNotEmpty() }
        // Results hold the new listing and nothing from another platform.
        assertTrue(found.any { it.collection_id == id } && found.all { it.platform == "数藏中国" })
        // a keyword within the platform
        search.findViewById<EditText>(R.id.et_search).setText("青铜神树")
        answered { search.findViewById<View>(R.id.btnSearch).performClick() }
        // Platform and keyword together leave only the listing made above.
        assertEquals(listOf(id), found.map { it.collection_id })
        // a login reloads the same search
        answered { LiveEventBus.get("login_info", Int::class.java).post(1) }
        assertEquals(listOf(id), found.map { it.collection_id })
    }

    @Test
    fun aSearchNeedsTwoCharactersAndItsItemsOpenTheirDetailOrOrder() {
        val id = onSale("青铜神树·乙", "秦储")
        // Opened without extras, the search first lists the whole market.
        val activity = Robolectric.buildActivity(CollectionSearchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val found = (list.adapter as CollectionAdapter).data
        waitFor("the market") { found.isNotEmpty() }
        val keys = activity.findViewById<EditText>(R.id.et_search)
        // Trimmed, " 乙 " is one character, so the search is refused with a toast; no request goes
        // out, hence no answered.
        keys.setText(" 乙 ")
        activity.findViewById<View>(R.id.btnSearch).performClick()
        assertEquals("搜素的关键字至少两个字", toastText())

        // Four characters pass, and the middle dot makes the title match this listing only.
        keys.setText("神树·乙")
        answered { activity.findViewById<View>(R.id.btnSearch).performClick() }
        assertEquals(listOf(id), found.map { it.collection_id })
        // The app now acts as a user who is not the seller, so the row offers buying.
        Shop.act(Shop.login())
        // For a buyer the buy button opens the order flow, while the row itself opens the detail.
        list.rowView(0, R.id.btn_buy).performClick()
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(OrderProcessActivity::class.java.name, order.component!!.className)
        list.rowView(0, R.id.root).performClick()
        assertEquals(CollectionDetaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the seller's own item: its buy button opens its detail
        Shop.act(Shop.seller)
        // Searching again rebinds the row, so it picks up the newly acting user.
        answered { activity.findViewById<View>(R.id.btnSearch).performClick() }
        val own = list.rowView(0, R.id.btn_buy) as Button
        assertEquals("我发布的", own.text.toString())
        // For the seller the same button opens the detail, not an order.
        own.performClick()
        assertEquals(CollectionDetaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theVipZoneListsVipItemsByKeywordPlatformTabOrPlatformChoice() {
        // Listed by the VIP seller so that it appears in the VIP zone.
        val id = onSale("青铜神树·丙", "秦储", Shop.vipSeller)
        val activity = Robolectric.buildActivity(VipZoneActivity::class.java).setup().get()
        val shown = (activity.findViewById<RecyclerView>(R.id.vipRecycler).adapter as VipZoneAdapter).data
        // Waits for this listing in particular, since other VIP items may arrive first.
        waitFor("VIP items") { shown.any { it.collection_id == id } }
        assertTrue(shown.all { it.vip_type == 1 })
        fun platforms() = shown.map { it.platform }.toSet()

        activity.findViewById<EditText>(R.id.et_search).setText("神树·丙")
        // The zone's search button is tvSearch, not the market's btnSearch.
        answered { activity.findViewById<View>(R.id.tvSearch).performClick() }
        assertEquals(listOf(id), shown.map { it.collection_id })
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        answered { tabs.getTabAt(1)!!.select() }
        // The second tab shows only 秦储 items.
        assertEquals(setOf("秦储"), platforms())
        answered { tabs.getTabAt(0)!!.select() }
        // The first tab's list leaves this 秦储 listing out.
        assertTrue(shown.none { it.collection_id == id })

        // the platform chosen in SelectPlatformActivity, opened in its VIP mode
        activity.findViewById<View>(R.id.bg_screen).performClick()
        val choice = shadowOf(activity).nextStartedActivity
        assertTrue(choice.getBooleanExtra("key_select_is_vip", false))
        val select = Robolectric.buildActivity(SelectPlatformActivity::class.java, choice).setup().get()
        val hot = select.findViewById<RecyclerView>(R.id.hotRecyclerView)
        // Picking the second hot platform reloads the zone with 秦储 items and closes the choice
        // screen.
        answered { hot.rowView(1, R.id.root).performClick() }
        assertEquals(setOf("秦储"), platforms())
        assertTrue(select.isFinishing)
    }

    /**
     * Runs the market page inside the main screen: its filter text opens the platform choice, and
     * the pick made there filters the grid.
     */
    @Test
    fun theMarketsFilterTextOpensThePlatformChoiceThatFiltersTheGrid() {
        val id = onSale("青铜神树·丁", "秦储")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.mTab1).performClick()
        val market = CollectionFragment.instance.requireView()
        // Drops the intents started while the main screen set up, so the next one read is the
        // filter's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        market.findViewById<View>(R.id.screen_text).performClick()
        val choice = shadowOf(main.get()).nextStartedActivity
        assertTrue(choice.getBooleanExtra("key_select_all", false))
        val select = Robolectric.buildActivity(SelectPlatformActivity::class.java, choice).setup().get()
        // No answered here, because the waitFor below checks the grid and also covers a late
        // answer.
        select.findViewById<RecyclerView>(R.id.hotRecyclerView).rowView(1, R.id.root).performClick()
        // the ranking pages above the grid hold lists under the same id
        fun View.tree(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { group ->
            (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).tree() } } ?: emptySequence())
        // Several lists share R.id.recyclerView, so the whole tree is walked and the one list with
        // a CollectionGridAdapter is taken; single fails on none or two.
        val grid = market.tree().mapNotNull { (it as? RecyclerView)?.adapter as? CollectionGridAdapter }.single().data
        // Waiting until every row is 秦储 skips the unfiltered list that shows before the answer.
        waitFor("the platform's items") { grid.isNotEmpty() && grid.all { it.platform == "秦储" } }
        assertTrue(grid.any { it.collection_id == id })
        // Ends the main screen's life cycle so it stops running after the test.
        main.pause().stop().destroy()
    }
}
