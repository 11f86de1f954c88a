/*
 * Reads the device's Android ID string from secure settings through the context's content
 * resolver.
 */
@file:JvmName("ContextExtension")

package com.zenmetec.core.extension

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

@SuppressLint("HardwareIds")
fun Context.getDeviceId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}
