/*
 * Drives the listing detail screen against the stub server. Each test opens CollectionDetaActivity
 * with a listing id and settles, then acts through Market.tap and Market.confirm. A buyer browses
 * the photos, saves and copies the share card, and starts an order. The owner takes the listing
 * off shelf, edits it through an AddCollectionActivity built from the recorded Intent, has it
 * approved through AppServer and closes it. The last test rewrites the loaded listing's type and
 * owner and rebinds the screen, to tabulate which buttons act for each of the eight types.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.dialog.ShareQrCodeDialog
import com.raldavel.shucang.ui.activity.Market.confirm
import com.raldavel.shucang.ui.activity.Market.opened
import com.raldavel.shucang.ui.activity.Market.settle
import com.raldavel.shucang.ui.activity.Market.started
import com.raldavel.shucang.ui.activity.Market.tap
import com.raldavel.shucang.utils.getAppDefaultDir
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity
import com.youth.banner.Banner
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
import stubserver.AppServer
import java.io.File

/** A buyer's view of a listing and its share card, and the owner taking it off shelf, editing and closing it. */
@RunWith(RobolectricTestRunner::class)
class CollectionDetaActivityTest {

    /**
     * Held before any screen is built, so the screens' tap filters run on the clock that
     * Market.tap advances.
     */
    @Before
    fun holdTapClock() = Market.holdTapClock()

    @After
    fun release() = Market.release()

    private fun open(id: Long): CollectionDetaActivity {
        // The screen reads the listing id from the "collectionId" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectionDetaActivity::class.java).putExtra("collectionId", id)
        val activity = Robolectric.buildActivity(CollectionDetaActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aBuyerBrowsesTheListingsPhotosSharesItAndBuysIt() {
        val item = Shop.item()
        Market.act(Shop.login())
        val activity = open(item.collection_id)
        assertEquals(item.title, text(activity, R.id.cd_title))

        // Banner's ViewPager2 holds its pages in an inner RecyclerView at child 0. Clicking the
        // first page opens the image browser with all the listing's photos.
        val pages = activity.findViewById<Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as RecyclerView
        pages.getChildAt(0).performClick()
        assertEquals(item.images, started(ImageBrowsingActivity::class.java).getSerializableExtra("key_images"))

        val share = activity.findViewById<View>(R.id.title).findViewById<View>(R.id.iv_right)
        // Each share tap adds another ShareQrCodeDialog fragment, so the last one found is the
        // card just opened.
        fun card(): Dialog {
            tap(share)
            return activity.supportFragmentManager.fragments.filterIsInstance<ShareQrCodeDialog>().last().requireDialog()
        }
        // Granted only here, before the save that writes the card to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        card().findViewById<View>(R.id.saveBg).performClick()
        settle()
        assertTrue(File(getAppDefaultDir() + "share${item.collection_id}.png").length() > 0)
        val card = card()
        assertNotNull(card.findViewById<ImageView>(R.id.qrCode).drawable)
        card.findViewById<View>(R.id.copyBg).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("http://www.share.example/#/shopDetail?collection_id=${item.collection_id}", clipboard.primaryClip!!.getItemAt(0).text)

        val buy = activity.findViewById<TextView>(R.id.btn_confirm)
        assertEquals("我要买", buy.text.toString())
        tap(buy)
        // The order screen receives the whole listing as a Serializable extra, so its id must
        // match the shown one.
        val order = started(OrderProcessActivity::class.java).getSerializableExtra("CollectionItemBean") as CollectionItemBean
        assertEquals(item.collection_id, order.collection_id)
    }

    @Test
    fun theOwnerTakesTheListingOffShelfEditsItAndClosesIt() {
        val item = Shop.item()
        // Acting as the listing's seller, so the owner's buttons show.
        Market.act(Shop.seller)
        val activity = open(item.collection_id)
        tap(activity.findViewById(R.id.tvOffShelf))
        confirm()
        // Type 6 is off shelf, as in the last test's table.
        assertEquals(6, Market.listing(item.collection_id)["type"].asInt)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvOffShelf).visibility) // reloaded on collection_edit_success

        tap(activity.findViewById(R.id.tvEdit))
        // Built from the Intent that the edit tap recorded; it loads the listing into its form.
        val edit = Robolectric.buildActivity(AddCollectionActivity::class.java, started(AddCollectionActivity::class.java)).setup().get()
        settle()
        assertEquals(item.title, text(edit, R.id.ac_title))
        edit.findViewById<EditText>(R.id.ad_price).setText("120")
        tap(edit.findViewById(R.id.btn_submit))
        confirm()
        assertNotNull(started(AddCollectionSuccessActivity::class.java))
        // 120 yuan is stored as 12000 fen. The detail screen shows it as 120.00 once its data has
        // been reloaded.
        assertEquals(12000, Market.listing(item.collection_id)["price"].asLong)
        assertEquals("120.00", text(activity, R.id.cd_price))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tips).visibility) // in review again

        // Approves the listing on the server directly; a fresh detail screen then loads it on
        // sale, with the close action available.
        AppServer.review(item.collection_id, true, null)
        val onSale = open(item.collection_id)
        tap(onSale.findViewById(R.id.tvClose))
        confirm()
        // Type 4 is closed, and closing finishes the detail screen.
        assertEquals(4, Market.listing(item.collection_id)["type"].asInt)
        assertTrue(onSale.isFinishing)
    }

    @Test
    fun eachListingTypeAllowsItsOwnersActionsAndABuyerOnlyBuysOneOnSale() {
        val user = Shop.login()
        Market.act(user)
        val activity = open(Shop.item().collection_id)
        fun show(type: Int, own: Boolean) {
            // Changes the loaded listing in place, with no server round trip. setCollectionDeta
            // then rebinds the buttons from it.
            activity.collectionBean!!.type = type
            activity.collectionBean!!.uid = if (own) user.uid else "someone"
            activity.setCollectionDeta()
        }
        val actions = (0..7).map { type ->
            show(type, true)
            listOf(R.id.tvEdit, R.id.tvOffShelf, R.id.tvClose).joinToString("") { id ->
                tap(activity.findViewById(id))
                // An action counts if it opened the edit screen or showed a CommonDialog. The
                // dialog is dismissed so it does not count for the next button. opened drains
                // every recorded Intent, so earlier taps cannot be counted twice.
                val acted = opened(AddCollectionActivity::class.java) != null || Market.shownDialog()?.also { it.dismiss() } != null
                if (acted) "+" else "-"
            }
        }
        // edit, off shelf, close: in review, locked, done, appealed, closed, on sale, off shelf, rejected
        assertEquals(listOf("---", "---", "---", "---", "---", "-++", "+-+", "+-+"), actions)
        // For a non-owner, only type 5 (on sale) enables the buy button.
        val buyable = (0..7).map { show(it, false); activity.findViewById<View>(R.id.btn_confirm).isEnabled }
        assertEquals(listOf(false, false, false, false, false, true, false, false), buyable)
    }
}
