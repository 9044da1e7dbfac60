/*
 * Fills the pages of a banner carousel in which each page is a list of CollectionItemBean shown in
 * two fixed slots of item_banner_layout. onCreateHolder inflates that layout, and BannerViewHolder
 * finds each slot's child views once. onBindView fills the first slot from element 0 and the
 * second slot from element 1. It loads covers through GlideUtils, passes prices through
 * pointToYuan, and sends taps on a slot or its purchase view to BannerClickListenner with a
 * boolean flag and the tapped item.
 */
package com.raldavel.shucang.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.youth.banner.adapter.BannerAdapter
import com.raldavel.shucang.Interface.BannerClickListenner
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.CollectionItemBean
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.utils.pointToYuan
import com.raldavel.shucang.view.PriceText

class InforBannerAdapter(
    mDatas: List<List<CollectionItemBean>>,
    var context: Context,
    var bannerClickListenner: BannerClickListenner
) : BannerAdapter<List<CollectionItemBean>, InforBannerAdapter.BannerViewHolder>(mDatas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // attachToRoot is false, so the banner's RecyclerView attaches the view itself; a null
        // parent throws at the !! here.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_banner_layout, parent, false)
        return BannerViewHolder(view)
    }

    // Each banner page shows one or two items; the second slot is hidden unless there are two.
    override fun onBindView(
        holder: BannerViewHolder?,
        data: List<CollectionItemBean>?,
        position: Int,
        size: Int
    ) {
        // A null or empty page returns at once, so the holder keeps whatever a previous bind put
        // in its views.
        if (data == null || data.size == 0) return

        if (data.size >= 1) {
            // Slot two is hidden before anything else because holders are recycled: a one-item
            // page reusing a holder from a two-item page would otherwise still show the old second
            // item.
            holder?.item2?.visibility = View.GONE
            holder?.tvName?.text = data[0].platform

            // The !! both fails fast on a null holder and smart-casts holder, so the calls below
            // can use it without safe calls.
            GlideUtils.loadImage(context, holder!!.imageView, data[0].cover)
            holder.tvTitle?.setText(data[0].title)
            // A null price throws here; otherwise the value goes through pointToYuan before
            // PriceText formats it.
            holder.tvPrice?.setPrice(pointToYuan(data[0].price!!))
            // Listeners are set again on every bind, so a recycled holder reports the current
            // page's item; true marks the first slot.
            holder?.item1?.setOnClickListener {
                if (bannerClickListenner != null) {
                    bannerClickListenner!!.onBannerItemClick(true, data!![0])
                }
            }
            holder.tvPurchase?.setOnClickListener {
                if (bannerClickListenner != null) {
                    bannerClickListenner!!.onBannerPurchaseClick(true, data!![0])
                }
            }
        }

        if (data.size == 2) {
            holder?.item2?.visibility = View.VISIBLE
            holder?.tvName1?.text = data[1].platform

            GlideUtils.loadImage(context, holder!!.imageView1, data[1].cover)
            holder.tvTitle1?.setText(data[1].title)
            holder.tvPrice1?.setPrice(pointToYuan(data[1].price!!))
            holder?.item2?.setOnClickListener {
                if (bannerClickListenner != null) {
                    // false marks the second slot for item clicks.
                    bannerClickListenner!!.onBannerItemClick(false, data!![1])
                }
            }
            holder.tvPurchase1?.setOnClickListener {
                if (bannerClickListenner != null) {
                    bannerClickListenner!!.onBannerPurchaseClick(true, data!![1])
                }
            }
        }

    }


    /**
     * Both slots use the same child ids, so each lookup is scoped to item1 or item2 to get that
     * slot's own view rather than the first match in the layout.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var item1: View = view.findViewById(R.id.item1)
        var item2: View = view.findViewById(R.id.item2)

        var imageView: ImageView = item1.findViewById(R.id.imageView)
        val tvName: TextView = item1.findViewById(R.id.tvName)
        val tvTitle: TextView = item1.findViewById(R.id.title)
        val tvPrice: PriceText = item1.findViewById(R.id.price)
        val tvPurchase: TextView = item1.findViewById(R.id.purchase)

        var imageView1: ImageView = item2.findViewById(R.id.imageView)
        val tvName1: TextView = item2.findViewById(R.id.tvName)
        val tvTitle1: TextView = item2.findViewById(R.id.title)
        val tvPrice1: PriceText = item2.findViewById(R.id.price)
        val tvPurchase1: TextView = item2.findViewById(R.id.purchase)
    }
}
