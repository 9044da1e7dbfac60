/*
 * Binds CollectionTopBean items into rows that show an image and a name, with the views looked up
 * once in Holder. Taps on root are reported as child clicks.
 */
package com.raldavel.shucang.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.CollectionTopBean

class CollectionTopListAdapter : BaseQuickAdapter<CollectionTopBean, CollectionTopListAdapter.Holder>(R.layout.item_collection_top) {
    init {
        addChildClickViewIds(R.id.root);
    }

    override fun convert(holder: Holder, item: CollectionTopBean) {
        // setImageResource takes an Int, so imageUrl holds a drawable resource id and not a URL.
        holder.imageView.setImageResource(item.imageUrl)
        holder.tvName.text = item.name
    }

    class Holder(view: View) : BaseViewHolder(view) {
        var imageView: ImageFilterView = view.findViewById(R.id.imageView)
        var tvName: TextView = view.findViewById(R.id.tvName)
    }
}
