/*
 * Provides storage, comparison, environment and time helpers. The text-appending path builds a
 * kiosk folder under external storage with generateFile, then appends a timestamped line to a file
 * there.
 */
package com.zenmetec.core.util.extension

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.zenmetec.aiden.base.constant.AidenEnvironment
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.LocalDateTime

object ZenmeTecUtil {

    /**
     * Returns a File at external storage, then com.zenmetec.kiosk, then path, then fileName,
     * creating any missing folders first. It does not create the file itself, and it returns null
     * only when mkdirs fails.
     */
    private fun generateFile(
        path: String,
        fileName: String
    ): File? {
        var photo: File? = null
        val folder = File(
            Environment.getExternalStorageDirectory().absolutePath,
            "com.zenmetec.kiosk${File.separator}${path}"
        )
        val isCreateFolderSuccessful: Boolean = if (!folder.exists()) folder.mkdirs() else true
        if (isCreateFolderSuccessful) photo = File(folder, fileName)
        return photo
    }

    /**
     * Inserts a new MediaStore entry and streams the URL's content into it. If insert returns
     * null, nothing is downloaded, and network or stream errors propagate as IOException.
     */
    @Throws(IOException::class)
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveFileUsingMediaStore(context: Context, url: String, fileName: String) {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(
                MediaStore.MediaColumns.MIME_TYPE,
                "your_mime_type"
            ) // Set the appropriate MIME type of the file
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

        uri?.let {
            URL(url).openStream().use { input ->
                resolver.openOutputStream(it).use { output ->
                    input.copyTo(output!!, DEFAULT_BUFFER_SIZE)
                }
            }
        }
    }

    /**
     * Works on any file or directory it is given. Children are deleted before their parent because
     * File.delete fails on a non-empty directory, and each failed delete is ignored.
     */
    fun deleteAllFileInZenmeTecDirectory(
        fileOrDirectory: File,
    ) {
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach { child ->
                deleteAllFileInZenmeTecDirectory(child)
            }
        }
        fileOrDirectory.delete()
    }

    /**
     * Compares the two lists regardless of order. Copies of both are sorted by optionId, then
     * quantity, and compared pairwise with equals, so [A×1, B×2] matches [B×2, A×1]. Entries that
     * tie on both keys keep their input order, which the comparison then depends on.
     */
    fun equalOptionEntity(
        one: List<CustomizationOptionEntity>,
        two: List<CustomizationOptionEntity>
    ): Boolean {

        if (one.size != two.size) return false

        // The copies leave the caller's lists unsorted.
        val sortedOne = one.toMutableList()
        val sortedTwo = two.toMutableList()
        sortedOne.sortWith(compareBy({ it.optionId }, { it.quantity }))

        sortedTwo.sortWith(compareBy({ it.optionId }, { it.quantity }))

        for (index in sortedOne.indices) {
            if (sortedOne[index] != sortedTwo[index]) return false
        }

        return true
    }

    /**
     * PROD and LOCAL both map to production and UAT maps to UAT. Every other value, including
     * unknown ones, maps to development.
     */
    fun getAidenEnvironment(appEnvironment: Int): AidenEnvironment {
        return if (appEnvironment == com.zenmetec.core.constant.Environment.PROD.value ||
            appEnvironment == com.zenmetec.core.constant.Environment.LOCAL.value
        ) {
            AidenEnvironment.PRODUCTION
        } else if (appEnvironment == com.zenmetec.core.constant.Environment.UAT.value) {
            AidenEnvironment.UAT
        } else {
            AidenEnvironment.DEVELOPMENT
        }
    }

    /**
     * HH is a 24-hour field, so 3 pm is written as 15.
     */
    fun getCurrentDateString(): String {
        val date = Date()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    /**
     * Opens the file in append mode, so earlier entries are kept. When generateFile returns null
     * nothing is written, and any exception is printed and swallowed.
     */
    fun writeFileOnInternalStorage(dirName: String, fileName: String, sBody: String) {
        try {
            val photo = generateFile(
                dirName,
                fileName
            )
            photo?.let { file ->
                val writer = FileWriter(file, true)

                //Date
                val dateTime = LocalDateTime()
                // Month, hour, minute and second get a leading zero below 10, so 9 becomes "09".
                // The day of the month is written unpadded.
                val currentMonth =
                    if (dateTime.monthOfYear < 10) ("0" + dateTime.monthOfYear) else dateTime.monthOfYear
                val currentDate = "${dateTime.year}-$currentMonth-${dateTime.dayOfMonth}"

                //Time
                val currentHour = if (dateTime.hourOfDay < 10) ("0" + dateTime.hourOfDay) else dateTime.hourOfDay
                val currentMinutes = if (dateTime.minuteOfHour < 10) ("0" + dateTime.minuteOfHour) else dateTime.minuteOfHour
                val currentSeconds = if (dateTime.secondOfMinute < 10) ("0" + dateTime.secondOfMinute) else dateTime.secondOfMinute
                val currentTime = "$currentHour:$currentMinutes:$currentSeconds"

                writer.append("\n$currentDate $currentTime - $sBody")
                writer.flush()
                writer.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
