package com.raldavel.shucang.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R

/**
 * Grid of hot platform names; a tap on a cell (root) picks that name.
 */
class HotPlatformAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hot_platform) {

    init {
        // Root taps reach the adapter's child-click listener, not its item-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.platformName).text = item
    }
}
