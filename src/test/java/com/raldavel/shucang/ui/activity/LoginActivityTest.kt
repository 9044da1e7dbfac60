/*
 * Logs in through LoginActivity against AppServer, which records each SMS code it sends so the
 * test can read it back. Unlike Market.tap, taps here wait in real time, because this screen's
 * filter uses the wall clock. They then spin the looper while the loading dialog shows. Each test
 * starts with cleared login info and clears it again afterwards.
 */
package com.raldavel.shucang.ui.activity

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.R
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer

/** Log in with a phone number and the SMS code that the server replacement logged. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val phone = "13800138000"
    private lateinit var activity: LoginActivity

    @Before
    fun openLogin() {
        AppServer.start()
        // Cleared before the screen is built, so it starts logged out whatever an earlier test
        // left behind.
        SharedPreferencesUtils.clearLoginInfo()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun logOut() = SharedPreferencesUtils.clearLoginInfo()

    // A tap half a second after the last one (the screen drops faster taps), then the request's round trip.
    private fun tap(view: View) {
        Thread.sleep(600) // the screen times taps by the wall clock
        view.performClick()
        // The latest dialog after the click is taken as the request's loading dialog. The loop
        // ends when it hides or after 20 s, and returns at once if there is no dialog.
        val loading = ShadowDialog.getLatestDialog()
        val end = System.currentTimeMillis() + 20_000
        while (loading != null && loading.isShowing && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun signIn(code: (String) -> String) {
        activity.findViewById<EditText>(R.id.et_phone).setText(phone)
        tap(activity.findViewById(R.id.btn_vrcode))
        assertFalse(activity.findViewById<View>(R.id.btn_vrcode).isEnabled) // the countdown runs
        // The code goes through the caller's function, so a test can type a different code from
        // the one logged.
        activity.findViewById<EditText>(R.id.et_vrcode).setText(code(AppServer.smsCode(phone)))
        // Marked pressed, as a finger would leave it, before the click that accepts the
        // agreements.
        activity.findViewById<CheckBox>(R.id.cb_select).apply { isPressed = true }.performClick()
        tap(activity.findViewById(R.id.btn_signin))
    }

    @Test
    fun theLoggedCodeLogsTheUserIn() {
        // Collects every login_info value posted during sign-in, so exactly one post of 1 can be
        // checked.
        val posted = ArrayList<Int>()
        val observer = Observer<Int> { posted.add(it) }
        LiveEventBus.get("login_info", Int::class.java).observeForever(observer)
        signIn { it }
        assertNotNull(SharedPreferencesUtils.getAccessToken())
        assertEquals(phone, SharedPreferencesUtils.getPhone())
        assertEquals(listOf(1), posted)
        assertTrue(activity.isFinishing)
        // Removed because observeForever would otherwise outlive the test.
        LiveEventBus.get("login_info", Int::class.java).removeObserver(observer)
    }

    @Test
    fun theAgreementLinksOpenTheirPages() {
        val text = activity.findViewById<TextView>(R.id.ll_service).text as Spanned
        // Clicking each ClickableSpan starts a web page screen; its KEY_URL extra gives the
        // address, in the order the spans appear.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(activity.findViewById(R.id.ll_service))
            shadowOf(activity).nextStartedActivity.getStringExtra("KEY_URL")
        }
        assertEquals(listOf("http://site.example/fwxy.html", "http://site.example/yszc.html"), pages)
    }

    @Test
    fun aWrongCodeLeavesTheUserLoggedOut() {
        // Picks 111111 when the logged code is 000000 and 000000 otherwise, so the typed code
        // never matches.
        signIn { if (it == "000000") "111111" else "000000" }
        assertNull(SharedPreferencesUtils.getAccessToken())
        assertFalse(activity.isFinishing)
    }
}
