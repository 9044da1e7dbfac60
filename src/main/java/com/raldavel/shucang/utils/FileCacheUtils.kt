/*
 * Reports and clears the app's internal and external cache directories. The size is the sum of all
 * file lengths under both, shown in the largest unit that fits.
 */
package com.raldavel.shucang.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 缓存大小与清除（内部缓存与外部缓存目录）
 */
object FileCacheUtils {

    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        val size = getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir)
        return getFormatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        deleteDir(context.externalCacheDir)
    }

    private fun deleteDir(dir: File?) {
        // Empties the directory but keeps the directory itself; a null directory is skipped.
        dir?.listFiles()?.forEach { if (it.isDirectory) it.deleteRecursively() else it.delete() }
    }

    private fun getFolderSize(file: File?): Long =
        file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L

    private fun getFormatSize(size: Double): String {
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024
        // Anything under 1024 bytes is reported as 0K. For example, 1,572,864 bytes gives 1536 KB,
        // which then becomes 1.50MB.
        if (value < 1) return "0K"
        for (unit in units) {
            if (value < 1024 || unit == units.last()) {
                return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + unit
            }
            value /= 1024
        }
        return "0K"
    }
}
