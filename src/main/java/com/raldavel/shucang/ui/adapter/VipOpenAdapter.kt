/*
 * Lists VIP purchase plans. Each row loads a cover image, shows the duration from vipExtra, shows
 * the price and the original price after pointToYuan, and shows a check mark when the plan is
 * selected. Holder caches the views, and root clicks go to the child click listener.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.VipPricerBean
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText

class VipOpenAdapter : BaseQuickAdapter<VipPricerBean, VipOpenAdapter.Holder>(R.layout.item_vip_open) {


    init {
        addChildClickViewIds(R.id.root)
    }

    class Holder(view: View) : BaseViewHolder(view) {
        var monthBg: ImageView? = view.findViewById(R.id.monthBg)
        var tvMonth: TextView? = view.findViewById(R.id.tvMonth)
        var tvMonthMoney: PriceText? = view.findViewById(R.id.tvMonthMoney)
        var monthMarkPrice: PriceText? = view.findViewById(R.id.monthMarkPrice)
        var monthbox: ImageView? = view.findViewById(R.id.monthbox)
    }

    override fun convert(holder: Holder, item: VipPricerBean) {

        // monthBg is asserted non-null here, so the item layout must contain that id; the other
        // views are only used through safe calls.
        GlideUtils.loadImage(context, holder.monthBg!!, item.coverLink)

        // vipExtra.type chooses the unit, with 1 for days, 2 for months and 3 for years, so num 3
        // with type 2 reads "3月".
        when (item.vipExtra.type) {
            1 -> {
                holder.tvMonth?.text = "${item.vipExtra.num}天"
            }

            2 -> {
                holder.tvMonth?.text = "${item.vipExtra.num}月"
            }

            3 -> {
                holder.tvMonth?.text = "${item.vipExtra.num}年"
            }
        }

        holder.tvMonthMoney?.setPrice(item.price.pointToYuan())
        holder.monthMarkPrice?.setPrice(item.originPrice.pointToYuan(), 0.7f, 0, 1, true)
        if (item.isSelect) {
            holder.monthbox?.visibility = View.VISIBLE
        } else {
            holder.monthbox?.visibility = View.GONE
        }

    }

}
