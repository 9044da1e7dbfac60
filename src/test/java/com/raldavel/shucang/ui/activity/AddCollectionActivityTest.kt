/*
 * Drives the listing-publishing screen under Robolectric against the stub server. Each test makes
 * its own user through Market, opens AddCollectionActivity, fills the form and taps submit through
 * Market.tap so the RxJava tap filter sees time pass, then confirms the dialog that states the
 * fee. The activities the screen starts are built by hand from the Intents it recorded, so the
 * platform picker and the success screen run as real activities against the same server. The tap
 * clock is swapped in before each test and released after it. The last test calls serviceCharge
 * directly, with no screen.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.AddVipCollectionTipsDialog
import com.raldavel.shucang.ui.activity.Market.confirm
import com.raldavel.shucang.ui.activity.Market.settle
import com.raldavel.shucang.ui.activity.Market.started
import com.raldavel.shucang.ui.activity.Market.tap
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.getAppDefaultDir
import com.raldavel.shucang.utils.serviceCharge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectOutputStream

/** Publish a listing with photos, the fee notice, the platform choice and the margin check; then its share card. */
@RunWith(RobolectricTestRunner::class)
class AddCollectionActivityTest {

    @Before
    fun allowPhotosAndFiles() {
        // Grants storage and camera up front, so the photo picker and the share-card save do not
        // stop at a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // Must run before open() builds the screen, so the screen's tap filter is built on the
        // clock that Market.tap advances.
        Market.holdTapClock()
    }

    /**
     * Puts back the default computation scheduler, so the held clock does not carry into other
     * test classes.
     */
    @After
    fun release() = Market.release()

    /**
     * Builds the screen and settles until every request made on creation has been answered, so
     * fields such as chargeBean are filled before a test reads them.
     */
    private fun open(): AddCollectionActivity {
        val activity = Robolectric.buildActivity(AddCollectionActivity::class.java).setup().get()
        // Without this, the screen's startup requests could still be in flight when the test reads
        // or taps the screen.
        settle()
        return activity
    }

    @Test
    fun publishesThePickedPhotosAndSharesTheCard() {
        Market.act(Market.seller())
        // Marks the app as not yet known, so the screen shows its fee notice on opening, as
        // asserted below.
        SharedPreferencesUtils.setAppIsKnown(false)
        val activity = open()
        assertTrue(activity.supportFragmentManager.fragments.any { it is AddVipCollectionTipsDialog }) // the fee notice
        // The picker hands the picked photos to the screen, which uploads each through OSS. It drops an
        // open within 600 ms of the last by the looper's clock, which starts again with each test.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // The tap opens the picker; the next line calls its result listener directly with two
        // photos, as the picker does once a choice is made.
        tap(activity.findViewById(R.id.ac_image))
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(Shop.photo(), Shop.photo()))
        // The uploads finish off the main thread, so this polls until images holds both; settle
        // then lets the list adapter catch up.
        Shop.waitFor("the uploads") { activity.images.size == 2 }
        settle()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // Each entry is the address the stub OSS returned, not the local photo path.
        assertTrue(activity.images.all { it.startsWith("http://shucang.oss.example/upload/") })

        // The tap only records an Intent; building SelectPlatformActivity from it runs the real
        // picker, whose choice must land in ad_platform here.
        tap(activity.findViewById(R.id.ad_platform))
        val platforms = Robolectric.buildActivity(SelectPlatformActivity::class.java, started(SelectPlatformActivity::class.java)).setup().get()
        settle()
        // Position 1 of the hot list is the platform whose name is checked on the next line.
        platforms.findViewById<RecyclerView>(R.id.hotRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(platforms.getString(R.string.platform_qinchu), activity.findViewById<TextView>(R.id.ad_platform).text.toString())
        assertTrue(platforms.isFinishing)

        activity.findViewById<EditText>(R.id.ac_title).setText("白泽 #7")
        activity.findViewById<EditText>(R.id.ad_price).setText("99")
        tap(activity.findViewById(R.id.btn_submit))
        // The fee is 99 × 0.03 = 2.97 yuan.
        assertTrue(confirm().contains("服务费2.97元")) // 3% of 99 yuan
        // Built from the Intent that the confirmed submit recorded; its collection_id names the
        // new listing on the server.
        val success = Robolectric.buildActivity(AddCollectionSuccessActivity::class.java, started(AddCollectionSuccessActivity::class.java)).setup().get()
        val id = success.collection_id
        val listed = Market.listing(id)
        assertEquals(0, listed["type"].asInt) // in review
        // The server keeps prices in fen: 99 yuan is 9900.
        assertEquals(9900, listed["price"].asLong)
        assertEquals(activity.images, listed["images"].asJsonArray.map { it.asString })

        // Lets the success screen's own requests finish, so the QR code is drawn before it is
        // checked.
        settle()
        assertNotNull(success.findViewById<ImageView>(R.id.qrCode).drawable)
        success.findViewById<View>(R.id.copyBg).performClick()
        val clipboard = success.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://www.shop.example/#/shopDetail?collection_id=$id", clipboard.primaryClip!!.getItemAt(0).text)
        success.findViewById<View>(R.id.saveBg).performClick()
        settle()
        // Saving writes share<id>.png into the app directory; a non-empty file shows the card was
        // drawn.
        assertTrue(File(getAppDefaultDir() + "share$id.png").length() > 0)
    }

