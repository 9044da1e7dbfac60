/*
 * Lists collection items in a VIP zone with title, platform, price, cover and a buy button whose
 * label and enabled state come from the item. The caller sets uid; items posted by that uid get an
 * enabled button labelled as their own, and other items are labelled from their type. Clicks on
 * the root and on the buy button go to the child click listener.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.base.GlideApp
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText

class VipZoneAdapter : BaseQuickAdapter<CollectionItemBean, VipZoneAdapter.Holder>(R.layout.item_vip_zone) {

    class Holder(view: View) : BaseViewHolder(view) {
        var tvTitle: TextView? = view.findViewById(R.id.title)
        var image: ImageFilterView? = view.findViewById(R.id.image)
        var tvChannel: TextView? = view.findViewById(R.id.tv_channel)
        var tvPrice: PriceText? = view.findViewById(R.id.tv_price)
        var btnBuy: Button? = view.findViewById(R.id.btn_buy)
    }

    /**
     * It is read in convert at bind time, so rows already on screen keep the label from the uid
     * they were bound with.
     */
    var uid: String = ""

    init {
        addChildClickViewIds(R.id.root, R.id.btn_buy)
    }

    override fun convert(holder: Holder, itemBean: CollectionItemBean) {

        holder.tvTitle?.text = itemBean.title
        holder.tvChannel?.text = itemBean.platform
        holder.tvPrice?.setPrice(itemBean.price.pointToYuan())

        //state  0.审核中 1.已锁定 2.已完成 3.申诉中 4.已关闭 5.等待购买 6.已下架 7.审核失败
        val type = itemBean.type
        var tvStr = ""
        //默认没有权限
        holder.btnBuy?.setEnabled(false)
        holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_enabled)

        if (itemBean.uid == uid) {
            holder.btnBuy?.setEnabled(true)
            holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal)
            tvStr = "我发布"
        } else {
            // Only type 5 enables the button here; an unknown type is labelled 我要买 but stays
            // disabled.
            when (type) {
                0 -> tvStr = "审核中"
                1 -> tvStr = "已锁定"
                2 -> tvStr = "已完成"
                3 -> tvStr = "申诉中"
                4 -> tvStr = "已关闭"
                5 -> {
                    holder.btnBuy?.setEnabled(true)
                    holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal)
                    tvStr = "我要买"
                }

                6 -> tvStr = "已下架"
                7 -> tvStr = "审核失败"
                else -> {
                    tvStr = "我要买"
                }
            }
        }

        holder.btnBuy?.text = tvStr

        // With a null cover the image view is cleared, so a recycled row does not keep the
        // previous item's picture.
        if (itemBean.cover != null) {
            GlideUtils.loadImage(context, holder.image!!, itemBean.cover)
        } else GlideApp.with(context).clear(holder.image!!)


    }


}
