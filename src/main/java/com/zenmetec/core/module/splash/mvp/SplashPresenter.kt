/*
 * Decides at launch how the app gets from the splash screen to its first working screen. onCreate
 * starts several independent coroutines: feature flag init, kiosk token refresh, online mode, and
 * a collector on the merchant's Firestore app config. That collector picks one path: a once-a-day
 * Play update check, a cloud-settings reload, a full wipe and master data reload, an incremental
 * master data load, continuing on local data, or the settings screen when there is no merchant
 * key. Every loading path ends in onLoadingComplete, which runs the Firestore sync validation and
 * then onAfterFirestoreSyncDone to route the view. Jobs are kept in fields and Rx subscriptions go
 * into compositeDisposable, so onDestroy can stop them.
 */
package com.zenmetec.core.module.splash.mvp

import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.network.util.isConnectedToNetwork
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager
import com.zenmetec.core.module.splash.NoAppUpdateEvent
import com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore
import com.zenmetec.core.repository.entity.CloudSetting
import com.zenmetec.core.repository.entity.MasterDataEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.repository.model.MasterDataModel
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.core.util.extension.ZenmeTecUtil
import com.zenmetec.core.util.extension.getZenmeTecDirectory
import com.zenmetec.core.util.extension.toHttpsPrefix
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagManager
import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.offlinetransaction.OfflineSyncTransactionManager
import com.zenmetec.promotion.domain.usecase.RefreshKioskToken
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.theme.manager.ThemeManager
import com.vicpin.krealmextensions.deleteAll
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Presenter behind SplashViewContract. Its async results come back on the main thread, either
 * through Rx observeOn(mainThread) or through coroutines launched on Main, before they touch the
 * view or preferences.
 */
