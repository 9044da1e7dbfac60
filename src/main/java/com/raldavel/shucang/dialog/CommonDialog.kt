/*
 * A confirmation dialog with an optional title, a message and two buttons, sized to 80% of the
 * screen width on a transparent background. Callers fill it through setContent, whose button
 * handlers close the dialog before running the caller's action. A caller can also register it as
 * an observer of a lifecycle so that ON_DESTROY closes it.
 */
package com.raldavel.shucang.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.raldavel.shucang.R
import com.raldavel.shucang.databinding.CommonDialogBinding

/**
 * 公共确认弹框；随所观察的生命周期 ON_DESTROY 关闭
 */
class CommonDialog(context: Context) : Dialog(context), LifecycleObserver {
    /**
     * The binding is inflated when the dialog is constructed, so setContent can fill the views
     * either before or after onCreate makes them the content.
     */
    private val binding: CommonDialogBinding = CommonDialogBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // On a screen 1080 pixels wide the dialog is 864 pixels wide, and the height follows the
        // content.
        window?.setLayout((context.resources.displayMetrics.widthPixels * 0.8).toInt(), WRAP_CONTENT)
    }

    /**
     * 颜色为 0 时用默认颜色；按钮先关闭弹框再执行回调
     */
    fun setContent(
        title: String?, content: String?, okStr: String, cancelStr: String,
        @ColorRes okColor: Int, @ColorRes cancelColor: Int,
        okClickListener: (() -> Unit)?, cancelClickListener: (() -> Unit)?
    ) {
        binding.titleTextview.text = title
        binding.titleTextview.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentTextview.text = content
        binding.okBtn.text = okStr
        binding.cancelBtn.text = cancelStr
        // okColor and cancelColor are color resource ids, not color values, so 0 means no choice
        // and falls back to the default colors.
        binding.okBtn.setTextColor(ContextCompat.getColor(context, if (okColor == 0) R.color.color_998bff else okColor))
        binding.cancelBtn.setTextColor(ContextCompat.getColor(context, if (cancelColor == 0) R.color.gray_555 else cancelColor))
        binding.okBtn.setOnClickListener {
            dismiss()
            okClickListener?.invoke()
        }
        binding.cancelBtn.setOnClickListener {
            dismiss()
            cancelClickListener?.invoke()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        dismiss()
    }
}
