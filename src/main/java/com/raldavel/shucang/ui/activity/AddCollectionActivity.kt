/*
 * Lets a user publish a new collection entry or edit an existing one: it gathers images, title,
 * price, platform and description, shows the computed fee, and posts everything to the server. At
 * creation it separately requests bank details, an upload token, the fee settings and the shop
 * margin, and each reply fills a field that the submit path reads later. Picked images are
 * uploaded through OssManager, and their public addresses collect in images, which feeds both the
 * adapter and the request body. A submit tap runs isEmpty, then a confirmation dialog with the
 * fee, then a margin check, and only then submitReview.
 */
package com.raldavel.shucang.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.raldavel.shucang.Interface.BankInforView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.CollectionInfoBean
import com.raldavel.shucang.bean.PaymantInforBean
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.bean.ServiceChargeBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.bean.AddCollectionSuccessBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityAddVipCollectionBinding
import com.raldavel.shucang.dialog.AddVipCollectionTipsDialog
import com.raldavel.shucang.oss.Hack
import com.raldavel.shucang.oss.OssManager
import com.raldavel.shucang.presenter.getBankInfroData
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.ui.adapter.AppCollImageAdapter
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.BigDecimalUtils
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideEngine
import com.raldavel.shucang.utils.ImageFileCompressEngine
import com.raldavel.shucang.utils.ImageFileCropEngine
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.utils.serviceCharge
import com.raldavel.shucang.utils.setPercentage
import com.raldavel.shucang.utils.yuanToPointInt
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 藏品上传
 */
class AddCollectionActivity : BaseActivity(), TokenView, ShopInforView, BankInforView {

    lateinit var binding: ActivityAddVipCollectionBinding

    /**
     * Kept once getTokenSuccess delivers it; newOss uses the same token to build the upload
     * client.
     */
    private var stsToken: STSTokenBean? = null
    /**
     * Stays null until the upload token arrives, and selectionImage refuses picks while it is
     * null.
     */
    private var oss: OssManager? = null
    /**
     * The price text read by isEmpty, reformatted to two decimals before it is converted into
     * editPrice.
     */
    private var price: String? = null
    private var platform: String? = null

    /**
     * Margin limit checked on confirm; getShopInforSuccess sets it to twenty times current_margin
     * for VIP users, for example 500 becomes 10000, and to current_margin otherwise.
     */
    var bondMax = 0L
    /**
     * Price in the unit produced by yuanToPointInt; isEmpty sets it, and the fee, margin check and
     * request all use it.
     */
    var editPrice = 0L
    /**
     * Price loaded for an edited entry, so an edit is charged only on editPrice minus this value.
     */
    private var originalPrice = 0L

    private var shopInfor: ShopInforBean? = null
    private var paymentBean: PaymantInforBean? = null

    private var describeseve: String? = null

    /**
     * Public addresses of uploaded images; upload callbacks and the delete button change it, and
     * the request sends it as is.
     */
    var images = mutableListOf<String>()

    var title: String? = null
    var imageAdapter: AppCollImageAdapter? = null
    /**
     * Id from the intent; for a new entry it becomes the id the server returns, which is passed on
     * to the success screen.
     */
    var collection_id = -1L
    var isEdit = false
    var chargeBean: ServiceChargeBean? = null
    /**
     * Read once at creation; when true, the fee notice is not shown automatically after the fee
     * settings load.
     */
    private var isKnown = SharedPreferencesUtils.getAppIsKnown()

    private val job = Job()
    /**
     * Main-thread scope that upload callbacks use for view changes; job ties it to onDestroy.
     */
    val scope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Count of uploads still expected from the current pick; onFailure lowers it so the final
     * success can still match images.size.
     */
    var imageNub = 0

    /**
     * Keeps two decimals, so an input of 12.5 becomes "12.50" and a fee of 0.126 becomes "0.13".
     */
    private val decimalFormat = DecimalFormat("#######0.00")

    private val mEmptyView: View by lazy {
        layoutInflater.inflate(R.layout.emoty_add_collection, null)
    }

