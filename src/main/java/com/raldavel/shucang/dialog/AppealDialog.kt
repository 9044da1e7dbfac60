/*
 * Collects a complaint for one order, made of a text of at least five characters and up to three
 * picked images, and submits it in two stages. `onCreate` reads the order number and mode from the
 * arguments and requests an upload token. `getTokenSuccess` then builds the `OssManager` client.
 * On submit, each picked image is pushed to storage, and the success listener gathers the
 * resulting public URLs. Once the number of URLs equals `imageNub`, `postComplaint` sends the
 * text, URLs and optional title, and reports success through `OnClickListener`. Coroutines run on
 * a main-thread scope tied to `job`, and `dismiss` cancels that scope.
 */
package com.raldavel.shucang.dialog

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.base.dialog.BaseNiceDialog
import com.raldavel.shucang.base.dialog.NiceDialog
import com.raldavel.shucang.base.dialog.ViewHolder
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.LoadingUtils
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.oss.Hack
import com.raldavel.shucang.oss.OssManager
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.ui.adapter.DialogImageAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideEngine
import com.raldavel.shucang.utils.ImageFileCompressEngine
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.initLoading

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Implements `TokenView` so that `getToken` can hand the upload credentials back through
 * `getTokenSuccess`.
 */
class AppealDialog : NiceDialog(), TokenView {


    /**
     * Read from the arguments in `onCreate`. It is force-unwrapped in `postComplaint`, so the
     * dialog must be created with `newInstance`.
     */
    private var order_no: String? = null


    private var editText: EditText? = null


    var image: ImageView? = null


    /**
     * In release mode the checkbox row is shown and the request gets a `title` field.
     */
    private var isRelease = false

    /**
     * Holds the media from the latest pick, replacing any earlier pick. Its size gates the submit
     * and sets how many uploads are expected.
     */
    var images: ArrayList<LocalMedia?> = ArrayList()

    /**
     * The number of uploads expected for the current submit. Each success compares it with
     * `imagesUrls.size`.
     */
    var imageNub = 0


    var imageAdapter: DialogImageAdapter? = null

    /**
     * This is the parent of `scope`, so cancelling it stops every coroutine launched from this
     * dialog.
     */
    private val job: CompletableJob = Job()

    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    private var strAppeal: String? = null

    private var stsToken: STSTokenBean? = null

    private var oss: OssManager? = null

    /**
     * Public image URLs collected during one submit. They are cleared before each new round of
     * uploads.
     */
    var imagesUrls: ArrayList<String> = ArrayList()

    private var loading: LoadingUtils? = null


    /**
     * True while the intercept box is chosen and false for the info box. It decides which title
     * string is sent.
     */
    private var isSelect = true


    var onClickListener: OnClickListener? = null


