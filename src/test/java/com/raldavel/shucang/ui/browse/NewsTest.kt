/*
 * Loads the news list from the stub server, opens the first item's article and checks its title,
 * source and body. It then pulls to refresh with no network. The three items come from the server,
 * and the first one, having a cover, binds as an image row. The article body fills in
 * asynchronously, which is why the test waits on its text.
 */
package com.raldavel.shucang.ui.browse

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldavel.shucang.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.raldavel.shucang.ui.activity.NewsDateActivity
import com.raldavel.shucang.ui.activity.NewsListPageActivity
import com.raldavel.shucang.ui.adapter.NewsListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.AppServer

/** The news list, and an item's article. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Test
    fun aNewsItemOpensItsArticle() {
        // The server is started here, before the list screen asks it for news.
        AppServer.start()
        val activity = Robolectric.buildActivity(NewsListPageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as NewsListAdapter
        // Waits until all three items are in.
        waitFor("news") { adapter.data.size == 3 }
        // an item with a cover shows as an image row
        assertEquals(listOf(NewsListAdapter.IMAGE_TYPE, NewsListAdapter.TEXT_TYPE, NewsListAdapter.TEXT_TYPE), adapter.data.map { it.itemType })

        list.rowView(0, R.id.root).performClick()
        // Built from the intent the row started, so the article gets the item the row passed.
        val article = Robolectric.buildActivity(NewsDateActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("本周数字藏品发售汇总", article.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("数藏快讯", article.findViewById<TextView>(R.id.tv_source).text.toString())
        val body = article.findViewById<TextView>(R.id.htlmText)
        // The body arrives later than the title and source, so only the body is waited for.
        waitFor("the article") { body.text.contains("本周共有六个平台发售新品") }

        // a pull offline ends at once on the error page; a row the list still holds opens its own article
        offline {
            val refresh = activity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            refresh.autoRefresh()
            // RefreshState.None means the pull has finished.
            waitFor("the refresh to end") { refresh.state == RefreshState.None }
            // The rows loaded before going offline are still there to tap.
            list.rowView(0, R.id.root).performClick()
            assertEquals(NewsDateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
