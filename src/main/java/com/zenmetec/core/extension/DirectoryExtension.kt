/*
 * Locates the app's external files subdirectory and builds file URI strings for names under it.
 */
package com.zenmetec.core.extension

import android.content.Context
import android.net.Uri

import java.io.File

internal fun Context.getZenmeTecDirectory(): File {
    val zenmetecPath = getExternalFilesDir("zenmetec")
    return File(zenmetecPath?.path ?: "")
}


internal fun String.toZenmeTecUriFile(context: Context): String {
    // For example, "a.png" yields a file: URI ending in zenmetec/a.png.
    return Uri.fromFile(File(context.getZenmeTecDirectory(), this)).toString()
}
