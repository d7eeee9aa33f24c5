package com.ixrivio.formula.utils

import android.content.Context
import android.util.Log
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Appends every log line to filesDir/logs/log.txt as "time priority/tag: message". Timber already
 * adds the throwable's stack trace to the message.
 */
class FileLoggingTree(context: Context) : Timber.Tree() {

    private val logFile = File(File(context.filesDir, "logs"), "log.txt")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    @Synchronized
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val level = when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "A"
        }
        try {
            logFile.parentFile?.mkdirs()
            FileWriter(logFile, true).use { writer ->
                writer.append("${dateFormat.format(Date())} $level/${tag ?: ""}: $message\n")
            }
        } catch (e: IOException) {
            // A log line that cannot be written is dropped.
        }
    }
}
