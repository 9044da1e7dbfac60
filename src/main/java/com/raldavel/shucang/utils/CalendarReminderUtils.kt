/*
 * Adds and removes events in the system calendar through the CalendarContract content provider.
 * addCalendarEvent first gets a calendar id from checkCalendarAccount, which takes the first
 * calendar on the device or creates a local one. It then inserts a one-hour event and an alert
 * reminder tied to the new event's id. Any failure becomes a return of 0, or is ignored when
 * deleting.
 */
package com.raldavel.shucang.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/**
 * 系统日历提醒：通过 ContentResolver 写入 CalendarContract
 */
object CalendarReminderUtils {
    private const val CALENDARS_NAME = "shucang"
    private const val CALENDARS_ACCOUNT_NAME = "shucang@raldavel.com"
    private const val CALENDARS_DISPLAY_NAME = "数藏"

    /**
     * 添加日历事件及提前 previousMinutes 分钟的提醒
     * @return 0 失败，1 成功
     */
    fun addCalendarEvent(context: Context?, title: String, description: String, reminderTime: Long, previousMinutes: Int): Int {
        context ?: return 0
        return try {
            val calId = checkCalendarAccount(context)
            // A negative id means no calendar could be found or created.
            if (calId < 0) return 0
            val event = ContentValues().apply {
                put(Events.TITLE, title)
                put(Events.DESCRIPTION, description)
                put(Events.CALENDAR_ID, calId)
                put(Events.DTSTART, reminderTime)
                // The event always lasts one hour: 60 * 60 * 1000 = 3,600,000 ms after the start.
                put(Events.DTEND, reminderTime + 60 * 60 * 1000)
                put(Events.HAS_ALARM, 1)
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            val eventUri = context.contentResolver.insert(Events.CONTENT_URI, event) ?: return 0
            val reminder = ContentValues().apply {
                // The reminder is linked to the event through the id at the end of the inserted
                // event's URI.
                put(Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                // With previousMinutes set to 15, the alert fires 15 minutes before reminderTime.
                put(Reminders.MINUTES, previousMinutes)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            }
            if (context.contentResolver.insert(Reminders.CONTENT_URI, reminder) == null) 0 else 1
        } catch (e: Exception) {
            0
        }
    }

    /**
     * 删除标题相同的日历事件
     */
    fun deleteCalendarEvent(context: Context?, title: String) {
        context ?: return
        try {
            // Removes every event with exactly this title, not only the ones added by
            // addCalendarEvent.
            context.contentResolver.delete(Events.CONTENT_URI, "${Events.TITLE}=?", arrayOf(title))
        } catch (e: Exception) {
        }
    }

    //已有日历账户则返回其id，否则新建本地账户
    private fun checkCalendarAccount(context: Context): Long {
        context.contentResolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), null, null, null)?.use {
            // Any existing calendar is used, whether or not this app created it.
            if (it.moveToFirst()) return it.getLong(0)
        }
        val values = ContentValues().apply {
            put(Calendars.NAME, CALENDARS_NAME)
            put(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
            put(Calendars.VISIBLE, 1)
            put(Calendars.CALENDAR_COLOR, Color.BLUE)
            put(Calendars.CALENDAR_ACCESS_LEVEL, Calendars.CAL_ACCESS_OWNER)
            put(Calendars.SYNC_EVENTS, 1)
            put(Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
            put(Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
        }
        // Creating a calendar needs the caller-is-sync-adapter flag plus the account name and type
        // on the URI.
        val uri = Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            .appendQueryParameter(Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
    }
}
