/*
 * Lets the user apply to withdraw margin to the bank or Alipay details on file. On create it loads
 * the saved payment details and the shop figures. The payment callback either prompts the user to
 * add bank details or fills the read-only fields. The shop callback shows the refundable and
 * already-applied amounts and sets the limit currentMoney. On submit, isInputValid() reads the
 * fields and converts the amount into point units, and only then does cashApply() post them; a
 * successful post broadcasts a margin refresh and reloads the shop figures.
 */
package com.raldavel.shucang.ui.activity

import android.os.Bundle
import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.raldavel.shucang.R
import com.raldavel.shucang.Interface.BankInforView
import com.raldavel.shucang.Interface.ShopInforView
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.base.BaseResponse
import com.raldavel.shucang.bean.PaymantInforBean
import com.raldavel.shucang.bean.ShopInforBean
import com.raldavel.shucang.callback.DialogCallback
import com.raldavel.shucang.callback.ResponseCodeUtils
import com.raldavel.shucang.databinding.ActivityApplyRefundBinding
import com.raldavel.shucang.dialog.TipsBackgroundDialog
import com.raldavel.shucang.presenter.getBankInfroData
import com.raldavel.shucang.presenter.getShopInfor
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.NetworkUtils
import com.raldavel.shucang.utils.debounceClick
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.utils.yuanToPointInt

import java.text.DecimalFormat
import java.util.HashMap
import java.util.Objects

class ApplyRefundActivity : BaseActivity(), ShopInforView, BankInforView {
    private lateinit var binding: ActivityApplyRefundBinding
    /**
     * Set to this activity in onCreate; the `!!` reads when loading shop info, both at start and
     * after a successful submit, depend on that.
     */
    var inforView: ShopInforView? = null
    /**
     * Requested amount in point units, written by isInputValid() once the amount text parses, and
     * sent as amount by cashApply().
     */
    private var money: Long = 0L

    /**
     * Trimmed copies of the form fields, refreshed by isInputValid() on every submit tap; null
     * until the first tap.
     */
    private var adBank: String? = null
    private var adPayee: String? = null
    private var adBankCard: String? = null
    private var adBankOpen: String? = null
    private var adAlipay: String? = null

    /**
     * Refundable limit in point units from getShopInforSuccess(). It stays 0 until that arrives,
     * so any positive amount entered earlier is rejected with withdrawal_tips.
     */
    private var currentMoney: Long = 0
    /**
     * Formats the typed amount with exactly two decimal places, e.g. 12.5 becomes 12.50, before it
     * is turned into points.
     */
    private val decimalFormat = DecimalFormat("#######0.00")

