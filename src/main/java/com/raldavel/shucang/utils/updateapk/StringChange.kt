/*
 * Turns escaped \r\n and \n sequences and any <br>, <br/> or <BR /> tag into real newlines; null
 * gives "".
 */
package com.raldavel.shucang.utils.updateapk

/**
 * 替换更新说明中的特殊字符：转义的换行与 <br> 换成换行
 */
class StringChange {
    fun stringChang(str: String?): String {
        return (str ?: "").replace("\\r\\n", "\n").replace("\\n", "\n")
            .replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
    }
}
