/*
 * Shows a list of image addresses as thumbnails loaded through GlideUtils, with clicks registered
 * on the row and on a delete control.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.utils.GlideUtils

class AppCollImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_coll_iamge) {
    init {
        addChildClickViewIds(R.id.root, R.id.delect)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val cover = holder.getView<ImageFilterView>(R.id.ad_image)
        val delect = holder.getView<TextView>(R.id.delect)
        GlideUtils.loadImage(context, item, cover)
        // The delete control is hidden on every row, although its click id is still registered in
        // init.
        delect.visibility = View.GONE
    }

}
