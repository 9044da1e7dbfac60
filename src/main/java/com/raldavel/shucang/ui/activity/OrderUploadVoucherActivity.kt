/*
 * Shows one trade order to either the buyer or the seller (isRelease) and drives that side through
 * paying, uploading transfer vouchers, confirming receipt and appealing. onCreate reads the
 * extras, builds the step view and click handlers, asks for an upload token, then loads the order
 * by order_no or collection_id. The loaded order is drawn by setCollectionDate, setInfordDate,
 * initImageList and then setReleaseDate or setPurchaseDate, which switch panels by step and start
 * a CountDownTimer towards the order's expiration. Picked images go to OSS through the client that
 * getTokenSuccess creates, and putSecondData then posts the gathered paths to the step endpoint.
 * Appeals, complaint closing and receipt confirmation post to their own endpoints and reload the
 * order through callback classes.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.scwang.smart.refresh.header.ClassicsHeader
import com.raldavel.shucang.Interface.TokenView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.ComplaintOkBean
import com.raldavel.shucang.bean.OederTowBean
import com.raldavel.shucang.bean.OrderDataBase
import com.raldavel.shucang.bean.STSTokenBean
import com.raldavel.shucang.databinding.ActivityOrderUploadVoucherBinding
import com.raldavel.shucang.dialog.AppealDialog
import com.raldavel.shucang.dialog.PhoneDialog
import com.raldavel.shucang.dialog.TipsBackgroundDialog
import com.raldavel.shucang.dialog.UploadImageDialog
import com.raldavel.shucang.oss.Hack
import com.raldavel.shucang.oss.OssManager
import com.raldavel.shucang.presenter.getToken
import com.raldavel.shucang.ui.adapter.AppCollImageAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.copyStr
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.getFriendlyTime
import com.raldavel.shucang.utils.isLogin
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.imagebrewsing.ImageBrowsingActivity
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 订单详情
 */
class OrderUploadVoucherActivity : BaseActivity(), TokenView {

    /**
     * Set in onCreate before initView, so every handler and setter below can use it.
     */
    lateinit var binding: ActivityOrderUploadVoucherBinding
    var imageNub = 0
    /**
     * Picks the seller flow when true and the buyer flow when false. It chooses the load and
     * upload endpoints, the panels, the countdown texts and which list-refresh event is posted.
     */
    var isRelease = false//用来显示不同的信息
    /**
     * Loaded order, read by the appeal click and by setPurchaseDate's step test. While it is null
     * the appeal click does nothing.
     */
    var orderDate: OrderDataBase? = null
    private var oss: OssManager? = null

    private var stsToken: STSTokenBean? = null
    var timer: CountDownTimer? = null
    /**
     * Step given to the step view at start; nothing shown here changes it afterwards.
     */
    var currentStep = 1
    /**
     * Paths of uploaded voucher images that putSecondData sends. It is cleared each time a new set
     * of images is picked in showUpDialog.
     */
    val images = mutableListOf<String>()
    private val buyersAdapter: AppCollImageAdapter = AppCollImageAdapter()
    private val sellerAdapter: AppCollImageAdapter = AppCollImageAdapter()

    /**
     * Backing lists for the two adapters and for the full-size viewer. The click handlers pass the
     * same list, so a position always matches what is on screen.
     */
    private val imagesBuyers = mutableListOf<String>()    //买家图片
    private val imagesSeller = mutableListOf<String>()    //卖家图片


    val job: CompletableJob = Job()

    val scope = CoroutineScope(job + Dispatchers.Main)
    var orderId = ""
    private var collectionId = ""

    /**
     * Read once when the activity is built, then compared with the complaint owner to decide who
     * may close an appeal.
     */
    var userId = SharedPreferencesUtils.getUid()


    /**
     * Inflated with no parent on first use. It is only given to the seller image list.
     */
    private val mEmptyView by lazy {
        layoutInflater.inflate(
            R.layout.loading_text_empty,
            null
        );
    }

