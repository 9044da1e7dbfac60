/*
 * Renders a grouped platform list with two row layouts, chosen by each bean's itemType. Title rows
 * show firstWord, and every other type is bound as a name row.
 */
package com.raldavel.shucang.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavel.shucang.R
import com.raldavel.shucang.bean.AllPlatFormBean

class AllPlatformAdapter : BaseMultiItemQuickAdapter<AllPlatFormBean, BaseViewHolder>() {

    companion object {
        const val PLATFOR_TITLE: Int = 0x01
        const val PLATFOR_NAME: Int = 0x02
    }

    init {
        addItemType(PLATFOR_TITLE, R.layout.item_all_platfor_title)
        addItemType(PLATFOR_NAME, R.layout.item_all_platfor)
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: AllPlatFormBean) {
        when (item.itemType) {
            // A null firstWord or name is shown as empty text, so a recycled row never keeps its
            // old label.
            PLATFOR_TITLE -> holder.getView<TextView>(R.id.tv_title).text = item.firstWord ?: ""
            else -> holder.getView<TextView>(R.id.tv_name).text = item.name ?: ""
        }
    }
}
