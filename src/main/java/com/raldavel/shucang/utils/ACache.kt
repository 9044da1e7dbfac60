/*
 * A small file cache that stores each key's value together with its expiry time, one file per key
 * under the app's cache directory. get hands out one shared instance per directory, and it guards
 * the map with a lock so concurrent callers get the same object.
 */
package com.raldavel.shucang.utils

import android.content.Context
import java.io.File

/**
 * 带有效期的文件缓存：每个键一个文件，内容为 "过期时间(毫秒) 值"。
 */
class ACache private constructor(private val dir: File) {

    companion object {
        private val caches = HashMap<String, ACache>()

        @JvmStatic
        fun get(context: Context?): ACache {
            val dir = File((context ?: MyContext.getInstance()).cacheDir, "ACache")
            return synchronized(caches) { caches.getOrPut(dir.absolutePath) { ACache(dir) } }
        }
    }

    init {
        dir.mkdirs()
    }

    private fun file(key: String) = File(dir, key.hashCode().toString())

    /** 保存 [value]，[saveTimeSeconds] 秒后过期 */
    fun put(key: String, value: String, saveTimeSeconds: Int) {
        // A saveTimeSeconds of 60 puts the expiry 60000 ms after now, and the Long multiply keeps
        // large values from overflowing Int.
        val expiry = System.currentTimeMillis() + saveTimeSeconds * 1000L
        file(key).writeText("$expiry $value")
    }

    /** 读取未过期的值，没有或已过期时返回 null */
    fun getAsString(key: String): String? {
        val f = file(key)
        if (!f.exists()) return null
        val text = f.readText()
        // A file whose first field is not a number gets expiry 0, so it counts as expired and is
        // deleted.
        val expiry = text.substringBefore(' ').toLongOrNull() ?: 0L
        if (System.currentTimeMillis() > expiry) {
            f.delete()
            return null
        }
        return text.substringAfter(' ')
    }
}
