/*
 * Converts server timestamps to Date, formats dates for display or the server, and formats
 * durations. Server input is parsed as UTC, and the display formatters use the device's default
 * zone and locale. A null Date formats to an empty string. A new SimpleDateFormat is built on
 * every call.
 */
package com.ixrivio.formula.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    //default : yyyy-MM-dd'T'HH:mm:ss'Z'
    @JvmStatic
    fun convertServerDateToLocalDate(dateStr : String) : Date?{
        val sdf: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        // The quoted 'Z' in the pattern is a literal letter, not a zone, so UTC has to be set
        // explicitly.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        try {
            return sdf.parse(dateStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // A parse failure yields the current time rather than null.
            return Date() //return current date
        }
    }

    @JvmStatic
    fun getDisplayDateFormat(date : Date?) : String{
        if (date == null){
            return ""
        }
        val sdf: SimpleDateFormat =
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return sdf.format(date)
    }

    @JvmStatic
    fun getDisplayDateTimeFormat(date : Date?) : String{
        if (date == null){
            return ""
        }
        val sdf: SimpleDateFormat =
            SimpleDateFormat("dd/MM/yyyy ':' hh:mm a", Locale.getDefault())
        return sdf.format(date)
    }

    @JvmStatic
    fun getServerDateFormat(date : Date?) : String{
        if (date == null){
            return ""
        }
        val sdf: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return sdf.format(date)
    }

    @JvmStatic
    fun formatSecondsToMMss(seconds: Long?): String {
        // Null and 0 both give "00:00". For 125, minutes is 2, giving "02:", and the remainder 5
        // gives "05", so the result is "02:05". 6000 gives "100:00".
        if (seconds != null && seconds != 0L) {
            val minutes = seconds / 60
            val minutesPart = if (minutes <= 9) "0$minutes:" else "$minutes:"
            val remainder = seconds % 60
            return minutesPart + if (remainder <= 9) "0$remainder" else "$remainder"
        } else {
            return "00:00"
        }

    }

    @JvmStatic
    fun formatMinutesToHHmm(minutes: Long?): String {
        // For 135, hours 2 and remainder 15 give "02 hr:15 mins"; null or 0 gives "00 hr:00 mins".
        if (minutes != null && minutes != 0L) {
            val hours = minutes / 60
            val hoursPart = if (hours <= 9) "0$hours hr:" else "$hours hr:"
            val remainder = minutes % 60
            return hoursPart + if (remainder <= 9) "0$remainder mins" else "$remainder mins"
        } else {
            return "00 hr:00 mins"
        }
    }
}
