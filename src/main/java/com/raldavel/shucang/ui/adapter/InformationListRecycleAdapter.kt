/*
 * Binds InformationItemBean.DataBean rows into item_information_list through BaseQuickAdapter. The
 * init block registers the row root and both buttons as child-click views, so taps reach whatever
 * child-click listener the adapter's owner sets. For each row, convert fills the texts and the
 * price, enables or disables the two buttons from the item's flags and link, and loads the image.
 * Holder looks up each row's views once when the row is created.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.InformationItemBean
import com.raldavel.shucang.utils.GlideUtils
import com.raldavel.shucang.view.PriceText

class InformationListRecycleAdapter : BaseQuickAdapter<InformationItemBean.DataBean, InformationListRecycleAdapter.Holder>(R.layout.item_information_list) {

    init {
        // Registering in init means every row bound later already forwards these clicks.
        addChildClickViewIds(R.id.root, R.id.btn_remind, R.id.btn_rob)
    }


    override fun convert(holder: Holder, item: InformationItemBean.DataBean) {
        holder.tvTitle.text = item.title
        holder.tvChannel.text = item.channel
        // An author made only of whitespace counts as empty and hides the view. The else branch
        // sets VISIBLE explicitly because a recycled row may have been hidden by an earlier bind.
        if (item.author.trim().isEmpty()){
            holder.tvAuthor.visibility = View.GONE
        }else{
            holder.tvAuthor.text = context.getString(R.string.infor_author,item.author)
            holder.tvAuthor.visibility = View.VISIBLE
        }
        holder.tvDateTime.text = context.getString(R.string.infor_time,item.date_time)
        // A sum of 0 or below drops the count and shows the label alone.
        if (item.sum>0){
            holder.tvSum.text = "限量"+item.sum+"份"
        }else{
            holder.tvSum.text = "限量"
        }

        // A null price skips this block, so a recycled row keeps the previous price text. The one
        // fixed string compared below is shown as plain text; any other value goes through
        // PriceText.setPrice.
        item.price?.let {price->
            if (price == "免费"){
                holder.tvPrice.setText(
                    price
                )
                return@let
            }else{
                holder.tvPrice.setPrice(
                    price
                )
            }
        }

        // A non-empty h5_link enables the rob button with the normal background; otherwise the
        // button is disabled and uses button_shape_enabled.
        if (item.h5_link.isNotEmpty() && item.h5_link != "") {
            holder.btnRob.setBackgroundResource(R.drawable.button_shape_normal)
            holder.btnRob.isEnabled = true
        } else {
            holder.btnRob.isEnabled = false
            holder.btnRob.setBackgroundResource(R.drawable.button_shape_enabled)
        }

        // Either flag being true disables reminding, and the background changes with the state so
        // the two always match.
        if (item.isTime || item.isReminded) {
            holder.btnRemind.isEnabled = false
            holder.btnRemind.setBackgroundResource(R.drawable.button_shape_enabled)
        } else {
            holder.btnRemind.setBackgroundResource(R.drawable.button_shape_normal)
            holder.btnRemind.isEnabled = true
        }

        GlideUtils.loadImage(context,holder.ivImg,item.img)

    }

    class Holder(view: View):BaseViewHolder(view) {
        val tvTitle:TextView = view.findViewById(R.id.tv_title)
        val tvAuthor:TextView = view.findViewById(R.id.tv_author)
        val ivImg:ImageFilterView = view.findViewById(R.id.iv_img)
        val tvChannel:TextView = view.findViewById(R.id.tv_channel)
        val tvDateTime:TextView = view.findViewById(R.id.tv_date_time)
        val tvSum:TextView = view.findViewById(R.id.tv_sum)
        val tvPrice:PriceText = view.findViewById(R.id.tv_price)
        val btnRemind:Button = view.findViewById(R.id.btn_remind)
        val btnRob:Button = view.findViewById(R.id.btn_rob)
    }
}
