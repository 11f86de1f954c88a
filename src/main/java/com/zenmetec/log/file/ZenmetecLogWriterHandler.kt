package com.zenmetec.log.file

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenmetec.log.util.LogCycle
import timber.log.Timber
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A custom Handler for writing log messages to files.
 * This handler manages file rotation based on size and removes logs after a specified number of days.
 *
 * @param looper The Looper to associate with the Handler.
 * @param folder The directory path where log files are stored.
 * @param fileName The base name for the log files.
 * @param logCycle The log retention cycle defining how long logs should be kept.
 */
class ZenmetecLogWriterHandler(
    looper: Looper,
    private val folder: String,
    private val fileName: String,
    private val logCycle: LogCycle? = LogCycle.ALWAYS_KEEP
) : Handler(looper) {

    /** Maximum size for a single log file (1 MB). */
    private val MAX_BYTES = 1048576 // 1 MB

    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

    /**
     * Retrieves the appropriate log file to write to.
     * It checks for file existence, size, and old logs for cleanup.
     * @param folderPath The path to the folder containing log files.
     * @param logFile The base name of the log file.
     * @return The `File` object for the current log file.
     */
    private fun getLogFile(folderPath: String, logFile: String): File {
        val dateString = dateFormatter.format(Date())

        val folder = File(folderPath)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // A null cycle or a day of zero keeps every file; only a positive day triggers cleanup.
        val day = logCycle?.day ?: 0
        if (day > 0) {
            // Delete the files dated `day` days ago or earlier.
            folder.listFiles()?.forEach { existFile ->
                val dayInMillis = 24L * 60 * 60 * 1000 * day
                val dayAgo = Date().time - dayInMillis
                val dateAgo = Date(dayAgo)
                val dateFormatted = dateFormatter.format(dateAgo)
                val prefix = "$logFile-"

                // Matching by date removes every index of that date or earlier, e.g.
                // "orders-01022024_0.log" and "orders-01022024_3.log".
                if (existFile.name.startsWith(prefix, ignoreCase = true)) {
                    val fileDate = try {
                        dateFormatter.parse(existFile.name.substring(prefix.length).substringBefore('_'))
                    } catch (e: ParseException) {
                        null
                    }
                    val cutoff = dateFormatter.parse(dateFormatted)
                    if (fileDate != null && cutoff != null && !fileDate.after(cutoff)) {
                        existFile.delete()
                    }
                }
            }
        }

        // Reuse today's last file while it is under MAX_BYTES, otherwise take the next free index.
        var latestFile: File? = null
        // Indices are probed from 0 upward until a gap, so a deleted middle file makes later
        // indices invisible and may be overwritten by appending.
        var count = 0
        var currentFile = File(folder, FILE_NAME_PATTERN.format(logFile, dateString, count))
        while (currentFile.exists()) {
            latestFile = currentFile
            count++
            currentFile = File(folder, FILE_NAME_PATTERN.format(logFile, dateString, count))
        }

        // A file is reused while under 1 MB, so one entry may push it past the limit; once at or
        // over it, the next unused index starts a new file.
        return if (latestFile != null && latestFile.length() < MAX_BYTES) {
            latestFile
        } else {
            currentFile
        }
    }

    /**
     * Writes the log text to the file.
     * @param writer The `FileWriter` to use for writing.
     * @param text The log message to write.
     */
    private fun writeLog(writer: FileWriter, text: String) {
        writer.append(text)
    }

    companion object {
        /**
         * Name is base, date as ddMMyyyy, then index, e.g. "orders-01022024_0.log".
         */
        private const val FILE_NAME_PATTERN = "%s-%s_%s.log"
    }

    override fun handleMessage(msg: Message) {
        // Messages must carry a String in obj, as posted by DiskLogStrategy; anything else throws
        // here on the writer thread.
        val content = msg.obj as String
        val file = getLogFile(folder, fileName)

        var fileWriter: FileWriter? = null
        try {
            // Opened in append mode so earlier entries for the day are kept.
            fileWriter = FileWriter(file, true)
            writeLog(fileWriter, content)
            fileWriter.flush()
            fileWriter.close()
        } catch (e: IOException) {
            fileWriter?.let {
                try {
                    it.flush()
                    it.close()
                } catch (e1: IOException) {
                    Timber.e("Error when writing log to file")
                }
            }
        }
    }
}
