package com.raldavel.shucang.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.utils.SharedPreferencesUtils
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Sellers of their own for the publish tests, and the steps that the publish and detail tests repeat. */
object Market {

    /** A new verified seller with 10000 yuan of margin and payee details, a VIP member if [vip]. */
    fun seller(vip: Boolean = false): Shop.User {
        val user = Shop.login()
        Shop.call("user/payment/account/put", user, """{"bank":"中国银行","bank_card":"6216","payee":"张三","opening_bank":"北京分行","alipay":"ali"}""")
        for (order in listOfNotNull("\"order_type\":1,\"amount\":1000000", if (vip) "\"order_type\":2,\"goods_id\":1" else null)) {
            val txn = Shop.call("https://passport.site.example/webapi/v1/transaction/order", user, "{\"pay_type\":5,$order}")!!.asJsonObject
            assertTrue(AppServer.markPaid(txn["transaction_id"].asString))
        }
        return user
    }

    /** Makes [user] the app's user; the preferences outlive a test, so the last user's go first. */
    fun act(user: Shop.User, vip: Boolean = false) {
        SharedPreferencesUtils.clearLoginInfo()
        Shop.act(user)
        SharedPreferencesUtils.setAppVipLevel(if (vip) 1 else 0)
    }

    fun listing(id: Long) = Shop.call("collection/details?collection_id=$id", null)!!.asJsonObject

    /** Runs the main looper until every request has been answered and its answer handled. */
    fun settle() {
        var waits = 0
        do {
            shadowOf(Looper.getMainLooper()).idle()
            val busy = OkGo.getInstance().okHttpClient.dispatcher().runningCallsCount() > 0
            if (busy) Thread.sleep(20)
            assertTrue("timed out waiting for the server", ++waits < 750)
        } while (busy)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The clock of the screens' tap filter (debounceClick drops a tap within 800 ms of the last, on the computation scheduler). */
    private val clock = TestScheduler()

    /** Runs the tap filter on [clock], until [release]; before the screens are built. */
    fun holdTapClock() = RxJavaPlugins.setComputationSchedulerHandler { clock }

    fun release() = RxJavaPlugins.setComputationSchedulerHandler(null)

    /** A tap a second after the last one, by the filter's clock and the looper's, and its answers. */
    fun tap(view: View) {
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        settle()
    }

    fun shownDialog() = ShadowDialog.getShownDialogs().lastOrNull { it is CommonDialog && it.isShowing }

    /** Confirms the dialog on screen and returns what it said. */
    fun confirm(): String {
        val dialog = shownDialog()!!
        val text = dialog.findViewById<TextView>(R.id.content_textview).text.toString()
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        settle()
        return text
    }

    /** The last screen of that class that was opened, or null. */
    fun opened(screen: Class<*>): Intent? {
        var found: Intent? = null
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return found
            if (intent.component?.className == screen.name) found = intent
        }
    }

    fun started(screen: Class<*>): Intent = opened(screen) ?: throw AssertionError("${screen.simpleName} was not opened")
}
