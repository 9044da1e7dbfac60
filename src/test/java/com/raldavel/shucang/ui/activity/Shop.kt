package com.raldavel.shucang.ui.activity

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.entity.LocalMedia
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.utils.SharedPreferencesUtils
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stubserver.AppServer
import java.io.File
import java.time.Duration

/** Users of the server replacement for the order tests: each logs in with the SMS code the server logs. */
object Shop {
    private val http = OkHttpClient()
    private const val SHOP = "https://shop.example/api/v1/"
    private const val PASSPORT = "https://passport.site.example/webapi/v1/"
    private var phones = (System.nanoTime() / 1000 % 1000000).toInt()

    class User(val token: String, val uid: String, val accountId: Int)

    fun call(url: String, user: User?, json: String? = null): JsonElement? {
        val request = Request.Builder().url(if (url.startsWith("http")) url else SHOP + url)
        if (user != null) request.header("Access-Token", user.token)
        if (json != null) request.post(RequestBody.create(MediaType.get("application/json"), json))
        http.newCall(request.build()).execute().use {
            val body = JsonParser.parseString(it.body()!!.string()).asJsonObject
            assertEquals(body.toString(), 200, body["code"].asInt)
            return body["data"]
        }
    }

    /** A new user, verified unless [real] is false. */
    fun login(real: Boolean = true): User {
        AppServer.start()
        val phone = "137%08d".format(++phones)
        call(PASSPORT + "verify/code?phone=$phone", null)
        val data = call(PASSPORT + "login", null, """{"username":"$phone","verify_code":"${AppServer.smsCode(phone)}"}""")!!.asJsonObject
        val user = User(data["access_token"].asString, data["uid"].asString, data["account_id"].asInt)
        if (real) call(PASSPORT + "idcard", user, """{"name":"张三","id_card":"11010519491231002X"}""")
        return user
    }

    /** A verified shop owner with payee details and margin, a VIP member if [vip]. */
    private fun seller(vip: Boolean): User {
        val user = login()
        call("user/payment/account/put", user, """{"bank":"中国银行","bank_card":"6216","payee":"李四","opening_bank":"北京分行","alipay":"ali"}""")
        val orders = if (vip) listOf("\"order_type\":1,\"amount\":1000000", "\"order_type\":2,\"goods_id\":1") else listOf("\"order_type\":1,\"amount\":1000000")
        for (order in orders) {
            val txn = call(PASSPORT + "transaction/order", user, "{\"pay_type\":5,$order}")!!.asJsonObject
            assertTrue(AppServer.markPaid(txn["transaction_id"].asString))
        }
        return user
    }

    val seller by lazy { seller(false) }
    val vipSeller by lazy { seller(true) }

    private val listed = mutableListOf<Long>()

    /** Takes the items of a test off the market (the platform's rejection), so other tests see the server's own listings. */
    fun delist() {
        listed.forEach { AppServer.review(it, false, "") }
        listed.clear()
    }

    /** A new item on sale, listed by the VIP seller (online pay) or the regular one. */
    fun item(vip: Boolean = false): CollectionItemBean {
        val id = call("collection/add", if (vip) vipSeller else seller,
            """{"title":"藏品","platform":"鲸探","price":10000,"describe":"","images":["http://shucang.oss.example/img/cover1.png"]}""")!!
            .asJsonObject["collection_id"].asLong
        AppServer.review(id, true, null)
        listed += id
        return Gson().fromJson(call("collection/details?collection_id=$id", null), CollectionItemBean::class.java)
    }

    /** The buyer's order for a new item, at step 2 or moved on by the buyer's and seller's vouchers. */
    fun order(buyer: User, step: Int = 2, vip: Boolean = false): Pair<String, CollectionItemBean> {
        val item = item(vip)
        val no = call("order/steps/1", buyer, """{"collection_id":${item.collection_id},"channel":"鲸探","blockchain":"0xabc","contact":"13700000000"}""")!!
            .asJsonObject["order_no"].asString
        val images = """"images":["http://shucang.oss.example/img/cover1.png"]"""
        if (step >= 3 && vip) {
            call("order/vip/steps/2", buyer, """{"order_no":"$no","pay_type":5}""")
            assertTrue(AppServer.markPaid(no))
        } else if (step >= 3) call("order/steps/2", buyer, """{"order_no":"$no",$images}""")
        if (step >= 4) call("order/steps/3", if (vip) vipSeller else seller, """{"collection_id":"${item.collection_id}",$images}""")
        return no to item
    }

    fun order(user: User, no: String): JsonObject = call("user/order?order_no=$no", user)!!.asJsonObject

    /** The acting user of the app, as the login screen stores it. */
    fun act(user: User) {
        SharedPreferencesUtils.setAccessToken(user.token)
        SharedPreferencesUtils.setUid(user.uid)
        SharedPreferencesUtils.setAccounId(user.accountId)
        SharedPreferencesUtils.setIsReal(1)
    }

    /** Runs the main looper until [done] holds: answers come from OkHttp's and OSS's threads. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** A picked photo, as PictureSelector hands it to UploadImageDialog and AppealDialog. */
    fun photo(): LocalMedia {
        val file = File.createTempFile("voucher", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        return LocalMedia().apply {
            fileName = file.name
            realPath = file.path
            compressPath = file.path
        }
    }
}
