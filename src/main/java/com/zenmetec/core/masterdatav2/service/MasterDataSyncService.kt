/*
 * Runs a foreground Android service that keeps a looping master-data sync and an app-config
 * listener alive. onCreate injects the poller and repository through a Dagger component built on
 * the application's component. onStartCommand then replaces any earlier sync with a fresh loop,
 * starts the listener only if none is active, and moves the service to the foreground. onDestroy
 * stops the poller, cancels both jobs and clears the shared running flag, which onTaskRemoved also
 * clears. Each job runs in its own IO scope that is not tied to the service, so it ends only
 * through the cancel helpers.
 */
package com.zenmetec.core.masterdatav2.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.masterdatav2.di.DaggerMasterDataServiceComponent
import com.zenmetec.core.masterdatav2.di.MasterDataServiceModule
import com.zenmetec.core.masterdatav2.poller.MasterDataPoller
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MasterDataSyncService : Service() {

    /**
     * The injected fields are set only by the inject call in onCreate, so reading them earlier
     * throws.
     */
    @Inject
    lateinit var masterDataPoller: MasterDataPoller

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private var syncJob: Job? = null

    private var appConfigListenerJob: Job? = null

    /**
     * Returning null makes the service start-only, so clients cannot bind to it.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // This must run before onStartCommand, which uses both injected fields; Android calls
        // onCreate first.
        DaggerMasterDataServiceComponent.builder()
            .appComponent(
                ZenmeTecApplication.get(this).appComponent
            )
            .masterDataServiceModule(MasterDataServiceModule())
            .build()
            .inject(this)
    }

    override fun onDestroy() {
        masterDataPoller.stopSync()
        cancelIsOnlineListenerJob()
        cancelSyncJob()

        SingletonMasterDataServiceFlag.isMyServiceRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // Each job gets its own scope, so it only stops through cancel or by finishing. startSync
        // returns at once and leaves its loop in the poller, so the poller's last loop is stopped
        // before a new one starts, as is the last start if it has not run yet.
        syncJob?.cancel()
        masterDataPoller.stopSync()
        syncJob = CoroutineScope(Dispatchers.IO).launch {
            masterDataPoller.startSync(
                loop = true
            )
        }

        // A null or finished job yields a non-true result, so a new listener starts; a live one is
        // kept across repeated start commands.
        if (appConfigListenerJob?.isActive != true) {
            appConfigListenerJob = CoroutineScope(Dispatchers.IO).launch {
                appConfigRepository.listenAppConfig()
            }
        }
        // On Android O and later, a service started with startForegroundService must call
        // startForeground soon, or the system stops it.
        safeStartForeground()
        // START_STICKY asks the system to recreate the service after a kill; the intent argument
        // is never read, so a null redelivery is harmless.
        return START_STICKY
    }

    private fun safeStartForeground() {
        // The overload that takes a foreground service type is only available from Android Q.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(
                MASTER_DATA_SERVICE_CODE,
                generateNotification(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            startForeground(MASTER_DATA_SERVICE_CODE, generateNotification())
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O; older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                MASTER_DATA_SYNC_NOTIFICATION_CHANNEL,
                MASTER_DATA_FOREGROUND_SERVICE_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    private fun generateNotification(): Notification {
        createNotificationChannel()
        return NotificationCompat.Builder(this, MASTER_DATA_SYNC_NOTIFICATION_CHANNEL)
            .setContentTitle("ZenmeTec Smart Kiosk")
            .setContentText("Syncing...")
            .build()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        SingletonMasterDataServiceFlag.isMyServiceRunning = false
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Setting the field to null after cancelling means later null checks see no job.
     */
    private fun cancelSyncJob() {
        syncJob?.cancel()
        syncJob = null
    }

    private fun cancelIsOnlineListenerJob() {
        appConfigListenerJob?.cancel()
        appConfigListenerJob = null
    }

    companion object {
        private const val MASTER_DATA_FOREGROUND_SERVICE_CHANNEL_NAME =
            "MasterDataForegroundServiceChannel"
        private const val MASTER_DATA_SYNC_NOTIFICATION_CHANNEL =
            "MasterDataSyncNotificationChannel"

        /**
         * Both startForeground branches use this id, so the same notification is updated each
         * time.
         */
        private const val MASTER_DATA_SERVICE_CODE = 1337
    }
}
