/*
 * Each call first goes to logcat through DebugTree. A formatted line is then queued on a
 * single-thread executor, which appends it to that day's file. The timestamp in the line and the
 * date in the file name both come from one Date taken at call time. So a line logged just before
 * midnight goes into that day's file even if it is written after midnight.
 */
package com.zenmetec.core.util.timber

import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import timber.log.Timber

/**
 * Logs every Timber call to logcat and appends it to a daily log file, zenmetec/logs/app-<ddMMyyyy>.log on the external
 * storage, one line each. Writing happens on a single background thread, in call order.
 */
class FileLoggingTree : Timber.DebugTree() {

    /**
     * A single thread keeps the appends in call order and off the caller's thread.
     */
    private val writer = Executors.newSingleThreadExecutor()

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        val time = Date()
        // The line reads "<timestamp> W/Net: message" for a warning tagged Net, and "W/: message"
        // when the tag is null.
        val line = "${SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(time)} " +
            "${priorityName(priority)}/${tag.orEmpty()}: $message\n"
        writer.execute {
            try {
                // mkdirs creates every missing parent folder. If it fails, the FileWriter below
                // throws an IOException, which the catch absorbs.
                val folder = File(Environment.getExternalStorageDirectory(), "zenmetec/logs")
                if (!folder.exists()) folder.mkdirs()
                val file = File(folder, "app-${SimpleDateFormat("ddMMyyyy", Locale.US).format(time)}.log")
                // FileWriter opens in append mode, and use closes the file even when append
                // throws.
                FileWriter(file, true).use { it.append(line) }
            } catch (e: IOException) {
                // The log file is best effort; logcat still has the line.
            }
        }
    }

    /**
     * Maps each Log priority to one letter. Any other value, such as Log.ASSERT, becomes "A".
     */
    private fun priorityName(priority: Int) = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "A"
    }
}
