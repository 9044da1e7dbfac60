/*
 * Declared as a fun interface, so callers can pass a lambda that takes the isCanls flag.
 */
package com.raldavel.shucang.Interface

/**
 * 弹框点击事件
 */
fun interface DialogClickListener {
    fun onClick(isCanls: Boolean)
}