    /**
     * Saved payment details; a null bank here means none are on file.
     */
    private var paymentBean: PaymantInforBean? = null

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ApplyRefundActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplyRefundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        inforView = this
        initView()
        getPaymentInfor()
        getShopInfor(this, inforView!!)
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "申请退款")
        binding.title.setRightText("退款记录")
        binding.title.setRightClickListener {
            RefundRecordActivity.open(this)
        }
        binding.bgTop.debounceClick {
            showDialog()
        }
        binding.tvSubmit.debounceClick {
            if (!isInputValid())
                return@debounceClick
            cashApply()
        }

        // With the key listeners removed the keyboard cannot edit these fields, so their text
        // comes from setDateView().
        binding.infor.adBank.setKeyListener(null)
        binding.infor.adPayee.setKeyListener(null)
        binding.infor.adBankCard.setKeyListener(null)
        binding.infor.adDeposit.setKeyListener(null)
        binding.infor.alipayAccount.setKeyListener(null)
    }

    private fun getPaymentInfor() {
        getBankInfroData(this, this)
    }

    override fun getBankInfor(resultsBean: PaymantInforBean) {
        paymentBean = resultsBean
        setDateView()
    }

    /**
     * When the user returns to this screen, for example from PaymentInforActivity opened by the
     * prompt, bank details are fetched again if none were on file, which either shows the prompt
     * again or fills the form.
     */
    override fun onRestart() {
        super.onRestart()
        if (paymentBean?.bank == null) {
            getBankInfroData(this, this)
        }
    }

    private fun setDateView() {
        // With no bank on file the user either goes to add details, passing true to
        // PaymentInforActivity.open, or the activity is removed through ActivityCollector.
        if (paymentBean?.bank == null) {
            showCommonDialog(
                false,
                "提示",
                getString(R.string.apply_refund_tips),
                "前往",
                "退出",
                0,
                0,
                {
                    PaymentInforActivity.open(this, true)
                },
                {
                    ActivityCollector.removeActivity(this)
                }
            )

        } else {
            // The opening bank can be read with `!!` because a non-null bank on the same bean was
            // just checked, so paymentBean itself is non-null.
            showDialog()
            binding.infor.adBank.setText(paymentBean?.bank)
            binding.infor.adPayee.setText(paymentBean?.payee)
            binding.infor.adBankCard.setText(paymentBean?.bankCard)
            binding.infor.adDeposit.setText(paymentBean!!.openingBank)
            binding.infor.alipayAccount.setText(paymentBean?.alipay)
        }
    }

    private fun cashApply() {
        // The `!!` reads below rely on isInputValid() having just returned true, which means every
        // required field was read and found non-empty.
        if (!NetworkUtils.isAvailable()) return
        val map: MutableMap<String, Any> = HashMap()
        map["amount"] = money
        map["bank"] = adBank!!
        map["bank_card"] = adBankCard!!
        map["payee"] = adPayee!!
        map["opening_bank"] = adBankOpen!!
        // Alipay is optional and is sent only when it is non-empty. The other four fields are
        // required by isInputValid().
        if (!adAlipay.isNullOrEmpty())
            map["alipay"] = adAlipay!!

        // CommonUtil.postRaw turns the map into the raw request body; tag(this) ties the request
        // to this activity.
        val body = CommonUtil.postRaw(map)
        OkGo.post<BaseResponse<Objects>>("https://shop.example/api/v1/user/cash/apply")
            .tag(this)
            .upRequestBody(body)
            .execute(object : DialogCallback<BaseResponse<Objects>>(this) {
                override fun onSuccess(response: Response<BaseResponse<Objects>>) {
                    // The reply can arrive after the activity has started closing; the UI work and
                    // refresh are skipped then.
                    if (!(isFinishing || isDestroyed)) {
                        // Listeners on mine_refresh_margin receive true, and the shop figures here
                        // are reloaded so the refundable and applied amounts reflect the new
                        // application.
                        LiveEventBus.get("mine_refresh_margin", Boolean::class.java).post(true)
                        getShopInfor(this@ApplyRefundActivity, inforView!!)
                        ToastUtils.showShort("申请成功,等待审核")
                    }
                }

                override fun onError(response: Response<BaseResponse<Objects>>) {
                    super.onError(response)
                    // Error codes in the reply go to ResponseCodeUtils after the base callback's
                    // own handling.
                    ResponseCodeUtils.handleError<BaseResponse<Objects>>(response)
                }
            })
    }

    /**
     * Returns true only when the form is valid and ready to submit. It also
     * refreshes the cached fields and money that cashApply() reads.
     */
    private fun isInputValid(): Boolean {
        adBank = binding.infor.adBank.text.toString().trim { it <= ' ' }
        adPayee = binding.infor.adPayee.text.toString().trim { it <= ' ' }
        adBankCard = binding.infor.adBankCard.text.toString().trim { it <= ' ' }
        adBankOpen = binding.infor.adDeposit.text.toString().trim { it <= ' ' }
        adAlipay = binding.infor.alipayAccount.text.toString().trim { it <= ' ' }

        val moneyStr = binding.refundAmount.text.toString().trim { it <= ' ' }

        // Branches are checked top to bottom and only the first failure shows a toast; e.g. an
        // amount of abc with an empty bank reports only the amount. The Alipay field is never
        // checked.
        return when {
            // Text that is not a number, such as a lone decimal point, counts as no amount.
            moneyStr.toDoubleOrNull() == null -> {
                ToastUtils.showShort(R.string.withdrawal_null_tips)
                false
            }

            adBank.isNullOrEmpty() -> {
                ToastUtils.showShort(R.string.add_bank)
                false
            }

            adPayee.isNullOrEmpty() -> {
                ToastUtils.showShort(R.string.add_payee)
                false
            }

            adBankCard.isNullOrEmpty() -> {
                ToastUtils.showShort(R.string.add_bank_card)
                false
            }

            adBankOpen.isNullOrEmpty() -> {
                ToastUtils.showShort(R.string.add_bank_deposit)
                false
            }

            else -> {
                //最大保留两位小数
                val moneyYuan = decimalFormat.format(moneyStr.toDouble())
                val moneyPoint = yuanToPointInt(moneyYuan.toDouble())
                // money is stored before the range checks, so it holds the last parsed value even
                // when the result is false.
                money = moneyPoint
                when {
                    // An amount equal to the limit passes; e.g. a limit of 1000 points accepts
                    // exactly 1000 and rejects 1001.
                    moneyPoint > currentMoney -> {
                        ToastUtils.showShort(R.string.withdrawal_tips)
                        false
                    }
                    // An amount of zero points or below is refused here; while the limit is still
                    // 0, positive amounts are caught by the previous branch first.
                    moneyPoint <= 0 -> {
                        ToastUtils.showShort(R.string.withdrawal_min_tips)
                        false
                    }
                    else -> {
                        true
                    }
                }
            }
        }
    }

    private fun showDialog() {
        val dialog = TipsBackgroundDialog.newInstance()
        // When newInstance() returns null, no dialog is shown.
        if (dialog != null)
            dialog.show(supportFragmentManager)
    }

    override fun getShopInforSuccess(shopInfor: ShopInforBean) {
        // Margin and frozen cash arrive in point units and are displayed in yuan through
        // pointToYuan.
        binding.tvRefundable.text = getString(R.string.refundable, pointToYuan(shopInfor.current_margin))
        // The value is stored in point units, the same units as money, so the comparison in
        // isInputValid() needs no conversion.
        currentMoney = shopInfor.current_margin

        binding.tvApplied.text = getString(R.string.applied, pointToYuan(shopInfor.freeze_cash))
    }
}
