/*
 * Shows one VIP collectible order and moves it through its steps, in two modes chosen by the
 * isRelease extra: the buyer mode loads the order by order number, and the seller (release) mode
 * loads it by collection id. onCreate reads the extras, wires the views, asks for an upload token
 * through getToken and loads the order with initData. The loaded OrderDataBase is drawn by the
 * set*Date methods, which switch panel visibility by the order's step and start a CountDownTimer.
 * Actions post to order endpoints through OkGo with this activity as tag. Seller voucher images go
 * to OSS once getTokenSuccess has built the OssManager.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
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
import com.raldavel.shucang.bean.ShopVipPaymentBean
import com.raldavel.shucang.databinding.ActivityOrderUploadVoucherVipBinding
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

class OrderUploadVoucherVipActivity : BaseActivity(), TokenView {

    /**
     * Codes sent as pay_type by paymentVipShop and matched against the order's pay_type when the
     * order is drawn; any other value leaves the payment text as it was.
     */
    private val WEICAHR_PAYTAPE = 5                                   //微信
    private val ALIPAY_PAYTAPE = 2                                    //支付宝
    lateinit var binding: ActivityOrderUploadVoucherVipBinding
    /**
     * Passed to stepView.go in initView; nothing shown here changes it, so the header position
     * does not follow the loaded order's step.
     */
    var currentStep = 1
    /**
     * Image names sent by putSecondData; showUpDialog clears it before each upload batch.
     */
    val images: MutableList<String> = ArrayList()
    private val sellerAdapter = AppCollImageAdapter()
    /**
     * Copy of the order's givingCredentials that backs sellerAdapter; ImageBrowsingActivity gets
     * this same list with the tapped position, so it must stay in step with the adapter.
     */
    private val imagesSeller: MutableList<String> = ArrayList()
    /**
     * Inflated on first use, with no parent, as the empty view of sellerAdapter.
     */
    private val mEmptyView: View by lazy {
        layoutInflater.inflate(
            R.layout.loading_text_empty,
            null
        )
    }
    /**
     * Set by getTokenSuccess; null until the token request started in onCreate answers.
     */
    private var stsToken: STSTokenBean? = null
    /**
     * Built by newOss from the token; showUpDialog refuses uploads while it is null.
     */
    private var oss: OssManager? = null
    /**
     * Number of files in the last picked batch, set in showUpDialog before the pushes start.
     */
    var imageNub = 0
    /**
     * The last loaded order; read by the appeal button and by setPurchaseDate, which dereferences
     * it with !!, so it has to be assigned before that call.
     */
    var orderDate: OrderDataBase? = null


    /**
     * Defaults to WEICAHR_PAYTAPE (WeChat), so a pay request always carries a type
     * even if none is tapped.
     */
    private var payWeChatSelect: Int = WEICAHR_PAYTAPE

    val job: CompletableJob = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Main)

    /**
     * Sent as order_no by cancelOrder, paymentVipShop, closeComplaint and putConfirmReceipt, and
     * passed to PhoneDialog; empty when the extra is missing.
     */
    var orderId: String = ""
    private var collectionId: String = ""
    var timer: CountDownTimer? = null
    /**
     * Selects seller mode: it changes which endpoint initData queries, which refresh key
     * setOrderState posts and which views the countdown writes to.
     */
    var isRelease = false
    /**
     * Read once when the activity is created; compared with complaintUid to decide who may close
     * an appeal.
     */
    var userId = SharedPreferencesUtils.getUid()


    /**
     * The order of steps matters: the extras must be read before initView and initData, which
     * branch on isRelease, orderId and collectionId. The token request goes out before the order
     * load, and both answer asynchronously.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderUploadVoucherVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        orderId = intent.getStringExtra("orderId") ?: ""
        collectionId = intent.getStringExtra("collectionId") ?: ""
        isRelease = intent.getBooleanExtra("isRelease", false)
        initView()
        getToken(this, this)
        initData()
    }


    /**
     * Builds the five-step header, hooks up the buttons and makes pull-to-refresh rerun initData;
     * load-more is off because the page shows a single order.
     */
    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "订单详情")
        var list = mutableListOf<String>()
        list.add("买家<br>填写信息")
        list.add("买家<br>待支付")
        list.add("卖家转赠<br>上传凭证")
        list.add("买家<br>确认收货")
        list.add("交易完成")
        // The count comes from the same list as the labels, so the two cannot disagree.
        binding.orderTop.stepView.stepsNumber = list.size
        binding.orderTop.stepView.setSteps(list)
        binding.orderTop.stepView.go(currentStep, true)
        initDeClick()

        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            //刷新
            initData()
        }
    }

    /**
     * Registers every click handler through debounceClick and subscribes to purchase_vip_goods;
     * called once from initView.
     */
    private fun initDeClick() {
        binding.inclueSecondBottom.payText.debounceClick {
            paymentVipShop()
        }
        binding.inclueSecondBottom.cancelText.debounceClick {
            // Cancelling needs a confirmation dialog first; CancelOrderAction, built with this
            // activity, is its ok action.
            showCommonDialog(
                true,
                "提示",
                getString(R.string.cancel_order_tips),
                okColor = 0,
                cancelColor = 0,
                okClickListener = CancelOrderAction(this))
        }


        binding.inclueSecond.llWechat.debounceClick {
            setPayImage(WEICAHR_PAYTAPE)
        }
        binding.inclueSecond.llAlipay.debounceClick {
            setPayImage(ALIPAY_PAYTAPE)
        }
        // Copies the text as shown on screen, trimmed, so it matches what setInfordDate wrote
        // there.
        binding.inclueSecond.orderOnCopy.debounceClick {
            copyStr(binding.inclueSecond.vipOrderNumber.text.toString().trim())
        }
        binding.inclueSecond.addressOnCopy.debounceClick {
            copyStr(binding.inclueSecond.vipOrderAddress.text.toString().trim())
        }
        binding.inclueThird.transactionSever.debounceClick {
            ContactUsActivity.open(this)
        }

        // type 3 is treated as an appeal that is already open: only the user whose uid equals
        // complaintUid may close it, and anyone else gets a toast. Any other type opens a new
        // appeal for orderNo, which must then be non-null. Nothing happens before the order has
        // loaded.
        binding.inclueThird.appeal.debounceClick {
            orderDate?.let {
                if (it.type == 3) {
                    if (it.complaintInfo.complaintUid != null && it.complaintInfo.complaintUid == userId) {
                        closeAppealDialog()
                    } else {
                        ToastUtils.showShort(getString(R.string.close_appeal_tips))
                    }
                } else {
                    showAppealDialog(it.orderNo!!)
                }
            }
        }
        binding.inclueThirdBottom.contactBuyer.debounceClick {
            PhoneDialog.newInstance(orderId)?.show(supportFragmentManager)
        }

        binding.inclueThirdBottom.confirmReceipt.debounceClick {
            putConfirmReceipt()
        }
        // Only taps on the item view with id root open the browser, at the tapped index into
        // imagesSeller.
        sellerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.root) {
                ImageBrowsingActivity.open(this, imagesSeller, position)
            }
        }

        binding.inclueRelease.releaseBuyer.debounceClick {
            PhoneDialog.newInstance(orderId)?.show(supportFragmentManager)
        }

        binding.inclueRelease.upRelease.debounceClick {
            showUpDialog()
        }
        binding.imageService.debounceClick {
            WebViewActivity.open(this, "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/1")
        }


        // Bound to this activity's lifecycle; each event reruns setAppealState, which refreshes
        // both the order lists and this page.
        LiveEventBus.get("purchase_vip_goods", Boolean::class.java).observe(this) {
            setAppealState()
        }
    }


    //取消订单接口
    fun cancelOrder() {
        // Does nothing when offline; otherwise it posts order_no as a raw body and leaves the
        // outcome to CancelOrderCallback.
        if (!NetworkUtils.isAvailable())
            return
        var params = HashMap<String, Any>()
        params["order_no"] = orderId
        val requestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<Void?>>("https://shop.example/api/v1/order/cancel")
            .tag(this)
            .upRequestBody(requestBody)
            .execute(CancelOrderCallback(this))
    }

    //支付vip藏品信息步骤2
    private fun paymentVipShop() {
        // Asks for payment with whatever pay type setPayImage last stored, or the default when
        // none was tapped; does nothing when offline.
        if (!NetworkUtils.isAvailable())
            return
        var params = HashMap<String, Any>()
        params["order_no"] = orderId
        params["pay_type"] = payWeChatSelect
        val requestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<ShopVipPaymentBean?>>("https://shop.example/api/v1/order/vip/steps/2")
            .tag(this)
            .upRequestBody(requestBody)
            .execute(PaymentVipShopCallback(this))
    }


    /**
     * 设置支付方式选中
     */
    private fun setPayImage(payType: Int) {
        // Any code other than WEICAHR_PAYTAPE marks the second option as selected, so only the two
        // declared codes give a matching display.
        payWeChatSelect = payType
        if (payType == WEICAHR_PAYTAPE) {
            binding.inclueSecond.wechatSelect.setImageResource(R.mipmap.checkbox_select_of)
            binding.inclueSecond.alipaySelect.setImageResource(R.mipmap.checkbox_select_no)
        } else {
            binding.inclueSecond.wechatSelect.setImageResource(R.mipmap.checkbox_select_no)
            binding.inclueSecond.alipaySelect.setImageResource(R.mipmap.checkbox_select_of)
        }
    }


    /**
     * The ok action runs closeComplaint only after the user accepts.
     */
    private fun closeAppealDialog() {
        showCommonDialog(
            true,
            "",
            getString(R.string.confirm_close_appeal),
            okColor = 0,
            cancelColor = 0,
            okClickListener = { closeComplaint() })
    }

    private fun closeComplaint() {
        // Posts order_no to the complaint-close endpoint; does nothing when offline.
        if (!NetworkUtils.isAvailable())
            return
        var params = HashMap<String, Any>()
        params["order_no"] = orderId
        val requestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<ComplaintOkBean?>>("https://shop.example/api/v1/complaint/close")
            .tag(this)
            .upRequestBody(requestBody)
            .execute(VipCloseComplaintCallback(this))
    }

    /**
     * Used after any appeal change: it posts the list-refresh event first, then reloads this
     * order.
     */
    fun setAppealState() {
        setOrderState()
        initData()
    }

    /**
     * Release lists and purchase lists listen on different keys, so the key follows isRelease.
     */
    private fun setOrderState() {
        if (isRelease)
            LiveEventBus.get("order_refresh_release_list", Boolean::class.java).post(true)
        else
            LiveEventBus.get("order_refresh_list", Boolean::class.java).post(true)
    }


    private fun showAppealDialog(order_no: String) {
        // The dialog is dismissed on every click result, but the page refreshes only when
        // isSuccess is true.
        val dialog = AppealDialog.newInstance(order_no, isRelease)
        dialog?.onClickListener(object : AppealDialog.OnClickListener {
            override fun onClick(isSuccess: Boolean) {
                if (isSuccess) {
                    setAppealState()
                }
                dialog?.dismiss()
            }
        })
        dialog?.show(supportFragmentManager)
    }


    private fun initData() {
        // Does nothing when offline, so a pull-to-refresh then sends no request. Seller mode asks
        // the trading endpoint by collection_id, buyer mode asks the order endpoint by order_no;
        // the answer goes to VipInitDataCallback.
        if (!NetworkUtils.isAvailable())
            return
        val params = HashMap<String, String>()
        var link=""
        if (isRelease) {
            params["collection_id"] = collectionId
            link= "https://shop.example/api/v1/user/trading"
        } else {
            params["order_no"] = orderId
            link= "https://shop.example/api/v1/user/order"
        }
        OkGo.get<BaseResponse<OrderDataBase?>>(link)
            .tag(this)
            .params(params)
            .execute(VipInitDataCallback(this))
    }


    /**
     * 设置转赠数据
     */
    fun setReleaseDate(orderData: OrderDataBase) {
        // Hides every step panel and shows the pay-method rows first, then each step case turns on
        // only its own panels, so drawing again after a reload starts from the same base. Steps
        // other than 0, 2, 3, 4 and 5 leave everything hidden.
        binding.inclueSecondBottom.root.visibility = View.GONE
        binding.inclueSecond.tvTips.visibility = View.GONE
        binding.inclueSecond.llPayment.visibility = View.GONE
        binding.inclueThirdBottom.root.visibility = View.GONE
        binding.inclueRelease.root.visibility = View.GONE
        binding.inclueThird.root.visibility = View.GONE
        binding.tips.visibility = View.GONE
        binding.inclueSecond.vipOrderPayTips.visibility = View.VISIBLE
        binding.inclueSecond.vipOrderPay.visibility = View.VISIBLE

        when (orderData?.step) {
            0 -> {
                //暂未生成订单
                setBottomTips("暂未生成订单")
            }
            2 -> {
                //待支付
                binding.inclueThird.root.visibility = View.GONE
                // expiration is in seconds and currentTimeMillis in milliseconds, hence the factor
                // 1000. Example: an expiration 600 s after now gives 600000, a ten-minute
                // countdown. A time already past gives a negative length, and Android's
                // CountDownTimer then calls onFinish as soon as it starts.
                setDownTime(orderData?.expiration!! * 1000L - System.currentTimeMillis(), true)
                binding.inclueSecond.vipOrderType.text = "待支付"
                binding.inclueSecond.vipOrderPayTips.visibility = View.GONE
                binding.inclueSecond.vipOrderPay.visibility = View.GONE
            }
            3 -> {
                //已支付
                binding.inclueThird.root.visibility = View.VISIBLE
                binding.inclueRelease.root.visibility = View.VISIBLE
                binding.inclueRelease.releaseTips.text = "买家已支付，请您尽快上传转增凭证"
                binding.inclueSecond.vipOrderType.text = "已支付"
                if (orderData.pay_type == WEICAHR_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "微信"
                } else if (orderData.pay_type == ALIPAY_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "支付宝"
                }
            }
            4 -> {
                //待确认收货
                binding.inclueRelease.root.visibility = View.VISIBLE
                binding.inclueRelease.upRelease.visibility = View.GONE
                binding.inclueThird.root.visibility = View.VISIBLE
                binding.inclueSecond.vipOrderType.text = "待确认收货"
                // type 3 stops the countdown and shows the appeal tip in place of the auto-confirm
                // time.
                if (orderData.type == 3) {
                    timer?.cancel()
                    binding.inclueRelease.releaseTips.text = getString(R.string.order_appeal_tips)
                } else {
                    setDownTime(orderData.expiration * 1000L - System.currentTimeMillis(), false)
                }
                if (orderData.pay_type == WEICAHR_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "微信"
                } else if (orderData.pay_type == ALIPAY_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "支付宝"
                }
            }
            5 -> {
                //已完成
                binding.inclueThird.root.visibility = View.VISIBLE
                // The appeal entry is hidden once the order is complete.
                binding.inclueThird.appeal.visibility = View.GONE
                binding.inclueSecond.vipOrderType.text = "已完成"
                setBottomTips("当前订单已完成，无法操作")
                if (orderData.pay_type == WEICAHR_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "微信"
                } else if (orderData.pay_type == ALIPAY_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "支付宝"
                }
            }
            else -> {

            }
        }
    }


    /**
     * 设置购买VIP数据
     */
    fun setPurchaseDate(orderData: OrderDataBase) {
        // The when reads the field orderDate, which must be non-null, while the branches read the
        // parameter. Step 2 shows the payment bar and a notice dialog. Every step of 3 or more
        // shows the receipt bar. Steps below 2 change only the three panels hidden at the top.
        binding.inclueRelease.root.visibility = View.GONE
        binding.inclueThird.root.visibility = View.GONE
        binding.tips.visibility = View.GONE
        when (orderDate!!.step) {
            2 -> {
                binding.inclueSecond.vipOrderType.text = "待支付"
                binding.inclueSecondBottom.root.visibility = View.VISIBLE
                binding.inclueSecond.tvTips.visibility = View.VISIBLE
                binding.inclueThird.root.visibility = View.GONE
                binding.inclueThirdBottom.root.visibility = View.GONE
                setDownTime(orderData?.expiration!! * 1000L - System.currentTimeMillis(), true)
                // Shown each time a step-2 order is drawn, so every reload at this step shows the
                // notice again.
                showDialog()
                binding.inclueSecond.vipOrderPayTips.visibility = View.GONE
                binding.inclueSecond.vipOrderPay.visibility = View.GONE
            }
            in 3..Int.MAX_VALUE -> {
                binding.inclueSecondBottom.root.visibility = View.GONE
                binding.inclueSecond.tvTips.visibility = View.GONE
                binding.inclueSecond.llPayment.visibility = View.GONE
                binding.inclueThird.root.visibility = View.VISIBLE
                binding.inclueThirdBottom.root.visibility = View.VISIBLE

                // Step 5 and higher also reach this branch but match neither test, so they only
                // get the shared pay-method settings below.
                if (orderData?.step == 3) {
                    // Both isClickable and the background are switched, so the button looks and
                    // acts disabled until step 4.
                    binding.inclueThirdBottom.confirmReceipt.isClickable = false
                    binding.inclueThirdBottom.confirmReceipt.background =
                        getDrawable(R.drawable.bg_button_unchecked)
                    binding.inclueSecond.vipOrderType.text = "已支付"
                } else if (orderData?.step == 4) {
                    binding.inclueSecond.vipOrderType.text = "待确认收货"
                    if (orderData.type == 3) {
                        timer?.cancel()
                        binding.inclueThirdBottom.voucherTips.text =
                            getString(R.string.order_appeal_tips)
                        // Replaces the status text set just above while an appeal is open.
                        binding.inclueSecond.vipOrderType.text = "申诉中"
                    } else {
                        setDownTime(orderData.expiration * 1000L - System.currentTimeMillis(), false)
                        binding.inclueThirdBottom.confirmReceipt.isClickable = true
                        binding.inclueThirdBottom.confirmReceipt.background =
                            getDrawable(R.drawable.bg_button_select)
                    }
                }
                binding.inclueSecond.vipOrderPayTips.visibility = View.VISIBLE
                binding.inclueSecond.vipOrderPay.visibility = View.VISIBLE
                if (orderData.pay_type == WEICAHR_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "微信"
                } else if (orderData.pay_type == ALIPAY_PAYTAPE) {
                    binding.inclueSecond.vipOrderPay.text = "支付宝"
                }
            }

        }

    }

    private fun showDialog() {
        TipsBackgroundDialog.newInstance(getString(R.string.order_vip_down_tips))
            ?.show(supportFragmentManager)
    }

    /**
     * 设置藏品数据
     */
    fun setCollectionDate(orderDate: OrderDataBase?) {
        // The parameter has the same name as the field and must be non-null. The cover loads only
        // when present. tvChannel and tvTime are nullable bindings, so their text is set only in
        // layouts that contain those views.
        orderDate!!.let { it ->
            if (it.cover != null) {
                GlideUtils.loadImage(this@OrderUploadVoucherVipActivity, binding.orderTop.collImage, it.cover)
            }
            binding.orderTop.collName.text = it.title
            binding.orderTop.tvPrice.text = pointToYuan(it.price)
            binding.orderTop.tvChannel?.text = it.platform
            binding.orderTop.tvTime?.text =
                CommonUtil.timeStamp2Date(it.createTime.toString(), null)
        }
    }

    /**
     * Fills the order info block and the pay bar's price; both prices pass through pointToYuan, so
     * the two show the same amount.
     */
    fun setInfordDate(orderData: OrderDataBase) {
        binding.inclueSecond.vipOrderNumber.text = orderData.orderNo ?: ""
        binding.inclueSecond.vipOrderTime.text =
            CommonUtil.timeStamp2Date(orderData.createTime.toString(), null)
        binding.inclueSecond.vipOrderPrice.setPrice(pointToYuan(orderData.price))
        binding.inclueSecond.vipOrderAddress.text = orderData.blockchain ?: ""
        binding.inclueSecondBottom.priceText.setPrice(pointToYuan(orderData.price))
    }


    /**
     * Runs one shared timer. isMinHour picks the payment-deadline wording, and otherwise the
     * receipt-deadline wording is used; isRelease picks which views receive the text.
     */
    private fun setDownTime(endTime: Long, isMinHour: Boolean) {
        // Cancelling first stops an earlier timer from writing old text after a reload.
        timer?.cancel()
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into parts. Example: 90061000 ms gives days 1, hours
                // 25-24=1, minutes 1501-1440-60=1 and seconds 90061-86400-3600-60=1. Days are left
                // out of strTime, so here only hours, minutes and seconds of 1 are shown.
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)
                val hours = millisUntilFinished / (1000 * 60 * 60) - days * 24
                val minutes = (millisUntilFinished / (1000 * 60) - days * 24 * 60 - hours * 60)
                val second =
                    (millisUntilFinished / 1000) - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60
                val strTime =
                    "${getFriendlyTime(hours.toInt())}:${getFriendlyTime(minutes.toInt())}:${
                        getFriendlyTime(second.toInt())
                    }"
                if (isRelease) {
                    if (isMinHour) {
                        setBottomTips(getString(R.string.countdown_release_vip_tips, strTime))
                    } else {
                        binding.inclueRelease.releaseTips.text =
                            getString(R.string.countdown_receiving_tips, strTime)
                    }
                } else {
                    if (isMinHour) {
                        binding.inclueSecondBottom.countdownPrompt.text =
                            getString(R.string.countdown_prompt_vip_tips, strTime)
                    } else {
                        binding.inclueThirdBottom.voucherTips.text =
                            getString(R.string.countdown_receiving_tips, strTime)
                    }
                }
            }

            // Seller mode replaces the bottom panels with a final tip. In buyer mode the payment
            // deadline greys the prompt and disables the pay button, while the receipt deadline
            // ends in a final tip.
            override fun onFinish() {
                if (isRelease) {
                    if (isMinHour) {
                        setBottomTips("当前订单未支付，自动取消")
                    } else {
                        setBottomTips("当前订单已自动确认收货，无法操作")
                    }
                } else {
                    if (isMinHour) {
                        binding.inclueSecondBottom.countdownPrompt.setTextColor(
                            ContextCompat.getColor(
                                this@OrderUploadVoucherVipActivity,
                                R.color.gray_999
                            )
                        )
                        binding.inclueSecondBottom.countdownPrompt.text =
                            getString(R.string.automatic_cancellation)
                        binding.inclueSecondBottom.payText.background =
                            getDrawable(R.drawable.button_shape_pressed)
                        binding.inclueSecondBottom.payText.isClickable = false
                    } else {
                        setBottomTips("当前订单已自动确认收货，无法操作")
                    }
                }
            }
        }
        timer!!.start()
    }


    /**
     * Hides all three bottom action panels and shows one text line instead, which leaves no action
     * buttons at the bottom.
     */
    fun setBottomTips(strTips: String) {
        binding.inclueThirdBottom.root.visibility = View.GONE
        binding.inclueSecondBottom.root.visibility = View.GONE
        binding.inclueRelease.root.visibility = View.GONE
        binding.tips.visibility = View.VISIBLE
        binding.tips.text = strTips
    }


    /**
     * 转赠第三步
     */
    fun initImageList(orderData: OrderDataBase) {
        // Attaches the adapter and the horizontal layout on each call, then replaces imagesSeller
        // with givingCredentials and hands that list to the adapter; when the list is empty,
        // mEmptyView shows.
        sellerAdapter.setEmptyView(mEmptyView)
        binding.inclueThird.sellerRecycler.layoutManager = LinearLayoutManager(
            this@OrderUploadVoucherVipActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.inclueThird.sellerRecycler.adapter = sellerAdapter
        binding.inclueThird.sellerRecycler.isNestedScrollingEnabled = false
        imagesSeller.clear()
        imagesSeller.addAll(orderData.givingCredentials)
        sellerAdapter.setList(imagesSeller)
    }





    /**
     * 弹窗上传图片
     */
    private fun showUpDialog() {
        // isRelease is passed to the dialog. Each picked file gets an object name made from
        // Hack.MD5 of Hack.UUID plus the extension Hack.getExtensionName gives for its file name,
        // and oss.push sends it from the file's realPath to the client built in newOss.
        val dialog = UploadImageDialog.newInstance(isRelease)
        dialog?.show(supportFragmentManager)
        dialog?.onClickListener(object : UploadImageDialog.OnClickListener {
            override fun onClick(result: ArrayList<LocalMedia>) {
                // Until the upload token has arrived there is no OSS client: the pick is refused
                // as a failed upload.
                if (oss == null) {
                    ToastUtils.showShort(R.string.image_up_tipc)
                    return
                }
                // The previous batch's names are dropped and imageNub takes the batch size before
                // any push starts; the wait dialog covers the whole batch.
                images.clear()
                imageNub = result.size
                showWaitDialog()
                for (item in result) {
                    val imageName = Hack.MD5(Hack.UUID())
                        .toString() + "." + Hack.getExtensionName(item?.fileName)
                    oss?.push(imageName, item?.realPath)
                }
            }
        })
    }


    /**
     * Keeps the token and builds the OSS client from it; each new token replaces the previous
     * client.
     */
    override fun getTokenSuccess(stsTokenBean: STSTokenBean) {
        this.stsToken = stsTokenBean
        newOss(stsTokenBean)
    }


    /**
     * Hands the token's bucket, keys, endpoint, directory and domain to OssManager; the push
     * listener gets the same token and this activity.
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
        oss?.setPushStateListener(NewOssPushListener(stsToken, this))
    }


    /**
     * 转赠第二步
     */
    fun putSecondData() {
        // In seller mode it sends collection_id and the images list to the step-3 endpoint, with
        // the answer going to VipPutSecondDataCallback; does nothing when offline.
        if (!NetworkUtils.isAvailable())
            return
        var link = ""
        val params = HashMap<String, Any>()
        if (isRelease) {
            params["collection_id"] = collectionId
            params["images"] = images
            link="https://shop.example/api/v1/order/steps/3"
        }
        val requestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<OederTowBean?>>(link)
            .tag(this)
            .upRequestBody(requestBody)
            .execute(VipPutSecondDataCallback(this))
    }




    /**
     * 确认收货接口
     */
    private fun putConfirmReceipt() {
        // Posts order_no to the step-4 endpoint to confirm receipt; the answer goes to
        // VipPutConfirmReceiptCallback, and nothing is sent when offline.
        if (!NetworkUtils.isAvailable())
            return
        val params = HashMap<String, Any>()
        params["order_no"] = orderId
        val requestBody = CommonUtil.postRaw(params)
        OkGo.post<BaseResponse<String?>>("https://shop.example/api/v1/order/steps/4")
            .tag(this)
            .upRequestBody(requestBody)
            .execute(VipPutConfirmReceiptCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown would otherwise keep this screen alive and keep writing to its views.
        timer?.cancel()
    }

    companion object {
        /**
         * Buyer entry: does nothing unless isLogin passes; isRelease keeps its default of false,
         * so the page loads by order number.
         */
        fun open(context: Context, orderId: String) {
            if (!isLogin(context)) {
                return
            }
            val intent = Intent(context, OrderUploadVoucherVipActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        /**
         * Seller entry: only collectionId is set; orderId is taken from the order once it loads.
         */
        fun open(context: Context, collectionId: String, isRelease: Boolean) {
            if (!isLogin(context)) {
                return
            }
            val intent = Intent(context, OrderUploadVoucherVipActivity::class.java)
            intent.putExtra("collectionId", collectionId)
            intent.putExtra("isRelease", isRelease)
            context.startActivity(intent)
        }
    }
}
