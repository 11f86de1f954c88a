/*
 * Only isPermissionsGranted is public; the permission set is chosen from the running SDK on every
 * access.
 */
package com.zenmetec.settings.presentation.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Bluetooth device discovery needs the scan/connect permissions (API 31+) or location (older).
 */
object RequestPermissionUtil {

    /**
     * Comes back in the activity's onRequestPermissionsResult to identify this request.
     */
    private const val REQUEST_CODE = 1001

    private val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        }

    /**
     * True when every permission is granted; otherwise asks for the missing ones and returns false.
     */
    fun isPermissionsGranted(activity: Activity): Boolean {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        // Only the missing permissions are asked for: on API 30 with coarse location already
        // granted, just fine location is requested. The answer arrives later in the activity
        // callback, so callers must check again then.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return false
    }
}
