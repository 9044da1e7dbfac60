/*
 * Builds TitleLayot and PriceText from attribute sets and checks where each styled value ends up.
 * The title and right texts land on their own TextViews. tl_showTextRight and tl_showImageLeft
 * make the right text and left image visible, while the left text and right image stay gone.
 * PriceText shrinks the characters from pt_start to pt_end by pt_proportion, and setPrice turns
 * strike-through on or off by its deleteFlag.
 */
package com.raldavel.shucang.view

import android.view.View
import android.widget.TextView
import com.raldavel.shucang.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TitleLayotTest {

    @Test
    fun attributesReadByIndexLandOnTheirViews() {
        val context = RuntimeEnvironment.getApplication()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.tl_titleText, "订单详情")
            .addAttribute(R.attr.tl_textRight, "完成")
            .addAttribute(R.attr.tl_showTextRight, "true")
            .addAttribute(R.attr.tl_showImageLeft, "true")
            .build()
        val title = TitleLayot(context, attrs)
        assertEquals("订单详情", title.findViewById<TextView>(R.id.textTitle).text.toString())
        val right = title.findViewById<TextView>(R.id.tv_right)
        assertEquals("完成", right.text.toString())
        assertEquals(View.VISIBLE, right.visibility)
        assertEquals(View.GONE, title.findViewById<TextView>(R.id.tv_left).visibility)
        assertEquals(View.VISIBLE, title.findViewById<View>(R.id.iv_left).visibility)
        assertEquals(View.GONE, title.findViewById<View>(R.id.iv_right).visibility)

        val price = PriceText(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "12.50")
            .addAttribute(R.attr.pt_start, "2")
            .addAttribute(R.attr.pt_end, "5")
            .addAttribute(R.attr.pt_proportion, "0.5")
            .build())
        // For "12.50", start 2 and end 5 cover ".50", drawn at half size by one RelativeSizeSpan.
        val span = (price.text as android.text.Spanned)
            .getSpans(0, 5, android.text.style.RelativeSizeSpan::class.java).single()
        assertEquals(2, (price.text as android.text.Spanned).getSpanStart(span))
        assertEquals(5, (price.text as android.text.Spanned).getSpanEnd(span))
        assertEquals(0.5f, span.sizeChange)
        // Anti-alias stays on both with and without the strike-through.
        price.setPrice("9.90", deleteFlag = true)
        assertTrue(price.paint.isAntiAlias && price.paint.isStrikeThruText)
        price.setPrice("9.90")
        assertTrue(price.paint.isAntiAlias && !price.paint.isStrikeThruText)
    }
}
