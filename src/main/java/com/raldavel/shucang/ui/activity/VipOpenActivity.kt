/*
 * Shows a VIP purchase screen: it fills the header from stored profile values, loads the VIP plans
 * into a three-column grid, and lets the user pick one plan and a payment channel. Picking a plan
 * flags exactly one entry in listVips, records its goods id and shows its prices, and the adapter
 * is then given the same list again. Confirming the dialog places an order, and the two
 * PaymentView callbacks then run in turn: getPaymentOrder stores the order and requests a payment
 * address by transaction id, and getPaymentAddress opens a web payment page. Shop info is fetched
 * at start and again on each "open_vip_shop" event, and it rewrites the VIP status and expiry
 * text.
 */
package com.raldavel.shucang.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.PaymentView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.PurchaseVipBean
import com.raldavel.shucang.bean.PurchaseVipPayBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.bean.VipPricerBean
import com.raldavel.shucang.callback.JsonCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityVipOpenBinding
import com.raldavel.shucang.dialog.VipTipsDialog
import com.raldavel.shucang.presenter.getPaymentAddressData
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.presenter.setPaymentOrder
import com.raldavel.shucang.ui.adapter.VipOpenAdapter
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.utils.getGridItemDecoration
import com.raldavel.shucang.utils.pointToYuan

/**
 * Implements both view interfaces so the presenter functions it passes itself to can call back
 * into it with their results.
 */
class VipOpenActivity : BaseActivity(),PaymentView, ShopInforView {
    private lateinit var binding: ActivityVipOpenBinding
    private var vipAdapter: VipOpenAdapter? = null

    private var purchaseVipBean: PurchaseVipBean? = null
    private var purchaseVipPayBean: PurchaseVipPayBean? = null
    /**
     * Mirrors the agreement checkbox, which updates it in initView.
     */
    private var isSelectAgreement = false

