/*
 * Binds each release record to a list row in the same way as the purchase list, but the type codes
 * also cover review and shelf states, and a reason view appears when review fails. convert fills
 * the fixed fields and resets the colour and optional views. It then sets the label by type and,
 * for type 1, by step. Finally the close-appeal and isOff flags override the label, in that order.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.MineReleaseBean
import com.raldavel.shucang.utils.CommonUtil
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan

/**
 * 类的介绍:我的发布
 */
class MineReleaseAdapter : BaseQuickAdapter<MineReleaseBean, MineReleaseAdapter.Holder>(R.layout.item_mine_release) {
    init {
        // Adds tv_reason to the clickable child views, so the owner can react to a tap on the
        // review-failure reason.
        addChildClickViewIds(R.id.root, R.id.close_appeal, R.id.contact_seller, R.id.tv_channel,R.id.tv_reason)
    }

    var userId = ""


    override fun convert(holder: Holder, item: MineReleaseBean) {
        holder.crearTime?.text =
            CommonUtil.timeStamp2Date(item.modifiedTime.toString(), null)
        holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.red_500))
        GlideUtils.loadImage(
            context,
            holder.image!!,
            item.cover
        )
        holder.collTitle?.text = item.title
        holder.tvChannel?.text = item.platform
        holder.collMoney?.text = "¥" + pointToYuan(item.price)
        // Reset before the type branch, since a recycled row may still show buttons or a reason
        // view from an earlier record.
        holder.closeAppeal?.visibility = View.GONE
        holder.linear?.visibility = View.GONE
        holder.contactSeller?.visibility = View.GONE
        holder.tvReason?.visibility = View.GONE
        holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.red_500))
        when (item.type) {
            0 -> {
                holder.tepc?.text = "审核中"
            }
            // Only type 7 reveals the reason view, and it also makes the linear container that
            // holds it visible.
            7 -> {
                holder.tepc?.text = "审核失败"
                holder.linear?.visibility = View.VISIBLE
                holder.tvReason?.visibility = View.VISIBLE
            }

            5 -> {
                holder.tepc?.text = "已上架"
            }
            6 -> {
                holder.tepc?.text = "已下架"
                holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.gray_888))
            }

            1 -> {
                holder.tepc?.text = "已锁定"
                when (item.step) {
                    // Unlike the purchase list, step 2 here also shows the contact button.
                    2 -> {
                        if (item.vip_type == 1) holder.tepc?.text = "待支付" else holder.tepc?.text =
                            "待传支付凭证"
                        holder.linear?.visibility = View.VISIBLE
                        holder.contactSeller?.visibility = View.VISIBLE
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
                    // A finished step is greyed, matching type 2.
                    5 -> {
                        holder.tepc?.text = "已完成"
                        holder.tepc?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.gray_888
                            )
                        )
                    }
                }
            }
            2 -> {
                holder.tepc?.text = "已完成"
                holder.tepc?.setTextColor(ContextCompat.getColor(context, R.color.gray_888))
            }
            3 -> {
                holder.tepc?.text = "申诉中"
                // Only the complainant gets the close-appeal and contact controls; for any other
                // id all three views stay hidden.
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
        // Both flags run after the branch in this order, so when both are set the isOff label
        // wins; neither flag changes the colour the branch chose.
        if (item.isCloseAppeal) {
            holder.tepc?.text = "关闭申诉"
            holder.closeAppeal?.visibility = View.GONE
        }
        if (item.isOff) {
            holder.tepc?.text = "已下架"
        }
        // Both branches set the visibility, so a recycled row never keeps a VIP mark from another
        // record.
        if (item.vip_type == 1) {
            holder.imageVip?.visibility = View.VISIBLE
        } else {
            holder.imageVip?.visibility = View.GONE
        }
    }

    /**
     * Same lookups as the purchase holder plus tv_reason; every field is nullable and used through
     * safe calls, except image, which convert asserts is non-null.
     */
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
        var tvReason: TextView? = view.findViewById(R.id.tv_reason)
        var imageVip: ImageView? = view.findViewById(R.id.vip_mark)
    }
}
