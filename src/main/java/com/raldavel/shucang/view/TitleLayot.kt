/*
 * Builds a title bar by inflating a fixed layout into this LinearLayout and caching its left and
 * right text and image views, a centre title and a root view. It then applies the XML attributes,
 * if any, and offers setters that return this so calls can be chained. The views are assigned
 * first and the attributes are read after, because reading attributes writes into those views.
 * Setters that supply right text or either image also force that view to VISIBLE. The separate
 * visibility setters switch between VISIBLE and GONE.
 */
package com.raldavel.shucang.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.raldavel.shucang.R

class TitleLayot(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Lateinit fields are assigned only by init(). Reading one before init() has run throws
     * UninitializedPropertyAccessException. root is the view with id root inside the inflated
     * layout, and it is what setBackground paints.
     */
    private lateinit var root: View
    private lateinit var tvLeft: TextView
    private lateinit var tvRight: TextView
    private lateinit var tvTitle: TextView
    private lateinit var ivLeft: ImageView
    private lateinit var ivRight: ImageView

    init {
        // This must run before retrieveAttributes. When attrs is null, as for a view created in
        // code, the views keep whatever the layout gives them.
        init(context)
        if (attrs != null) {
            retrieveAttributes(attrs)
        }
    }


    private fun init(context: Context) {
        // Passing this as the parent attaches the layout's children to this view and returns this,
        // so the findViewById calls below search those children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_top_title, this)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        tvTitle = view.findViewById(R.id.textTitle)
        ivLeft = view.findViewById(R.id.iv_left)
        ivRight = view.findViewById(R.id.iv_right)
        root = view.findViewById(R.id.root)
    }

    // Indices into R.styleable.TitleLayot
    private fun retrieveAttributes(attrs: AttributeSet) {
        // Attributes that are absent fall back as follows. Missing strings become empty text.
        // Missing booleans read as false, so each side view is GONE unless its show flag is true.
        // Missing drawables leave the layout's own image in place.
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleLayot)

        var string = array.getString(R.styleable.TitleLayot_tl_titleText)
        tvTitle.text = string ?: ""

        val textLeftVisi = array.getBoolean(R.styleable.TitleLayot_tl_showTextLeft, false)
        tvLeft.visibility = if (textLeftVisi) VISIBLE else GONE
        string = array.getString(R.styleable.TitleLayot_tl_textLeft)
        // The text is set even when the view is hidden, so a later setLeftTextVisi(true) shows it.
        tvLeft.text = string ?: ""
        val textRightVisi = array.getBoolean(R.styleable.TitleLayot_tl_showTextRight, false)
        tvRight.visibility = if (textRightVisi) VISIBLE else GONE
        string = array.getString(R.styleable.TitleLayot_tl_textRight)
        tvRight.text = string ?: ""

        val imageLeftVisi = array.getBoolean(R.styleable.TitleLayot_tl_showImageLeft, false)
        ivLeft.visibility = if (imageLeftVisi) VISIBLE else GONE

        val imageRightVisi = array.getBoolean(R.styleable.TitleLayot_tl_showImageRight, false)
        ivRight.visibility = if (imageRightVisi) VISIBLE else GONE

        var drawable = array.getDrawable(R.styleable.TitleLayot_tl_leftImage)
        drawable?.let { ivLeft.setImageDrawable(it) }

        drawable = array.getDrawable(R.styleable.TitleLayot_tl_rightImage)
        drawable?.let { ivRight.setImageDrawable(it) }
    }


    /**
     * 设置表题文本
     *
     * @param titleStr
     * @param textColor 字体颜色
     * @return
     */
    fun setTitleText(titleStr: String, textColor: Int? = R.color.textcolor_normal): TitleLayot {
        tvTitle.text = titleStr
        // textColor is a color resource id resolved through ColorUtils.getColor, not an ARGB
        // value. Passing null keeps the current color, while omitting it applies textcolor_normal.
        textColor?.let { tvTitle.setTextColor(ColorUtils.getColor(it)) }
        return this
    }

    /**
     * 设置标题栏左边字体是否显示(不显示隐藏但不占位置)
     */
    fun setLeftTextVisi(isVisibi: Boolean): TitleLayot {
        tvLeft.visibility = if (isVisibi) VISIBLE else GONE
        return this
    }

    /**
     * 设置表题背景色
     *
     * @param bg
     * @return
     */
    fun setBackground(bg: Int): TitleLayot {
        // The resource is applied to the inner root view, not to this layout itself.
        root.setBackgroundResource(bg)
        return this
    }


    /**
     * 设置标题栏左边文本
     *
     * @param strLeft
     * @param textColor 字体颜色
     * @return
     */
    fun setLeftText(strLeft: String, textColor: Int?): TitleLayot {
        // Unlike setRightText, this neither forces visibility nor has a default color. If
        // tl_showTextLeft was false, the text stays GONE until setLeftTextVisi(true) is called.
        tvLeft.text = strLeft
        textColor?.let { tvLeft.setTextColor(ColorUtils.getColor(it)) }
        return this
    }

    /**
     * 设置标题栏右边字体是否显示(不显示隐藏但不占位置)
     */
    fun setRightTextVisi(isVisibi: Boolean): TitleLayot {
        tvRight.visibility = if (isVisibi) VISIBLE else GONE
        return this
    }

    /**
     * 设置标题栏右边文本
     *
     * @param strRight
     * @param textColor 字体颜色
     * @return
     */
    fun setRightText(strRight: String, textColor: Int? = R.color.textcolor_normal): TitleLayot {
        tvRight.text = strRight
        // Setting right text always makes it visible, overriding an earlier
        // setRightTextVisi(false).
        tvRight.visibility = VISIBLE
        textColor?.let { tvRight.setTextColor(ColorUtils.getColor(it)) }
        return this
    }

    /**
     * 设置标题栏左边图片是否显示(不显示隐藏但不占位置)
     */
    fun setLeftImageVisi(isVisibi: Boolean): TitleLayot {
        ivLeft.visibility = if (isVisibi) VISIBLE else GONE
        return this
    }

    /**
     * 设置标题栏左边图片资源
     *
     * @param imageLeft
     * @return
     */
    fun setLeftImage(imageLeft: Int): TitleLayot {
        ivLeft.setImageResource(imageLeft)
        // Supplying an image always makes it visible, even if the XML hid it.
        ivLeft.visibility = VISIBLE
        return this
    }

    /**
     * 设置标题栏右边图片是否显示(不显示隐藏但不占位置)
     */
    fun setRightImageVisi(isVisibi: Boolean): TitleLayot {
        ivRight.visibility = if (isVisibi) VISIBLE else GONE
        return this
    }

    /**
     * 设置标题栏右边图片资源
     *
     * @param imageRight
     * @param backgroundColor 背景颜色
     * @return
     */
    fun setRightImage(imageRight: Int, backgroundColor: Int? = R.drawable.white60_radius): TitleLayot {
        ivRight.setImageResource(imageRight)
        ivRight.visibility = VISIBLE
        // Despite its name, backgroundColor is a drawable resource id loaded with
        // context.getDrawable. The default white60_radius is applied on every call unless null is
        // passed.
        backgroundColor?.let { ivRight.background = context.getDrawable(it) }
        return this
    }

    /*
         * 设置标题栏左边点击事件
         * @param onClickListener
         * @return
         */
    fun setLeftClickListener(onClickListener: OnClickListener): TitleLayot {
        // The same listener goes on both left views, so a tap on either triggers it. A later call
        // replaces it on both.
        ivLeft.setOnClickListener(onClickListener)
        tvLeft.setOnClickListener(onClickListener)
        return this
    }

    /*
     * 设置标题栏右边点击事件
     * @param onClickListener
     * @return
     */
    fun setRightClickListener(onClickListener: OnClickListener): TitleLayot {
        ivRight.setOnClickListener(onClickListener)
        tvRight.setOnClickListener(onClickListener)
        return this
    }


    /**
     * 设置标题栏中间点击事件
     * @param onClickListener
     * @return
     */
    fun setTitleClickListener(onClickListener: OnClickListener): TitleLayot {
        tvTitle.setOnClickListener(onClickListener)
        return this
    }


}
