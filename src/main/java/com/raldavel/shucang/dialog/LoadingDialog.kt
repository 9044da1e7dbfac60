/*
 * Shows a title-less dialog built from the loading_dialog layout, sized to full width and content
 * height each time it starts. The windowIsTranslucent flag is fixed at construction and drives
 * both the window styling in onStart and the text colour set in init. As a LifecycleObserver, it
 * dismisses itself on ON_DESTROY once it has been registered on a lifecycle.
 */
package com.raldavel.shucang.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.raldavel.shucang.R

open class LoadingDialog @JvmOverloads constructor(context: Context, private val windowIsTranslucent: Boolean = false) :
    Dialog(context), LifecycleObserver {
    private lateinit var mTitleTextView: TextView
    override fun onStart() {
        super.onStart()
        //设置窗口大小
        val window = window ?: return
        // Only translucent mode clears the background and sets dim to 0, so the screen behind is
        // not darkened; opaque mode keeps the theme's background and dim.
        if (windowIsTranslucent) {
            //悬浮提示时，透明背景且不变暗
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.windowManager.currentWindowMetrics
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
            window.setDimAmount(0f)
        } else {
            window.setLayout(MATCH_PARENT, WRAP_CONTENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // This runs from onCreate before setContentView because the platform throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading_dialog)
        // The lateinit field can only be read after onCreate has run init.
        mTitleTextView = findViewById<TextView>(R.id.tv_content)!!
        if (windowIsTranslucent) {
            mTitleTextView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
    }


    /**
     * This only fires if the dialog was added as an observer to a Lifecycle; dismissing here stops
     * it from outliving its host.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        dismiss()
    }


}