    /**
     * These two codes are the only values payWeChatSelect takes, and its current value is sent to
     * setPaymentOrder as the payment channel.
     */
    private val WEICAHR_PAYTAPE = 5
    private val ALIPAY_PAYTAPE = 2
    /**
     * Starts on the WeChat code, which matches the check images that setPayImage shows for it.
     */
    private var payWeChatSelect = WEICAHR_PAYTAPE
    /**
     * Stays 0 until a plan is selected, because only setSelectMoney assigns it.
     */
    private var goods_id = 0
    private val listVips: MutableList<VipPricerBean> = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVipOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initView runs before the two requests so the binding and adapter already exist when
        // their callbacks fire.
        initView()
        getShopInfor(this,this)
        getShopList()
    }

    private fun getShopList() {

        // When offline, it returns without any message, so the list and the grid stay empty.
        if (!NetworkUtils.isAvailable()) {
            return
        }
        // tag(this) groups the request under this activity, and with page 1 and size 10 at most
        // ten plans are requested.
        OkGo.get<BaseResponse<List<VipPricerBean>>>("http://passport.example/webapi/v1/vip/list")
            .tag(this)
            .params("page", 1)
            .params("size", 10)
            .execute(object : JsonCallback<BaseResponse<List<VipPricerBean>>>(){
                override fun onSuccess(response: Response<BaseResponse<List<VipPricerBean>>>) {
                    // A missing body or data keeps the list already shown.
                    if (response.body() == null || response.body().data == null) {
                        return;
                    }
                    listVips.clear()
                    listVips.addAll(response.body().data)
                    // Selects the first plan before handing the list to the adapter, so the first
                    // cell is drawn as selected and goods_id holds a real value.
                    setSelectMoney(0)
                    vipAdapter?.setList(listVips)
                }

                override fun onError(response: Response<BaseResponse<List<VipPricerBean>>>) {
                    super.onError(response)
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    private fun initView() {
        setBarColor(binding.title)
        setTitle(binding.title, "开通VIP")
        val views = arrayOf(
            binding.llWechat,
            binding.llAlipay,
            binding.openVip,
            binding.openAgreement
        )
        initViewsClickListener(*views)
        initMoneyView()
        binding.vipSelect.setOnCheckedChangeListener { buttonView, isChecked ->
            isSelectAgreement=isChecked

        }
    }

    /**
     * The caller must pass an index below listVips.size. For example, with three plans and select
     * = 1, every flag is cleared, only index 1 is flagged, and goods_id and both price views take
     * that plan's values after pointToYuan converts them.
     */
    private fun setSelectMoney(select: Int) {
        if (listVips.size > 0) {
            for (i in listVips.indices) {
                listVips.get(i).isSelect = false
            }
        }
        // An empty list still gets its flags cleared by the loop above, but nothing is indexed and
        // the price views are left unchanged.
        if (listVips.size==0){
            return
        }
        listVips.get(select).isSelect = true
        goods_id = listVips.get(select).goodsId
        binding.totalPrice.setPrice(pointToYuan(listVips.get(select).price))
        binding.originalPrice.setPrice(
            pointToYuan(listVips.get(select).originPrice),
            0.7f,
            0,
            1,
            true
        )
    }
    @SuppressLint("SetTextI18n")
    private fun initMoneyView() {
        val context: Context = this
        GlideUtils.loadImage(context, binding.headPortrait, SharedPreferencesUtils.getHeadImgurl())
        binding.vipName.text = SharedPreferencesUtils.getNickName()
        // This status comes from the stored level and is temporary, because getShopInforSuccess
        // overwrites it once shop info arrives.
        if (SharedPreferencesUtils.getAppVipLevel() == 0) {
            binding.vipNameTips.text ="当前未开通VIP会员"
        } else {
            binding.vipNameTips.text = "已开通VIP"
        }
        vipAdapter = VipOpenAdapter()
        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 3))
        binding.recyclerView.addItemDecoration(getGridItemDecoration(10, false))
        binding.recyclerView.setAdapter(vipAdapter)
        // Only clicks on the item's root view change the selection, and resetting the same list
        // makes the adapter redraw the changed flags.
        vipAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.root) {
                setSelectMoney(position)
                vipAdapter?.setList(listVips)
            }
        }
        // The observer is bound to this activity's lifecycle, so each "open_vip_shop" event
        // requests shop info again only while the screen is alive.
        LiveEventBus.get("open_vip_shop", Boolean::class.java).observe(this,androidx.lifecycle.Observer {
            getShopInfor(this,this)
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.ll_wechat -> {
                setPayImage(WEICAHR_PAYTAPE)
            }
            R.id.ll_alipay -> {
                setPayImage(ALIPAY_PAYTAPE)
            }
            R.id.openVip -> {
                showVipDialgo()
            }
            R.id.open_agreement -> {
                HtmlDataActivity.open(this, 2)
            }
        }
    }

    private fun showVipDialgo() {
        var dialog = VipTipsDialog.newInstance()
        dialog?.show(getSupportFragmentManager())
        dialog?.onClickListener(object : VipTipsDialog.OnClickListener {
            override fun onClick() {
                // The order is placed with a zero cash price, the current channel code and the
                // selected goods id.
                val cashPrice=0L
                setPaymentOrder(this@VipOpenActivity,this@VipOpenActivity,payWeChatSelect,2,cashPrice, goods_id)
            }
        })
    }

    /**
     * Stores the order first, because getPaymentAddress reads its transaction id when the address
     * arrives.
     */
    override fun getPaymentOrder(payOrderBean: PurchaseVipBean) {
        purchaseVipBean = payOrderBean
        getPaymentAddressData(this,this,payOrderBean.transaction_id)
    }

    override fun getPaymentAddress(payOrderBean: PurchaseVipPayBean) {
        purchaseVipPayBean=payOrderBean
        // The payment page opens only if an order was stored, and access is forced non-null, so a
        // null access throws here.
        purchaseVipBean?.let {
            PaymentWebActivity.open(this,purchaseVipPayBean?.access!!,"充值VIP",it.transaction_id,2)
        }

    }


    /**
     * Records the channel and checks exactly one of the two images, so the icons always match
     * payWeChatSelect.
     */
    private fun setPayImage(pay_type: Int) {
        payWeChatSelect = pay_type
        if (pay_type == WEICAHR_PAYTAPE) {
            binding.wechatSelect.setImageResource(R.mipmap.checkbox_select_of)
            binding.alipaySelect.setImageResource(R.mipmap.checkbox_select_no)
        } else {
            binding.wechatSelect.setImageResource(R.mipmap.checkbox_select_no)
            binding.alipaySelect.setImageResource(R.mipmap.checkbox_select_of)
        }
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, VipOpenActivity::class.java))
        }
    }

    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        // A vip_type of 0 shows the not-opened text and hides the expiry line. Any other value
        // formats vip_expiration_time with CommonUtil.timeStamp2Date into a year-month-day date
        // and shows it.
        if (shopInfor.vip_type == 0) {
            binding.vipNameTips.text = "当前未开通VIP会员"
            binding.vipTime.visibility = View.GONE
        } else {
            binding.vipNameTips.text = "已开通VIP"
            binding.vipTime.text = "会员将于" + CommonUtil.timeStamp2Date(
                shopInfor.vip_expiration_time.toString(),
                "yyyy年MM月dd日"
            ) + "到期"
            binding.vipTime.visibility = View.VISIBLE
        }
    }
}
