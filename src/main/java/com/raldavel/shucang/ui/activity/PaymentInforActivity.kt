/*
 * Shows a form for bank payment details. It fills the form from data that getBankInfroData
 * delivers through the BankInforView callback, and on confirm it validates the inputs and posts
 * them as a raw body with OkGo. onCreate reads the apply flag and wires the confirm button, then
 * starts the fetch, and getBankInfor stores the bean and copies it into the inputs. isInputValid
 * snapshots the trimmed texts into the ad* fields that postPaymentData reads, so validation must
 * come first. On success, the apply flag decides between removing this activity through
 * ActivityCollector and opening a success screen.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.Interface.BankInforView
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.PaymantInforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityPaymentInforBinding
import com.raldavel.shucang.presenter.getBankInfroData
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.debounceClick
import java.util.HashMap
import java.util.Objects

class PaymentInforActivity : BaseActivity(), BankInforView {
    private lateinit var binding: ActivityPaymentInforBinding

    /**
     * These fields are written only by isInputValid and read by postPaymentData, so they hold the
     * values from the latest validation.
     */
    private var adBank: String? = null
    private var adPayee: String? = null
    private var adBankCard: String? = null
    private var adBankOpen: String? = null
    private var adAlipay: String? = null

    private var paymentBean: PaymantInforBean? = null
    var isApply = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentInforBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setBarColor(binding.root)
        // A missing extra gives false, so the normal update flow applies unless a caller asks for
        // apply mode.
        isApply = intent.getBooleanExtra(KEY_IS_APPLY, false)

        initView()
        // This runs after binding is assigned because the result callback writes into
        // binding.infor views.
        getBankInfroData(this, this)
    }

    override fun getBankInfor(resultsBean: PaymantInforBean) {
        paymentBean = resultsBean
        setDateView()
    }

    private fun setDateView() {
        binding.infor.adBank.setText(paymentBean?.bank)
        binding.infor.adPayee.setText(paymentBean?.payee)
        binding.infor.adBankCard.setText(paymentBean?.bankCard)
        // The bean's openingBank fills the adDeposit input, which isInputValid later reads back as
        // adBankOpen.
        binding.infor.adDeposit.setText(paymentBean?.openingBank)
        binding.infor.alipayAccount.setText(paymentBean?.alipay)
    }

    private fun initView() {
        setTitle(binding.title, "收款信息")

        binding.confirm.debounceClick {
            // A failed check has already shown its own toast, so the click just stops here and
            // nothing is sent.
            if (!isInputValid()) {
                return@debounceClick
            }
            postPaymentData()
        }
    }

    /**
     * 提交收款信息到服务器
     */
    private fun postPaymentData() {
        if (!NetworkUtils.isAvailable()) {
            return
        }
        // The non-null assertions rely on isInputValid having just assigned these fields from the
        // inputs. Calling this without that check first would throw.
        val map = HashMap<String, Any>()
        map["bank"] = adBank!!
        map["bank_card"] = adBankCard!!
        map["payee"] = adPayee!!
        map["opening_bank"] = adBankOpen!!
        // Alipay is optional, and its key is sent only when the trimmed input is non-empty, so an
        // input of "  " trims to "" and is left out.
        if (adAlipay != null && adAlipay?.isNotEmpty() == true) {
            map["alipay"] = adAlipay!!
        }
        val body = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<Objects>>("https://shop.example/api/v1/user/payment/account/put")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<Objects>>(this@PaymentInforActivity){
                override fun onSuccess(response: Response<BaseResponse<Objects>>) {
                    // This guard skips navigation when the response arrives after the activity has
                    // begun closing.
                    if(!isFinishing&&!isDestroyed){
                        if (isApply) {
                            ActivityCollector.removeActivity(this@PaymentInforActivity)
                        } else {
                            SuccessTipsActivity.open(this@PaymentInforActivity, "更新成功")
                        }
                    }
                }

                override fun onError(response: Response<BaseResponse<Objects>>) {
                    super.onError(response)
                    // The default handling in the super call runs first, then the response is
                    // passed to ResponseCodeUtils.
                    ResponseCodeUtils.handleError(response)
                }
            })
    }

    /**
     * 输入框判空
     */
    private fun isInputValid(): Boolean {
        // toString().trim() never yields null, so the isNullOrEmpty checks below only catch empty
        // or all-whitespace inputs.
        adBank = binding.infor.adBank.text.toString().trim()
        adPayee = binding.infor.adPayee.text.toString().trim()
        adBankCard = binding.infor.adBankCard.text.toString().trim()
        adBankOpen = binding.infor.adDeposit.text.toString().trim()
        adAlipay = binding.infor.alipayAccount.text.toString().trim()
        // Checks run in this order and stop at the first failure, so only one toast shows. For
        // example, with both bank and payee blank, only add_bank appears. Alipay is never checked.
        if (adBank.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_bank)
            return false
        }
        if (adPayee.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_payee)
            return false
        }
        if (adBankCard.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_bank_card)
            return false
        }
        if (adBankOpen.isNullOrEmpty()) {
            ToastUtils.showShort(R.string.add_bank_deposit)
            return false
        }
        return true
    }

    companion object{
        const val KEY_IS_APPLY = "key_is_apply"
        /**
         * A null isApply is stored as a null extra, and getBooleanExtra then reads it as false,
         * the same as the default.
         */
        fun open(context: Context, isApply:Boolean? = false){
            val intent = Intent(context, PaymentInforActivity::class.java).apply {
                putExtra(KEY_IS_APPLY,isApply)
            }
            context.startActivity(intent)
        }
    }
}
