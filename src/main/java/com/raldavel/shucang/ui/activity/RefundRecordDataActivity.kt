/*
 * Shows the details of one refund record, which arrives as a Serializable intent extra under
 * KEY_RECORD_BEAN. open() is the entry point that attaches the record, and initView reads it back,
 * so starting this activity without that extra fails at the cast. The screen fills its tip labels
 * from HTML string resources, shows the amount, fee and final amount through pointToYuan with a
 * yuan suffix, and derives the status text from is_complete and type.
 */
package com.raldavel.shucang.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.raldavel.shucang.R
import com.raldavel.shucang.base.BaseActivity
import com.raldavel.shucang.bean.RefundRecordBean
import com.raldavel.shucang.databinding.ActivityRefundRecordDataBinding
import com.raldavel.shucang.utils.pointToYuan
import androidx.core.text.HtmlCompat

class RefundRecordDataActivity : BaseActivity()  {
    private lateinit var binding: ActivityRefundRecordDataBinding
    private  lateinit var recordBean: RefundRecordBean

    companion object {
        fun open(context: Context, recordBean: RefundRecordBean) {
            val intent = Intent(context, RefundRecordDataActivity::class.java)
            // The record is read back with getSerializableExtra under the same key.
            intent.putExtra(KEY_RECORD_BEAN, recordBean)
            context.startActivity(intent)
        }
        const val KEY_RECORD_BEAN = "key_record_bean"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRefundRecordDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        setBarColor(binding.root)
        setTitle(binding.title, "申请详情")
        // A missing extra yields null, and the cast to the non-null type then throws.
        recordBean = intent.getSerializableExtra(KEY_RECORD_BEAN) as RefundRecordBean
        binding.bankTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_bank), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.payeeTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_payee), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.bankCardTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_bank_card), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.openBankTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_open_bank), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.alipayTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_alipay), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.platformTips.text = HtmlCompat.fromHtml(getString(R.string.surrender_platform), HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The fee rate is inserted into the string resource with a percent sign, so a
        // poundage_rate of 5 appears as "5%".
        binding.recorDateTipsBot.text = getString(R.string.recor_date_tips_bot, recordBean.poundage_rate.toString() + "%")
        // The same amount appears both here and in applyMoney. The fee and the final amount are
        // shown as the server sends them and are not computed from it.
        binding.recorDateMoney.text = recordBean.amount.pointToYuan()+"元"
        binding.applyMoney.text = recordBean.amount.pointToYuan()+"元"
        binding.serviceCharge.text = recordBean.poundage.pointToYuan()+"元"
        binding.certificateAmount.text = recordBean.final_amount.pointToYuan()+"元"
        // Completion overrides type. Otherwise types 1 to 4 each pick a label, and any other type
        // leaves tvState with whatever text the layout gives it.
        if(recordBean.is_complete==1){
            binding.tvState.text = "已完成"
        }else {
            when (recordBean.type) {
                1 -> binding.tvState.text = "审核中"
                2 -> binding.tvState.text = "已拒绝"
                3 -> binding.tvState.text = "已关闭"
                4 -> binding.tvState.text = "审核通过"
            }
        }
    }
}
