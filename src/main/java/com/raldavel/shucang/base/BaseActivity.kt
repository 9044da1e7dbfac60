/*
 * Base for the app's activities. Each instance is registered with ActivityCollector and listens on
 * the "login_info" LiveEventBus channel; when EventKey.LOGIN_AGAIN arrives, it clears login data
 * and opens LoginActivity. It also offers helpers for status bars, title bars, click routing, a
 * reusable confirm dialog and a loading dialog. Subclasses override onClick and pass their views
 * to initViewsClickListener. The forever observer is released in onDestroy, and the dialogs are
 * released in their hide methods, which onDestroy also calls, so subclasses must call
 * super.onDestroy().
 */
package com.raldavel.shucang.base

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.raldavel.shucang.R
import com.raldavel.shucang.dialog.CommonDialog
import com.raldavel.shucang.dialog.LoadingDialog
import com.raldavel.shucang.event.EventKey
import com.raldavel.shucang.ui.activity.LoginActivity
import com.raldavel.shucang.utils.ActivityCollector
import com.raldavel.shucang.utils.SharedPreferencesUtils
import com.raldavel.shucang.view.TitleLayot

open class BaseActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Time of the previous isFastClick read, in epoch milliseconds; it starts at 0, so the first
     * read reports a normal click.
     */
    private var lastClickTime: Long = 0
    /**
     * Created by the first showCommonDialog call and reused by every later call.
     */
    private var commonDialog: CommonDialog? = null
    private var waitDialog: LoadingDialog? = null

    //切换登录状态的监听，3 表示退出登录
    private val logoutObserver: Observer<Int> = Observer { state ->
        if (state == EventKey.LOGIN_AGAIN) {
            SharedPreferencesUtils.clearLoginInfo()
            LoginActivity.open(this)
            ActivityCollector.removeActivity(this) //销毁已登录的活动
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is tracked in ActivityCollector and the login observer is attached without
        // a lifecycle owner; onDestroy undoes both, so the bus does not keep the activity
        // referenced.
        ActivityCollector.addActivity(this)
        //监听切换登录状态
        LiveEventBus.get("login_info", Int::class.java).observeForever(logoutObserver)

    }


    fun setBarColor() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init()
    }

    /**
     * color defaults to white, and an explicit null also falls back to white; the given view gets
     * a top margin equal to the status bar height.
     */
    fun setBarColor(view: View, @ColorRes color: Int? = R.color.white) {
        ImmersionBar.with(this)
            .titleBarMarginTop(view)
            .statusBarDarkFont(true)
            .statusBarColor(color ?: R.color.white)
            .init()
    }

    fun setTransparentBar(view: View) {
        ImmersionBar.with(this).titleBarMarginTop(view).statusBarDarkFont(true).transparentStatusBar().init()
    }

    fun setTitle(title: TitleLayot?, strTitle: String? = "") {
        // With a null title the safe calls do nothing and strTitle is not evaluated; with a
        // non-null title, a null strTitle throws NullPointerException.
        title?.setTitleText(strTitle!!)
        title?.setLeftImageVisi(true)
        title?.setBackground(R.color.white)

        // The back arrow only hands the activity to ActivityCollector.removeActivity.
        title?.setLeftClickListener {
            ActivityCollector.removeActivity(this)
        }

    }

    /**
     * 点击事件统一入口
     *
     * @param views 按钮控件
     */
    protected fun initViewsClickListener(vararg views: View) {
        // Every view routes to this activity's onClick, which is empty here, so subclasses must
        // override it to react.
        for (view in views) {
            view.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {

    }

    /**
     * 显示公共操作弹框
     *
     * @param cancelable        弹出框是否可关闭，true可返回键关闭
     * @param title
     * @param content
     * @param okStr
     * @param cancelStr
     * @param okClickListener
     * @param cancelClickListener
     */

    fun showCommonDialog(
        cancelable: Boolean = false, title: String? = null,
        content: String? = null, okStr: String = getString(R.string.ok),
        cancelStr: String = getString(R.string.cancel), okColor: Int = R.color.color_998bff,
        cancelColor: Int = R.color.gray_555,
        okClickListener: (() -> Unit)? = null,
        cancelClickListener: (() -> Unit)? = null
    ) {

        // Returns without showing anything when the activity is finishing or destroyed, so no
        // dialog is attached to a dead window.
        if (isFinishing || isDestroyed) {
            return
        }

        // Built once and registered as a lifecycle observer; later calls reuse the same instance
        // and overwrite its content and listeners.
        if (commonDialog == null) {
            commonDialog = CommonDialog(this)
            lifecycle.addObserver(commonDialog!!)
        }
        commonDialog?.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            show()
            // Content is applied after show(), to the dialog that is already visible.
            setContent(
                title,
                content,
                okStr,
                cancelStr,
                okColor,
                cancelColor,
                okClickListener,
                cancelClickListener
            )
        }
    }

    /**
     * 隐藏公共操作弹框
     */
    fun hideCommonDialog() {
        // Does nothing if the dialog was never created; otherwise the instance is kept, and is
        // only dismissed and unregistered.
        commonDialog?.apply {
            dismiss()
            this@BaseActivity.lifecycle.removeObserver(this)

        }
    }

    fun showWaitDialog(cancelable: Boolean = false) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Same create-once pattern as commonDialog: built and registered as a lifecycle observer
        // on the first call only.
        if (waitDialog == null) {
            waitDialog = LoadingDialog(this)
            waitDialog!!.let { lifecycle.addObserver(it) }
        }
        waitDialog?.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            show()
        }

    }


    fun hideWaitDialog() {
        waitDialog?.let {
            it.dismiss()
            lifecycle.removeObserver(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialogs are dismissed before the collector entry and the forever observer are
        // removed.
        hideCommonDialog()
        hideWaitDialog()
        ActivityCollector.removeActivity(this)
        LiveEventBus.get("login_info", Int::class.java).removeObserver(logoutObserver)
    }


    /**
     * Milliseconds; isFastClick reads closer together than this count as fast clicks.
     */
    private val FAST_CLICK_DELAY_TIME = 500 // 快速点击的时间间隔
    /**
     * 验证是否是快速点击
     */
    protected open val isFastClick: Boolean
        get() {
            // Example: reads at 10000 and 10300 ms return false and then true (300 < 500), and a
            // third read at 10900 returns false. lastClickTime is updated on every read, even a
            // fast one, so clicks 300 ms apart keep returning true.
            var flag = true
            val currentClickTime: Long = System.currentTimeMillis()
            if (currentClickTime - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                flag = false
            }
            lastClickTime = currentClickTime
            return flag
        }

}
