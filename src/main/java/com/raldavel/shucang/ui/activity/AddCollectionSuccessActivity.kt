/*
 * Shows a confirmation screen after a collection item is added. It reads the item's title, price,
 * id and image from the launching intent, fills a card view with them and draws a QR code for a
 * shop detail link built from the id. The save and share buttons both ask for write permission,
 * render that card view to a PNG in the app directory and register the file with the media
 * scanner. Sharing then launches the com.tencent.mm app, and the copy button copies the same link.
 * Coroutines run on the main dispatcher under one job that onDestroy cancels.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.blankj.utilcode.util.SizeUtils
import com.raldavel.shucang.databinding.ActivityAddCollectionSuccessBinding
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.ViewToBitmapUtil
import com.raldavel.shucang.utils.copyStr
import com.raldavel.shucang.utils.getAppDefaultDir
import com.raldavel.shucang.utils.pointToYuan
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AddCollectionSuccessActivity : BaseActivity() {
    companion object {
        const val KEY_ADD_COLL_ID = "key_add_coll_id"
        const val KEY_ADD_COLL_PRICE = "key_add_coll_price"
        const val KEY_ADD_COLL_TITLE = "key_add_coll_title"
        const val KEY_ADD_SUCCESS_TITLE = "key_add_coll_success_title"
        const val KEY_ADD_COLL_IMAGE = "key_add_coll_image"

        /**
         * Packs the five arguments under the companion keys, which initView reads back.
         */
        fun open(
            context: Context,
            title: String,
            collTitle: String,
            collPrice: Long,
            collID: Long,
            iamge: String,
        ) {
            val intent = Intent(context, AddCollectionSuccessActivity::class.java)
            intent.putExtra(KEY_ADD_SUCCESS_TITLE, title)
            intent.putExtra(KEY_ADD_COLL_TITLE, collTitle)
            intent.putExtra(KEY_ADD_COLL_PRICE, collPrice)
            intent.putExtra(KEY_ADD_COLL_ID, collID)
            intent.putExtra(KEY_ADD_COLL_IMAGE, iamge)
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 when the intent has no id, and is then used as is in both the QR link and the saved
     * file name.
     */
    var collection_id: Long = -1L

    private var title: String? = null

    private var colltitle: String? = null
    private var collPrice: Long = 0L
    private var image: String? = null
    private lateinit var binding: ActivityAddCollectionSuccessBinding

    private var shopQr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCollectionSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setBarColor(binding.title)

        title = intent.getStringExtra(KEY_ADD_SUCCESS_TITLE)
        //页面标题
        setTitle(binding.title, title ?: "今日数藏")
        //收藏标题
        colltitle = intent.getStringExtra(KEY_ADD_COLL_TITLE)
        //藏品id
        collection_id = intent.getLongExtra(KEY_ADD_COLL_ID, -1L)
        //价格
        collPrice = intent.getLongExtra(KEY_ADD_COLL_PRICE, -1L)
        image = intent.getStringExtra(KEY_ADD_COLL_IMAGE)
        binding.inQrCode.title.text = colltitle ?: ""
        // A missing price extra gives -1, which is still passed through pointToYuan and shown.
        binding.inQrCode.price.setPrice(collPrice.pointToYuan())
        // Must be set before createQRCode and before any button runs, because those paths skip
        // their work while shopQr is null. For example, id 42 gives a link ending in
        // collection_id=42.
        shopQr = "http://www.shop.example/#/shopDetail?collection_id=${collection_id}"

        GlideUtils.loadImage(
            this,
            binding.inQrCode.collImage,
            image ?: ""
        )
        // Depends on shopQr being set on the line above, or no code is drawn.
        createQRCode(binding.inQrCode.qrCode)

        binding.tvReturn.setOnClickListener {
            ActivityCollector.removeActivity(this)
        }
        binding.bottomView.saveBg.setOnClickListener {
            requestWritePermissions(binding.inQrCode.root, false)
        }
        binding.bottomView.copyBg.setOnClickListener {
            shopQr?.let { link -> link.copyStr() }
        }
        binding.tvShare.setOnClickListener {
            // This share button and the one below follow the same rule: without the app installed,
            // only a toast is shown.
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                requestWritePermissions(binding.inQrCode.root, true)
            } else {
                ToastUtils.showShort("您还没有安装微信，无法分享！")
            }
        }
        binding.bottomView.shareBg.setOnClickListener {
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                requestWritePermissions(binding.inQrCode.root, true)
            } else {
                ToastUtils.showShort("您还没有安装微信，无法分享！")
            }
        }
    }

    private fun createQRCode(qrCode: ImageView) {
        // Runs on the main dispatcher, so the QR bitmap, 80dp square, is built on the UI thread.
        scope.launch {
            shopQr?.let {
                val bitmap: Bitmap =
                    CodeUtils.createQRCode(it, SizeUtils.dp2px(80f))
                qrCode.setImageBitmap(bitmap)
            }
        }
    }

    private fun requestWritePermissions(
        inQrCode: View,
        isShare: Boolean,
    ) {
        val rxPermissions = RxPermissions(this)
        // A denied request shows a toast and does not save or share anything.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { agree: Boolean ->
                if (agree) {
                    scope.launch {
                        // The name comes from the id, so id 42 gives share42.png, and saving the
                        // same item again writes to the same path.
                        val file = FileUtils.getFileByPath(
                            getAppDefaultDir() + "share" + collection_id + ".png"
                        )
                        // The card view is drawn into a bitmap, given a corner radius of 0 and
                        // written as PNG. The result says whether the file was written.
                        val created = ImageUtils.save(
                            ImageUtils.toRoundCorner(
                                ViewToBitmapUtil.getMagicDrawingCache(
                                    this@AddCollectionSuccessActivity,
                                    inQrCode, true
                                ), 0f
                            ),
                            file,
                            Bitmap.CompressFormat.PNG
                        )
                        if (created) {
                            //使其可以立即在相册中访问
                            MediaScannerConnection.scanFile(
                                this@AddCollectionSuccessActivity,
                                arrayOf(file.toString()),
                                arrayOf("image/png"),
                                null
                            )
                            ToastUtils.showShort(R.string.save_image_success)
                            // Sharing happens only after a successful save. It just opens the app
                            // and passes no file to it.
                            if (isShare) {
                                AppUtils.launchApp("com.tencent.mm")
                            }
                        } else {
                            ToastUtils.showShort(R.string.save_image_fail)
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.permission_withis_none)
                }
            }
    }

    /**
     * These properties are set when the object is constructed, so they exist before onCreate calls
     * initView, even though they are declared below it.
     */
    private val job: CompletableJob = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onDestroy() {
        super.onDestroy()
        // The scope was built on this job, so both calls cancel the same work, including a pending
        // save or QR draw.
        job.cancel()
        scope.cancel()
    }
}
