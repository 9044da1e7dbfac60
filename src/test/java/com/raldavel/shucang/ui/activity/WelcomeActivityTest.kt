/*
 * Drives WelcomeActivity under Robolectric with the first-run flag set either way, then advances
 * the main looper clock to watch the countdown. Each test reads starts from the application's
 * queue, so a missing start shows as null. On a first run the countdown waits for the privacy
 * dialog: agreeing clears the flag and starts the countdown to MainActivity, and refusing finishes
 * the screen with the flag still set. A later run goes straight to the countdown, and a tap on it
 * skips the wait.
 */
package com.raldavel.shucang.ui.activity

import android.os.Looper
import android.view.View
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.PrivacyPolicyDialig
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The app's start: the splash, the privacy consent on a first run, the countdown to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * The flag is set before the activity is built, so the screen reads it during its own start.
     * Idling then runs any work it posted, such as showing the privacy dialog.
     */
    private fun launch(firstRun: Boolean): WelcomeActivity {
        SharedPreferencesUtils.setAppIsFirst(firstRun)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return welcome
    }

    /**
     * Null when no privacy dialog fragment is attached.
     */
    private fun privacyDialog(welcome: WelcomeActivity) =
        welcome.supportFragmentManager.fragments.filterIsInstance<PrivacyPolicyDialig>().singleOrNull()?.dialog

    /**
     * Takes the next start from the application's queue, or null when nothing has started.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * Advances the main looper's fake clock, firing any timer due within that time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aFirstRunWaitsForConsentAndAgreeingCountsDownToMain() {
        val welcome = launch(firstRun = true)
        val countdown = welcome.findViewById<View>(R.id.layoutTime)
        // Six seconds pass without consent, yet the countdown stays hidden and nothing starts, so
        // the timer must not run before agreement.
        idle(6)
        assertEquals(View.GONE, countdown.visibility)
        assertNull(started())

        // The right-hand action is agreement, which clears the first-run flag and shows the
        // countdown.
        privacyDialog(welcome)!!.findViewById<View>(R.id.tv_right_action).performClick()
        assertFalse(SharedPreferencesUtils.isFirst())
        assertEquals(View.VISIBLE, countdown.visibility)
        // No start after four seconds, MainActivity after the fifth, so the countdown ends between
        // four and five seconds after agreement.
        idle(4)
        assertNull(started())
        idle(1)
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun laterRunsGoStraightToTheCountdownAndATapSkipsIt() {
        val welcome = launch(firstRun = false)
        assertNull(privacyDialog(welcome))
        val countdown = welcome.findViewById<View>(R.id.layoutTime)
        assertEquals(View.VISIBLE, countdown.visibility)
        // A tap skips the rest of the countdown.
        countdown.performClick()
        assertEquals(MainActivity::class.java.name, started())
        assertTrue(welcome.isFinishing)
        // Six more seconds start nothing, so the skipped timer does not open MainActivity a second
        // time.
        idle(6)
        assertNull(started())
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val welcome = launch(firstRun = true)
        // The left-hand action refuses, which finishes the screen and keeps the first-run flag, so
        // the dialog would come back next time.
        privacyDialog(welcome)!!.findViewById<View>(R.id.tv_left_action).performClick()
        assertTrue(welcome.isFinishing)
        assertTrue(SharedPreferencesUtils.isFirst())
        idle(6)
        assertNull(started())
    }
}
