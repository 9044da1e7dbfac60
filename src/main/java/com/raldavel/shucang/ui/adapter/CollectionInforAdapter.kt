/*
 * Shows a list of drawable resource ids, one image per row, by setting each Int item directly as
 * the image resource. Taps on root are reported as child clicks.
 */
package com.raldavel.shucang.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R

class CollectionInforAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_collection_infor) {
    init {
        addChildClickViewIds(R.id.root)
    }
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getView<ImageView>(R.id.image).setImageResource(item)
    }
}