    /**
     * Read once from preferences; it chooses the VIP fee settings, notice texts and the
     * twenty-times margin.
     */
    var isVIP = SharedPreferencesUtils.getAppVipLevel() == 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddVipCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Falls back to -1 only when the extra is missing, while open always puts 0 for a new
        // entry.
        collection_id = intent.getLongExtra("collection_id", -1)
        isEdit = intent.getBooleanExtra("isEdit", false)
        // The four requests below are independent, so submit has to cope with any of their fields
        // still being null.
        getPaymentInfor()
        getToken(this, this)
        // chargeBean is still null here, so this only starts the fee request, which shows the
        // notice unless isKnown is set.
        isVipTipsDialog(isKnown)
        getShopInfor(this, this)
        initView()
        initDate()
    }

    /**
     * Skips the request when preferences already mark bank details as present, so getBankInfor is
     * never called in that case.
     */
    private fun getPaymentInfor() {
        val appBack = SharedPreferencesUtils.getAppIsBankInfor()
        if (appBack) {
            return
        }
        getBankInfroData(this, this)
    }

    override fun getBankInfor(resultsBean: PaymantInforBean) {
        paymentBean = resultsBean
        // Without a bank record the user must go to the payment screen or leave; the cancel button
        // removes this activity through ActivityCollector.
        if (resultsBean.bank == null) {
            showCommonDialog(false, "提示", getString(R.string.apply_refund_tips), "前往", "退出",
                okClickListener = {
                    PaymentInforActivity.open(this, true)
                },
                cancelClickListener = {
                    ActivityCollector.removeActivity(this)
                })
        }
    }

    /**
     * Coming back, for example from the payment screen, asks again while no bank record is known,
     * unless the preference flag now short-circuits it.
     */
    override fun onRestart() {
        super.onRestart()
        if (paymentBean?.bank == null) {
            getPaymentInfor()
        }
    }

    /**
     * Fee settings copied from chargeBean, from the vip block when isVIP; the submit dialog forces
     * them non-null, which holds only after the fee request has succeeded.
     */
    var ceiling: Long? = 0
    var describe: String? = ""
    var floor: Long? = 0
    var rate: Int? = 0

    /**
     * Shows the fee notice from the cached rate, or fetches the settings first; a tap on llTop
     * passes false, so the fetch then also shows the notice.
     */
    private fun isVipTipsDialog(isKnown: Boolean) {
        if (chargeBean == null) {
            getServiceCharge(isKnown)
            return
        }
        val text = if (isVIP) {
            getString(R.string.dialog_vip_collection_date, rate!!.setPercentage() + "%")
        } else {
            getString(R.string.notice_of_release, rate!!.setPercentage() + "%")
        }
        val dialog = AddVipCollectionTipsDialog.newInstance(text)
        dialog?.show(supportFragmentManager)
    }

    private fun getServiceCharge(isKnown: Boolean) {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        // Loads the fee settings; on success the VIP or regular ceiling, floor, rate and describe
        // are copied into fields before the notice text is built.
        OkGo.get<BaseResponse<ServiceChargeBean>>("http://shop.example/api/v1/poundage")
            .tag(this).execute(object :
                DialogCallback<BaseResponse<ServiceChargeBean>>(this) {

                override fun onSuccess(response: Response<BaseResponse<ServiceChargeBean>>) {
                    // Ignores replies that arrive after the screen is closing, and empty data
                    // leaves chargeBean null so that the next submit fetches again.
                    if (!this@AddCollectionActivity.isFinishing && !this@AddCollectionActivity
                            .isDestroyed && response.body().data != null
                    ) {
                        chargeBean = response.body().data
                        val text = if (isVIP) {
                            ceiling = chargeBean?.vip?.ceiling
                            describe = chargeBean?.vip?.describe
                            floor = chargeBean?.vip?.floor
                            rate = chargeBean!!.vip!!.rate
                            getString(R.string.dialog_vip_collection_date, rate!!.setPercentage() + "%")
                        } else {
                            ceiling = chargeBean?.ceiling
                            describe = chargeBean?.describe
                            floor = chargeBean?.floor
                            rate = chargeBean!!.rate
                            getString(R.string.notice_of_release, rate!!.setPercentage() + "%")
                        }
                        if (!isKnown) {
                            val dialog = AddVipCollectionTipsDialog.newInstance(text)
                            dialog?.show(supportFragmentManager)
                        }
                    }
                }

                override fun onError(response: Response<BaseResponse<ServiceChargeBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "发布藏品")
        imageAdapter = AppCollImageAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager
            .HORIZONTAL, false)
        binding.recyclerView.adapter = imageAdapter

        // Both the empty placeholder and acImage open the picker after permissions, so images can
        // be added whether or not any exist.
        binding.mEmptyView.root.debounceClick {
            requestCmeraPermissions()
        }
        binding.btnSubmit.debounceClick {
            if (isEmpty()) {
                return@debounceClick
            }
            // isEmpty already returns true while shopInfor is null, so this branch only covers it
            // becoming null in between.
            if (shopInfor == null) {
                getShopInfor(this, this)
                return@debounceClick
            }
            var priceDifference = 0L
            val text: String
            var serviceCha = ""
            if (isEdit) {
                // In edit mode the fee is computed on the price change, for example a new price of
                // 150.00 over an old 100.00 charges on 50.00.
                priceDifference = BigDecimalUtils.sub(editPrice, originalPrice).toLong()
                serviceCha = decimalFormat.format(
                    serviceCharge(
                        priceDifference,
                        rate!!.toLong(),
                        ceiling!!,
                        floor!!,
                        isEdit
                    )
                )
                text = if (isVIP) {
                    getString(
                        R.string.add_vip_coll_dialog_tips, editPrice.pointToYuan(),
                        serviceCha, describe
                    )
                } else {
                    getString(
                        R.string.edit_coll_dialog_tips, originalPrice.pointToYuan(), editPrice
                            .pointToYuan(), serviceCha, describe
                    )
                }
            } else {
                serviceCha = decimalFormat.format(
                    serviceCharge(
                        editPrice,
                        rate!!.toLong(),
                        ceiling!!,
                        floor!!,
                        isEdit
                    )
                )
                text = if (isVIP) {
                    getString(
                        R.string.add_vip_coll_dialog_tips,
                        editPrice.pointToYuan(),
                        serviceCha, describe
                    )
                } else {
                    getString(
                        R.string.add_coll_dialog_tips, editPrice.pointToYuan(),
                        serviceCha, describe
                    )
                }
            }
            // Confirm then compares amount plus fee against bondMax minus 100: adding 100.00 with
            // a 5.00 fee against a 200.00 margin gives 105 over 100, so the recharge dialog opens
            // instead of submitting.
            showCommonDialog(true, "提示", text,
                okClickListener = {
                    // The amount plus the fee must stay 100 below the margin limit
                    if (isEdit) {
                        if (BigDecimalUtils.add(
                                priceDifference.pointToYuan().toDouble(),
                                serviceCha.toDouble()
                            ) > BigDecimalUtils.sub(bondMax.pointToYuan().toDouble(), 100.0)
                        ) {
                            showRechargeDiaolog()
                            return@showCommonDialog
                        }
                    } else {
                        if (BigDecimalUtils.add(
                                editPrice.pointToYuan().toDouble(),
                                serviceCha.toDouble()
                            ) > BigDecimalUtils.sub(bondMax.pointToYuan().toDouble(), 100.0)
                        ) {
                            showRechargeDiaolog()
                            return@showCommonDialog
                        }
                    }
                    submitReview()
                })
        }
        // Taps on an item: root opens the full-size viewer at that position, and delect drops the
        // address from images before the list is refreshed.
        imageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.root -> {
                    ImageBrowsingActivity.open(this, images, position)
                }
                R.id.delect -> {
                    images.removeAt(position)
                    imageAdapter?.setList(images)
                }
            }
        }
        binding.acImage.debounceClick {
            requestCmeraPermissions()
        }
        // The platform screen gets the current text, and its choice comes back through the
        // select_platform event observed below.
        binding.adPlatform.debounceClick {
            SelectPlatformActivity.open(
                this, binding.adPlatform.text.toString()
                    .trim()
            )
        }
        binding.llTop.debounceClick {
            isVipTipsDialog(false)
        }

        LiveEventBus.get("select_platform", String::class.java).observe(this) {
            binding.adPlatform.setText(it)
        }
        // After the shop screen posts open_small_shop, the margin is fetched again so bondMax
        // reflects any recharge.
        LiveEventBus.get("open_small_shop", Boolean::class.java).observe(this) {
            getShopInfor(this, this)
        }
    }

    /**
     * Reached when amount plus fee exceeds the margin allowance; it sends the user to the shop
     * screen to recharge.
     */
    fun showRechargeDiaolog() {
        showCommonDialog(
            true, "提示",
            getString(R.string.service_recharge_tips),
            okClickListener = {
                OpenSmallShopActivity.open(this, true)
            })
    }

    /**
     * Depends on isEmpty having filled title, platform, describeseve and editPrice and on images
     * holding at least one address, which images[0] below needs.
     */
    fun submitReview() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val map = HashMap<String, Any?>()
        map["title"] = title!!
        map["platform"] = platform!!
        map["price"] = editPrice
        map["describe"] = describeseve ?: ""
        map["images"] = images
        var url = "http://shop.example/api/v1/collection/add"
        // An edit goes to the put endpoint and also needs collection_id so the server knows which
        // entry to change.
        if (isEdit) {
            url = "http://shop.example/api/v1/collection/put"
            map["collection_id"] = collection_id
        }
        val postRaw = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<AddCollectionSuccessBean>>(url)
            .tag(this).upRequestBody(postRaw).execute(object :
                DialogCallback<BaseResponse<AddCollectionSuccessBean>>(this) {

                override fun onSuccess(response: Response<BaseResponse<AddCollectionSuccessBean>>) {
                    if (!this@AddCollectionActivity.isFinishing && !this@AddCollectionActivity.isDestroyed) {
                        // Both add and edit tell other screens through events to refresh the
                        // margin, and an edit also reports collection_edit_success.
                        LiveEventBus.get("mine_refresh_margin", Boolean::class.java).post(true)
                        val text: String
                        if (isEdit) {
                            LiveEventBus.get("collection_edit_success", Boolean::class.java).post(true)
                            text = "修改成功"
                        } else {
                            if (response.body() != null && response.body().data != null && response.body().data.collection_id != null) {
                                collection_id = response.body().data.collection_id!!
                            }
                            text = "发布成功"
                        }
                        // The first image serves as the cover on the success screen, and this
                        // activity is then removed through ActivityCollector.
                        AddCollectionSuccessActivity.open(this@AddCollectionActivity, text, title!!, editPrice, collection_id, images[0])
                        ActivityCollector.removeActivity(this@AddCollectionActivity)
                    }
                }

                override fun onError(response: Response<BaseResponse<AddCollectionSuccessBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * Despite the name, returns true whenever submit must stop; it also loads missing fee or shop
     * data and copies the form into fields as a side effect.
     */
    private fun isEmpty(): Boolean {
        // A missing fee setting is fetched quietly with true so no notice pops up, and the user
        // has to tap submit again.
        if (chargeBean == null) {
            getServiceCharge(true)
            return true
        }
        if (shopInfor == null) {
            getShopInfor(this, this)
            ToastUtils.showShort(getString(R.string.service_money_tips))
            return true
        }
        title = binding.acTitle.text.toString().trim()
        price = binding.adPrice.text.toString().trim()
        platform = binding.adPlatform.text.toString().trim()
        describeseve = binding.adDescribe.text.toString().trim()
        if (images.size <= 0) {
            ToastUtils.showShort(R.string.add_collection_image)
            return true
        }
        if (title.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_collection_title)
            return true
        }
        if (price.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_collection_price)
            return true
        }
        // Normalises the text to two decimals before conversion, so "8" becomes "8.00"; text that
        // does not parse as a number throws here.
        price = decimalFormat.format(price!!.toDouble())
        editPrice = price!!.toDouble().yuanToPointInt()
        // The minimum always comes from the top-level floor, even for VIP users whose fee uses
        // vip.floor.
        if (editPrice < chargeBean!!.floor!!) {
            ToastUtils.showShort(
                R.string.add_collection_min_price,
                chargeBean!!.floor!!.pointToYuan()
            )
            return true
        }
        if (platform.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_collection_platform)
            return true
        }
        return false
    }

    /**
     * The picker runs only when all three permissions are granted; otherwise the user sees a toast
     * and nothing changes.
     */
    private fun requestCmeraPermissions() {
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
            .subscribe { granted ->
                if (granted) {
                    selectionImage()
                } else {
                    ToastUtils.showShort(R.string.permission_cmera_none)
                }
            }
    }

    /**
     * Up to three images can be picked, cropped and compressed; a new pick replaces the whole
     * previous list rather than adding to it.
     */
    private fun selectionImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(3)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(ImageFileCropEngine())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (null == result) return
                    // Until the upload token has arrived there is no OSS client: the pick is
                    // refused as a failed upload and the images stay as they were.
                    if (oss == null) {
                        ToastUtils.showShort(R.string.image_up_tipc)
                        return
                    }
                    // images is cleared and imageNub set before any upload starts, so the counting
                    // in the upload callbacks begins from zero.
                    images.clear()
                    imageNub = result.size
                    showWaitDialog(false)
                    result.forEach { media ->
                        val fileName =
                            Hack.MD5(Hack.UUID()) + "." + Hack.getExtensionName(media?.fileName)
                        oss ?: return@forEach
                        oss!!.push(fileName, media?.compressPath)
                    }
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Only edits load existing data; a new entry starts with an empty form.
     */
    private fun initDate() {
        if (!isEdit) {
            return
        }
        if (!NetworkUtils.isAvailable()) {
            return
        }
        OkGo.get<BaseResponse<CollectionInfoBean>>("http://shop.example/api/v1/collection/info")
            .tag(this).params("collection_id", collection_id).execute(object :
                DialogCallback<BaseResponse<CollectionInfoBean>>(this) {

                override fun onSuccess(response: Response<BaseResponse<CollectionInfoBean>>) {
                    if (!this@AddCollectionActivity.isFinishing && !this@AddCollectionActivity
                            .isDestroyed && response.body().data != null
                    ) {
                        setCollectionInfo(response.body().data)
                    }
                }

                override fun onError(response: Response<BaseResponse<CollectionInfoBean>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * Fills the form from the server copy, shows the placeholder when there are no images, and
     * stores the old price for the edit fee.
     */
    fun setCollectionInfo(infoBean: CollectionInfoBean?) {
        if (infoBean == null) {
            return
        }
        images.clear()
        images.addAll(infoBean.images)
        if (images.size == 0) {
            binding.acImage.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.mEmptyView.root.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.acImage.visibility = View.VISIBLE
            binding.mEmptyView.root.visibility = View.GONE
        }
        imageAdapter?.setList(images)
        binding.acTitle.setText(infoBean.title)
        binding.adPrice.setText(infoBean.price.pointToYuan())
        binding.adPlatform.setText(infoBean.platform)
        binding.adDescribe.setText(infoBean.describe)
        originalPrice = infoBean.price
    }

    /**
     * Builds the upload client from the token fields; the listeners set here drive images,
     * imageNub and the wait dialog.
     */
    private fun newOss(stsToken: STSTokenBean) {
        oss = OssManager(
            this,
            stsToken.bucketName,
            stsToken.accessKeyID,
            stsToken.accessKeySecret,
            stsToken.securityToken,
            stsToken.endpoint,
            stsToken.directory,
            stsToken.domain
        )
        oss!!.setPushProgressListener { request, currentSize, totalSize ->

        }
        oss!!.setPushStateListener(object : OssManager.OnPushStateListener {

            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                request ?: return
                // The public address is the token's domain joined to the uploaded object key, and
                // that address is what the list and the request use.
                val image = stsToken.domain + "/" + request.objectKey
                images.add(image)
                // Only the final upload refreshes the list: images was cleared when picking
                // started, so its size equals imageNub once every picked file has finished; each
                // failed upload lowers imageNub by one.
                if (imageNub == images.size) {
                    // View changes run through scope on the main dispatcher, so they are skipped
                    // once onDestroy has cancelled the job.
                    scope.launch {
                        if (images.size == 0) {
                            binding.acImage.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.mEmptyView.root.visibility = View.VISIBLE
                        } else {
                            binding.mEmptyView.root.visibility = View.GONE
                            binding.acImage.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        imageAdapter?.setList(images)
                    }
                    hideWaitDialog()
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // One failed upload hides the wait dialog; the list shows what has uploaded, which
                // is what a submit sends.
                imageNub--
                ToastUtils.showShort(R.string.image_up_tipc)
                hideWaitDialog()
                scope.launch { imageAdapter?.setList(images) }
            }
        })
    }

    /**
     * Cancelling the job stops any pending list refresh that an upload callback has launched on
     * scope.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        scope.cancel()
    }

    /**
     * The upload client exists only from this point; picks made before it arrives get the failure
     * toast.
     */
    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        stsToken = stsTokenBean
        newOss(stsTokenBean)
    }

    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        this.shopInfor = shopInfor
        bondMax = if (isVIP) {
            BigDecimalUtils.mul(shopInfor.current_margin, 20.0).toLong()
        } else {
            shopInfor.current_margin
        }
    }

    companion object {

        /**
         * A plain call with no arguments opens the add flow with id 0; isEdit true together with a
         * real id opens the edit flow, which loads that entry.
         */
        fun open(context: Context, collection_id: Long = 0, isEdit: Boolean = false) {
            val intent = Intent(context, AddCollectionActivity::class.java)
            intent.putExtra("collection_id", collection_id)
            intent.putExtra("isEdit", isEdit)
            context.startActivity(intent)
        }
    }
}
