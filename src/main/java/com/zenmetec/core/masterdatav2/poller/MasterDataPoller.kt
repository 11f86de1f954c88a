/*
 * Polls for a newer master-data version and saves it while keeping runs from overlapping.
 * startSync launches a coroutine that calls onLoadMasterData once or on a fixed interval. That
 * pass may run KFC Oracle-mode end-of-day work, then start an Rx update whose response version is
 * compared with the stored one. Saving reports back through masterDataListener, and the isRunning
 * flag set before an update is cleared on a no-op response, on error, or when saving and
 * downloading finish. MasterDataEvent is posted on the bus to signal refreshes.
 */
package com.zenmetec.core.masterdatav2.poller

import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class MasterDataPoller(
    private val model: MasterDataModel,
    private val kfcModel: KFCModel,
    val logger: ZenmetecLog,
) {
    /**
     * Blocks a second update while one is still saving or downloading; while it is true, each poll
     * only posts MasterDataEvent.
     */
    private var isRunning = false
    /**
     * Context attached to debug logs and merged into error details; its values are captured once
     * in init and not refreshed afterwards.
     */
    val masterDataLog = HashMap<String, String>()
    private var pollerJob: Job? = null
    init {
        masterDataLog["masterdata_version"] =
            model.getVersion()
        masterDataLog["scheduler_running_state"] =
            isRunning.toString()
        masterDataLog["perform_reset"] =
            model.isDoingPerformReset().toString()
    }

    private fun onKfcOracleModeOn() {
        if (kfcModel.isOracleMode()) {
            kfcModel.checkIfLocalDataExist()
            kfcModel.doEod()
        }
    }

    private fun onLoadMasterData(){
        sendMasterdataLogDebug(AppLoggerConstant.MasterData.START, model.getVersion())
        // A version of "0" skips the whole pass, including the Oracle-mode step.
        if (model.getVersion() == "0") {
            Timber.d("Service Master Data: Version is 0")
        } else {
            onKfcOracleModeOn()
            val versionKey: String = model.getVersion()
            Timber.d("Service need to perform execute with status $isRunning - isdoingperform ${model.isDoingPerformReset()} - schedulestate true")
            if (!isRunning && !model.isDoingPerformReset()) {
                Timber.d("Service Master Data: Load master data with version: $versionKey")
                isRunning = true
                onUpdateMasterData()
            } else {
                Timber.d("Service Master Data: There is a running task")
                EventBus.getDefault().post(MasterDataEvent())
            }
        }
    }

    /**
     * onBackpressureDrop discards items the subscriber is not ready for; the Disposable returned
     * by subscribe is not kept, so stopSync does not cancel this request.
     */
    private fun onUpdateMasterData() {
        model.updateMasterData()
            .onBackpressureDrop()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(
                { response ->
                    // A missing version key counts as -1
                    val isUpdateNeeded = !(response.data?.versionKey ?: -1L).toString()
                        .equals(model.getVersion(), ignoreCase = true)
                    Timber.d("Service Master Data: Response Version Key: ${response.data?.versionKey ?: -1} <> App Version Key: ${model.getVersion()}")
                    // For example, versionKey 42 against a stored "42" needs no update and clears
                    // isRunning, while a response without data compares "-1" and so counts as an
                    // update unless the stored version is "-1".
                    if (response.result && isUpdateNeeded) {
                        sendMasterdataLogDebug(AppLoggerConstant.MasterData.UPDATE,
                            response.data?.versionKey?.toString() ?: (-1).toString())
                        // The listener must be set before saveMasterData so that the save
                        // callbacks reach this poller and clear isRunning.
                        model.listener = masterDataListener
                        Timber.d("Service Master Data: Load master data success. New version key ${model.getVersion()}")
                        model.saveMasterData(
                            response
                        ) { message, details ->
                            val logDetails = HashMap<String, String>()
                            logDetails.putAll(masterDataLog)
                            // Added after masterDataLog, so details overwrite any keys the two
                            // maps share.
                            logDetails.putAll(details)
                            logger.dataDogError(
                                AppLoggerConstant.MasterData::class.java.simpleName,
                                message,
                                Exception(Throwable(message)),
                                logDetails
                            )

                        }
                    } else {
                        isRunning = false
                        EventBus.getDefault().post(MasterDataEvent())
                    }
                },
                {
                    Timber.e(it, "Error when updating master data")
                    Timber.d("Service Master Data: Reset version key ${model.getVersion()}")
                    // Clearing the flag lets the next poll retry the update.
                    isRunning = false
                }
            )
    }

    private val masterDataListener = object : MasterDataModel.Listener {
        override fun onDownloadFilesFinish() {
            Timber.d("Service Master Data: Finish downloading images. Refresh All UI")
            EventBus.getDefault().post(MasterDataEvent())
            isRunning = false
        }

        override fun onDownloadFilesStart(disposable: Disposable) {
            Timber.d("Service : Service Master Data: On Download Files Start")
        }

        override fun onDownloadingFiles(fileUrl: String, progress: Float) {
            Timber.d("Service : Service Master Data: On Downloading Files")
        }

        override fun onSaveToDatabaseFinish() {
            Timber.d("Service : Service Master Data: Finish saving updates to database. Refresh All UI")
            EventBus.getDefault().post(MasterDataEvent())
            // When file downloads follow, isRunning stays true until onDownloadFilesFinish.
            if (model.isDownloadingFiles.not()) {
                isRunning = false
            } else {
                Timber.d("Service Master Data: Will download images")
            }
        }
    }

    /**
     * Sends a debug log only when master-data logging is enabled; otherwise it does nothing.
     */
    private fun sendMasterdataLogDebug(
        event: AppLoggerConstant.MasterData,
        versionKey: String
    ) = if (model.isMasterDataLogEnabled()) {
        logger.dataDogDebug(
            AppLoggerConstant.MasterData::class.java.simpleName,
            "MASTERDATA | ${event.name} | ${model.getMerchantKey()} | $versionKey",
            masterDataLog
        )
    } else {
        Unit
    }



    /**
     * Each call builds a new IO scope; with loop false the body runs once, otherwise it waits
     * getMasterDataInterval seconds between passes, so 300 gives a delay of 300000 ms.
     */
    fun startSync( loop: Boolean) {
        val scope = CoroutineScope(Dispatchers.IO)
        pollerJob = scope.launch {
            do {
                onLoadMasterData()
                if (loop){
                    delay(model.getMasterDataInterval() * 1000L)
                }
            } while (loop)
        }
    }

    /**
     * Cancellation takes effect at the delay suspension; a pass already inside onLoadMasterData
     * finishes, and its Rx work keeps running.
     */
    fun stopSync() {
        Timber.d("Service Master Data: Sync Destroyed")
        pollerJob?.cancel()
        pollerJob = null
    }

}
