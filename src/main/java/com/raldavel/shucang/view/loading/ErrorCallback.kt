/*
 * Gives LoadSir the layout to show when loading a page fails.
 */
package com.raldavel.shucang.view.loading

import com.kingja.loadsir.callback.Callback
import com.raldavel.shucang.R

/**
 * 加载失败
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.loading_error
}
