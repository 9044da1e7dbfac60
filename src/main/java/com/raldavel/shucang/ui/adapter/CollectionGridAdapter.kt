/*
 * Binds each CollectionItemBean to a grid cell: title, platform, the price converted by
 * pointToYuan, the cover image, a VIP mark, and the buy button's label, enabled state and
 * background. Holder looks up its views once when it is created, and convert refills them on every
 * bind. The caller sets uid before binding, and it decides which items count as the viewer's own.
 * Taps on root and btn_buy are registered as child clicks, so the host handles them through the
 * adapter's child-click listener.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.base.GlideApp
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText

class CollectionGridAdapter : BaseQuickAdapter<CollectionItemBean, CollectionGridAdapter.Holder>(R.layout.item_collection_grid_layout) {
    /**
     * While uid stays empty, only items whose uid is also empty match the own-item branch.
     */
    var uid = ""

    init {
        addChildClickViewIds(R.id.root,R.id.btn_buy)

    }

    override fun convert(holder: Holder, itemBean: CollectionItemBean) {
        holder.tvTitle?.text = itemBean.title
        holder.tvChannel?.text = itemBean.platform
        holder.tvPrice?.setPrice(itemBean.price.pointToYuan())

        val type = itemBean.type
        // Holders are recycled, so each bind first disables the button and sets the enabled
        // background. Only the own-item branch and type 5 enable it again. For example, a holder
        // last bound to a type 5 item ends up disabled after it is rebound to a type 2 item.
        holder.btnBuy?.isEnabled = false
        holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_enabled)
        val buyStr = when {
            // The uid check comes before the type check, so the viewer's own item gets its own
            // label whatever its type is.
            itemBean.uid == uid -> {
                holder.btnBuy?.isEnabled = true
                holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal);
                "我发布"
            }
            else-> {
                when (type) {
                    0 -> "审核中"
                    1 -> "已锁定"
                    2 -> "已完成"
                    3 -> "申诉中"
                    4 -> "已关闭"
                    5 -> {
                        holder.btnBuy?.isEnabled = true
                        holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal);
                        "我要买"
                    }
                    6 -> "已下架"
                    7 -> "审核失败"
                    else -> "我要买"
                }
            }
        }
        holder.btnBuy?.text = buyStr
        // A null cover clears the image, so a recycled row does not keep the previous item's image.
        if(itemBean.cover!=null){
            // ivImg is asserted non-null, so the layout must contain iv_img.
            GlideUtils.loadImage(context, holder.ivImg!!, itemBean.cover)
        } else GlideApp.with(context).clear(holder.ivImg!!)
        // Only vip_type 1 shows the mark, and any other value hides it. Both branches set the
        // visibility so that a recycled row loses a stale mark.
        if (itemBean.vip_type == 1) {
            holder.imageVip?.visibility = View.VISIBLE
        } else {
            holder.imageVip?.visibility = View.GONE
        }

    }

    /**
     * findViewById returns null when the layout lacks an id, and that is why these fields are
     * nullable and convert reaches them with safe calls.
     */
    class Holder(view: View) : BaseViewHolder(view) {
        var tvTitle: TextView? = null
        var ivImg: ImageView? = null
        var tvChannel: TextView? = null
        var tvDetails: TextView? = null
        var tvPrice: PriceText? = null
        var btnBuy: Button? = null

        //VIP
        var imageVip: ImageView? = null

        init {
            tvTitle = view.findViewById(R.id.tv_title)
            ivImg = view.findViewById(R.id.iv_img)
            tvChannel = view.findViewById(R.id.tv_channel)
            tvDetails = view.findViewById(R.id.tv_details)
            tvPrice = view.findViewById(R.id.tv_price)
            btnBuy = view.findViewById(R.id.btn_buy)
            imageVip = view.findViewById(R.id.vip_mark)
        }
    }
}
