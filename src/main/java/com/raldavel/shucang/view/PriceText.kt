/*
 * A TextView that shrinks a character range of its text with a RelativeSizeSpan, used for price
 * labels. XML attributes give the proportion and range, and these are applied once to the text
 * present at construction. setPrice wraps the value in the money_total string resource.
 * setDramaPrice chooses whether to shrink the decimal part or the leading character. All three
 * setters set or clear strike-through via setStrikeThrough.
 */
package com.raldavel.shucang.view

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.raldavel.shucang.R

class PriceText : AppCompatTextView {
    /**
     * These defaults match the attribute defaults, so the first character is drawn at 70% size.
     */
    private var mProportion = 0.7f // 默认的比例
    private var mStart: Int = 0 // 需要改变字体大小的起始点
    private var mEnd: Int = 1 // 末尾


    /**
     * This constructor skips loadAttr, so the fields keep their defaults and any existing text
     * gets no span.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttr(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttr(attrs)
    }

    /**
     * 获取传入的属性值
     */
    private fun loadAttr(attrs: AttributeSet?) {
        // 获取属性数组
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.PriceText)
        // 比例
        mProportion = ta.getFloat(R.styleable.PriceText_pt_proportion, 0.7f)
        // 需要修改字体大小的起始位置
        mStart = ta.getInt(R.styleable.PriceText_pt_start, 0)
        // 末尾位置
        mEnd = ta.getInt(R.styleable.PriceText_pt_end, 1)
        // The values are already copied out, so the array can be recycled before use. The setText
        // call that follows passes false, which clears strike-through; empty text leaves the view
        // unchanged.
        ta.recycle()//注意回收

        // 其中的属性要调用到
        setText(this.text.toString(), mProportion, mStart, mEnd,false)
    }

    /**
     * 设置带货币格式的价格文本
     */
    fun setPrice(
        price: String?, proportion: Float = 0.7f, start: Int = 0,
        end: Int = 1,deleteFlag: Boolean = false
    ) {
        // start and end must lie within the formatted string, because
        // SpannableStringBuilder.setSpan throws for out-of-range indexes.
        val builder = SpannableStringBuilder(context.getString(R.string.money_total, price))
        with(builder) {
            setSpan(
                RelativeSizeSpan(proportion), start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        setStrikeThrough(deleteFlag)

        text = builder
    }

    /**
     * 设置文本，并改变指定区间的字体大小；文本为空时不处理
     */
    fun setText(
        textStr: String?, proportion: Float = 0.7f, start: Int = 0,
        end: Int = 1,deleteFlag: Boolean = false
    ) {
        // Null or empty input leaves both the current text and the strike-through flag unchanged.
        if (textStr.isNullOrEmpty()){return}
        val builder = SpannableStringBuilder(textStr)
        with(builder) {
            setSpan(
                RelativeSizeSpan(proportion), start, end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        setStrikeThrough(deleteFlag)

        text = builder
    }


    /**
     * 戏剧的价格
     */
    fun setDramaPrice(
        price: String?, proportion: Float = 0.6f, deleteFlag: Boolean = false
    ) {
        // If "." appears after the first character, for example "12.50", the span covers ".50"
        // (indexes 2 to 5) and no currency prefix is added. Otherwise, for example "12", the value
        // is formatted with money_total and its first character is shrunk.
        var starIndex: Int
        var endIndex: Int
        var textStr: String?
        if (price != null && price.indexOf(".") > 0){
            // 有小数点
            starIndex = price.indexOf(".")
            endIndex = price.length
            textStr = price
        }else{
            starIndex = 0
            endIndex = 1
            textStr = context.getString(R.string.money_total, price)
        }

        val builder = SpannableStringBuilder(textStr)
        with(builder) {
            setSpan(
                RelativeSizeSpan(proportion), starIndex, endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        setStrikeThrough(deleteFlag)

        text = builder
    }

    // Only the strike-through flag changes, so anti-aliasing and the other flags stay.
    private fun setStrikeThrough(on: Boolean) {
        paintFlags = if (on) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
