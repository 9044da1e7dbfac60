/*
 * Checks how platform names get an index letter, and which letters IndexBar reports under a moving
 * finger.
 */
package com.raldavel.shucang.view.indexbar

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.raldavel.shucang.bean.AllPlatFormBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IndexBarTest {

    private fun firstWord(name: String?) = AllPlatFormBean().apply { this.name = name }.firstWord

    @Test
    fun namesGetTheIndexLetterOfTheirFirstCharacter() {
        // A Chinese name takes the pinyin initial of its first character and a Latin name its
        // upper-cased first letter; digits, punctuation and an empty name get "#".
        assertEquals("H", firstWord("幻核"))
        assertEquals("J", firstWord("鲸探"))
        assertEquals("Z", firstWord("中藏"))
        assertEquals("O", firstWord("opensea"))
        assertEquals("#", firstWord("1号平台"))
        assertEquals("#", firstWord("《数藏》"))
        assertEquals("#", firstWord(""))
        // Each character's letter is joined and the hyphen is dropped: 数 S, 字 Z, x X.
        assertEquals("SZX", ChineseUtil.getAllFirstLetter("数字-x"))
    }

    @Test
    fun touchReportsTheLetterUnderTheFingerOnceAndHidesTheHintOnRelease() {
        val context = RuntimeEnvironment.getApplication()
        val bar = IndexBar(context)
        val hint = TextView(context)
        val reported = mutableListOf<String>()
        bar.setSelectedIndexTextView(hint)
        bar.setOnIndexChangedListener(object : IndexBar.OnIndexChangedListener {
            override fun onIndexChanged(index: String) {
                reported.add(index)
            }
        })
        // The bar's letters run A to Z, then #.
        bar.layout(0, 0, 30, 270) // 27 letters, 10 px each

        fun touch(action: Int, y: Float) =
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 15f, y, 0))

        touch(MotionEvent.ACTION_DOWN, 5f)
        assertEquals("A", hint.text.toString())
        assertEquals(View.VISIBLE, hint.visibility)
        // y 9 is still A and is not reported again; 255 / 10 is index 25, Z; 400 lies below the
        // bar and is held at #; −20 is held at A.
        touch(MotionEvent.ACTION_MOVE, 9f)
        touch(MotionEvent.ACTION_MOVE, 255f)
        touch(MotionEvent.ACTION_MOVE, 400f)
        touch(MotionEvent.ACTION_MOVE, -20f)
        assertEquals(listOf("A", "Z", "#", "A"), reported)
        // Lifting the finger hides the hint.
        touch(MotionEvent.ACTION_UP, -20f)
        assertEquals(View.GONE, hint.visibility)
    }
}
