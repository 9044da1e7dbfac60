/*
 * Shows a share card for one collection item with its image, title, price and a QR code for a
 * share link built from the collection id. The user can save that card as a PNG, copy the link, or
 * save the card and then open another app. onCreate reads the arguments written by newInstance,
 * convertView binds the views and click handlers, and both the save and share buttons go through
 * requestWritePermissions. QR drawing and image saving run in a coroutine scope on the main
 * dispatcher, and dismiss cancels that scope so any pending work stops once the dialog closes.
 */
package com.raldavel.shucang.dialog

import android.Manifest
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.king.zxing.util.CodeUtils
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.blankj.utilcode.util.SizeUtils
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.ViewToBitmapUtil
import com.raldavel.shucang.utils.copyStr
import com.raldavel.shucang.utils.getAppDefaultDir
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShareQrCodeDialog : NiceDialog() {
    /**
     * Parent job of scope; cancelling it in dismiss stops every coroutine launched from this
     * dialog.
     */
    private val job: CompletableJob = Job()
    private val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    override fun intLayoutId(): Int = R.layout.dialog_share_qr_code
    private var shopTitle: String? = null
    private var shopPrice: Long = 0
    private var shopImage: String? = null
    private var shopQr: String? = null
    /**
     * Read from the arguments in onCreate and used in both the share link and the saved file name.
     */
    var collection_id: Long = 0

    /**
     * 对外的回调
     */
    var onClickListener: OnClickListener? = null

    fun onClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their defaults, and the margin, animation and
        // outside-cancel settings below are skipped as well.
        val bundle = arguments ?: return
        shopTitle = bundle.getString("shopTitle")
        shopPrice = bundle.getLong("shopPrice")
        shopImage = bundle.getString("shopImage")
        collection_id = bundle.getLong("collection_id")

        // For example, collection_id 42 gives a link ending in collection_id=42; this is the text
        // encoded in the QR code and copied by the copy button.
        shopQr = "http://www.share.example/#/shopDetail?collection_id=${collection_id}"
        setMargin(20)
        setAnimStyle(R.style.CustomAlertAnimation)
        setOutCancel(true)
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)
        val qrCode = holder.getView<ImageView>(R.id.qrCode)
        val collImage = holder.getView<ImageView>(R.id.collImage)
        val titleView = holder.getView<TextView>(R.id.title)
        val priceView = holder.getView<PriceText>(R.id.price)
        val saveBg = holder.getView<View>(R.id.saveBg)
        val copyBg = holder.getView<View>(R.id.copyBg)
        val shareBg = holder.getView<View>(R.id.shareBg)
        val closeView = holder.getView<ImageView>(R.id.imageClose)
        val inQrCode = holder.getView<View>(R.id.inQrCode)

        // Drawing is launched in the scope, so the bitmap is set after convertView returns.
        createQRCode(qrCode)

        if (shopImage != null) {
            GlideUtils.loadImage(requireContext(), collImage, shopImage!!)
        }
        titleView.text = shopTitle
        priceView.setPrice(pointToYuan(shopPrice))

        saveBg.setOnClickListener {
            requestWritePermissions(inQrCode, false)
        }
        copyBg.setOnClickListener {
            // When onCreate returned early, shopQr is null and nothing is copied, but the dialog
            // still closes.
            shopQr?.let { link -> copyStr(link) }
            dismiss()
        }
        shareBg.setOnClickListener {
            // Sharing saves the card first and opens the app only when the save succeeds; if that
            // package is not installed, only a toast is shown.
            if (AppUtils.isAppInstalled("com.tencent.mm"))
                requestWritePermissions(inQrCode, true)
            else
                ToastUtils.showShort("您还没有安装微信，无法分享！")
        }
        closeView.setOnClickListener {
            dismiss()
        }
    }

    private fun createQRCode(qrCode: ImageView) {
        scope.launch {
            shopQr?.let {
                // The QR image is 80dp square converted to pixels; because the scope uses
                // Dispatchers.Main, encoding runs on the main thread.
                qrCode.setImageBitmap(CodeUtils.createQRCode(it, SizeUtils.dp2px(80f)))
            }
        }
    }

    /**
     * Saves the inQrCode view as a PNG once storage write permission is granted; when isShare is
     * true it also opens the app checked in the share handler.
     */
    private fun requestWritePermissions(inQrCode: View, isShare: Boolean) {
        RxPermissions(this)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    scope.launch {
                        val fileByPath =
                            FileUtils.getFileByPath(getAppDefaultDir() + "share" + collection_id + ".png")
                        if (ImageUtils.save(
                                ImageUtils.toRoundCorner(
                                    ViewToBitmapUtil.getMagicDrawingCache(
                                        requireContext(), inQrCode, true
                                    ), 0f
                                ), fileByPath, Bitmap.CompressFormat.PNG
                            )
                        ) {
                            // Asks the media scanner to index the new file as image/png so it can
                            // appear in gallery apps.
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(fileByPath.toString()),
                                arrayOf("image/png"),
                                null
                            )
                            ToastUtils.showShort(R.string.save_image_success)
                            if (isShare) {
                                AppUtils.launchApp("com.tencent.mm")
                            }
                            dismiss()
                        } else {
                            // On failure the dialog stays open, so the user can try again.
                            ToastUtils.showShort(R.string.save_image_fail)
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.permission_withis_none)
                }
            }
    }

    override fun dismiss() {
        super.dismiss()
        // Ends any pending QR or save coroutine; once cancelled, the scope cannot run new
        // launches.
        job.cancel()
        scope.cancel()
    }

    interface OnClickListener {
        /**
         * 是否保存
         */
        fun onClick(isSave: Boolean)
    }

    companion object {
        /**
         * Writes the same keys that onCreate reads, so a key renamed in one place must be renamed
         * in the other.
         */
        fun newInstance(
            shopTitle: String,
            shopPrice: Long,
            shopImage: String,
            collection_id: Long
        ): ShareQrCodeDialog {
            val bundle = Bundle().apply {
                putString("shopTitle", shopTitle)
                putLong("shopPrice", shopPrice)
                putString("shopImage", shopImage)
                putLong("collection_id", collection_id)
            }
            val dialog = ShareQrCodeDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
