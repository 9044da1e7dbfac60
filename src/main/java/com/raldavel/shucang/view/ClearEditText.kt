/*
 * An EditText that shows a search icon on the left and, while it has focus and holds text, a clear
 * icon on the right that empties the field when tapped. init takes any drawables set in XML, or
 * default icons, and registers the view as its own focus listener and text watcher. Focus changes
 * and text changes both go through setClearIconVisible, which swaps the right compound drawable
 * and calls onClearTextListener each time the icon is hidden. setShakeAnimation attaches a
 * horizontal shake built by the companion's shakeAnimation.
 */
package com.raldavel.shucang.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.raldavel.shucang.R

/**
 * Describe:搜索框
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle),
    View.OnFocusChangeListener, TextWatcher {

    /**
     * The clear drawable is kept here even while hidden, because hiding removes it from the
     * compound drawables and showing must put it back.
     */
    private var mClearDrawable: Drawable? = null//删除按钮
    private var mSearchDrawable: Drawable? = null//搜索按钮

    /**
     * Mirrors the last focus callback, so onTextChanged only toggles the icon while the field is
     * focused.
     */
    private var hasFocus: Boolean = false


    init {
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        // getCompoundDrawables()获取四个drawable
        // drawableLeft,drawableTop,drawableRight,drawableBottom
        mSearchDrawable = compoundDrawables[0]
            ?: ContextCompat.getDrawable(context, R.mipmap.home_search)
        // Scales the left icon to 80% of its intrinsic size, e.g. 40x40 becomes 32x32.
        mSearchDrawable?.setBounds(
            0, 0, (mSearchDrawable!!.intrinsicWidth * 0.8).toInt(),
            (mSearchDrawable!!.intrinsicHeight * 0.8).toInt()
        )

        //获取编辑框右边的图标，未设置右边图标，就设置默认的
        mClearDrawable = compoundDrawables[2]
            ?: ContextCompat.getDrawable(context, R.mipmap.icon_gray_close)
        //设置图标的大小
        mClearDrawable?.setBounds(
            0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight
        )


        // 初始化时不显示编辑框图标
        setCompoundDrawables(mSearchDrawable, compoundDrawables[1], null, compoundDrawables[3])

        // 默认隐藏编辑框的右图标
        setClearIconVisible(false)
        // 设置焦点变化的监听
        onFocusChangeListener = this
        // 设置输入 框内容变化的监听
        addTextChangedListener(this)
    }

    /**
     * 因为要用到点击右图标，要知道我点的是不是右图标，在onTouchEvent里判断点的是不是右边
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The right drawable is non-null only while the clear icon is shown, so taps are ignored
        // when it is hidden. The hit band runs from the left edge of the drawable to the start of
        // the right padding. For example, width 600, paddingRight 20 and totalPaddingRight 80
        // accept x between 520 and 580.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null) {
            //如果点击位置落在右边图标的范围内，则判断为点击到了图片，执行后面的事件
            if (event.x > width - totalPaddingRight && event.x < width - paddingRight) {
                //清空输入内容
                setText("")
                // Receives an empty lambda. Because setText("") has just run, onTextChanged has
                // already hidden the icon and called onClear if the field was focused.
                onClearIconListener?.onClick {}
            }
        }
        // The event still goes to super, so normal cursor and focus handling continues after a
        // clear.
        return super.onTouchEvent(event)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            // On gaining focus the icon shows only for non-blank text, so whitespace-only text
            // keeps it hidden here.
            text?.let {
                setClearIconVisible(!it.isBlank())
            }
        } else {
            // Hiding on blur also calls onClearTextListener, even though the text is kept.
            setClearIconVisible(false)
        }

    }

    /**
     * 显示或隐藏右图标， 如果输入框有内容，右边显示清空按钮，反之不显示
     *
     * @param visible true 删除按钮展示，false 删除按钮不展示
     */
    protected fun setClearIconVisible(visible: Boolean) {
        val drawable = if (visible) mClearDrawable else null
        setCompoundDrawables(
            compoundDrawables[0],
            compoundDrawables[1],
            drawable,
            compoundDrawables[3]
        )
        // Every hide calls onClear, including the one made from init, when no listener is set yet.
        if (!visible) {
            //内容被清空时触发
            onClearTextListener?.onClear()
        }
    }

    /**
     * This check uses length rather than isBlank, so typing only spaces shows the icon, unlike the
     * focus path.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            setClearIconVisible((s.length) > 0)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }

    fun setShakeAnimation() {
        this.animation = shakeAnimation(5)
    }


    /**
    * 右边清除的事件接口
    */
    interface OnClearIconListener {
        fun onClick(function: () -> Unit)
    }

    interface OnClearTextListener {
        //当EditText的内容被清空时调用
        fun onClear()
    }

    /**
     * The caller assigns this listener, and it is called only when a tap lands inside the icon
     * band.
     */
    var onClearIconListener: OnClearIconListener? = null

    var onClearTextListener: OnClearTextListener? = null

    companion object {
        /**
         * 晃动动画
         *
         * @param counts 1秒钟晃动多少下
         */
        fun shakeAnimation(counts: Int): Animation {
            // Moves 0 to 10 px along x. CycleInterpolator repeats that counts times over the 1000
            // ms duration, giving counts shakes per second.
            val translateAnimation = TranslateAnimation(0f, 10f, 0f, 0f)
            translateAnimation.interpolator = CycleInterpolator(counts.toFloat())
            translateAnimation.duration = 1000
            return translateAnimation
        }
    }

}
