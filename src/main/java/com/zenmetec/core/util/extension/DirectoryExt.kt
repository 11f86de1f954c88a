/*
 * Finds image files in the app-specific "zenmetec" external files directory and turns them into
 * file URI strings. When the name is empty or the file is missing, it falls back to the first file
 * whose name starts with "default" in any case.
 */
package com.zenmetec.core.util.extension

import android.content.Context
import android.net.Uri
import com.zenmetec.core.style.StyleManager
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

fun Context.createZenmeTecDirectoryIfNotExist() {
    val zenmetecPath = getZenmeTecDirectory()
    if (!zenmetecPath.exists()) {
        zenmetecPath.mkdirs()
        Timber.d("Dir created: ${zenmetecPath.path}")
    }
}

/**
 * A null external files dir becomes an empty path through orEmpty.
 */
fun Context.getZenmeTecDirectory() =
    File(getExternalFilesDir("zenmetec")?.path.orEmpty())

/**
 * Builds the URI without checking that the file exists.
 */
fun String.toZenmeTecUriFile(context: Context) =
    Uri.fromFile(File(context.getZenmeTecDirectory(), this)).toString()


/**
 * Names without a known image extension get ".png" appended: "logo" becomes "logo.png" and
 * "menu.v2" becomes "menu.v2.png". "photo.JPG" is kept because the check is case-insensitive.
 */
fun String.toZenmeTecUriFile(context: Context, styleManager: StyleManager?): String? {
    if (isEmpty()) {
        return findDefaultZenmeTecUriFile(context)
    } else {
        var fileName = this
        val dotIndex = fileName.lastIndexOf(".")
        val extension = if (dotIndex >= 0) fileName.substring(dotIndex) else ""
        if (!isImageExtension(extension)) fileName = "$fileName.png"
        val imageFile = File(context.getZenmeTecDirectory(), fileName)
        return if (imageFile.exists()) Uri.fromFile(imageFile).toString() else findDefaultZenmeTecUriFile(
            context
        )
    }
}

/**
 * Returns null when the directory cannot be listed or holds no default file; with several matches,
 * listFiles order decides.
 */
private fun getDefaultUri(context: Context) =
    context.getZenmeTecDirectory().listFiles()?.find { it.name.startsWith("default", true) }
        ?.let { it.name.toZenmeTecUriFile(context) }

private fun isImageExtension(extension: String) =
    listOf(".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp").contains(extension.lowercase(Locale.getDefault()))

suspend fun toZenmeTecUriFileAsync(
    file: String,
    context: Context,
    styleManager: StyleManager?
): String? {
    return withContext(Dispatchers.IO) {
        if (file.isEmpty()) {
            getDefaultUri(context)
        } else {
            // Only names with exactly one dot pass: "logo.jpg" is kept, while "logo" or "a.b.png"
            // return null without a default lookup. No image-extension check is made here.
            var split = file.split(".")
            if (split.size != 2) {
                return@withContext null
            }
            // A name ending with "." gets the ".png" extension
            val fileName = if (split[1].isEmpty()) split[0] + ".png" else file
            val imageFile = File(context.getZenmeTecDirectory(), fileName)
            return@withContext if (imageFile.exists()) Uri.fromFile(imageFile).toString() else getDefaultUri(context)
        }
    }
}

private fun findDefaultZenmeTecUriFile(context: Context) =
    context.getZenmeTecDirectory().listFiles()?.find { it.name.startsWith("default", true) }
        ?.let { it.name.toZenmeTecUriFile(context) }
