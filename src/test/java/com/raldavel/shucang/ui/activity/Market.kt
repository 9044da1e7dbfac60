package com.raldavel.shucang.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.utils.SharedPreferencesUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.AppServer
import java.time.Duration
import java.util.WeakHashMap

/** Sellers and buyers of the server replacement for the publish and detail tests, and the steps those tests repeat. */
object Market {
    private val http = OkHttpClient()
    private const val PASSPORT = "https://passport.site.example/webapi/v1/"
    private var phones = 0

    class User(val token: String, val uid: String)

    fun call(url: String, user: User?, json: String? = null): JsonElement? {
        val request = Request.Builder().url(if (url.startsWith("http")) url else "https://shop.example/api/v1/$url")
        if (user != null) request.header("Access-Token", user.token)
        if (json != null) request.post(RequestBody.create(MediaType.get("application/json"), json))
        http.newCall(request.build()).execute().use {
            val body = JsonParser.parseString(it.body()!!.string()).asJsonObject
            assertEquals(body.toString(), 200, body["code"].asInt)
            return body["data"]
        }
    }

    private fun pay(user: User, order: String) {
        val txn = call(PASSPORT + "transaction/order", user, "{\"pay_type\":5,$order}")!!.asJsonObject
        assertTrue(AppServer.markPaid(txn["transaction_id"].asString))
    }

    /** A new user, logged in with the code the server logged; a seller is verified, with 10000 yuan of margin and payee details. */
    fun user(seller: Boolean = false, vip: Boolean = false): User {
        AppServer.start()
        val phone = "1360000%04d".format(++phones)
        call(PASSPORT + "verify/code?phone=$phone", null)
        val data = call(PASSPORT + "login", null, """{"username":"$phone","verify_code":"${AppServer.smsCode(phone)}"}""")!!.asJsonObject
        val user = User(data["access_token"].asString, data["uid"].asString)
        if (seller) {
            call(PASSPORT + "idcard", user, """{"name":"张三","id_card":"11010519491231002X"}""")
            pay(user, "\"order_type\":1,\"amount\":1000000")
            call("user/payment/account/put", user, """{"bank":"中国银行","bank_card":"6216","payee":"张三","opening_bank":"北京分行","alipay":"ali"}""")
            if (vip) pay(user, "\"order_type\":2,\"goods_id\":1")
        }
        return user
    }

    /** Makes [user] the app's user, as the login screen stores it. */
    fun act(user: User, vip: Boolean = false) {
        SharedPreferencesUtils.clearLoginInfo() // the preferences outlive a test
        SharedPreferencesUtils.setAccessToken(user.token)
        SharedPreferencesUtils.setUid(user.uid)
        SharedPreferencesUtils.setAppVipLevel(if (vip) 1 else 0)
    }

    /** A listing of [seller] that the platform has put on sale. */
    fun onSale(seller: User): Long {
        val id = call("collection/add", seller, """{"title":"白泽","platform":"鲸探","price":10000,"describe":"首发",
            "images":["http://shucang.oss.example/img/cover1.png","http://shucang.oss.example/img/cover2.png"]}""")!!.asJsonObject["collection_id"].asLong
        AppServer.review(id, true, null)
        return id
    }

    fun listing(id: Long) = call("collection/details?collection_id=$id", null)!!.asJsonObject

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

    private val tapped = WeakHashMap<View, Long>()

    /** A tap, and its answers; the screens drop a tap within 800 ms of the last one, by the clock or the looper's. */
    fun tap(view: View) {
        tapped[view]?.let { Thread.sleep(maxOf(0, it + 850 - System.currentTimeMillis())) }
        tapped[view] = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        settle()
    }

    /** Confirms the dialog on screen and returns what it said. */
    fun confirm(): String {
        val dialog = ShadowDialog.getShownDialogs().last { it is CommonDialog && it.isShowing }
        val text = dialog.findViewById<android.widget.TextView>(R.id.content_textview).text.toString()
        dialog.findViewById<View>(R.id.ok_btn).performClick()
        settle()
        return text
    }

    /** The last screen of that class that was opened. */
    fun started(screen: Class<*>): Intent {
        var found: Intent? = null
        while (true) {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            if (intent.component?.className == screen.name) found = intent
        }
        return found ?: throw AssertionError("${screen.simpleName} was not opened")
    }
}