    companion object {
        /**
         * Opens the buyer view of one order. If isLogin reports false, nothing is started.
         */
        fun open(context: Context, orderId: String) {
            if (!context.isLogin())
                return
            val intent = Intent(context, OrderUploadVoucherActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        /**
         * Opens the seller view keyed by collection, with no order number. orderId stays empty
         * until the loaded order supplies it.
         */
        fun open(context: Context, collectionId: String, isRelease: Boolean) {
            if (!context.isLogin())
                return
            val intent = Intent(context, OrderUploadVoucherActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("isRelease", isRelease)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderUploadVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become an empty id or false, so a launch without extras loads with empty
        // parameters.
        orderId = intent.getStringExtra("orderId") ?: ""
        collectionId = intent.getStringExtra("collectionId") ?: ""
        isRelease = intent.getBooleanExtra("isRelease", false)
        initView()
        // The upload client is only created when this request answers through getTokenSuccess.
        getToken(this@OrderUploadVoucherActivity, this@OrderUploadVoucherActivity)
        initData()

    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "订单详情")
        val arrStep = mutableListOf<String>(
            "买家<br>填写信息",
            "买家转账<br>上传凭证",
            "卖家转赠<br>上传凭证",
            "买家<br>确认收货",
            "交易完成"
        )
        // Five labels give five steps; go moves the indicator to currentStep.
        binding.orderTop.stepView.setStepsNumber(arrStep.size)
        binding.orderTop.stepView.setSteps(arrStep)
        binding.orderTop.stepView.go(currentStep, true)

        initDeClick()

        // Pull-to-refresh only, and it simply reloads the same order.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            initData()

        }
    }

    private fun initDeClick() {

        //上传凭证
        binding.inclueSecondBottom.tvConfirm.debounceClick {
            showUpDialog()
        }
        binding.inclueSecond.passOnCopy.debounceClick {
            copyStr(binding.inclueSecond.tvPassOn.text.toString().trim())
        }
        binding.inclueSecond.cardCopy.debounceClick {
            copyStr(binding.inclueSecond.odCard.text.toString().trim())
        }
        binding.inclueSecond.orderOnCopy.debounceClick {
            copyStr(binding.inclueSecond.tvOrderOn.text.toString().trim())
        }
        binding.inclueSecond.alipayCopy.debounceClick {
            copyStr(binding.inclueSecond.odAlipay.text.toString().trim())
        }

        //联系客服
        binding.inclueThird.transactionSever.debounceClick {
            ContactUsActivity.open(this)
        }

        //申诉投诉
        binding.inclueThird.appeal.debounceClick {
            // Until the order has loaded, the appeal button is ignored.
            val order = orderDate ?: return@debounceClick
            // For type 3 no new appeal can be filed. Only the user whose uid matches complaintUid
            // gets the close dialog; everyone else, or a null uid, gets a toast.
            if (order.type == 3) {
                if (order.complaintInfo.complaintUid != null) {
                    if (order.complaintInfo.complaintUid == userId) {
                        closeAppealDialog()
                        return@debounceClick
                    }
                }
                ToastUtils.showShort(getString(R.string.close_appeal_tips))

                return@debounceClick
            }

            // The appeal is filed with the loaded order number, which works for both sides;
            // orderNo must be non-null here.
            showAppealDialog(order.orderNo!!)
        }
        //联系买家
        binding.inclueThirdBottom.contactBuyer.debounceClick {
            //电话拨号
            val dialog: PhoneDialog? = PhoneDialog.newInstance(orderId)
            dialog?.show(supportFragmentManager)


        }

        //确认收货
        binding.inclueThirdBottom.confirmReceipt.debounceClick {
            putConfirmReceipt()
        }

        //图片点击
        buyersAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.root -> {//查看大图
                    ImageBrowsingActivity.open(
                        this@OrderUploadVoucherActivity,
                        imagesBuyers, position
                    )
                }
            }
        }
        sellerAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.root -> {//查看大图
                    ImageBrowsingActivity.open(
                        this@OrderUploadVoucherActivity,
                        imagesSeller, position
                    )
                }
            }
        }

        //联系买家
        binding.inclueRelease.releaseBuyer.debounceClick {
            //电话拨号
            val dialog: PhoneDialog? = PhoneDialog.newInstance(orderId)
            dialog?.show(supportFragmentManager)

        }
        //上传转赠凭证
        binding.inclueRelease.upRelease.debounceClick {
            showUpDialog()
        }
        //在线客服
        binding.imageService.debounceClick {
            WebViewActivity.open(
                this,
                "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1"
            )
        }


    }

    private fun closeAppealDialog() {
        // Only a tap on OK sends the close request; cancelling leaves the appeal open.
        showCommonDialog(
            true,
            "",
            getString(R.string.confirm_close_appeal),
            okClickListener = {

                closeComplaint()
            }
        )


    }

    /**
     * 关闭投诉
     */
    private fun closeComplaint() {
        // With no network, nothing is sent and no message is shown.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        // Closing a complaint is keyed by orderId. On the release side, opened with a
        // collectionId, InitDataCallback sets orderId from the loaded order.
        params["order_no"] = orderId
        val body = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<ComplaintOkBean>>("https://shop.example/api/v1/complaint/close")     //请求方式和请求url
            .tag(this)                       //请求的 tag, 主要用于取消对应的请求
            .upRequestBody(body)
            .execute(CloseComplaintCallback(this))
    }

    /**
     * Used after an appeal succeeds. It tells the order list to refresh, then reloads this screen.
     */
    fun setAppealState() {
        setOrderState()
        initData()
    }

    private fun setOrderState() {
        // Each side's list listens on its own event name; the value posted is always true.
        if (isRelease)
            LiveEventBus.get("order_refresh_release_list", Boolean::class.java).post(true)
        else
            LiveEventBus.get("order_refresh_list", Boolean::class.java).post(true)
    }

    private fun showAppealDialog(orderId: String) {
        val dialog: AppealDialog?
        dialog = AppealDialog.newInstance(orderId, isRelease)
        dialog?.onClickListener(object : AppealDialog.OnClickListener {
            override fun onClick(isSuccess: Boolean) {
                if (isSuccess) {
                    setAppealState()
                }
                // Dismissed whether or not the appeal went through; only success triggers a
                // reload.
                dialog?.dismiss()
            }
        })
        dialog?.show(supportFragmentManager)
    }

    /**
     * 请求数据
     */
    private fun initData() {
        // Same silent return as the other requests. When the network is down, a pull-to-refresh
        // sends no request.
        if (!NetworkUtils.isAvailable()) {
            return
        }

        val params = HashMap<String, String>()
        val url: String
        // The seller side looks the trade up by collection_id on user/trading, the buyer side by
        // order_no on user/order. Both parse into OrderDataBase.
        if (isRelease) {
            params["collection_id"] = collectionId
            url = "https://shop.example/api/v1/user/trading"
        } else {
            params["order_no"] = orderId
            url = "https://shop.example/api/v1/user/order"
        }

        OkGo.get<BaseResponse<OrderDataBase>>(url)     //请求方式和请求url
            .tag(this)                       //请求的 tag, 主要用于取消对应的请求
            .params(params)                    //请求参数
            .execute(InitDataCallback(this))             //请求回调
    }


    fun setReleaseDate(orderDate: OrderDataBase) {
        // Every panel is hidden first, so reloading after a step change leaves nothing from the
        // old step. A step not listed below, such as 1, leaves the screen with no panel.
        binding.inclueSecondBottom.root.visibility = View.GONE
        binding.inclueSecond.tvTips.visibility = View.GONE
        binding.inclueThirdBottom.root.visibility = View.GONE
        binding.inclueRelease.root.visibility = View.GONE
        binding.inclueThird.root.visibility = View.GONE
        binding.tips.visibility = View.GONE


        when (orderDate.step) {
            0 -> setBottomTips("暂未生成订单")
            2 -> {//买家填写信息
                binding.inclueThird.root.visibility = View.GONE
                // expiration is in seconds and the clock in milliseconds. For example, expiration
                // 1,700,000,600 with the clock at 1,700,000,000,000 gives 600,000 ms, a ten-minute
                // countdown.
                val endTime = orderDate.expiration * 1000 - System.currentTimeMillis()
                setDownTime(endTime, true)
            }

            3 -> {//买家上传凭证, 卖家确认收款
                // The buyer's voucher has arrived, so the voucher lists and the seller's upload
                // button are shown.
                binding.inclueThird.root.visibility = View.VISIBLE
                binding.inclueRelease.root.visibility = View.VISIBLE
                binding.inclueRelease.releaseTips.text = "买家已上传支付凭证，请您尽快上传转增凭证"
            }
            4 -> {//卖家上传凭证: 凭证等待确认
                //正在申诉中
                binding.inclueRelease.root.visibility = View.VISIBLE
                // At step 4 the seller has already uploaded, so only the status text remains.
                binding.inclueRelease.upRelease.visibility = View.GONE
                binding.inclueThird.root.visibility = View.VISIBLE
                if (orderDate.type == 3) {
                    // Stops any countdown so it can't overwrite the appeal text on its next tick.
                    timer?.cancel()
                    binding.inclueRelease.releaseTips.text = getString(R.string.order_appeal_tips)
                } else {
                    val endTime = orderDate.expiration * 1000 - System.currentTimeMillis()
                    setDownTime(endTime, false)
                }
            }
            5 -> {//订单完成
                binding.inclueThird.root.visibility = View.VISIBLE
                // Finished orders can't be appealed, so the button is hidden.
                binding.inclueThird.appeal.visibility = View.GONE
                setBottomTips("当前订单已完成，无法操作")
            }
        }
    }

    fun setPurchaseDate(orderData: OrderDataBase) {
        binding.inclueRelease.root.visibility = View.GONE
        binding.inclueThird.root.visibility = View.GONE
        binding.tips.visibility = View.GONE
        // The step tests read the orderDate field, not the parameter, so the field must already be
        // set; the other values come from orderData.
        if (orderDate!!.step == 2) {//买家填写信息
            binding.inclueSecondBottom.root.visibility = View.VISIBLE
            binding.inclueSecond.tvTips.visibility = View.VISIBLE
            binding.inclueThird.root.visibility = View.GONE
            binding.inclueThirdBottom.root.visibility = View.GONE
            val endTime = orderData.expiration * 1000 - System.currentTimeMillis()
            setDownTime(endTime, true)
            // The reminder dialog appears on every load at step 2, including each pull-to-refresh.
            showDialog()
        } else if (orderDate!!.step >= 3) {//买家上传凭证, 卖家确认收款
            binding.inclueSecondBottom.root.visibility = View.GONE
            binding.inclueSecond.tvTips.visibility = View.GONE
            binding.inclueThird.root.visibility = View.VISIBLE
            binding.inclueThirdBottom.root.visibility = View.VISIBLE
            if (orderData.step == 3) {
                // At step 3 the seller has not uploaded yet, so the confirm button stays inactive
                // and greyed.
                binding.inclueThirdBottom.confirmReceipt.isClickable = false
                binding.inclueThirdBottom.confirmReceipt.background =
                    getDrawable(R.drawable.bg_button_unchecked)
            } else if (orderData.step == 4) {//卖家上传凭证: 凭证等待确认
                //正在申诉中
                if (orderData.type == 3) {
                    // While an appeal is open, the countdown stops and confirming stays as the
                    // layout or an earlier load left it.
                    timer?.cancel()
                    binding.inclueThirdBottom.voucherTips.text =
                        getString(R.string.order_appeal_tips)
                } else {
                    val endTime = orderData.expiration * 1000 - System.currentTimeMillis()
                    setDownTime(endTime, false)

                    // Confirming receipt is enabled only at step 4 with no open appeal.
                    binding.inclueThirdBottom.confirmReceipt.isClickable = true
                    binding.inclueThirdBottom.confirmReceipt.background =
                        getDrawable(R.drawable.bg_button_select)
                }
            }
        }

    }

    private fun showDialog() {
        val dialog = TipsBackgroundDialog.newInstance(getString(R.string.order_down_tips))
        dialog?.show(supportFragmentManager)
    }


    fun setCollectionDate(orderDate: OrderDataBase) {

        if (orderDate.cover != null)
            // A null cover leaves the previous image in place.
            GlideUtils.loadImage(this, binding.orderTop.collImage, orderDate.cover)
        binding.orderTop.collName.text = orderDate.title

        // Price must be present, or this throws.
        val price = orderDate.price!!
        binding.orderTop.tvPrice.text = pointToYuan(price)
        // Safe calls, because these views may be absent from some layout variants, making their
        // bindings nullable.
        binding.orderTop.tvChannel?.text = orderDate.platform

        binding.orderTop.tvTime?.text =
            CommonUtil.timeStamp2Date(orderDate.createTime.toString(), null)

    }

    fun setInfordDate(orderDate: OrderDataBase) {

        // Null fields show as blank, so the copy buttons then copy an empty string.
        binding.inclueSecond.tvPassOn.text = orderDate.blockchain ?: ""//区块链
        binding.inclueSecond.odBank.text = orderDate.bank ?: ""//开户银行
        binding.inclueSecond.odPayee.text = orderDate.payee ?: ""//收款人
        binding.inclueSecond.odCard.text = orderDate.bankCard ?: ""//银行卡
        binding.inclueSecond.odDeposit.text = orderDate.openingBank ?: ""//开户行
        binding.inclueSecond.odAlipay.text = orderDate.alipay ?: ""//支付宝账号
        binding.inclueSecond.tvOrderOn.text = orderDate.orderNo ?: ""//订单编号

    }


    private fun setDownTime(endTime: Long, isMinHour: Boolean) {
        // Only one countdown may write to the views at a time.
        timer?.cancel()
        // If the deadline has already passed, endTime is zero or negative. CountDownTimer then
        // calls onFinish at once, so the expired text shows straight away.
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 3,725,000 ms left gives 3725 s, which splits into hour 1, minute 2 and second 5.
                val second: Long = millisUntilFinished / 1000
                val hour = second / (60 * 60) % 24
                val minute = second / 60 % 60
                val secondNew = second % 60

                val time =
                    getFriendlyTime(hour.toInt()) + ":" + getFriendlyTime(minute.toInt()) + ":" + getFriendlyTime(
                        secondNew.toInt()
                    )

                // isMinHour picks the payment deadline (true) or the receipt deadline (false).
                // Together with the side, that chooses one of four text targets.
                if (isRelease) {
                    if (isMinHour) {
                        setBottomTips(getString(R.string.countdown_release_tips, time))
                    } else {
                        binding.inclueRelease.releaseTips.text =
                            getString(R.string.countdown_receiving_tips, time)
                    }
                } else {
                    if (isMinHour) {
                        binding.inclueSecondBottom.countdownPrompt.text =
                            getString(R.string.countdown_prompt_tips, time)
                    } else {
                        binding.inclueThirdBottom.voucherTips.text =
                            getString(R.string.countdown_receiving_tips, time)
                    }
                }
            }

            override fun onFinish() {

                // Expired payment on the seller side and expired receipt on either side end in
                // bottom tips. Expired payment on the buyer side greys out and disables the upload
                // button.
                if (isRelease) {
                    if (isMinHour)
                        setBottomTips("当前订单买家未上传支付凭证，自动取消")
                    else
                        setBottomTips("当前订单已自动确认收货，无法操作")
                } else {
                    if (isMinHour) {
                        binding.inclueSecondBottom.countdownPrompt.setTextColor(
                            ContextCompat.getColor(
                                this@OrderUploadVoucherActivity,
                                R.color.gray_999
                            )
                        )
                        binding.inclueSecondBottom.countdownPrompt.text =
                            getString(R.string.automatic_cancellation)
                        binding.inclueSecondBottom.tvConfirm.background =
                            getDrawable(R.drawable.bg_button_unchecked)
                        binding.inclueSecondBottom.tvConfirm.isClickable = false
                    } else {
                        setBottomTips("当前订单已自动确认收货，无法操作")
                    }
                }
            }

        }.start()
    }

    /**
     * Used for final states: all three action panels are hidden and only the message is shown.
     */
    fun setBottomTips(strTips: String) {
        binding.inclueThirdBottom.root.visibility = View.GONE
        binding.inclueSecondBottom.root.visibility = View.GONE
        binding.inclueRelease.root.visibility = View.GONE
        binding.tips.visibility = View.VISIBLE
        binding.tips.text = strTips
    }

    fun initImageList(orderDate: OrderDataBase) {
        // The seller list gets an empty placeholder; the buyer list does not.
        sellerAdapter.setEmptyView(mEmptyView)
        //买家转账凭证
        binding.inclueThird.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.inclueThird.recyclerView.adapter = buyersAdapter
        binding.inclueThird.recyclerView.isNestedScrollingEnabled = false

        //卖家上传凭证
        binding.inclueThird.sellerRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.inclueThird.sellerRecycler.adapter = sellerAdapter
        binding.inclueThird.sellerRecycler.isNestedScrollingEnabled = false

        //买家转账凭证
        imagesBuyers.clear()
        // The lists are copied and not held, so a reload replaces the old images.
        imagesBuyers.addAll(orderDate.transferCredentials)
        buyersAdapter.setList(imagesBuyers)
        //卖家上传凭证
        imagesSeller.clear()
        imagesSeller.addAll(orderDate.givingCredentials)
        sellerAdapter.setList(imagesSeller)


    }

    /**
     * 弹窗上传凭证
     */
    private fun showUpDialog() {
        val dialog: UploadImageDialog?
        dialog = UploadImageDialog.newInstance(isRelease)
        dialog?.show(supportFragmentManager)

        dialog?.onClickListener(object : UploadImageDialog.OnClickListener {
            override fun onClick(result: ArrayList<LocalMedia>) {
                // Until the upload token has arrived there is no OSS client: the pick is refused
                // as a failed upload.
                if (oss == null) {
                    // The pick is discarded; the user has to pick again once the token has
                    // arrived.
                    ToastUtils.showShort(R.string.image_up_tipc)
                    return
                }
                images.clear()
                // imageNub records how many pushes start, after images is emptied for the new
                // batch. The wait dialog is shown before any push begins.
                imageNub = result.size
                showWaitDialog()
                result.forEach { media ->
                    val cloudPath: String =
                        Hack.MD5(Hack.UUID()) + "." + Hack.getExtensionName(media?.fileName)//生成新的文件名
                    oss?.push(cloudPath, media?.realPath)
                }

            }
        })

    }

    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        // Each new token replaces the OSS client and its listener.
        stsToken = stsTokenBean
        newOss(stsTokenBean)
    }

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
        // Push results are reported to NewOssListener, which gets the token and this activity.
        oss?.setPushStateListener(NewOssListener(stsToken, this@OrderUploadVoucherActivity))

    }


    /**
     * 上传数据
     */
    fun putSecondData() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        val url: String
        // The seller's voucher goes to step 3 keyed by collection_id, the buyer's to step 2 keyed
        // by order_no. Both send the images list as gathered.
        if (isRelease) {
            params["collection_id"] = collectionId
            params["images"] = images//图片路径
            url = "https://shop.example/api/v1/order/steps/3"
        } else {
            params["order_no"] = orderId
            params["images"] = images
            url = "https://shop.example/api/v1/order/steps/2"
        }

        val body = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<OederTowBean>>(url)     //请求方式和请求url
            .tag(this)                       //请求的 tag, 主要用于取消对应的请求
            .upRequestBody(body)
            .execute(PutSecondDataCallback(this))
    }

    /**
     * 确认收货
     */
    private fun putConfirmReceipt() {

        if (!NetworkUtils.isAvailable()) {
            return
        }
        val params = HashMap<String, Any>()
        // Confirming receipt always uses order_no, which on the release side holds the loaded
        // order's number.
        params["order_no"] = orderId
        val body = CommonUtil.postRaw(params)
        // Receipt confirmation is step 4 of the order endpoints; the response is handled by
        // PutConfirmReceiptCallback.
        OkGo.post<BaseResponse<String>>("https://shop.example/api/v1/order/steps/4")     //请求方式和请求url
            .tag(this)                       //请求的 tag, 主要用于取消对应的请求
            .upRequestBody(body)
            .execute(PutConfirmReceiptCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep this screen alive and keep writing to its views.
        timer?.cancel()
    }


}
