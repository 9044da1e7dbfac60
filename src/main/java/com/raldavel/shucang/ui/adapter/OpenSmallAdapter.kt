/*
 * Shows a list of amount choices, each OpenSmallMoneyBean giving the amount text and whether it is
 * selected. The root view of each row is registered for child clicks. convert picks how the amount
 * is formatted, whether the check mark is visible, and a background icon and text colour chosen by
 * the row's position.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.OpenSmallMoneyBean
import com.raldavel.shucang.view.PriceText

class OpenSmallAdapter : BaseQuickAdapter<OpenSmallMoneyBean, BaseViewHolder>(R.layout.item_money_small) {


    init {
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: OpenSmallMoneyBean) {
        val tvMoney = holder.getView<PriceText>(R.id.tvMoney)  //金额
        val checkIv = holder.getView<ImageView>(R.id.iv_checkbox)  //选择按钮
        val moneyIcon = holder.getView<ImageView>(R.id.bg_image) //背景图标


        // The entry whose money equals the custonm_money string is shown as plain text; every
        // other value goes through PriceText.setPrice.
        if (item.money != context.getString(R.string.custonm_money)) {
            tvMoney.setPrice(item.money)
        } else {
            tvMoney.text = item.money
        }

        if (item.isSelect) {
            checkIv.visibility = View.VISIBLE
        } else {
            checkIv.visibility = View.GONE
        }


        // The style depends on layoutPosition, not on the amount: positions 0, 1 and 3 get their
        // own icon and colour, and any other position gets the plain icon with open_money4.
        when (holder.layoutPosition) {
            0 -> {
                moneyIcon.setImageResource(R.mipmap.icon_open_money100)
                tvMoney.setTextColor(ColorUtils.getColor(R.color.open_money1))
            }

            1 -> {
                moneyIcon.setImageResource(R.mipmap.icon_open_money500)
                tvMoney.setTextColor(ColorUtils.getColor(R.color.open_money2))
            }

            3 -> {
                moneyIcon.setImageResource(R.mipmap.icon_open_money1000)
                tvMoney.setTextColor(ColorUtils.getColor(R.color.open_money3))
            }

            else -> {
                moneyIcon.setImageResource(R.mipmap.icon_open_money)
                tvMoney.setTextColor(ColorUtils.getColor(R.color.open_money4))
            }
        }

    }

}
