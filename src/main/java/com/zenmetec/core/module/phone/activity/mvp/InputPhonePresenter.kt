/*
 * Runs the kiosk's phone-number login screen. It looks up a customer by phone number, then
 * downloads personalisation entities, stores them in Realm and through the model, and opens either
 * the store page or a home screen. When the Next click arrives and isCustomerIdLoaded is set, the
 * lookup is skipped. Otherwise loadCustomerDetail runs, and on error it offers a retry or guest
 * mode. If the login personalisation download fails, the guest personalisation download runs
 * instead, and that path navigates onward whether it succeeds or fails. The isLoading flag is
 * written by every request callback and read by onResume to decide whether the progress indicator
 * may be hidden.
 */
package com.zenmetec.core.module.phone.activity.mvp

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.core.util.mapper.RemoteConfigMapper
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.storelisting.storelisting.StorePageActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.hasPrimaryKey
import com.vicpin.krealmextensions.initPk
import com.vicpin.krealmextensions.isAutoIncrementPK
import com.vicpin.krealmextensions.realm
import com.vicpin.krealmextensions.transaction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.concurrent.TimeUnit

class InputPhonePresenter(
    private val view: InputPhoneView,
    private val model: InputPhoneModel,
    private val remoteConfigManager: RemoteConfigManager
) : BasePresenter() {

    /**
     * Resolved lazily on first use, which is in redirectToHome. The application context must
     * implement FeatureFlag.Provider or the cast throws ClassCastException.
     */
    private val featureFlag by lazy { (view.context.applicationContext as FeatureFlag.Provider).featureFlag }
    /**
     * A single Trace is reused across login attempts: doOnSubscribe starts it, and onSuccess or
     * onError stops it with a status attribute. A retry from the error dialog starts the same
     * object again.
     */
    private val traceLogin: Trace = FirebasePerformance.getInstance().newTrace("kiosk_login")
    private val traceLoadPersonalisation: Trace = FirebasePerformance.getInstance().newTrace("kiosk_load_personalisation")
    /**
     * True while a lookup or download is in flight. onResume only hides the loading indicator when
     * this is false, so resuming mid-request keeps the progress visible.
     */
    private var isLoading = false
    /**
     * Set to true only when the lookup in subscribeLoadPhoneNumberOnValid returns message "OK".
     * The Next handler reads it to skip a second lookup.
     */
    private var isCustomerIdLoaded = false
    private val loginDisposable = CompositeDisposable()

    private fun isNewHomeRedirection(): Boolean {
        return when (val environmentDataConfig = remoteConfigManager.getEnvironmentDataConfig(
            Boolean::class,
            "android_kiosk_new_ordering_journey_home",
            RemoteConfigMapper.mapToRemoteConfigEnvironment(model.getEnvironmentMode()))) {
            is RemoteConfigState.Success -> environmentDataConfig.data
            is RemoteConfigState.Error -> false
        }
    }

    /**
     * The number is rebuilt as "+", then the country code, then the national part. For example,
     * Pair(62, "81234567") becomes "+6281234567". The 5-second timeout sends a slow lookup into
     * onError, just like a failed one.
     */
    private fun loadCustomerDetail(phoneNumber: Pair<Int, String>) {
        compositeDisposable.add(model.identifyCustomer("+".plus(phoneNumber.first) + phoneNumber.second)
                .doOnSubscribe {
                    isLoading = true
                    traceLogin.start()
                    view.showLoading(true, 1)
                }
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<CustomerEntity>>(view.context) {
                    // The loading indicator is left on because loadPersonalisation switches it to
                    // stage 2. The login trace is closed before the personalisation trace starts,
                    // so the two timings do not overlap.
                    override fun onSuccess(response: ZenmeTecResponse<CustomerEntity>) {
                        isLoading = false
                        Timber.d("Log Event Params Key Login Sukses On Next")
                        model.saveGuestMode(false)
                        model.saveCustomerDetail(response.data)
                        model.setCountryCode(phoneNumber.first)
                        model.recordLoginAnalytic(response.data, "Phone", "Login Phone Page")
                        traceLogin.putAttribute("status", "success")
                        traceLogin.stop()

                        traceLoadPersonalisation.start()
                        loadPersonalisation()
                    }

                    // The dialog receives two callbacks: the first continues as guest, and the
                    // second retries with the same phone pair, which creates a new subscription
                    // and restarts traceLogin.
                    override fun onError(errorCode: Int, message: String) {
                        isLoading = false
                        Timber.e(message)
                        view.showLoading(false)
                        traceLogin.putAttribute("status", "failed")
                        traceLogin.stop()
                        view.showIdentificationError(true, message, {
                            loadGuestMode()
                        }, {
                            loadCustomerDetail(phoneNumber)
                        })
                    }
                })
        )
    }

    /**
     * The download-fail flag is reset before the request, so it only reflects this attempt.
     * loadFailPersonalisation sets it back to true on error.
     */
    private fun loadPersonalisation() {
        view.showLoading(true, 2)
        model.setPersonalisationDownloadFail(false)
        // The 10-second timeout sits before switchMap, so it bounds only the download stream and
        // not the Realm writes done inside switchMap.
        compositeDisposable.add(model.loadPersonalisation()
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    isLoading = true
                    view.showLoading(true, 2)
                }
                .switchMap {
                    // Only a non-null, non-empty data list is stored. A missing responseId is
                    // saved as the string "null". Null or empty data skips every write, but the
                    // response is still emitted, so onSuccess navigates either way.
                    return@switchMap Observable.create<com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>> { subscriber ->
                        it.data?.takeIf { listPersonalisation -> listPersonalisation.isNotEmpty() }?.also { listPersonalisation ->
                            model.saveResponseId(it.responseId ?: "null")
                            // Store the entities in the configured Realm, or the default one when none is configured
                            if (listPersonalisation.isNotEmpty()) {
                                // Uses the Realm configuration registered for
                                // PersonalisationEntity when one exists, and falls back to the
                                // default Realm instance otherwise.
                                RealmConfigStore.fetchConfiguration(PersonalisationEntity::class.java)
                                        ?.let {
                                            it.realm().apply {
                                                transaction {
                                                    // Auto-increment keys are assigned to the whole list
                                                    // based on a check of the first element only, so the
                                                    // list is treated as one uniform entity type.
                                                    if (listPersonalisation.first().isAutoIncrementPK()) {
                                                        listPersonalisation.initPk(this)
                                                    }
                                                    // Entities that have a primary key are upserted, so
                                                    // repeated downloads replace existing rows instead
                                                    // of failing on duplicate keys. Entities without a
                                                    // key are inserted as new rows.
                                                    for (entity in listPersonalisation) {
                                                        if (entity.hasPrimaryKey(this)) this.copyToRealmOrUpdate(entity)
                                                        else this.copyToRealm(entity)
                                                    }
                                                }
                                            }
                                        } ?: kotlin.run {
                                    Realm.getDefaultInstance().apply {
                                        transaction {
                                            if (listPersonalisation.first().isAutoIncrementPK()) {
                                                listPersonalisation.initPk(this)
                                            }
                                            for (entity in listPersonalisation) {
                                                if (entity.hasPrimaryKey(this)) this.copyToRealmOrUpdate(entity)
                                                else this.copyToRealm(entity)
                                            }
                                        }
                                    }
                                }
                            }
                            // The same list is also mapped to Room models and saved through the
                            // model, after the Realm write has finished.
                            model.saveNewJourneyPersonalisation(listPersonalisation.map {
                                it.toPersonalisationRoomModel()
                            })
                            model.updateTrendingNumberIfNecessary()
                        }
                        subscriber.onNext(it)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ZenmeTecCallbackWrapper<com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>>(view.context) {
                    // Food-court setups go to the store page. All others go through
                    // redirectToHome, which picks between the two home activities.
                    override fun onSuccess(response: com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>) {
                        isLoading = false
                        view.showLoading(false)
                        if (model.isFoodCourt()) {
                            StorePageActivity.start(view.activity)
                        } else {
                            redirectToHome()
                        }
                        traceLoadPersonalisation.putAttribute("status", "success")
                        traceLoadPersonalisation.stop()
                    }

                    // A failed login personalisation does not end the flow: it falls back to the
                    // guest download. The customer saved by loadCustomerDetail and the non-guest
                    // mode stay as they are.
                    override fun onError(errorCode: Int, message: String) {
                        isLoading = false
                        view.showLoading(false)
                        Timber.e(message)
                        loadFailPersonalisation()
                        traceLoadPersonalisation.putAttribute("status", "failed")
                        traceLoadPersonalisation.stop()
                        Timber.tag("android_kiosk_log").e(Throwable(message), "Error Personalisation in Login Mode")
                    }
                })
        )
    }

    /**
     * Shows loading stage 3 and flags the personalisation download as failed. Unlike
     * loadGuestMode, it leaves the guest-mode setting and the saved customer unchanged.
     */
    private fun loadFailPersonalisation() {
        view.showLoading(true, 3)
        model.setPersonalisationDownloadFail(true)
        compositeDisposable.add(loadPersonalizationGuestMode())
    }

    /**
     * Returns the Disposable so that each caller adds it to compositeDisposable itself. The
     * storage steps mirror loadPersonalisation and additionally record the guest download time.
     */
    private fun loadPersonalizationGuestMode(): Disposable {
        return model.loadGuestPersonalisation()
                .doOnSubscribe {
                    isLoading = true
                    view.showLoading(true)
                }
                .timeout(5, TimeUnit.SECONDS)
                .doOnNext {
                    // The personalisation trace starts when a response arrives, not at
                    // subscription, so on this path it times the storage and navigation rather
                    // than the network wait.
                    traceLoadPersonalisation.start()
                }
                .subscribeOn(Schedulers.io())
                .switchMap {
                    Observable.create<com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>> { subscriber ->
                        it.data?.takeIf { listPersonalisation -> listPersonalisation.isNotEmpty() }?.also { listPersonalisation ->
                            model.saveResponseId(it.responseId ?: "null")
                            // Store the entities in the configured Realm, or the default one when none is configured
                            if (listPersonalisation.isNotEmpty()) {
                                RealmConfigStore.fetchConfiguration(PersonalisationEntity::class.java)
                                        ?.let {
                                            it.realm().apply {
                                                transaction {
                                                    if (listPersonalisation.first().isAutoIncrementPK()) {
                                                        listPersonalisation.initPk(this)
                                                    }
                                                    for (entity in listPersonalisation) {
                                                        if (entity.hasPrimaryKey(this)) this.copyToRealmOrUpdate(entity)
                                                        else this.copyToRealm(entity)
                                                    }
                                                }
                                            }
                                        } ?: kotlin.run {
                                    Realm.getDefaultInstance().apply {
                                        transaction {
                                            if (listPersonalisation.first().isAutoIncrementPK()) {
                                                listPersonalisation.initPk(this)
                                            }
                                            for (entity in listPersonalisation) {
                                                if (entity.hasPrimaryKey(this)) this.copyToRealmOrUpdate(entity)
                                                else this.copyToRealm(entity)
                                            }
                                        }
                                    }
                                }
                            }
                            // In this path, the trending update and the download-time stamp run
                            // before the Room save, which is the reverse of the order in
                            // loadPersonalisation.
                            model.updateTrendingNumberIfNecessary()
                            model.setGuestPersonalisationDownloadTime()
                            model.saveNewJourneyPersonalisation(listPersonalisation.map {
                                it.toPersonalisationRoomModel()
                            })
                        }
                        subscriber.onNext(it)
                    }.subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ZenmeTecCallbackWrapper<com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>>(view.context) {
                    // The activity is finished only on success, after the next screen has been
                    // started.
                    override fun onSuccess(response: com.zenmetec.core.repository.entity.AidenResponse<List<PersonalisationEntity>>) {
                        isLoading = false
                        if (model.isFoodCourt()) {
                            StorePageActivity.start(view.activity)
                        } else {
                            redirectToHome()
                        }
                        traceLoadPersonalisation.putAttribute("status", "success")
                        traceLoadPersonalisation.stop()
                        view.activity.finish()
                    }

                    // Errors still navigate onward, so the kiosk does not stay on this screen. The
                    // failure is only logged under the android_kiosk_log tag and recorded on the
                    // trace.
                    override fun onError(errorCode: Int, message: String) {
                        isLoading = false
                        if (model.isFoodCourt()) {
                            StorePageActivity.start(view.activity)
                        } else {
                            redirectToHome()
                        }
                        traceLoadPersonalisation.putAttribute("status", "failed")
                        traceLoadPersonalisation.stop()
                        Timber.tag("android_kiosk_log").e(Throwable(message), "Error Personalisation in Guest Mode")
                    }
                })
    }

    /**
     * Switches to guest mode by clearing the saved customer, then starts the guest download. The
     * analytic event is recorded with an empty CustomerEntity and the "Guest" method.
     */
    private fun loadGuestMode() {
        view.showLoading(true, 3)
        model.saveGuestMode(true)
        model.saveCustomerDetail(null)
        compositeDisposable.add(loadPersonalizationGuestMode())
        model.recordLoginAnalytic(CustomerEntity(), "Guest", "Login Phone Page")
    }

    /**
     * The revamped preordering flow is opened, with startAndClear, only when orderingFlowV2 is on
     * and the preferences say the kiosk is not a food court. Every other case opens
     * KioskHomeBaseActivity.
     */
    private fun redirectToHome() {
        if (featureFlag.orderingFlowV2 && !model.preferences.foodCourt) {
            PreorderingRevampActivity.startAndClear(view.activity)
        } else {
            KioskHomeBaseActivity.start(view.activity)
        }
    }

    /**
     * Each continue-as-guest emission runs the whole guest flow again, including another guest
     * personalisation download.
     */
    private fun subscribeGuestClicked(): Disposable {
        return view.observeContinueAsGuest()
                .subscribe {
                    loadGuestMode()
                }
    }

    /**
     * switchMap drops any in-flight lookup when a newer valid number arrives, so only the latest
     * number's result is applied.
     */
    private fun subscribeLoadPhoneNumberOnValid(): Disposable {
        return view.observeOnPhoneNumberValid()
                .switchMap { phoneNumber ->
                    return@switchMap model.identifyCustomer(phoneNumber)
                            .subscribeOn(Schedulers.newThread())
                            .doOnSubscribe {
                                // isCustomerIdLoaded is reset at the start of each lookup, so a
                                // stale success from a previous number cannot carry over.
                                isLoading = true
                                traceLogin.start()
                                isCustomerIdLoaded = false
                                view.showLoading(true, 1)
                            }
                            .onErrorReturn {
                                // Lookup errors become a response with result false, so the outer
                                // stream keeps running for later numbers. The message check below
                                // then treats that response as not loaded.
                                ZenmeTecResponse<CustomerEntity>().apply {
                                    result = false
                                }
                            }
                }
                .subscribe({
                    isLoading = false
                    // Only a response whose message equals "OK" counts as identified. Anything
                    // else leaves isCustomerIdLoaded false, so the Next click performs the full
                    // lookup.
                    if (it.message == "OK") {
                        isCustomerIdLoaded = true
                        Timber.d("Log Event Params Key Login Sukses On Type")
                        model.saveGuestMode(false)
                        model.saveCustomerDetail(it.data)
                        model.recordLoginAnalytic(it.data, "Phone", "Login Phone Page")
                    }
                }, {
                    // An error reaching this handler ends the subscription, and later valid
                    // numbers are no longer looked up.
                    isLoading = false
                    traceLogin.putAttribute("status", "failed")
                    traceLogin.stop()
                    isCustomerIdLoaded = false
                    Timber.e(it, "Error listen phone number")
                })
    }

    /**
     * Next shows loading stage 1 in both branches. It goes straight to personalisation only when a
     * lookup already succeeded; otherwise it runs loadCustomerDetail with the emitted country-code
     * and number pair.
     */
    private fun subscribeNextClicked(): Disposable {
        return view.observeNext()
                .subscribe {
                    view.showLoading(true, 1)
                    if (isCustomerIdLoaded) {
                        loadPersonalisation()
                    } else {
                        loginDisposable.dispose()
                        loadCustomerDetail(it)
                    }
                }
    }

    /**
     * rxSingle runs the suspending removal when subscribed. observeOn only moves the empty
     * consumer onto the IO scheduler, not the removal itself.
     */
    private fun subscribeRemovePersonalisation() = rxSingle { model.removePersonalisation() }
            .toObservable()
            .observeOn(Schedulers.io())
            .subscribe {
            }

    /**
     * The merchant key is attached to both traces here, before either one can be started by a
     * click handler.
     */
    override fun onCreate() {
        onLanguageChange()
        traceLogin.putAttribute("merchant_key", model.getMerchantKey())
        traceLoadPersonalisation.putAttribute("merchant_key", model.getMerchantKey())

        view.showCashbackBanner(model.getCashbackImages())
        view.hidePoweredByZenmetec(model.hidePoweredbyZenmetecImage())
        view.showGuestMode(model.isGuestModeEnabled(), model.isCashbackEnabled())
        view.updateCountryId(model.getCountryId())

        // The old personalisation is cleared each time the screen is created, alongside
        // subscribing to the Next and guest clicks.
        compositeDisposable.add(subscribeNextClicked())
        compositeDisposable.add(subscribeGuestClicked())
        compositeDisposable.add(subscribeRemovePersonalisation())
    }

    override fun onDestroy() {
        super.onDestroy()
        loginDisposable.clear()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    /**
     * When session timeout is enabled, each resume registers a QuickPeriodicJob with id 2 backed
     * by SessionScheduler. It then starts the application's scheduler for that id with the
     * configured number of seconds.
     */
    override fun onResume() {
        super.onResume()
        if (model.isTimeoutSessionEnable()) {
            val timeoutInSecond = model.getTimeoutInSecond()
            val applicationKiosk = view.activity.application as ZenmeTecApplication
            val periodicJob = QuickPeriodicJob(2, SessionScheduler())
            QuickPeriodicJobCollection.addJob(periodicJob)
            applicationKiosk.jobScheduler.start(2, timeoutInSecond)
        }
        // If a request is still in flight, the indicator stays visible so that resuming does not
        // hide progress mid-request.
        if (!isLoading) {
            view.showLoading(false)
        }
    }

    /**
     * Reapplies the current style from the model's style manager to the view.
     */
    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
