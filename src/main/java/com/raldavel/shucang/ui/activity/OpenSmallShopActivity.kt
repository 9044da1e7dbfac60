/*
 * Lets the user choose a deposit amount (a preset or a custom value), a payment channel and
 * agreement consent, then starts a two-step payment. Tapping confirm calls setPaymentOrder. Its
 * getPaymentOrder callback stores the order and requests a payment address using the order's
 * transaction_id. The getPaymentAddress callback then opens PaymentWebActivity. The selected
 * amount, the pay type and the agreement flag are shared fields that the click handlers update and
 * the confirm handler reads.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.raldavel.shucang.Interface.PaymentView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.bean.OpenSmallMoneyBean
import com.raldavel.shucang.bean.PurchaseVipBean
import com.raldavel.shucang.bean.PurchaseVipPayBean
import com.raldavel.shucang.databinding.ActivityOpenSmallShopBinding
import com.raldavel.shucang.dialog.CustomMoneyDialog
import com.raldavel.shucang.presenter.getPaymentAddressData
import com.raldavel.shucang.presenter.setPaymentOrder
import com.raldavel.shucang.ui.adapter.OpenSmallAdapter
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.getGridItemDecoration
import com.raldavel.shucang.utils.yuanToPointInt

class OpenSmallShopActivity : BaseActivity(), PaymentView {
    private lateinit var purchaseVipBean: PurchaseVipBean
    private lateinit var purchaseVipPayBean: PurchaseVipPayBean
    private lateinit var binding: ActivityOpenSmallShopBinding
    /**
     * These are the two pay-type codes. setPayImage stores one of them in payWeChatSelect, and
     * that value is sent as the pay type of the order request.
     */
    private val WEICAHR_PAYTAPE = 5
    private val ALIPAY_PAYTAPE = 2
    private val openSmallAdapter = OpenSmallAdapter()
    private val openSmallMoneyBeans = mutableListOf<OpenSmallMoneyBean>()
    private var payWeChatSelect = WEICAHR_PAYTAPE
    private var isOpen = true
    private var isSelectAgreement = false
    private var money: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenSmallShopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(binding.root)
        // The extra defaults to false when it is absent, so launching without it shows the second
        // title.
        isOpen = intent.getBooleanExtra("isOpen", false)
        if(isOpen){
            setTitle(binding.title,"充值中心")
        }else{
            setTitle(binding.title,"开通小店")
        }
        initView()
        initClick()
    }
    private fun initClick(){
        // This draws the initial check marks for the default pay type before any click.
        setPayImage(payWeChatSelect)
        binding.llWechat.debounceClick {
            setPayImage(WEICAHR_PAYTAPE)
        }
        binding.llAlipay.debounceClick {
            setPayImage(ALIPAY_PAYTAPE)
        }
        binding.agreementSelect.setOnCheckedChangeListener { _, isChecked ->
            isSelectAgreement = isChecked
        }
        binding.tvConfirm.debounceClick {
            // The agreement is checked before the amount, so an unchecked box is reported even
            // when no amount is set. money!! holds because isNullOrEmpty returned false just
            // above.
            if(!isSelectAgreement){
                ToastUtils.showShort("请查看保证金服务协议！")
                return@debounceClick
            }
            if(money.isNullOrEmpty()){
                ToastUtils.showShort("请选择充值金额！")
                return@debounceClick
            }
            setPaymentOrder(this,this,payWeChatSelect,1,money!!.toDouble().yuanToPointInt(),0)
        }
        binding.openVip.debounceClick {
            VipOpenActivity.open(this)
        }
        binding.openAgreement.debounceClick {
            HtmlDataActivity.open(this,1)
        }
    }

    /**
     * This is the first callback of the payment chain. The order is kept so getPaymentAddress can
     * pass its transaction_id on.
     */
    override fun getPaymentOrder(payOrderBean: PurchaseVipBean) {
        this.purchaseVipBean = payOrderBean
        getPaymentAddressData(this,this,purchaseVipBean.transaction_id)
    }

    override fun getPaymentAddress(payOrderBean: PurchaseVipPayBean) {
       this.purchaseVipPayBean = payOrderBean
        // The guard means the payment page opens only after an order bean has been stored, so
        // reading transaction_id cannot hit an uninitialized lateinit.
        if(::purchaseVipBean.isInitialized){
            PaymentWebActivity.open(this, purchaseVipPayBean.access!!,"充值保证金", purchaseVipBean.transaction_id,1)
        }

    }

    /**
     * Any pay type other than WEICAHR_PAYTAPE falls into the else branch and marks the second row
     * as selected.
     */
    private fun setPayImage(payType:Int){
        payWeChatSelect = payType
        if(payType == WEICAHR_PAYTAPE){
            binding.wechatSelect.setImageResource(R.mipmap.checkbox_select_of)
            binding.alipaySelect.setImageResource(R.mipmap.checkbox_select_no)
        }else{
            binding.wechatSelect.setImageResource(R.mipmap.checkbox_select_no)
            binding.alipaySelect.setImageResource(R.mipmap.checkbox_select_of)
        }
    }
    private fun initView(){
        binding.topTips.text = HtmlCompat.fromHtml(getString(R.string.open_answer,getString(R.string.open_tips)),HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvRules.text = HtmlCompat.fromHtml(getString(R.string.open_shop_rules),HtmlCompat.FROM_HTML_MODE_COMPACT)
        // There are four entries in a four-column grid, so they form one row. The first entry is
        // preselected, and the last holds the custom-amount label until the user enters a value.
        openSmallMoneyBeans.add(OpenSmallMoneyBean("100", true))
        openSmallMoneyBeans.add(OpenSmallMoneyBean("500", false))
        openSmallMoneyBeans.add(OpenSmallMoneyBean("1000", false))
        openSmallMoneyBeans.add(OpenSmallMoneyBean(getString(R.string.custonm_money), false))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.addItemDecoration(getGridItemDecoration(10,false))
        binding.recyclerView.adapter = openSmallAdapter
        openSmallAdapter.setList(openSmallMoneyBeans)
        // This keeps money in step with the preselected first entry.
        money = openSmallMoneyBeans[0].money
        openSmallAdapter.setOnItemChildClickListener { _, _, position ->
            for (index in 0 until openSmallMoneyBeans.size) {
                openSmallMoneyBeans[index].setSelect(false)
            }
            openSmallMoneyBeans[position].setSelect(true)
            // The last entry is the custom amount
            if (position == openSmallMoneyBeans.size - 1) {
                val getMoney = openSmallMoneyBeans[position].money
                if (getMoney == getString(R.string.custonm_money)) {
                    showCustomMoneyDialog(position)
                } else {
                    showCustomMoneyDialog(position, getMoney)
                }
            } else {
                money = openSmallMoneyBeans[position].money
            }
            // Every entry's select flag may have changed, so the whole list is redrawn.
            openSmallAdapter.notifyDataSetChanged()
        }
    }

    private fun showCustomMoneyDialog(position: Int, putMoney: String? = null) {
        val dialog = CustomMoneyDialog.newInstance(putMoney)
        // When isShow is true, the typed amount becomes both the custom entry's label and money.
        // Otherwise the selection falls back to the first preset, so dismissing after having
        // picked 500 leaves 100 selected.
        dialog.onClickListener { money, isShow ->
            if (isShow) {
                for (index in 0 until openSmallMoneyBeans.size) {
                    openSmallMoneyBeans[index].setSelect(false)
                }
                openSmallMoneyBeans[position].setSelect(true)
                openSmallMoneyBeans[position].money = money
                this.money = money
                openSmallAdapter.notifyDataSetChanged()
            } else {
                for (index in 0 until openSmallMoneyBeans.size) {
                    openSmallMoneyBeans[index].setSelect(false)
                }
                openSmallMoneyBeans[0].setSelect(true)
                this.money = openSmallMoneyBeans[0].money
                openSmallAdapter.notifyDataSetChanged()
            }
        }
        dialog.show(supportFragmentManager)
    }

    override fun onRestart() {
        super.onRestart()
    }
    companion object {
        /**
         * The isOpen flag passed here is read in onCreate to choose the title.
         */
        fun open(context: Context, isOpen:Boolean) {
            val intent = Intent(context, OpenSmallShopActivity::class.java)
            intent.putExtra("isOpen",isOpen)
            context.startActivity(intent)
        }
    }
}
