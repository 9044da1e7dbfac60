/*
 * Shows a picker dialog for up to three proof images, with its title chosen by an "isRelease" flag
 * passed in through the arguments bundle. Tapping the add image, or an adapter item's root view,
 * asks for storage and camera permissions and then opens the gallery. The picked media replace the
 * current selection. Their compressed paths feed the horizontal list on the main-thread coroutine
 * scope. Confirm hands the selection to the registered listener and closes. Dismissing also
 * cancels that scope.
 */
package com.raldavel.shucang.dialog

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.ui.adapter.DialogImageAdapter
import com.raldavel.shucang.utils.GlideEngine
import com.raldavel.shucang.utils.ImageFileCompressEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 上传图片弹窗
 */
class UploadImageDialog : NiceDialog() {

    //选中的图片
    var images = ArrayList<LocalMedia>()
    /**
     * Created in convertView, so it stays null until the view is built.
     */
    var imageAdapter: DialogImageAdapter? = null
    /**
     * Add-picture view: it starts picking and is hidden once three images are selected.
     */
    var image:ImageView?=null
    /**
     * Read from the "isRelease" argument that newInstance writes; it defaults to false when the
     * key is absent.
     */
    private var isRelease = false  // 是否为卖家上传

    //确认回调
    var onClickListener: OnClickListener? = null

    private val job = Job()
    /**
     * Bound to the main dispatcher so the view updates in initSetImage run on the UI thread, and
     * tied to job so dismiss can stop pending work.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun intLayoutId(): Int = R.layout.dialog_upload_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, the method returns before margin, animation and outside-cancel
        // are applied.
        val arguments = arguments ?: return
        isRelease = arguments.getBoolean("isRelease")
        margin = 20
        animStyle = R.style.CustomAlertAnimation
        setOutCancel(false)
    }

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        super.convertView(holder, dialog)
        image = holder.getView(R.id.ac_image)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val tvCancel = holder.getView<TextView>(R.id.tvCancel)
        val tvOk = holder.getView<TextView>(R.id.tvOk)
        val tvTitle = holder.getView<TextView>(R.id.title)

        // The title text depends on which side is uploading, seller or buyer.
        if (isRelease) {
            tvTitle.text = "卖家上传转赠凭证"
        } else {
            tvTitle.text = "买家上传支付凭证"
        }

        imageAdapter = DialogImageAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = imageAdapter
        image?.setOnClickListener {
            requestCmeraPermissions()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        // An empty selection shows a toast and keeps the dialog open. Otherwise the listener
        // receives the images list itself, not a copy, and then the dialog closes.
        tvOk.setOnClickListener {
            if (images.size == 0) {
                ToastUtils.showShort("请选择图片")
                return@setOnClickListener
            }
            if (onClickListener != null) {
                onClickListener!!.onClick(images)
            }
            dismiss()
        }

        imageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (images == null) {
                return@setOnItemChildClickListener
            }
            // Only a click on a child with id root reacts, and it reopens picking in the same way
            // as the add image.
            when (view.id) {
                R.id.root -> {
                    requestCmeraPermissions()
                }
            }
        }
    }

    /**
     * 相机权限
     */
    private fun requestCmeraPermissions() {
        // RxPermissions emits a single combined result, which is true only when all three
        // permissions are granted.
        RxPermissions(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            )
            .subscribe { granted: Boolean ->
                if (granted) {
                    selectionImage()
                } else {
                    ToastUtils.showShort(R.string.permission_cmera_none)
                }

            }

    }

    /**
     * 相册
     */
    private fun selectionImage() {
        // Opens an image-only gallery capped at three picks, using Glide to show them and a
        // compress engine so each result can carry a compressPath.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(3)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(medias: ArrayList<LocalMedia>) {
                    if (medias == null) {
                        return
                    }
                    initSetImage(medias)
                }

                // Cancelling leaves the previous selection and list unchanged.
                override fun onCancel() {
                }
            })
    }


    /**
     * 获取的媒体
     * @param medias ArrayList<LocalMedia>
     */
    private fun initSetImage(medias: ArrayList<LocalMedia>) {
        // Each pick replaces the whole selection rather than adding to it. Only media with a
        // compressPath reach the adapter, so the list can be shorter than images. For example,
        // three picks hide the add image, and a later pick of two shows it again.
        scope.launch {
            val data = java.util.ArrayList<String>()
            medias.forEach {
                if (it?.compressPath != null) {
                    data.add(it!!.compressPath!!)
                }
            }

            images.clear()//清空之前的数据
            images.addAll(medias)

            imageAdapter?.setList(data)

            if (images.size< 3) {
                image?.visibility = View.VISIBLE
            } else {
                image?.visibility = View.GONE
            }
        }


    }

    /**
     * Cancelling the scope stops a pending initSetImage from touching views after the dialog
     * closes.
     */
    override fun dismiss() {
        super.dismiss()
        job.cancel()
        scope.cancel()
    }

    fun onClickListener(onClickListener: OnClickListener?) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(images: ArrayList<LocalMedia>)
    }


    companion object {
        /**
         * Stores the flag under the same key that onCreate reads.
         */
        fun newInstance(isRelease: Boolean = false): UploadImageDialog {
            val uploadImageDialog = UploadImageDialog()
            val bundle = Bundle()
            bundle.putBoolean("isRelease", isRelease)
            uploadImageDialog.arguments = bundle
            return uploadImageDialog
        }
    }
}
