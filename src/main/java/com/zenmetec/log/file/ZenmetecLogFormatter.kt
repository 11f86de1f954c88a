package com.zenmetec.log.file

import android.annotation.SuppressLint
import android.content.Context
import android.os.HandlerThread
import com.orhanobut.logger.DiskLogStrategy
import com.orhanobut.logger.FormatStrategy
import com.zenmetec.log.util.LogCycle
import com.zenmetec.log.util.LogType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A custom FormatStrategy for the Logger library that writes formatted logs to a file.
 * This formatter directs log messages to a file based on the priority and group name,
 * using a custom `ZenmetecLogWriterHandler` for file management.
 *
 * @param context The application context.
 * @param logType The priority of logs to be handled by this formatter.
 * @param groupName The tag used to group logs and determine the log file directory.
 * @param cycle The log file retention cycle.
 */
class ZenmetecLogFormatter(
    context: Context,
    private val logType: LogType,
    private val groupName: String,
    cycle: LogCycle? = LogCycle.ALWAYS_KEEP
) : FormatStrategy {

    /**
     * SimpleDateFormat is not thread-safe; this instance is only used from log(), so concurrent
     * callers of log() would share it.
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS")
    private val newLine = System.getProperty("line.separator")
    private val separator = " >>> "

    private val logStrategy: DiskLogStrategy

    init {
        val externalFilesDir = context.getExternalFilesDir("logs")
        // When external storage is unavailable the path starts with the literal "null", so logs go
        // to a relative directory rather than failing.
        val folder = externalFilesDir?.path + File.separatorChar + groupName + File.separatorChar + logType.value

        // Each formatter starts its own thread named after its folder, so writes for one group and
        // type are serialised on that thread.
        val thread = HandlerThread("AndroidFileLogger.$folder")
        thread.start()

        val writerHandler = ZenmetecLogWriterHandler(
            looper = thread.looper,
            folder = folder,
            fileName = groupName,
            logCycle = cycle
        )
        logStrategy = DiskLogStrategy(writerHandler)
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // Only handle log messages with the specified priority and tag
        if (priority == logType.code && tag == groupName) {
            val currentDate = Date(System.currentTimeMillis())
            // Each entry is one line, e.g. "05-03-2024 14:02:11.347 >>> message" followed by the
            // platform line separator.
            val formattedMessage = dateFormat.format(currentDate) + separator +
                message + newLine
            logStrategy.log(priority, tag, formattedMessage)
        }
    }
}
