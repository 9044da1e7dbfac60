/*
 * Paths of the app's folders under the root of external storage, built once when the object is
 * first used.
 */
package com.raldavel.shucang.utils

import android.os.Environment

object Constants {
    //应用默认目录
    @JvmField
    val APP_DEFAULT_DIR: String = Environment.getExternalStorageDirectory().absolutePath + "/shucang/"

    //应用图片目录
    @JvmField
    val APP_IMAGE_DIR: String = APP_DEFAULT_DIR + "image/"
}
