/*
 * Periodic job that checks the stored master data version on each run and, in Oracle mode, runs
 * the KFC model's local-data check and EOD step. It then fetches master data unless an update is
 * already running or a reset is in progress. If the response has a new version key, it saves the
 * response through the model, and a listener finishes the job once saving and any file download
 * are done. All other outcomes finish the job directly.
 */
package com.zenmetec.core.scheduler

import com.simplymadeapps.quickperiodicjobscheduler.PeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickJobFinishedCallback
import com.zenmetec.core.bus.event.JobMasterDataTrigger
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

@Deprecated(
    message = "Changed with foreground services regarding our issue that job scheduler got killed"
)
class JobMasterData constructor(private val model: MasterDataModel,
                                private val kfcModel: KFCModel,
                                private val logger: ZenmetecLog) : PeriodicJob() {

    /**
     * Set when an update subscription starts and cleared by each completion path; execute skips
     * fetching while it is true.
     */
    var isRunning = false

    /**
     * Counts runs that pass the version check and returns to zero on the fifth.
     */
    private var reloadFlag = 0


    /**
     * Built once at construction, so these values are not refreshed at log time; running state is
     * always recorded as false because isRunning starts false.
     */
    private val masterDataLog = HashMap<String, String>().apply {
        put("masterdata_version", model.getVersion())
        put("scheduler_running_state", isRunning.toString())
        put("perform_reset", model.isDoingPerformReset().toString())

    }


    /**
     * Logs only when the model enables master data logging, as MASTERDATA | event | merchant key |
     * version, with the construction-time fields attached.
     */
    private fun sendMasterdataLogDebug(event: AppLoggerConstant.MasterData, versionKey: String) {
        if(model.isMasterDataLogEnabled() ) {
            val message = "MASTERDATA | ${event.name} | ${model.getMerchantKey()} | ${versionKey}"
            logger.dataDogDebug(
                AppLoggerConstant.MasterData::class.java.simpleName,
                message, masterDataLog
            )
        }

    }

    override fun execute(callback: QuickJobFinishedCallback?) {

         sendMasterdataLogDebug(AppLoggerConstant.MasterData.START,model.getVersion())

        // A stored version of "0" skips all the work below, including the run counter.
        if (model.getVersion() != "0") {
            // These calls come before the isRunning guard, so they run on every qualifying run,
            // even while an earlier update is still in progress.
            if(kfcModel.isOracleMode()){
                kfcModel.checkIfLocalDataExist()
                kfcModel.doEod()
            }
            val masterDataVersion = model.getVersion()
            Timber.d("Jobscheduler need to perform execute with status ${isRunning} - isdoingperform ${model.isDoingPerformReset()} - schedulestate true")
            if (!isRunning && !model.isDoingPerformReset() ) {
                Timber.d("Jobscheduler Job Master Data: Load master data with version: $masterDataVersion")
                isRunning = true

                // The request runs on the IO scheduler and results arrive on a new thread, so the
                // job finishes asynchronously from the callbacks below.
                model.updateMasterData()
                                .onBackpressureDrop()
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.newThread())
                                .subscribe(
                                        { response ->
                                            val isResponseVersionKeyChanged =
                                                    !(response.data?.versionKey ?: -1L).toString().equals(model.getVersion(), true)
                                            Timber.d("Jobscheduler : Response Version Key: ${response.data?.versionKey ?: -1} <> App Version Key: ${model.getVersion()}")
                                            // The key defaults to -1 when data is missing and is
                                            // compared as a case-insensitive string: key 42
                                            // against a stored "41" counts as changed, while 41
                                            // against "41" goes to the else branch.
                                            if (response.result && isResponseVersionKeyChanged) {
                                                sendMasterdataLogDebug(AppLoggerConstant.MasterData.UPDATE, (response.data?.versionKey ?: -1L).toString())


                                                // The listener is set before saveMasterData so that
                                                // its callbacks reach this run.
                                                model.listener = (object : MasterDataModel.Listener {
                                                    override fun onDownloadFilesStart(disposable: Disposable) {
                                                    }

                                                    override fun onDownloadingFiles(fileUrl: String, progress: Float) {
                                                    }

                                                    override fun onDownloadFilesFinish() {
                                                        Timber.d("Job Master Data: Finish downloading images. Refresh All UI")
                                                        EventBus.getDefault().post(MasterDataEvent())
                                                        isRunning = false
                                                        callback?.jobFinished()
                                                    }

                                                    override fun onSaveToDatabaseFinish() {
                                                        Timber.d("Jobscheduler : Job Master Data: Finish saving updates to database. Refresh All UI")
                                                        EventBus.getDefault().post(MasterDataEvent())

                                                        // While files are still downloading,
                                                        // onDownloadFilesFinish clears the flag and finishes
                                                        // the job instead; otherwise both callbacks would
                                                        // call jobFinished.
                                                        if (!model.isDownloadingFiles) {
                                                            isRunning = false
                                                            callback?.jobFinished()
                                                        }else{
                                                            Timber.d("Job Master Data: Will download images")
                                                        }
                                                    }
                                                })

                                                Timber.d("Job Master Data: Load master data success. New version key ${model.getVersion()}")


                                                // On a save failure, rawFields are added after the
                                                // construction-time fields, so a key present in both
                                                // takes the rawFields value.
                                                model.saveMasterData(response){message, rawFields ->
                                                    val fields = HashMap<String, String>()
                                                    fields.putAll(masterDataLog)
                                                    fields.putAll(rawFields)

                                                    logger.dataDogError(
                                                        AppLoggerConstant.MasterData::class.java.simpleName,
                                                        message, Exception(Throwable(message)),
                                                        fields)
                                                }


                                            } else {
                                                isRunning = false
                                                EventBus.getDefault().post(MasterDataEvent())
                                                callback?.jobFinished()
                                            }
                                        },
                                        { error ->
                                            Timber.e(error, "Error when updating master data")
                                            Timber.d("Job Master Data: Reset version key ${model.getVersion()}")
                                            // The error path clears the flag so that a later run
                                            // can retry, but it posts no refresh event.
                                            isRunning = false
                                            callback?.jobFinished()
                                        }
                                )
            } else {
                Timber.d("Job Master Data: There is a running task")
                // Reached while an update or reset is in progress: the job finishes at once and
                // still posts a refresh event.
                callback?.jobFinished()
                EventBus.getDefault().post(MasterDataEvent())
            }

            // Every fifth run, re-post the master data interval
            if (++reloadFlag >= 5) {
                // Runs count whether or not an update started, so runs 5, 10 and 15 each post the
                // current interval.
                reloadFlag = 0
                EventBus.getDefault().post(JobMasterDataTrigger(model.getMasterDataInterval()))
            }

        } else {
            Timber.d("Jobscheduler Job Master Data: Version is 0")
            callback?.jobFinished()
        }
    }
}
