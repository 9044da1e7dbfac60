/*
 * Hands each MotionEvent to an implementer; returning nothing, it cannot report whether the event
 * was consumed.
 */
package com.raldavel.shucang.Interface

import android.view.MotionEvent

/**
 * 主页把触摸事件转给藏品页（拖动悬浮的开店图标）
 */
interface TouchEventInterible {
    fun dispatchTouchEvent(ev: MotionEvent)
}
