/*
 * Binds each purchase record to a list row showing modified time, cover, title, platform, price
 * and a status label whose text, colour and buttons follow the record's type and, for locked
 * records, its step. Holder looks its views up once when it is created. convert resets the colour
 * and buttons, lets a type branch turn back on what applies, then lets the close-appeal flag
 * override the label. The owner sets userId so the appeal controls can match the complainant.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.MinePurchaseBean
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan

/**
 * 类的介绍:我的购买
 */
class MinePurchaseAdapter : BaseQuickAdapter<MinePurchaseBean, MinePurchaseAdapter.Holder>(R.layout.item_mine_purchase) {
    init {
        // Taps on these views go to the adapter's child click listener, so the owner can tell row,
        // close-appeal, contact-seller and platform taps apart.
        addChildClickViewIds(R.id.root, R.id.close_appeal, R.id.contact_seller,R.id.tv_channel)
    }

    /**
     * Compared with complaintUid for type 3 records to decide whether the appeal and contact
     * controls show.
     */
    var userId = ""


    override fun convert(holder: Holder, item: MinePurchaseBean) {
        holder.crearTime?.text =
            CommonUtil.timeStamp2Date(item.modifiedTime.toString(), null)
        // Rows are recycled, so the optional controls and the red colour are reset first; each
        // branch below only turns on what it needs.
        holder.closeAppeal?.visibility = View.GONE
        holder.linear?.visibility = View.GONE
        holder.contactSeller?.visibility = View.GONE
        holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.red_500))
        /**
        1、锁定
        2、完成
        3、申诉
        4、关闭
         */
        when (item.type) {
            1 -> {
                holder.tepc?.text = "已锁定"
                // The step refines a locked record's label: step 2 shows no contact button, steps
                // 3 and 4 do, and any other step keeps the locked label.
                when (item.step) {
                    2 -> {
                        if (item.vip_type == 1) holder.tepc?.text = "待支付" else holder.tepc?.text =
                            "待传支付凭证"
                    }
                    3 -> {
                        holder.tepc?.text = "待卖家传凭证"
                        holder.linear?.visibility = View.VISIBLE
                        holder.contactSeller?.visibility = View.VISIBLE
                    }
                    4 -> {
                        holder.tepc?.text = "待收货"
                        holder.linear?.visibility = View.VISIBLE
                        holder.contactSeller?.visibility = View.VISIBLE
                    }
                    5 -> {
                        holder.tepc?.text = "已完成"
                    }
                }
            }
            2 -> {
                holder.tepc?.text = "已完成"
                holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.gray_888))
            }
            3 -> {
                holder.tepc?.text = "申诉中"
                // Only the complainant gets the close-appeal and contact controls; any other id
                // leaves all three views hidden.
                if (item.complaintInfo.complaintUid != null && item.complaintInfo.complaintUid == userId) {
                    holder.linear?.visibility = View.VISIBLE
                    holder.closeAppeal?.visibility = View.VISIBLE
                    holder.contactSeller?.visibility = View.VISIBLE
                }
            }
            4 -> {
                holder.tepc?.text = "已关闭"
                holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.gray_888))
            }
        }
        // Runs after the type branch, so this label wins and the close-appeal button is hidden
        // even if the branch showed it.
        if (item.isCloseAppeal) {
            holder.tepc?.text = "关闭申诉"
            holder.closeAppeal?.visibility = View.GONE
        }
        // The !! requires the layout to contain R.id.image, otherwise binding throws.
        GlideUtils.loadImage(
            context,
            holder.image!!,
            item.cover
        )
        holder.collTitle?.text = item.title
        holder.tvChannel?.text = item.platform
        holder.collMoney?.text = "¥" + pointToYuan(item.price)
        if (item.vip_type == 1) {
            holder.imageVip?.visibility = View.VISIBLE
        } else {
            holder.imageVip?.visibility = View.GONE
        }
    }

    class Holder(view: View) : BaseViewHolder(view) {
        var crearTime: TextView? = view.findViewById(R.id.crearTime)
        var tepc: TextView? = view.findViewById(R.id.tepc)
        var image: ImageView? = view.findViewById(R.id.image)
        var collTitle: TextView? = view.findViewById(R.id.collTitle)
        var collMoney: TextView? = view.findViewById(R.id.collMoney)
        var contactSeller: TextView? = view.findViewById(R.id.contact_seller)
        var closeAppeal: TextView? = view.findViewById(R.id.close_appeal)
        var tvChannel: TextView? = view.findViewById(R.id.tv_channel)
        var linear: View? = view.findViewById(R.id.linear)
        var imageVip: ImageView? = view.findViewById(R.id.vip_mark)
    }
}
