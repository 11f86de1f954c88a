/*
 * Only the scheme decides the branch, and the content branch asks the provider for its DATA
 * column.
 */
package com.zenmetec.core.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Resolves a Uri to a path on the file system: a file Uri gives its path, a content Uri the file
 * behind it when the provider has one; otherwise null.
 */
object FileHelper {

    fun getPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        // A Uri with no scheme counts as a file Uri, so "/data/a.png" parsed as a Uri gives back
        // "/data/a.png".
        ContentResolver.SCHEME_FILE, null -> uri.path
        ContentResolver.SCHEME_CONTENT ->
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    // A missing DATA column, an empty cursor or a null cursor from query all give
                    // null; use closes the cursor in every case.
                    if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
                }
        else -> null
    }
}
