/*
 * Turns image names into file URI strings for files in the app's external files subdirectory; the
 * prefix lookup picks a matching file name and passes it to the name lookup, and both return an
 * empty string when no file exists.
 */
package com.zenmetec.commonui.compose.extension

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale

private const val DEFAULT_DIRECTORY = "zenmetec"
private val imageExtension = arrayOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp")

fun String.getImagePathFromFileName(context: Context): String {
    val imageFiles = context.getZenmeTecDirectory().listFiles { file ->
        file.name.startsWith(this, ignoreCase = true)
    }
    // listFiles has no set order and gives null when the directory is missing; a null or empty
    // result ends as an empty string.
    val imageFileName = imageFiles?.firstOrNull()?.name.orEmpty()

    return imageFileName.toZenmeTecUriFile(context)
}

fun Context.getZenmeTecDirectory(): File {
    return File(getExternalFilesDir(DEFAULT_DIRECTORY)?.path.orEmpty())
}

private fun isImageExtension(extension: String): Boolean {
    return imageExtension.contains(extension.lowercase(Locale.getDefault()))
}

fun String.toZenmeTecUriFile(context: Context): String {
    var imageUriPath = ""

    if (this.isNotEmpty()) {
        val dotIndex = this.lastIndexOf(".")
        // A name without any dot has no extension
        val extension = if (dotIndex >= 0) substring(dotIndex) else ""
        val fileNameWithExt =
            if (isImageExtension(extension)) this else "${this@toZenmeTecUriFile}.png"
        val imageFile = File(context.getZenmeTecDirectory(), fileNameWithExt)

        if (imageFile.exists()) imageUriPath = Uri.fromFile(imageFile).toString()
    }

    return imageUriPath
}
