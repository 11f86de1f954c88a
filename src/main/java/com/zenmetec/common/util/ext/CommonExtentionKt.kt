/*
 * Helpers for Android view visibility, restarting the app and hex-encoding bytes;
 * EncryptionHelper's digests use toHexString.
 */
@file:JvmName("CommonExtentionKt")

package com.zenmetec.common.util.ext

import android.app.Activity
import android.content.Intent
import android.view.View
import java.util.Formatter

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

inline fun View.gone() {
    visibility = View.GONE
}

inline fun Activity.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    launchIntent?.apply {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    // Zero animations on both sides of startActivity keep the relaunch into a cleared task free of
    // transitions.
    overridePendingTransition(0, 0)
    startActivity(launchIntent)
    overridePendingTransition(0, 0)
}

inline fun ByteArray.toHexString(): String {
    val formatter = Formatter()
    for (byte in this) {
        // %02x prints each byte as two unsigned digits, so 0x0A gives 0a and -1 gives ff, and the
        // output is twice the array length.
        formatter.format("%02x", byte)
    }

    val result = formatter.toString()
    formatter.close()

    return result
}