    /** Fills in a listing whose photo is already uploaded, and submits it. */
    private fun submit(activity: AddCollectionActivity, price: String): String {
        // Setting images directly skips the picker and the upload.
        activity.images = mutableListOf("http://shucang.oss.example/img/cover1.png")
        activity.findViewById<EditText>(R.id.ac_title).setText("藏品")
        activity.findViewById<EditText>(R.id.ad_price).setText(price)
        // Set as text, not chosen through the picker screen.
        activity.findViewById<TextView>(R.id.ad_platform).text = "鲸探"
        tap(activity.findViewById(R.id.btn_submit))
        // Confirms the fee dialog and returns its text; any dialog that follows is left on screen
        // for the caller.
        return confirm()
    }

    @Test
    fun aPriceAndFeeAboveTheMarginLessOneHundredOfferTheRechargeScreen() {
        Market.act(Market.seller()) // 10000 yuan of margin
        val activity = open()
        // The limit is margin less 100 yuan, 9900. The fee on 9700 is 291, and 9991 > 9900, so
        // after the fee a second dialog offers a recharge, and confirming it opens
        // OpenSmallShopActivity.
        submit(activity, "9700") // 9700 + 291 > 9900
        assertEquals(activity.getString(R.string.service_recharge_tips), confirm())
        assertNotNull(started(OpenSmallShopActivity::class.java))
        // The fee on 9600 is 288, and 9888 ≤ 9900, so the listing goes through.
        submit(activity, "9600") // 9600 + 288 <= 9900
        assertNotNull(started(AddCollectionSuccessActivity::class.java))
    }

    @Test
    fun aVipSellerMayListTwentyTimesTheMarginAtTheVipRate() {
        // VIP both on the server (the order type 2 that seller pays for) and in the app's stored
        // VIP level.
        Market.act(Market.seller(vip = true), vip = true)
        val activity = open()
        // the fee with its VIP part travels whole, as in a Bundle; the notice shows without tips
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(activity.chargeBean!!.also { assertNotNull(it.vip) })
        AddVipCollectionTipsDialog.newInstance().show(activity.supportFragmentManager)
        settle()
        // At 1.5%, 150000 yuan would cost 2250, which is over the cap, so the fee shows as 500.00.
        // 150000 also stays within twenty times the 10000 yuan margin.
        assertTrue(submit(activity, "150000").contains("服务费500.00元")) // 1.5% capped at 500 yuan
        assertNotNull(started(AddCollectionSuccessActivity::class.java))
    }

    @Test
    fun missingPayeeDetailsOfferThePayeeScreen() {
        // A logged-in user with no payee details: on opening, the screen shows a dialog, and
        // confirming it opens the payee screen.
        Market.act(Shop.login())
        open()
        confirm()
        assertNotNull(started(PaymentInforActivity::class.java))
    }

    @Test
    fun theFeeKeepsToTheFloorAndTheCeilingAndAnEditPaysOnTheRaiseOnly() {
        // The expected values fit these arguments: the price in fen, the rate in thousandths, the
        // ceiling and the floor in fen, and an edit flag. For example, 9900 fen at 30‰ is 99 ×
        // 0.03 = 2.97 yuan.
        assertEquals(2.97, serviceCharge(9900, 30, 100000, 100, false), 1e-9)
        // 10 yuan gives 0.30, which is raised to the 1 yuan floor; the next line's 30000 yuan is
        // cut to the 1000 yuan ceiling.
        assertEquals(1.0, serviceCharge(1000, 30, 100000, 100, false), 1e-9)
        assertEquals(1000.0, serviceCharge(100000000, 30, 100000, 100, false), 1e-9)
        assertEquals(30000.0, serviceCharge(100000000, 30, 0, 100, false), 1e-9) // no ceiling
        // With the edit flag the floor no longer applies: a 10 yuan raise pays 0.30. A lowered
        // price, shown here as a negative amount, pays nothing.
        assertEquals(0.3, serviceCharge(1000, 30, 100000, 100, true), 1e-9)
        assertEquals(0.0, serviceCharge(-5000, 30, 100000, 100, true), 1e-9)
    }
}
