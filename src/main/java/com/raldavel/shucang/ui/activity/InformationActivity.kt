/*
 * Profile editing screen that shows the stored avatar, nickname and masked phone number, and lets
 * the user replace the avatar and save it. A storage token is requested on creation, and
 * getTokenSuccess turns it into an OssManager. Picking an image first asks for permissions, then
 * opens the gallery, and the chosen file is pushed to storage. When the push succeeds, imgUrl is
 * set to the object's URL and isEid is set to true. The "保存" title action then posts that URL to
 * the server. Picking only works after the token has arrived, and saving only does something after
 * a successful upload.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions3.RxPermissions
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityInformationBinding
import com.raldavel.shucang.oss.Hack
import com.raldavel.shucang.oss.OssManager
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideEngine
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.ImageFileCompressEngine
import com.raldavel.shucang.utils.ImageFileCropEngine
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.phoneHide
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 个人信息
 */
class InformationActivity : BaseActivity(), TokenView {
    lateinit var binding: ActivityInformationBinding

    /**
     * Null until getTokenSuccess builds it; selectionImage refuses a picked image while it is
     * null.
     */
    private var oss: OssManager? = null

    private var stsToken: STSTokenBean? = null

    /**
     * Starts as the stored avatar URL and is replaced by the uploaded object's URL after a
     * successful push; initUpHead sends this value.
     */
    var imgUrl: String? = null

    /**
     * Becomes true only in the upload success callback and false again after a successful save, so
     * initUpHead posts only when a new avatar is pending.
     */
    var isEid = false


    /**
     * Cancelled in onDestroy so a Glide load launched from a late upload callback does not run on
     * a destroyed activity.
     */
    private val job = Job()
    /**
     * The Main dispatcher makes the image load launched from the upload callback run on the main
     * thread.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(binding.root)
        initView()
        // Asynchronous; the result comes back through getTokenSuccess, which is what makes
        // uploading possible.
        getToken(this, this)
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, InformationActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun initView() {
        setTitle(binding.title, "编辑资料")
        binding.title.setRightText("保存")
        // Saving never uploads anything itself; it only submits a URL that an earlier upload
        // produced.
        binding.title.setRightClickListener {
            initUpHead()
        }
        initViewsClickListener(binding.ivChangePicture, binding.tvChangePicture)
        imgUrl = SharedPreferencesUtils.getHeadImgurl()
        GlideUtils.loadImage(this, binding.ivHead, imgUrl!!, R.mipmap.mine_head)
        binding.nickName.text = SharedPreferencesUtils.getNickName() ?: "未知"
        binding.phoneNumber.text = phoneHide(SharedPreferencesUtils.getPhone())
        binding.reHaad.debounceClick {
            // When there is no avatar URL, tapping the head starts picking an image; otherwise it
            // opens the full-screen viewer for the current URL.
            if (imgUrl == null || imgUrl!!.isEmpty()) {
                requestCmeraPermissions()
            } else {
                ImageBrowsingActivity.open(this, imgUrl)
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_change_picture, R.id.tv_change_picture, -> {
                requestCmeraPermissions()
            }
        }
    }

    private fun initUpHead() {
        // When the network is unavailable it returns without any message.
        if (!NetworkUtils.isAvailable())
            return
        if (isEid) {
            val request = HashMap<String, Any>()
            // The request body carries the uploaded URL under the key "portrait".
            request["portrait"] = imgUrl!!
            val body = CommonUtil.postRaw(request)
            OkGo.post<BaseResponse<Any>>("http://passport.example/webapi/v1/upload/portrait")
                .tag(this)
                .upRequestBody(body)
                .execute(object : DialogCallback<BaseResponse<Any>>(this) {
                    override fun onSuccess(response: Response<BaseResponse<Any>>) {
                        // Skips all UI and state updates when the response arrives after the
                        // activity is closing.
                        if (this@InformationActivity.isFinishing || this@InformationActivity.isDestroyed) return
                        if (response.body() == null) return
                        // The new URL is stored so the next opening of this screen loads it, and
                        // an event is posted on "image_upload_portrait" for any observers.
                        SharedPreferencesUtils.setHeadImgurl(imgUrl)
                        LiveEventBus.get("image_upload_portrait", Boolean::class.java).post(true)
                        // Cleared so that pressing save again shows the "nothing changed" toast
                        // instead of re-posting.
                        isEid = false
                        ToastUtils.showShort("保存成功")
                    }

                    override fun onError(response: Response<BaseResponse<Any>>) {
                        super.onError(response)
                        ResponseCodeUtils.handleError(response)
                    }
                })
        } else {
            // This runs when no new image has been uploaded since the last save.
            ToastUtils.showShort("未修改无需保存！")
        }
    }

    private fun newOss(config: STSTokenBean) {
        oss = OssManager(
            this,
            config.bucketName,
            config.accessKeyID,
            config.accessKeySecret,
            config.securityToken,
            config.endpoint,
            config.directory,
            config.domain
        )
        // An empty progress listener means no progress is shown during the push.
        oss?.setPushProgressListener { _, _, _ -> }
        oss?.setPushStateListener(object : OssManager.OnPushStateListener {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                request ?: return
                // For example, domain "d" and object key "k.jpg" give "d/k.jpg".
                imgUrl = config.domain + "/" + request.objectKey
                isEid = true
                scope.launch {
                    if (imgUrl != null) {
                        GlideUtils.loadImage(
                            this@InformationActivity,
                            binding.ivHead,
                            imgUrl!!,
                            R.mipmap.mine_head
                        )
                    }
                }
                // Closes the wait dialog that selectionImage opened before pushing.
                hideWaitDialog()
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // Client and service failures show the same toast, and the avatar and isEid stay
                // unchanged.
                ToastUtils.showShort(R.string.image_up_tipc)
                hideWaitDialog()
            }


        })
    }


    /**
     * 申请存储和相机权限
     */
    private fun requestCmeraPermissions() {
        val rxPermissions = RxPermissions(this)
        // The subscriber gets a single true only when all three permissions are granted; any
        // denial shows the toast instead.
        rxPermissions.request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        ).subscribe { granted ->
            if (granted) {
                selectionImage()
            } else {
                ToastUtils.showShort(R.string.permission_cmera_none)
            }
        }
    }

    /**
     * 打开图库
     */
    private fun selectionImage() {
        // Limited to one image, which passes through the crop and compress engines before
        // onResult.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result == null) return
                    // Until the storage token has arrived there is no OSS client: the pick is
                    // refused as a failed upload.
                    if (oss == null) {
                        ToastUtils.showShort(R.string.image_up_tipc)
                        return
                    }
                    // Shown before the pushes start and hidden only by the push success or failure
                    // callback.
                    showWaitDialog()
                    for (media in result) {
                        val objectName: String =
                            Hack.MD5(Hack.UUID()) + "." + Hack.getExtensionName(media?.fileName)
                        oss?.push(objectName, media?.realPath) ?: continue
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also stops any pending image load that the scope started.
        job.cancel()
        scope.cancel()
    }


    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        // Each token delivery builds a new client that replaces the previous one.
        stsToken = stsTokenBean
        newOss(stsTokenBean)
    }

}
