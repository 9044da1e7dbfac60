package com.raldavel.shucang.utils

import android.content.Context
import android.provider.Settings
import com.raldavel.shucang.bean.AllPlatFormBean
import com.raldavel.shucang.callback.Convert
import com.raldavel.shucang.ui.adapter.AllPlatformAdapter
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.InputStream
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtil {

    /**
     * A map or list as a JSON request body; numbers stay numbers.
     */
    fun postRaw(body: Any): RequestBody =
        RequestBody.create(MediaType.parse("application/json;charset=utf-8"), Convert.toJson(body))

    /**
     * Epoch seconds as text, e.g. "1700000000", in [format] or else yyyy-MM-dd HH:mm:ss.
     * Text that is no number gives "".
     */
    fun timeStamp2Date(seconds: String, format: String?): String {
        // Seconds times 1000 gives the milliseconds Date expects: "1700000000" becomes
        // 1700000000000.
        val time = seconds.toLongOrNull() ?: return ""
        // Formatted in the device's time zone and locale.
        return SimpleDateFormat(format ?: "yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time * 1000))
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" as epoch milliseconds; 0 when it does not parse.
     */
    fun getStringToDate(time: String): Long = try {
        // Parsed in the device's time zone; a null parse result also gives 0.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?: 0
    } catch (e: ParseException) {
        0
    }

    /** The day as yyyyMMdd, e.g. 20240131. */
    fun getDateTimeToInt(date: Date): Int = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date).toInt()

    /** The day as a tab label, e.g. 01月31日. */
    fun getDateTime(date: Date): String = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date)

    /** The whole stream as text; the stream is closed. */
    fun toString(input: InputStream, charset: String): String =
        input.bufferedReader(Charset.forName(charset)).use { it.readText() }

    /** The device's ANDROID_ID, "" when there is none. */
    fun getAndroid(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The platforms sorted by index letter ("#" last), each letter's group led by a header item
     * (itemType 1, firstWord = the letter), as a new list under "sortList".
     */
    fun convertSortList(list: List<AllPlatFormBean>): Map<String, Any> {
        // A new list; the input list is not changed.
        val sortList = ArrayList<AllPlatFormBean>()
        // "#" sorts as "{", which comes after every ASCII letter, so it ends up last; sortedBy is
        // stable, so each group keeps the input order.
        for (bean in list.sortedBy { if (it.firstWord == "#") "{" else it.firstWord }) {
            // A header goes in whenever the letter changes; the sort makes that once per letter.
            if (sortList.isEmpty() || sortList.last().firstWord != bean.firstWord) {
                sortList.add(AllPlatFormBean().apply { setItemType(AllPlatformAdapter.PLATFOR_TITLE); firstWord = bean.firstWord })
            }
            sortList.add(bean)
        }
        return mapOf("sortList" to sortList)
    }
}
