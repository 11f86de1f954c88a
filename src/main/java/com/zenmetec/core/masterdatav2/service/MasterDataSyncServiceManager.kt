/*
 * Starts the sync service and flips the shared flag; if the flag says it already runs, the service
 * is stopped and started again. The flag is set on each start request, not confirmed by the
 * service itself.
 */
package com.zenmetec.core.masterdatav2.service

import android.content.Context
import android.content.Intent
import android.os.Build

class MasterDataSyncServiceManager {

    fun startService(context: Context) {
        if (!SingletonMasterDataServiceFlag.isMyServiceRunning) {
            safeStartService(context)
        } else {
            stopService(context)
            safeStartService(context)
        }
    }

    private fun safeStartService(context: Context) {
        val serviceIntent = Intent(context, MasterDataSyncService::class.java)
        // startForegroundService exists only from Android O, and it obliges the service to go to
        // the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
        SingletonMasterDataServiceFlag.isMyServiceRunning = true
    }

    private fun stopService(context: Context) {
        val serviceIntent = Intent(context, MasterDataSyncService::class.java)
        context.stopService(serviceIntent)

        SingletonMasterDataServiceFlag.isMyServiceRunning = false
    }

}