    fun onClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    companion object {

        /**
         * Passes the values through a `Bundle` so the fragment's arguments carry them, rather than
         * through fields.
         */
        fun newInstance(order_no: String, isRelease: Boolean = false): AppealDialog {
            val args = Bundle()
            args.putString("order_no", order_no)
            args.putBoolean("isRelease", isRelease)
            val fragment = AppealDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, `onCreate` stops here. No loading dialog or token request is set up,
        // so `oss` stays null and every submit is refused.
        arguments?.let {
            this.order_no = it.getString("order_no")
            this.isRelease = it.getBoolean("isRelease")

        } ?: return

        setMargin(20)


        setAnimStyle(R.style.CustomAlertAnimation)
        setOutCancel(false)

        // Stays null if no context is attached, and both loading helpers then do nothing.
        loading = context?.initLoading()

        // The token arrives later in `getTokenSuccess`. Until then, submitting shows the
        // upload-failure toast.
        activity?.let {
            getToken(it, this)
        }
    }


    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog?) {
        super.convertView(holder, dialog)

        image = holder.getView(R.id.ac_image)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        editText = holder.getView(R.id.et_appeal)
        val tvCancel = holder.getView<TextView>(R.id.tvCancel)
        val tvOk = holder.getView<TextView>(R.id.tvOk)
        val llsele = holder.getView<LinearLayout>(R.id.llsele)
        val cbIntercept: CheckBox = holder.getView(R.id.cb_select)
        val cbRelease: CheckBox = holder.getView(R.id.cb_select_info)

        // The two boxes act as a radio pair. Only a user press changes state. When one listener
        // unchecks the other box, the other box's listener sees `isPressed` false and ignores the
        // change. Tapping the already-checked box re-checks it, so one box always stays selected.
        if (isRelease) {
            llsele.visibility = View.VISIBLE
            cbIntercept.setOnCheckedChangeListener { buttonView, isChecked ->
                if (null == buttonView) return@setOnCheckedChangeListener
                if (buttonView.isPressed) { //单纯的判断状态而非点击暂时不需要
                    cbIntercept.isChecked = true
                    cbRelease.isChecked = false
                    isSelect = true
                }
            }
            cbRelease.setOnCheckedChangeListener { buttonView, isChecked ->
                if (null == buttonView) return@setOnCheckedChangeListener
                if (buttonView.isPressed) { //单纯的判断状态而非点击暂时不需要
                    cbRelease.isChecked = true
                    cbIntercept.isChecked = false
                    isSelect = false
                }
            }
        } else {
            llsele.visibility = View.GONE
        }

        imageAdapter = DialogImageAdapter()

        // Thumbnails scroll in one horizontal row.
        recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        recyclerView?.adapter = imageAdapter

        image?.setOnClickListener {
            requestCmeraPermissions()
        }

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvOk.setOnClickListener {
            setUpImage()

        }

        // Tapping a thumbnail's root view reopens the picker, and the new pick replaces the whole
        // selection.
        imageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (images == null) return@setOnItemChildClickListener
            if (view.id == R.id.root) {
                requestCmeraPermissions()
            }
        }

    }


    override fun intLayoutId(): Int {
        return R.layout.dialog_appeal
    }

    /**
     * Checks run in a fixed order: at least one image, then text length, then the storage client.
     * For example, a trimmed text of "abcd" has 4 characters and is refused.
     */
    private fun setUpImage() {
        if (images.size == 0) {
            ToastUtils.showShort(getString(R.string.appeal_dialog_iv_tips))
            return;
        }

        strAppeal = editText?.text.toString().trim()

        if (strAppeal!!.length < 5) {
            ToastUtils.showShort(getString(R.string.appeal_dialog_et_tips))
            return;
        }

        // Until the upload token has arrived there is no OSS client: the submit is refused as a
        // failed upload.
        if (oss == null) {
            ToastUtils.showShort(R.string.image_up_tipc)
            return
        }

        // Clearing before setting the count keeps URLs from an earlier, partly failed round from
        // completing this round early.
        imagesUrls.clear()

        imageNub = images.size

        showLoading()

        for (image in images) {

            // Each object gets a random name, an MD5 of a UUID plus the original file's extension.
            // Re-uploading the same file therefore never reuses a key.
            val imageName = Hack.MD5(Hack.UUID()) + "." + Hack.getExtensionName(
                image?.fileName
            )
            if (oss == null) continue;
            oss!!.push(imageName, image?.compressPath)
        }


    }


    /**
     * All three permissions are requested together, and `granted` is true only when every one is
     * granted.
     */
    private fun requestCmeraPermissions() {
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .subscribe { granted ->
                if (granted) {
                    selectionImage()

                } else {
                    // 用户拒绝了该权限
                    ToastUtils.showShort(R.string.permission_cmera_none)
                }
            }
    }

    /*
 * 打开 相册选择器
 */
    private fun selectionImage() {
        // Limited to three images. The compress engine fills `compressPath`, which is used for
        // both the thumbnails and the uploads.
        PictureSelector.create(this) /*图片选择器，可选参数SelectMimeType.ofAll()、SelectMimeType.ofImage()、SelectMimeType.ofVideo()*/
            .openGallery(SelectMimeType.ofImage()) /*每粗选择条数*/
            .setMaxSelectNum(3)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result == null) return;

                    initSetImage(result)
                }

                override fun onCancel() {}
            })
    }


    /**
     * Runs on the main scope because it updates the adapter and views. Entries without a
     * `compressPath` get no thumbnail.
     */
    private fun initSetImage(medias: ArrayList<LocalMedia?>) {

        scope.launch {
            val uris = ArrayList<String>()

            for (media in medias) {
                if (media == null || media.compressPath == null) continue;
                uris.add(media.compressPath!!)
            }
            images.clear()
            images.addAll(medias)

            imageAdapter?.setList(uris)

            // The add button stays visible while fewer than three images are picked, for example
            // after picking two.
            if (images.size < 3) {
                image?.visibility = View.VISIBLE
            } else {
                image?.visibility = View.GONE
            }
        }
    }


    /**
     * 销毁取消协程
     */
    override fun dismiss() {
        // Cancelling the job and scope keeps a pending `postComplaint` launch from running after
        // the dialog is gone.
        super.dismiss()
        job.cancel()

        scope.cancel()
    }


    /**
     * Each delivered token replaces the storage client with a new one built from it.
     */
    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        this.stsToken = stsTokenBean

        newOss(stsTokenBean)
    }


    private fun newOss(stsToken: STSTokenBean) {

        oss = OssManager(
            context,
            stsToken.bucketName,
            stsToken.accessKeyID,
            stsToken.accessKeySecret,
            stsToken.securityToken,
            stsToken.endpoint,
            stsToken.directory,
            stsToken.domain
        )

        oss!!.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                if (request == null) return;
                // The URL joins the token's domain and the object key. For example, domain "d" and
                // key "k.jpg" give "d/k.jpg".
                val imageName = stsToken.domain + "/" + request.objectKey

                // Uploads finish on several threads, so adding and counting are done under one
                // lock and no URL is lost.
                val all = synchronized(imagesUrls) {
                    imagesUrls.add(imageName)
                    imageNub == imagesUrls.size
                }

                // With three images, `imageNub` is 3, and only the success that raises the list to
                // size 3 triggers the post.
                if (all) {
                    //图片全部上传完了
                    disLoadian()

                    // Launched on the main scope because upload callbacks can arrive off the main
                    // thread, while the request and its callback touch the activity.
                    scope.launch {
                        postComplaint()
                    }
                }
            }

            // A failure only hides the loading dialog. Other uploads still run, but the count can
            // no longer be reached, so nothing is posted until the user submits again.
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                ToastUtils.showShort(R.string.image_up_tipc)
                disLoadian()
            }
        })
    }


    /**
     * Returns silently when no network is available, and the caller gets no callback.
     */
    fun postComplaint() {
        if (!NetworkUtils.isAvailable()) return

        val hashMap = HashMap<String, Any>()
        hashMap.put("order_no", order_no!!)
        hashMap.put("complaint", strAppeal!!)
        hashMap.put("images", imagesUrls)

        // The title is added only in release mode, and only if a context is still attached.
        if (isRelease) {
            if (isSelect) {
                if (context != null)
                    hashMap.put("title", context!!.getString(R.string.appeal_lock_tips))
            } else {
                if (context != null)
                    hashMap.put("title", context!!.getString(R.string.appeal_infor_tips))
            }
        }


        val body = CommonUtil.postRaw(hashMap)

        // Tagging with the dialog lets requests be looked up or cancelled by this tag through
        // OkGo.
        OkGo.post<BaseResponse<String>>("https://shop.example/api/v1/complaint")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<String>>(activity) {
                // A success with a non-null body calls `onClick(true)`. This class never calls it
                // with false.
                override fun onSuccess(response: Response<BaseResponse<String>>) {
                    if (response.body() == null) return

                    if (onClickListener != null) {
                        onClickListener?.onClick(true)
                    }

                }

                // Lets `ResponseCodeUtils` turn the failed response into user feedback after the
                // base callback's own handling.
                override fun onError(response: Response<BaseResponse<String>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })

    }


    /**
     * Receives the outcome of a successful complaint post.
     */
    interface OnClickListener {
        fun onClick(isSuccess: Boolean)
    }


    /**
     * Exceptions are swallowed, so a loading dialog that cannot be shown never stops a submit.
     */
    private fun showLoading() {
        try {
            loading?.apply {
                if (!isShowing) {
                    loading?.show()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Called from the upload callbacks. It only dismisses the dialog when it is showing, and it
     * swallows exceptions.
     */
    fun disLoadian() {
        try {
            if (loading == null) return;
            if (loading!!.isShowing) {
                loading!!.dismiss()
            }
        } catch (e: Exception) {
        }
    }

}
