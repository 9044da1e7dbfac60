/*
 * Gives LoadSir the layout to show when a page has no data.
 */
package com.raldavel.shucang.view.loading

import com.kingja.loadsir.callback.Callback
import com.raldavel.shucang.R

/**
 * 暂无数据
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loading_empty
}
