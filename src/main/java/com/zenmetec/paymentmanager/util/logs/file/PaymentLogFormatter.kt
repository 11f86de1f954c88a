/*
 * Stamps each log message with the current time, down to milliseconds, and passes it to a
 * DiskLogStrategy. That strategy's handler runs on its own HandlerThread, so callers only queue
 * the message and the file work happens elsewhere. Files go into a "logs" folder under the app's
 * external files directory.
 */
package com.zenmetec.paymentmanager.util.logs.file

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import com.orhanobut.logger.DiskLogStrategy
import com.orhanobut.logger.FormatStrategy
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PaymentLogFormatter(context: Context) : FormatStrategy {

    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS")
    private val newLine = System.getProperty("line.separator")
    private val separator = " >>> "
    private val logStrategy: DiskLogStrategy

    init {
        val externalLogDirPath =
            context.getExternalFilesDir(null)?.path + File.separatorChar + "logs"
        // The thread name includes the target folder path.
        val threadName = "AndroidFileLogger.$externalLogDirPath"
        val ht = HandlerThread(threadName)  // keep the logging non-blocking!
        ht.start()
        val handler =
            PaymentLogWriterHandler(ht.looper, externalLogDirPath)
        logStrategy = DiskLogStrategy(handler)
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // The timestamp is taken when the message is formatted, not when it is written.
        val dateFormatString: String = dateFormat.format(Date(System.currentTimeMillis()))
        // Priority and tag pass through unchanged; the text becomes "dd-MM-yyyy HH:mm:ss.SSS >>>
        // message" plus the platform line separator.
        logStrategy.log(priority, tag, "$dateFormatString$separator$message$newLine")

    }
}
