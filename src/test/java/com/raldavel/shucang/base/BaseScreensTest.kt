/*
 * Exercises behaviour shared by the app's base screens, using SuccessTipsActivity built with a
 * title extra as a concrete screen. It covers the forced-logout event on the "login_info" bus key,
 * the common confirm dialog's colours and click handling, and UpdateDialogFragment in forced and
 * optional modes. Each test builds its own screen through screen(). The main looper is idled
 * wherever the code under test posts work to it.
 */
package com.raldavel.shucang.base

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.R
import com.raldavel.shucang.ui.activity.LoginActivity
import com.raldavel.shucang.ui.activity.SuccessTipsActivity
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.updateapk.StringChange
import com.raldavel.shucang.utils.updateapk.UpdateDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {

    /**
     * setup() runs create through resume, so the screen is showing before any test posts to it or
     * opens a dialog on it.
     */
    private fun screen() = Robolectric.buildActivity(
        SuccessTipsActivity::class.java,
        Intent().putExtra(SuccessTipsActivity.KEY_SUCCESS_TITLE, "交易完成")
    ).setup().get()

    @Test
    fun aForcedLogoutClearsTheSessionAndOpensLogin() {
        SharedPreferencesUtils.setAccessToken("token-1")
        val activity = screen()
        // The value 3 on "login_info" is the forced-logout signal. The post is delivered on the
        // main looper, which is why idle() follows.
        LiveEventBus.get("login_info", Int::class.java).post(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(SharedPreferencesUtils.getAccessToken())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theConfirmDialogKeepsItsDefaultColoursForZeroAndRunsTheChosenAction() {
        val activity = screen()
        var confirmed = false
        // Passing 0 for both colour arguments means no override, so the buttons keep the layout
        // colours that are checked below.
        activity.showCommonDialog(true, "提示", "确定吗", "重试", "退出", 0, 0, { confirmed = true })
        val dialog = ShadowDialog.getLatestDialog()
        val ok = dialog.findViewById<TextView>(R.id.ok_btn)
        val cancel = dialog.findViewById<TextView>(R.id.cancel_btn)
        assertEquals(ContextCompat.getColor(activity, R.color.color_998bff), ok.currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.gray_555), cancel.currentTextColor)
        ok.performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aForcedUpdateCannotBeClosed() {
        val activity = screen()
        // Shows the same dialog twice, once forced and once optional. The dismiss at the end of
        // each round keeps the second show from stacking on the first.
        for (forced in listOf(true, false)) {
            val dialog = UpdateDialogFragment.newInstance(Bundle().apply {
                putString("extra_title", "1.0.6")
                // The text with an escaped newline goes through StringChange, and the assertion
                // below expects a real line break in the view.
                putString("extra_updateInfo", StringChange().stringChang("修复问题\\n优化体验"))
                putBoolean("extra_isforce", forced)
                putString("extra_downloadUrl", "http://app.example/shucang.apk")
            })
            dialog.show(activity.supportFragmentManager, "updateApp")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(!forced, dialog.isCancelable)
            assertEquals(!forced, dialog.requireView().findViewById<View>(R.id.closeLayout).visibility == View.VISIBLE)
            assertEquals("修复问题\n优化体验", dialog.requireView().findViewById<TextView>(R.id.updateInfoTv).text.toString())
            dialog.dismiss()
        }
    }
}
