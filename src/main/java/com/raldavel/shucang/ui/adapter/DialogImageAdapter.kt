/*
 * Loads each string item into ad_image through GlideUtils. The delect view is registered for child
 * clicks, but it is hidden on every bind. Taps on root are also reported as child clicks.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.utils.GlideUtils

class DialogImageAdapter() : BaseQuickAdapter<String, BaseViewHolder>( R.layout.item_coll_iamge) {
    init {
        addChildClickViewIds(R.id.root,R.id.delect)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val adImage = holder.getView<ImageFilterView>(R.id.ad_image)
        val delect = holder.getView<TextView>(R.id.delect)
        GlideUtils.loadImage(context, item, adImage)
        delect.visibility = View.GONE
    }
}
