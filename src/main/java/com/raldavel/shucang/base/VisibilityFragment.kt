/*
 * Runs onVisibleFirst once per fragment instance: the first onResume clears a flag, so later
 * resumes skip the call.
 */
package com.raldavel.shucang.base

import androidx.fragment.app.Fragment

/**
 * 懒加载：页面第一次显示（第一次 RESUMED）时调用一次 onVisibleFirst，未显示的页面不请求数据
 */
open class VisibilityFragment : Fragment() {
    private var isFirstVisible = true

    override fun onResume() {
        super.onResume()
        if (isFirstVisible) {
            isFirstVisible = false
            onVisibleFirst()
        }
    }

    open fun onVisibleFirst() {
    }
}
