/*
 * Holds one process-wide application Context; init must run before getInstance, or getInstance
 * throws.
 */
package com.raldavel.shucang.utils

import android.content.Context

object MyContext {

    private var context: Context? = null

    /**
     * 获取全局的 ApplicationContext，未初始化时抛出异常
     */
    @JvmStatic
    fun getInstance(): Context {
        return context ?: throw RuntimeException("Please call [EasyAndroid.init(context)] first")
    }

    @JvmStatic
    fun init(context: Context) {
        // Only the first init call takes effect; later calls are ignored.
        if (this.context != null) {
            return
        }
        // Storing applicationContext instead of the passed context avoids holding on to an
        // Activity.
        this.context = context.applicationContext
    }

}
