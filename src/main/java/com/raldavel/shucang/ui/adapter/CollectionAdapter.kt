/*
 * Binds collection items to rows through a holder that looks up its views once per row. convert
 * fills in the title, platform and price, then sets up the buy button. The button starts disabled
 * and is enabled only for the viewer's own item, matched by uid, or for type 5. Other known types
 * show their own string resource. The caller sets uid, and only rows bound afterwards reflect it.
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

class CollectionAdapter : BaseQuickAdapter<CollectionItemBean, CollectionAdapter.Holder>(R.layout.item_collection_layout) {

    init {
        addChildClickViewIds(
            R.id.root,
            R.id.btn_buy
        )
    }

    class Holder(view: View) : BaseViewHolder(view) {
        var tvTitle: TextView? = view.findViewById(R.id.tv_title)
        var ivImg: ImageView? = view.findViewById(R.id.iv_img)
        var tvChannel: TextView? = view.findViewById(R.id.tv_channel)
        var tvDetails: TextView? = view.findViewById(R.id.tv_details)
        var tvPrice: TextView? = view.findViewById(R.id.tv_price)
        var btnBuy: Button? = view.findViewById(R.id.btn_buy)
        var imageVip: ImageView? = view.findViewById(R.id.vip_mark)
    }

    /**
     * Viewer id that convert compares with each item's uid to mark items the viewer posted.
     */
    var uid = ""

    override fun convert(holder: Holder, itemBean: CollectionItemBean) {
        holder.tvTitle?.text = itemBean.title
        holder.tvChannel?.text = itemBean.platform
        holder.tvPrice?.text = "¥${pointToYuan(itemBean.price)}"
        val type = itemBean.type
        // Reset to disabled on every bind because rows are recycled. The branches below re-enable
        // only the cases that allow buying.
        holder.btnBuy?.isEnabled = false
        holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_enabled)
        val buyStr = when {
            // The own-item check comes before type. An item the viewer posted with type 2 is
            // therefore enabled and labelled 我发布的 rather than showing tips2.
            itemBean.uid.equals(uid) -> {
                holder.btnBuy?.isEnabled = true
                holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal)
                "我发布的"
            }

            else -> {
                when (type) {
                    0 -> context.getString(R.string.coll_buy_tips)
                    1 -> context.getString(R.string.coll_buy_tips1)
                    2 -> context.getString(R.string.coll_buy_tips2)
                    3 -> context.getString(R.string.coll_buy_tips3)
                    4 -> context.getString(R.string.coll_buy_tips4)
                    5 -> {
                        holder.btnBuy?.isEnabled = true
                        holder.btnBuy?.setBackgroundResource(R.drawable.button_shape_normal)
                        "我要买"
                    }
                    // Types 6 and 7 map to tips5 and tips6. Unknown types fall back to the 我要买
                    // label, but the button stays disabled.
                    6 -> context.getString(R.string.coll_buy_tips5)
                    7 -> context.getString(R.string.coll_buy_tips6)
                    else -> "我要买"
                }
            }
        }

        holder.btnBuy?.text = buyStr

        // A null cover clears the image, so a recycled row does not keep the last item's image.
        if (itemBean.cover != null) {
            GlideUtils.loadImage(context, holder.ivImg!!, itemBean.cover)
        } else GlideApp.with(context).clear(holder.ivImg!!)
        // Only vip_type 1 shows the mark. Setting GONE in every other case resets recycled rows.
        if (itemBean.vip_type == 1) {
            holder.imageVip?.visibility = View.VISIBLE
        } else {
            holder.imageVip?.visibility = View.GONE
        }

    }


}
