/*
 * Gives LoadSir the layout to show while a page is still loading.
 */
package com.raldavel.shucang.view.loading

import com.kingja.loadsir.callback.Callback
import com.raldavel.shucang.R

/**
 * 加载中
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loading_load
}