class SplashPresenter(
        private val activity: AppCompatActivity,
        private val viewContract: SplashViewContract,
        private val appsPreferences: AppsPreferences,
        private val model: MasterDataModel,
        private val styleManager: StyleManager,
        private val tabsFirestoreManager: TabsFirestoreManager,
        private val kfcModel: KFCModel,
        private val apiCoreConstant: ApiCoreConstant,
        private val logger: ZenmetecLog,
        private val masterDataSyncServiceManager: MasterDataSyncServiceManager,
        private val appConfigRepository: AppConfigRepository,
        private val remoteConfigManager: RemoteConfigManager,
        private val appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation,
        private val syncSettingsLegacyToFirestore: SyncSettingsLegacyToFirestore,
        private val refreshKioskToken: RefreshKioskToken,
        private val featureFlagManager: FeatureFlagManager,
        private val themeManager: ThemeManager
) : BasePresenter() {

    /**
     * Each Job is kept so onDestroy can cancel it. resetDatabaseJob is also read by
     * saveMasterDataObservable so that saving waits for a database reset still in progress.
     */
    private var isAppConfigCloudSyncEnabledJob: Job? = null
    private var getFirestoreSettingJob: Job? = null
    private var initOnlineModeJob: Job? = null
    private var featureFlagJob: Job? = null
    private var refreshKioskTokenJob: Job? = null
    private var resetDatabaseJob: Job? = null

    /**
     * Built once when the presenter is constructed, so the version and perform_reset values it
     * holds are from that moment. Later resets do not update it. It is attached to master data
     * debug logs and merged into save error logs.
     */
    val masterDataLog: HashMap<String, String> = HashMap<String, String>().apply {
        put("masterdata_version", model.getVersion())
        put("perform_reset", model.isDoingPerformReset().toString())
    }

    /**
     * Runs the Play app update query asynchronously. A dialog appears only when an update is
     * available and appUpdateMode is non-zero. Every other outcome, including a failed query,
     * posts NoAppUpdateEvent so the splash flow is not left waiting.
     */
    private fun checkUpdateAvailability(appUpdateMode: Int, appUpdateReason: String) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                Timber.d("Update available")
                if (appUpdateMode != 0) {
                    viewContract.showUpdateDialog(appUpdateMode, appUpdateReason)
                } else {
                    EventBus.getDefault().post(NoAppUpdateEvent())
                }
            } else {
                Timber.d("Update not available")
                EventBus.getDefault().post(NoAppUpdateEvent())
            }
        }
        appUpdateInfo.addOnFailureListener {
            Timber.e(it.message)
            EventBus.getDefault().post(NoAppUpdateEvent())
        }
    }

    /**
     * Returns false at most once per calendar day and true after that. When the stored day is
     * earlier than today, it overwrites it with today's ISO date (yyyy-MM-dd) before returning
     * false. Example: stored day is yesterday, so the first call writes today and returns false,
     * and a second call the same day returns true. The call therefore has a side effect and must
     * not be used as a plain query.
     */
    private fun hasCheckedDailyUpdate(): Boolean {
        val dateNow = LocalDate.now()
        val lastChecked = LocalDate.parse(appsPreferences.lastChecked, DateTimeFormatter.ofPattern("y-MM-dd", Locale.ENGLISH))
        if (lastChecked.isBefore(dateNow)) {
            appsPreferences.lastChecked = dateNow.toString()
            return false
        }
        return true
    }

    /**
     * Checks the local server URL first, then the service URL, each after toHttpsPrefix is
     * applied. It stops at the first bad value and reports it through onNotConnectedToInternet, so
     * only one message is shown. An empty string always fails.
     */
    private fun isCloudSettingUrlValid(localServerUrl: String, serviceUrl: String): Boolean {
        if (localServerUrl.isEmpty() || !URLUtil.isValidUrl(localServerUrl.toHttpsPrefix())) {
            viewContract.onNotConnectedToInternet("Local server url is invalid")
            return false
        }

        if (serviceUrl.isEmpty() || !URLUtil.isValidUrl(serviceUrl.toHttpsPrefix())) {
            viewContract.onNotConnectedToInternet("Service url is invalid")
            return false
        }

        return true
    }

    private fun loadNewTheme() {
        /**
         * NOTES:
         * Only load new style if enabling new ordering flow and use eCMS setting page.
         */
        if (appsPreferences.eCmsMerchant && featureFlag.orderingFlowV2) {
            // The theme is keyed by brandMerchantKey, not merchantKey.
            themeManager.loadTheme(appsPreferences.brandMerchantKey)
        }
    }

    /**
     * Resolved on first access by casting the application context to FeatureFlag.Provider. An
     * application that does not implement it fails at that first read, not at construction.
     */
    private val featureFlag: FeatureFlag by lazy {
        (activity.applicationContext as FeatureFlag.Provider).featureFlag
    }

    /**
     * The coroutines below run in fresh scopes that are not tied to the activity lifecycle, with
     * no ordering between them, so nothing here waits for feature flags or the token refresh to
     * finish. Only onDestroy cancels them.
     */
    override fun onCreate() {
        featureFlagJob = CoroutineScope(Main).launch {
            featureFlagManager.init(appsPreferences.merchantKey)
        }

        refreshKioskTokenJob = CoroutineScope(IO).launch {
            refreshKioskToken.execute(this, SuspendUseCase.None)
        }
        getFirestoreSettingJob = CoroutineScope(Main).launch {
            // Without a merchant key there is no app configuration to read (Firestore refuses an
            // empty document id); the defaults lead to the settings branch below.
            val firestoreSetting = if (appsPreferences.merchantKey.isEmpty()) flowOf(AppConfig())
            else appConfigRepository.getFirestoreSetting(appsPreferences.merchantKey)
            // collectLatest reruns the whole branch chain for every emitted AppConfig. Each branch
            // is meant to start one load or navigation, so a later emission can trigger that work
            // again.
            firestoreSetting.collectLatest {
                // Stored on every emission, including the default AppConfig used when there is no
                // merchant key.
                appsPreferences.realUserMonitoringEnable = it.isRumEnable
                if (appsPreferences.merchantKey.isNotEmpty()) {
                    // The update check has priority. On the first launch of the day the chain
                    // below is skipped, and onUpdateLater runs it instead of this collector. On
                    // later launches that day, the order is resetFromCloud, then performReset,
                    // then hasData, then first launch.
                    if (!hasCheckedDailyUpdate()) {
                        checkUpdateAvailability(it.appUpdateMode, it.appUpdateReason)
                    } else if (appsPreferences.resetFromCloud) {
                        Timber.d("Loading setting from cloud")
                        // Version "0" marks local master data as absent. Loads then request
                        // everything, and a later failed response is shown to the user instead of
                        // being ignored.
                        appsPreferences.version = "0"
                        if (appsPreferences.appMode == AppMode.EMENU.preferenceCode) {
                            model.resetEMenuTable()
                        }
                        compositeDisposable.add(subscribeLoadSettingFromCloud())
                        viewContract.updateProgressLabel(activity.getString(R.string.loading_setting_from_cloud), 1.0f, false)
                    } else if (appsPreferences.performReset) {
                        Timber.d("resetting local data then load data from server")
                        appsPreferences.version = "0"
                        // Cache and files are deleted synchronously, but the database reset runs
                        // in its own IO job. saveMasterDataObservable joins that job, so the fresh
                        // master data is not written while the reset is still running.
                        activity.cacheDir.deleteRecursively()
                        ZenmeTecUtil.deleteAllFileInZenmeTecDirectory(activity.getZenmeTecDirectory())
                        resetDatabase()
                        if (appsPreferences.appMode == AppMode.EMENU.preferenceCode) {
                            model.resetEMenuTable()
                        }
                        styleManager.resetTheme()
                        compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, "0"))
                        loadNewTheme()
                        viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 1.0f)
                    } else if (appsPreferences.hasData) {
                        // In offline mode with a real version, the app continues on local data
                        // without a network call. When online, it asks for data newer than the
                        // stored version. When offline without offline mode, it still continues on
                        // existing data.
                        if (model.isOfflineMode() && appsPreferences.version != "0") {
                            onLoadingComplete()
                        } else if (activity.isConnectedToNetwork()) {
                            compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, appsPreferences.version))
                            viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 0f, false)
                        } else {
                            onLoadingComplete()
                        }
                    } else {
                        // Neither flag is set and there is no data yet, so master data is loaded
                        // using the stored version as it is.
                        Timber.d("first launch apps, Emenu DAta load data from server")
                        compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, appsPreferences.version))
                        viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 1.0f)
                    }
                } else {
                    // An empty merchant key means the device is not set up yet, so the user is
                    // sent to whichever settings screen the flag selects.
                    if (featureFlag.settingPageV2) {
                        viewContract.goToNewSettingScreen()
                    } else {
                        viewContract.goToSettingScreen()
                    }
                }
            }
        }
        // Skipped without a merchant key. The empty collect only keeps the flow active until
        // onDestroy cancels the job.
        initOnlineModeJob = CoroutineScope(Main).launch {
            if (appsPreferences.merchantKey.isEmpty()) return@launch
            appConfigRepository.initOnlineMode(appsPreferences.merchantKey, appsPreferences.terminalId)
                    .collect()
        }

        // Clears orders and personalisation on an IO thread. The result is ignored, and the
        // subscription is only held so it can be disposed with the rest.
        val subscribe = Observable.fromCallable {
            model.clearOrderAndPersonalisation()
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {  }
        compositeDisposable.add(subscribe)

        (activity.application as ZenmeTecApplication).jobScheduler.stop(2)
        // Remote config fetch is started but not awaited by anything in this class.
        apiCoreConstant.remoteConfig.fetchAndActivate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops download callbacks from a pending master data save from
        // reaching this presenter, and through it the view, after destruction.
        model.listener = null

        initOnlineModeJob?.cancel()
        initOnlineModeJob = null

        isAppConfigCloudSyncEnabledJob?.cancel()
        isAppConfigCloudSyncEnabledJob = null

        getFirestoreSettingJob?.cancel()
        getFirestoreSettingJob = null

        resetDatabaseJob?.cancel()
        resetDatabaseJob = null

        featureFlagJob?.cancel()
        featureFlagJob = null

        refreshKioskTokenJob?.cancel()
        refreshKioskTokenJob = null
    }

    override fun onLanguageChange() {

    }

    override fun onStyleChange() {

    }

    /**
     * Lets the view report in-app update outcomes. The log line joins the status message, the
     * detail ("-" when omitted) and the merchant key.
     */
    fun logInAppUpdateStatus(status: AppLoggerConstant.InAppUpdateStatus, detail: String? = "-") {
        logger.dataDogDebug(
            tag = "In App Update",
            message = "${status.message} | detail: $detail | mk: ${model.getMerchantKey()}",
        )
    }

    fun onPause() {

    }

    /**
     * Repeats the branch chain from the onCreate collector, without the merchant key and daily
     * update checks. That chain is deferred when the update check runs. Any change to one copy
     * must be made to the other, or the two launch paths will diverge.
     */
    fun onUpdateLater() {
        when {
            appsPreferences.resetFromCloud -> {
                Timber.d("Loading setting from cloud")
                appsPreferences.version = "0"
                if (appsPreferences.appMode == AppMode.EMENU.preferenceCode) {
                    model.resetEMenuTable()
                }
                compositeDisposable.add(subscribeLoadSettingFromCloud())
                viewContract.updateProgressLabel(activity.getString(R.string.loading_setting_from_cloud), 1.0f, false)
            }
            appsPreferences.performReset -> {
                Timber.d("resetting local data then load data from server")
                appsPreferences.version = "0"
                activity.cacheDir.deleteRecursively()
                ZenmeTecUtil.deleteAllFileInZenmeTecDirectory(activity.getZenmeTecDirectory())
                resetDatabase()
                if (appsPreferences.appMode == AppMode.EMENU.preferenceCode) {
                    model.resetEMenuTable()
                }
                styleManager.resetTheme()
                compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, "0"))
                loadNewTheme()
                viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 1.0f)
            }
            appsPreferences.hasData -> {
                if (model.isOfflineMode() && appsPreferences.version != "0") {
                    onLoadingComplete()
                } else if (activity.isConnectedToNetwork()) {
                    compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, appsPreferences.version))
                    viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 0f, false)
                } else {
                    onLoadingComplete()
                }
            }
            else -> {
                Timber.d("first launch apps, Emenu DAta load data from server")
                compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, appsPreferences.version))
                viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 1.0f)
            }
        }
    }

    /**
     * call this function after all the sync setting from firestore is done
     */
    private fun onAfterFirestoreSyncDone() {
        // Reached from every outcome of onLoadingComplete. Setting hasData sends the next launch
        // down the hasData branch instead of the first-launch load.
        appsPreferences.hasData = true
        // To run Services
        masterDataSyncServiceManager.startService(activity)
        // Remove personalisation and reset user state
        PersonalisationEntity().deleteAll()
        appsPreferences.resetUserState()

        // start offline transaction sync service
        runOfflineTransactionPeriodicSync()

        // Kiosk mode completes directly. Other modes go to table management until the model
        // reports eMenu as ready.
        if (model.getAppMode() == AppMode.KIOSK.preferenceCode) {
            viewContract.onLoadingCompleted(model.getAppMode())
        } else if (!model.isEmenuReady()) {
            viewContract.goToTableManagement()
        } else {
            viewContract.onLoadingCompleted(model.getAppMode())
        }
    }

    /**
     * Endpoints are built by appending paths straight onto serviceUrl, so that value must end with
     * a slash or the path segments join incorrectly. The coroutine is not stored in a Job field.
     */
    private fun runOfflineTransactionPeriodicSync() {
        CoroutineScope(IO).launch {
            OfflineSyncTransactionManager(
                    context = activity,
                    tokenUrl = "${appsPreferences.serviceUrl}app/smartweb/login",
                    syncUrl = "${appsPreferences.serviceUrl}smartweb/api/bill/offlinesynchorder"
            ).runPeriodicSync(activity)
        }
    }

    /**
     * Connects the tabs Firestore manager and then waits on the sync validation flow. An error in
     * the flow, a false value, or a finished legacy sync (successful or not) all lead to
     * onAfterFirestoreSyncDone, so the splash always moves on.
     */
    private fun onLoadingComplete() {
        tabsFirestoreManager.connect()
        isAppConfigCloudSyncEnabledJob = CoroutineScope(Main).launch {
            appConfigFirestoreSyncValidation.execute()
                    .catch {
                        // check if any error happened in the flow
                        onAfterFirestoreSyncDone()
                    }
                    .collectLatest {
                        // if app need to sync firestore then we would call sync legacy to firestore here
                        if (appsPreferences.syncWithFirestore && it) {
                            // Cleared before the sync starts, so a legacy sync that fails is not
                            // retried on a later launch.
                            appsPreferences.syncWithFirestore = false
                            // call function to sync firestore
                            viewContract.updateProgressLabel(activity.getString(R.string.sync_to_firestore), 0f, false)
                            // Runs in the activity's lifecycleScope rather than a presenter Job.
                            // Both result branches continue the same way, so a failed sync does
                            // not block the user.
                            syncSettingsLegacyToFirestore.execute(
                                    onScope = activity.lifecycleScope,
                                    param = appsPreferences,
                                    callback = { result ->
                                        result.onFailure { onAfterFirestoreSyncDone() }
                                        result.onSuccess { onAfterFirestoreSyncDone() }
                                    }
                            ) // listener to the sync event
                        } else {
                            onAfterFirestoreSyncDone()
                        }
                    }
        }
    }

    /**
     * resetDatabaseJob is captured when the observable is built, not when it is subscribed. The
     * callable then blocks its IO thread until that reset finishes, and a null job means there is
     * no wait.
     */
    private fun saveMasterDataObservable(result: ZenmeTecResponse<MasterDataEntity>): Observable<Unit> {
        val pendingReset = resetDatabaseJob
        return Observable.fromCallable {
            // A database reset still running must finish before new master data is saved.
            runBlocking { pendingReset?.join() }
            model.saveMasterData(result) { errorMsg, extraLogParam ->
                val currentExtraLogParam = HashMap<String, String>().apply {
                    // Merged after the base log, so a key present in both maps takes the value
                    // from extraLogParam.
                    putAll(masterDataLog)
                    putAll(extraLogParam)
                }
                logger.dataDogError(
                    tag = AppLoggerConstant.MasterData::class.java.simpleName,
                    message = errorMsg,
                    throwable = Exception(Throwable(errorMsg)),
                    attributes = currentExtraLogParam
                )
            }
        }
    }

    /**
     * Cancels any earlier reset first, so the field always holds the latest one. That is the job
     * saveMasterDataObservable will wait for.
     */
    private fun resetDatabase() {
        resetDatabaseJob?.cancel()
        resetDatabaseJob = null
        resetDatabaseJob = CoroutineScope(IO).launch {
            model.resetDatabase()
        }
    }

    /**
     * Sends a debug log only when the model enables master data logging. The message is event
     * name, merchant key and version key separated by pipes.
     */
    private fun sendMasterdataLogDebug(event: AppLoggerConstant.MasterData, versionKey: String) {
        if (model.isMasterDataLogEnabled()) {
            logger.dataDogDebug(
                tag = AppLoggerConstant.MasterData::class.java.simpleName,
                message = "MASTERDATA | ${event.name} | ${model.getMerchantKey()} | $versionKey",
                attributes = masterDataLog
            )
        }
    }

    /**
     * Fetches the merchant's cloud settings. Only a successful response leads to a wipe and a full
     * master data load.
     */
    private fun subscribeLoadSettingFromCloud(): Disposable {
        return model.loadSettingFromCloud(appsPreferences.merchantKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<CloudSetting>>(activity) {
                    override fun onSuccess(response: ZenmeTecResponse<CloudSetting>) {
                        if (response.result) {
                            Timber.d("Data received: %s", response.toString())
                            // resetFromCloud is turned off and performReset on before the wipe. If
                            // loading stops part way, the next launch takes the performReset
                            // branch and reloads everything.
                            appsPreferences.resetFromCloud = false
                            appsPreferences.performReset = true
                            // Read before saveSettingFromCloud, so the flag used below is the
                            // value from before the save.
                            val loadDefaultUrl = appsPreferences.loadDefaultUrl
                            appsPreferences.saveSettingFromCloud(response.data, apiCoreConstant)
                            activity.cacheDir.deleteRecursively()
                            ZenmeTecUtil.deleteAllFileInZenmeTecDirectory(activity.getZenmeTecDirectory())
                            resetDatabase()
                            viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), 0f)
                            // The cloud value wins when it is non-empty. Otherwise the stored
                            // preference is used if loadDefaultUrl was set, or an empty string
                            // that fails validation. Example: masterDataUrlKey is null and
                            // loadDefaultUrl is true, so appsPreferences.localServerUrl is used.
                            val localServiceUrl = response.data?.masterDataUrlKey.orEmpty().ifEmpty {
                                if (loadDefaultUrl) appsPreferences.localServerUrl else ""
                            }
                            val serviceUrl = response.data?.kioskServiceUrlkey.orEmpty().ifEmpty {
                                if (loadDefaultUrl) appsPreferences.serviceUrl else ""
                            }

                            // Master data is requested from version "0" only when both URLs pass.
                            // Otherwise the splash stays on the error message shown by the check.
                            if (isCloudSettingUrlValid(localServiceUrl, serviceUrl)) {
                                compositeDisposable.add(subscribeLoadMasterData(appsPreferences.merchantKey, "0"))
                            }
                        } else {
                            viewContract.onLoadingMasterDataFailed(activity.applicationContext.getString(R.string.merchant_key_invalid_title), activity.applicationContext.getString(R.string.merchant_key_invalid_message))
                        }
                    }

                    override fun onError(errorCode: Int, message: String) {
                        // Code 103 goes to the connectivity handler. Every other code is shown as
                        // an invalid merchant key.
                        if (errorCode == 103) {
                            viewContract.onNotConnectedToInternet(message)
                        } else {
                            viewContract.onLoadingMasterDataFailed(activity.applicationContext.getString(R.string.merchant_key_invalid_title), activity.applicationContext.getString(R.string.merchant_key_invalid_message))
                        }
                    }

                })
    }

    /**
     * Loads master data newer than the given version. Success compares the response versionKey, as
     * a string, case-insensitively with the stored version, using -1 when no versionKey is
     * present. Example: response 15 and stored "15" means no update and onLoadingComplete runs.
     * Stored "0" means the save path runs.
     */
    private fun subscribeLoadMasterData(merchantKey: String, version: String): Disposable {
        sendMasterdataLogDebug(AppLoggerConstant.MasterData.START_FROM_SPLASH, model.getVersion())
        return model.loadMasterData(merchantKey, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<MasterDataEntity>>(activity) {
                    override fun onSuccess(response: ZenmeTecResponse<MasterDataEntity>) {
                        try {
                            if (response.result) {
                                val isThereAnUpdate = !(response.data?.versionKey ?: -1L).toString().equals(model.getVersion(), true)
                                Timber.d("Response Version Key: ${response.data?.versionKey ?: -1L} <> App Version Key: ${model.getVersion()}")
                                if (isThereAnUpdate) {
                                    sendMasterdataLogDebug(AppLoggerConstant.MasterData.UPDATE_FROM_SPLASH, response.data?.versionKey?.toString() ?: "-1")
                                    // The listener is installed before saving so the model's
                                    // download callbacks arrive here. Completion is driven by
                                    // onDownloadFilesFinish, not by the save observable.
                                    model.listener = object : MasterDataModel.Listener {
                                        override fun onDownloadFilesStart(disposable: Disposable) {
                                            compositeDisposable.add(disposable)
                                        }

                                        override fun onDownloadFilesFinish() {
                                            onLoadingComplete()
                                        }

                                        override fun onDownloadingFiles(fileUrl: String, progress: Float) {
                                            viewContract.updateProgressLabel(activity.getString(R.string.loading_master_data), progress)
                                        }

                                        override fun onSaveToDatabaseFinish() {
                                            Timber.d("Save database success")
                                        }
                                    }

                                    // The save result itself is ignored. Progress and completion
                                    // come only through the listener above.
                                    compositeDisposable.add(saveMasterDataObservable(response)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe {

                                            })
                                } else {
                                    Timber.d("No need to update master data")
                                    onLoadingComplete()
                                }
                            } else {
                                val message = response.message ?: ""
                                // A failed response on a device with no data (version "0") is
                                // shown as a failure. With existing data, the app continues on
                                // what it has.
                                if (model.getVersion().equals("0", true)) {
                                    viewContract.onLoadingMasterDataFailed(message = message)
                                } else {
                                    onLoadingComplete()
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while handling the response is logged, and the app
                            // falls back to local data instead of stopping on the splash.
                            Timber.e(e, "Error when update master data")
                            onLoadingComplete()
                        }
                    }

                    override fun onError(errorCode: Int, message: String) {
                        when (errorCode) {
                            // Codes 103 and 104 go to the connectivity handler.
                            103, 104 -> viewContract.onNotConnectedToInternet(message)
                            else -> {
                                // Only this exact message, compared case-insensitively, is shown
                                // as an invalid merchant key. Any other message is passed to the
                                // view as it is.
                                if (message.equals("Merchant key is not found", true)) {
                                    viewContract.onLoadingMasterDataFailed(activity.applicationContext.getString(R.string.merchant_key_invalid_title), activity.applicationContext.getString(R.string.merchant_key_invalid_message))
                                } else {
                                    viewContract.onLoadingMasterDataFailed(message = message)
                                }
                            }
                        }
                    }

                })
    }
}
