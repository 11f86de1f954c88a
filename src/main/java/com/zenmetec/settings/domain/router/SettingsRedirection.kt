/*
 * Declares the navigation and restart actions the settings feature calls, including a Bluetooth
 * finder screen whose result returns through a caller-supplied launcher.
 */
package com.zenmetec.settings.domain.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

interface SettingsRedirection {
    fun redirectToTyroPage(context: Context)

    fun redirectToOldSetting(context: Context, isFromSplash: Boolean)

    fun restartKioskApp(context: Context)

    /**
     * The caller registers the launcher, so it receives the finder's result.
     */
    fun redirectToBluetoothFinder(
        context: Context,
        launcher: ActivityResultLauncher<Intent>
    )

    fun restartApp(activity: Activity)
}
