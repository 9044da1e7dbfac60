/*
 * Checks that MyApplication.onCreate copies the stored access token, account id and uid into
 * OkGo's common headers, sets one retry, and makes LoadSir cover newly registered content from the
 * start.
 */
package com.raldavel.shucang

import android.view.View
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.kingja.loadsir.core.LoadSir
import com.lzy.okgo.OkGo
import com.raldavel.shucang.utils.SharedPreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun setsUpHeadersFromTheStoredSessionAndLoadingAsDefault() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        assertTrue(MyApplication.instance === app)
        SharedPreferencesUtils.setAccessToken("token-1")
        SharedPreferencesUtils.setAccounId(7)
        SharedPreferencesUtils.setUid("u7")
        // Called again after storing the session, since Robolectric already ran onCreate before
        // these values were set.
        app.onCreate()
        val headers = OkGo.getInstance().commonHeaders
        assertEquals("token-1", headers.get("Access-Token"))
        // The account id is stored as the number 7 but sent as the header string "7".
        assertEquals("7", headers.get("Aid"))
        assertEquals("u7", headers.get("Uid"))
        assertEquals(1, OkGo.getInstance().retryCount)

        val content = View(app)
        FrameLayout(app).addView(content)
        LoadSir.getDefault().register(content) { }
        // Registering hides the content at once, so the default callback is one other than
        // success.
        assertEquals(View.GONE, content.visibility)
        // Clears the stored login so later tests start without a session.
        SharedPreferencesUtils.clearLoginInfo()
    }
}
