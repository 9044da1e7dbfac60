/*
 * Renders a view into a new ARGB_8888 bitmap, first laying the view out at screen width if it has
 * no size yet. The last bitmap for each view is kept in a weak map so that quickCache calls can
 * return it.
 */
package com.raldavel.shucang.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.util.WeakHashMap

/**
 * 把View绘制成Bitmap（分享图）
 */
object ViewToBitmapUtil {
    private val cache = WeakHashMap<View, Bitmap>()

    /**
     * @param quickCache true 时复用上次为该View绘制的图片
     */
    fun getMagicDrawingCache(context: Context, view: View, quickCache: Boolean): Bitmap {
        // A recycled bitmap is not reused; a fresh one is drawn instead.
        if (quickCache) cache[view]?.let { if (!it.isRecycled) return it }
        // 未布局的View按屏幕宽度测量
        if (view.width <= 0 || view.height <= 0) {
            val width = context.resources.displayMetrics.widthPixels
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // The size is at least 1 by 1, since createBitmap rejects a zero size.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        cache[view] = bitmap
        return bitmap
    }
}
