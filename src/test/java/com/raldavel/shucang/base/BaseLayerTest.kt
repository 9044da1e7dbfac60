/*
 * Checks two base-layer behaviours under Robolectric: ActivityCollector's bookkeeping of live
 * activities, and VisibilityFragment's first-visible callback. The first test registers three
 * activities, removes one of them twice and then finishes the rest. The second test moves a single
 * fragment between maximum lifecycle states with setMaxLifecycle to act like paging.
 * CountingFragment counts the onVisibleFirst calls this produces.
 */
package com.raldavel.shucang.base

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.raldavel.shucang.utils.ActivityCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseLayerTest {

    /**
     * Counts onVisibleFirst calls. It calls super first so that whatever the base class does on
     * first show still runs.
     */
    class CountingFragment : VisibilityFragment() {
        var shown = 0
        override fun onVisibleFirst() {
            super.onVisibleFirst()
            shown++
        }
    }

    @Test
    fun removingAnActivityFinishesItAndFinishAllClosesTheRest() {
        val first = Robolectric.buildActivity(Activity::class.java).create().get()
        val second = Robolectric.buildActivity(Activity::class.java).create().get()
        val third = Robolectric.buildActivity(Activity::class.java).create().get()
        listOf(first, second, third).forEach { ActivityCollector.addActivity(it) }
        ActivityCollector.removeActivity(first)
        assertTrue(first.isFinishing)
        assertFalse(second.isFinishing)
        // onDestroy removes an activity that is already finishing: nothing breaks
        ActivityCollector.removeActivity(first)
        // After the removal above, only second and third are still registered, so finishAll is
        // expected to finish both of them.
        ActivityCollector.finishAll()
        assertTrue(second.isFinishing && third.isFinishing)
    }

    @Test
    fun aPageLoadsOnceWhenFirstShownNotWhileItIsOffScreen() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CountingFragment()
        // ViewPager2 keeps the pages beside the shown one at STARTED
        activity.supportFragmentManager.beginTransaction().add(fragment, "page")
            .setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        assertEquals(0, fragment.shown)
        // Reaching RESUMED is what counts as first shown, so the count goes from 0 to 1.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        assertEquals(1, fragment.shown)
        // Dropping back to STARTED and resuming again acts like swiping away and back. The count
        // stays at 1, so the first-show work runs once per fragment instance.
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNow()
        activity.supportFragmentManager.beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNow()
        assertEquals(1, fragment.shown)
    }
}
