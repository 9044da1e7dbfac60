/*
 * Binds news items into rows of two layouts: items whose itemType equals IMAGE_TYPE get the image
 * layout with title, source, time, summary and cover, and every other item gets the text layout
 * with title, source and time only. The base adapter picks the layout from the ids registered in
 * init before convert fills it. Clicks on the root view reach the child click listener.
 */
package com.raldavel.shucang.ui.adapter

import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.InforBean
import com.raldavel.shucang.utils.GlideUtils

class NewsListAdapter : BaseMultiItemQuickAdapter<InforBean, BaseViewHolder>() {

    /**
     * The values InforBean.itemType is expected to return; each must match a layout registered in
     * init.
     */
    companion object {
        const val IMAGE_TYPE = 1
        const val TEXT_TYPE = 2
    }


    init {

        addItemType(IMAGE_TYPE, R.layout.item_news_image)
        addItemType(TEXT_TYPE, R.layout.item_news_list)

        addChildClickViewIds(R.id.root)
    }


    override fun convert(holder: BaseViewHolder, item: InforBean) {
        if (item.itemType == IMAGE_TYPE) {

            val tvTitle = holder.getView<TextView>(R.id.title)
            val tvPlatform = holder.getView<TextView>(R.id.platform)
            val tvTime = holder.getView<TextView>(R.id.time)
            val ivHead = holder.getView<ImageFilterView>(R.id.image)
            val tvContent = holder.getView<TextView>(R.id.tvContent)

            //绑定数据
            tvTitle.text = item.title ?: ""
            // Null fields are shown as empty text, and a null cover is passed to GlideUtils as an
            // empty string.
            tvPlatform.text = item.source ?: ""
            tvTime.text = item.date_time ?: ""
            tvContent.text = item.intro ?: ""
            GlideUtils.loadImage(context, ivHead, item.cover ?: "")
        } else {
            val tvTitle = holder.getView<TextView>(R.id.title)
            val tvPlatform = holder.getView<TextView>(R.id.platform)
            val tvTime = holder.getView<TextView>(R.id.time)

            //绑定数据
            tvTitle.text = item.title ?: ""
            tvPlatform.text = item.source ?: ""
            tvTime.text = item.date_time ?: ""

        }


    }
}
