/*
 * Tests the release-calendar list against the stub server and with a hand-made adapter. The first
 * test loads a day with no releases, which shows the history instead. It then sets a reminder,
 * which writes an event into the calendar provider and has to survive a reload. It also checks
 * that a load-more without a network ends at once, and that a row opens its sale page in
 * WebViewActivity. The second test binds fixed rows to check when the remind and sale buttons are
 * enabled.
 */
package com.raldavel.shucang.ui.browse

import android.Manifest
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.InformationItemBean
import com.raldavel.shucang.bean.InformationItemBean.DataBean
import com.raldavel.shucang.ui.activity.WebViewActivity
import com.raldavel.shucang.ui.adapter.InformationListRecycleAdapter
import com.raldavel.shucang.ui.fragment.InformationListFragment
import com.raldavel.shucang.utils.CommonUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import stubserver.AppServer
import java.time.Duration
import java.util.Date

/** A day of the release calendar, its reminders and sale pages. */
@RunWith(RobolectricTestRunner::class)
class InformationListTest {

    @Test
    fun anEmptyDayShowsTheEarlierReleasesAndAReminderStaysSet() {
        // Starts the stub server, which answers the fragment's list requests.
        AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Both calendar permissions are granted, so the reminder can be written into the provider.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        // the device's calendar holds an account
        shadowOf(app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI,
            RoboCursor().apply { setColumnNames(listOf(CalendarContract.Calendars._ID)); setResults(arrayOf(arrayOf<Any>(1L))) })
        // A bare FragmentActivity hosts the fragment, so the test adds it by hand.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // nothing is released the day after tomorrow: the history answers, latest first
        val day = InformationItemBean().apply { date = CommonUtil.getDateTimeToInt(Date(System.currentTimeMillis() + 2 * 86_400_000L)) }
        val fragment = InformationListFragment.newInstance(day)
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as InformationListRecycleAdapter
        // With nothing on that day, the list fills with four earlier releases.
        waitFor("releases") { adapter.data.size == 4 }
        assertEquals("千里江山图", adapter.data[0].title)
        // The last entry is flagged isTime because its time has already passed.
        assertTrue(adapter.data.last().isTime) // yesterday's

        // Tapping remind writes a calendar event and marks the row reminded.
        list.rowView(0, R.id.btn_remind).performClick()
        waitFor("the reminder") { adapter.data[0].isReminded }
        // A reminded row's button is disabled, so the reminder cannot be set twice.
        assertFalse(list.rowView(0, R.id.btn_remind).isEnabled)
        // The event is the first insert into the Events table; its title holds the platform in
        // brackets and the release title.
        val event = shadowOf(app.contentResolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals("[鲸探]今日千里江山图可抢购", event.contentValues.getAsString(CalendarContract.Events.TITLE))
        // a reload keeps it reminded
        val shown = adapter.data[0]
        fragment.reset()
        // Waiting for a new object at position 0 makes sure the check reads the reloaded data
        // rather than the row already shown.
        waitFor("the reload") { adapter.data.size == 4 && adapter.data[0] !== shown }
        assertTrue(adapter.data[0].isReminded)

        // a load-more offline ends at once
        offline {
            val more = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout)
            // Within two seconds the failed load-more must leave the layout back in the None
            // state.
            more.autoLoadMore()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(RefreshState.None, more.state)
        }

        // The sale button opens WebViewActivity with the row's h5 link in KEY_URL.
        list.rowView(0, R.id.btn_rob).performClick()
        val sale = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, sale.component!!.className)
        assertEquals("http://app.example/sale.html", sale.getStringExtra("KEY_URL"))
        Robolectric.buildActivity(WebViewActivity::class.java).setup() // opened with no address: an empty page
    }

    /**
     * Builds a row with a fixed title and date; time marks a past release, reminded one already
     * reminded, and h5_link is left empty.
     */
    private fun release(price: String, past: Boolean, reminded: Boolean) = DataBean().apply {
        title = "藏品"; channel = "平台"; author = ""; date_time = "2030-01-01 10:00:00"
        this.price = price; h5_link = ""; img = ""; time = past; this.reminded = reminded
    }

    @Test
    fun aReleasePastItsTimeOrAlreadyRemindedCannotBeRemindedAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = InformationListRecycleAdapter()
        adapter.setList(listOf(release("9.90", false, false), release("9.90", true, false),
            release("9.90", false, true), release("免费", true, false)))
        // Builds each row's view through the adapter and reads whether its remind button is
        // enabled.
        val remind = (0..3).map { adapter.row(activity, it).findViewById<View>(R.id.btn_remind).isEnabled }
        // Only the first row, still ahead and not reminded, can be reminded. The fourth differs in
        // price but is past, so it stays disabled too.
        assertEquals(listOf(true, false, false, false), remind)
        // no sale page: the sale button is off
        assertEquals(false, adapter.row(activity, 0).findViewById<View>(R.id.btn_rob).isEnabled)
    }
}
