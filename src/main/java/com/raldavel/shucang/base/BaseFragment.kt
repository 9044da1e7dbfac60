/*
 * Supplies shared fragment behaviour: status bar styling through ImmersionBar, one reusable
 * loading dialog and one reusable confirm dialog per fragment, back navigation from the toolbar
 * home button, and click throttling. Each dialog is created on its first show and registered as an
 * observer of the fragment lifecycle. Hiding a dialog unregisters it again. Subclasses pass views
 * to initViewsClickListener so their clicks reach onClick, where isFastClick stamps the click
 * time.
 */
package com.raldavel.shucang.base

import android.view.MenuItem
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.dialog.LoadingDialog

abstract class BaseFragment : VisibilityFragment(), View.OnClickListener {
    /**
     * Time of the previous click in milliseconds. Because it starts at 0, the first click never
     * counts as fast.
     */
    private var lastClickTime: Long = 0
    private val FAST_CLICK_DELAY_TIME = 500
    var waitDialog: LoadingDialog? = null

    var commonDialog: CommonDialog? = null

    /**
     * With isColor the status bar turns white, otherwise it is transparent. Both branches use dark
     * icons and push view below the status bar through titleBarMarginTop.
     */
    fun setBarColor(isColor: Boolean, view: View? = null) {
        if (isColor) {
            ImmersionBar.with(this)
                .titleBarMarginTop(view)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init()
        } else {
            ImmersionBar.with(this)
                .titleBarMarginTop(view)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init()
        }
    }

    fun showWaitDialog(cancelable: Boolean = false) {
        // Skips showing when there is no host activity or it is finishing or destroyed, since a
        // dialog needs a live window.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        if (isAdded || !isDetached) {
            // The dialog is created once and reused by later calls. Registering it as an observer
            // lets it follow the fragment lifecycle.
            if (waitDialog == null) {
                waitDialog = LoadingDialog(requireContext())
                lifecycle.addObserver(waitDialog!!)
            }
            waitDialog?.setCancelable(cancelable)
            waitDialog?.setCanceledOnTouchOutside(cancelable)
            waitDialog?.show()
        }
    }

    /**
     * The dialog object is kept after hiding, so the next show reuses it.
     */
    fun hideWaitDialog() {
        waitDialog?.let {
            it.dismiss()
            lifecycle.removeObserver(it)
        }
    }

    fun showCommonDialog(
        cancelable: Boolean = false,
        title: String? = null,
        content: String? = null,
        okStr: String = getString(R.string.ok),
        cancelStr: String = getString(R.string.cancel),
        okColor: Int = R.color.color_998bff,
        cancelColor: Int = R.color.color_9d9da1,
        okClickListener: (() -> Unit)? = null,
        cancelClickListener: (() -> Unit)? = null
    ) {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        if (!isAdded) return
        if (commonDialog == null) {
            commonDialog = CommonDialog(requireContext())
            lifecycle.addObserver(commonDialog!!)
        }
        commonDialog?.setCancelable(cancelable)
        commonDialog?.setCanceledOnTouchOutside(cancelable)
        commonDialog?.show()
        // Content is applied on every call, so the texts and listeners of the latest call replace
        // earlier ones.
        commonDialog?.setContent(title, content, okStr, cancelStr, okColor, cancelColor, okClickListener, cancelClickListener)
    }

    fun hideCommonDialog() {
        commonDialog?.let {
            it.dismiss()
            lifecycle.removeObserver(it)
        }
    }

    /**
     * Calling isFastClick here records the click time. Subclasses that override onClick can check
     * its result to drop repeated taps.
     */
    override fun onClick(v: View?) {
        isFastClick()
    }

    protected fun initViewsClickListener(vararg views: View) {
        views.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true when less than 500 ms have passed since the last click. For example, clicks at
     * 1000 and 1300 ms give 300 < 500, which is true. The time is updated even for fast clicks, so
     * taps kept under 500 ms apart all count as fast.
     */
    protected open fun isFastClick(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val isFast = currentTimeMillis - lastClickTime < FAST_CLICK_DELAY_TIME
        lastClickTime = currentTimeMillis
        return isFast
    }
}
