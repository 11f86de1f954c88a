/*
 * Runs on the logging thread and appends each queued log string to a daily file that rolls over by
 * size. For every message, getLogFile picks the file first, then handleMessage opens it for
 * appending, writes, flushes and closes it.
 */
package com.zenmetec.paymentmanager.util.logs.file

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PaymentLogWriterHandler(looper: Looper, private val folder: String) : Handler(looper) {

    /**
     * This is the 1 MiB rollover limit; the size is checked before writing, so a file can grow
     * past it.
     */
    private val MAX_BYTES = 1024 * 1024
    @SuppressLint("SimpleDateFormat")
    private val dateFormatter = SimpleDateFormat("ddMMyyyy")

    /**
     * Tries payment-manager-<ddMMyyyy>_0.log, then _1, and so on, until it finds a name that does
     * not exist.
     */
    private fun getLogFile(folderName: String): File {
        // today date
        val dateStr = dateFormatter.format(Date())
        val folder = File(folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        var getFile: File? = null
        var adjustedFileName = File(folder, String.format("%s-%s_%s.log", "payment-manager", dateStr, 0))

        var lastFileCount = 0
        var lastFile: File? = null
        while (adjustedFileName.exists()) {
            lastFileCount += 1
            lastFile = adjustedFileName
            adjustedFileName = File(folder, String.format("%s-%s_%s.log", "payment-manager", dateStr, lastFileCount))
        }

        // If _0 and _1 exist and _1 is 1,048,576 bytes, _1 is not below the limit, so _2 is used;
        // if no file exists for today, _0 is used.
        getFile = if (lastFile != null && lastFile.length() < MAX_BYTES) {
            // use last file
            lastFile
        } else {
            // use latest
            adjustedFileName
        }
        return getFile
    }

    private fun writeLog(fileWriter: FileWriter, content: String) {
        fileWriter.append(content)
    }

    override fun handleMessage(msg: Message) {
        val content = msg.obj as String
        val file = getLogFile(folder)
        var fileWriter: java.io.FileWriter? = null

        try {
            fileWriter = FileWriter(file, true)
            writeLog(fileWriter, content)
            fileWriter!!.flush()
            fileWriter!!.close()
        } catch (e: IOException) {
            if (fileWriter != null) {
                try {
                    fileWriter!!.flush()
                    fileWriter!!.close()
                } catch (e1: IOException) { /* fail silently */
                }
            }
            return
        }

    }
}
