/*
 * Lists refund records, each with a fixed title, the amount set inside an HTML string, the
 * creation time and a status label. Holder looks up the views once per row. Clicks on the root and
 * on tv_data are registered for the child click listener.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.RefundRecordBean
import com.raldavel.shucang.utils.pointToYuan

class RefundRecordAdapter : BaseQuickAdapter<RefundRecordBean, RefundRecordAdapter.Holder>(R.layout.item_refund_record) {


    init {
        addChildClickViewIds(R.id.root,R.id.tv_data)
    }

    class Holder(view: View) : BaseViewHolder(view) {
        var itemTitle: TextView = view.findViewById(R.id.item_title)
        var tvMoney: TextView = view.findViewById(R.id.money)
        var tvTime: TextView = view.findViewById(R.id.tvTime)
        var tvState: TextView = view.findViewById(R.id.state)
        var tvData: TextView = view.findViewById(R.id.tv_data)
    }

    override fun convert(holder: Holder, item: RefundRecordBean) {
        holder.itemTitle.text = context.getString(R.string.record_item_title)
        // The money symbol is put in front of the amount after pointToYuan, the result is filled
        // into record_money_tpis, and that text is parsed as HTML so any markup in the string
        // resource takes effect.
        holder.tvMoney.text = HtmlCompat.fromHtml(
            context.getString(
                R.string.record_money_tpis,
                context.getString(R.string.money_symbol) + item.amount.pointToYuan()
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        holder.tvTime.text = item.create_time ?: ""

        // An is_complete of 1 overrides type; otherwise a type from 1 to 4 picks the status text.
        if (item.is_complete == 1) {
            holder.tvState.text = "已完成"
        } else {
            when (item.type) {
                1 -> holder.tvState.text = "审核中"
                2 -> holder.tvState.text = "已拒绝"
                3 -> holder.tvState.text = "已关闭"
                4 -> holder.tvState.text = "审核通过"
            }
        }

    }
}
