/*
 * Drives a phone-number login dialog: it identifies the customer from the typed number, downloads
 * that customer's personalisation, and falls back to guest personalisation when identification is
 * declined or the download fails. Two paths can identify a customer. A background lookup runs
 * whenever the view reports a valid number, and the Next button either reuses that result or
 * starts a blocking lookup with a loading indicator. The isCustomerIdLoaded flag is the state
 * these paths share. Each path ends in either loadPersonalisation or loadPersonalizationGuestMode,
 * which persist the downloaded entities and then leave the dialog.
 */
package com.zenmetec.core.module.phone.dialog.mvp

import com.google.firebase.perf.FirebasePerformance
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.repository.entity.AidenResponse
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.util.ZenmeTecCallbackWrapper
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.concurrent.TimeUnit

class InputPhoneDialogPresenter(
    private val view: InputPhoneDialogView,
    private val model: InputPhoneDialogModel
) : BasePresenter() {

    /**
     * These Firebase Performance traces time identification and the personalisation download;
     * onCreate adds the merchant key before either trace is started.
     */
    private val traceLogin = FirebasePerformance.getInstance().newTrace("kiosk_login")
    private val traceLoadPersonalisation =
        FirebasePerformance.getInstance().newTrace("kiosk_load_personalisation")

    /**
     * Set by the background lookup and read when Next is pressed, so a customer already identified
     * while typing is not looked up again.
     */
    private var isCustomerIdLoaded = false

    /**
     * This blocking lookup gives up after 5 seconds and reports the timeout through onError like
     * any other failure.
     */
    private fun loadCustomerDetail(phoneNumber: String) {
        compositeDisposable.add(model
            .identifyCustomer(phoneNumber)
            .doOnSubscribe {
                traceLogin.start()
                view.showLoading(true)
            }
            .timeout(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : ZenmeTecCallbackWrapper<ZenmeTecResponse<CustomerEntity>>(view.context) {
                override fun onError(errorCode: Int, message: String) {
                    Timber.e(message)
                    view.showLoading(false)
                    traceLogin.putAttribute("status", "failed")
                    traceLogin.stop()
                    // The identification error dialog emits the user's choice, and only the value
                    // 1 switches to guest mode; any other value leaves the dialog open.
                    compositeDisposable.add(view.showIdentificationError().subscribe {
                        if (it == 1) {
                            loadGuestMode()
                        }
                    })
                }

                override fun onSuccess(response: ZenmeTecResponse<CustomerEntity>) {
                    Timber.d("Log Event Params Key Login Sukses On Next")
                    model.recordLoginAnalytic(response.data, "Phone")

                    model.saveGuestMode(false)
                    model.saveCustomerDetail(response.data)
                    traceLogin.putAttribute("status", "success")
                    traceLogin.stop()
                    traceLoadPersonalisation.start()

                    // Starts the personalisation download only after the customer and the
                    // guest-mode flag are saved.
                    loadPersonalisation()
                }
            }))
    }

    /**
     * switchMap drops the lookup still in flight when a newer valid number arrives, so only the
     * latest number's result can save a customer.
     */
    private fun subscribeLoadPhoneNumberOnValid() = view.observeOnPhoneNumberValid()
        .switchMap { phoneNumber ->
            model.identifyCustomer(phoneNumber)
                .subscribeOn(Schedulers.newThread())
                .doOnSubscribe {
                    traceLogin.start()
                    // Clears the flag before each lookup, so pressing Next during the request
                    // falls back to the blocking lookup.
                    isCustomerIdLoaded = false
                }
                .onErrorReturn {
                    // A failed lookup becomes a response with result false instead of an error,
                    // which keeps the stream alive for later numbers; that response's message is
                    // not "OK", so nothing is saved.
                    ZenmeTecResponse<CustomerEntity>().apply {
                        result = false
                    }
                }
        }
        .subscribe({
            // For example, non-null data with message "OK" sets the flag to true, while null data
            // with "OK" still saves below but leaves the flag false.
            isCustomerIdLoaded = (it.data != null && it.message == "OK")
            // Only a response whose message is exactly "OK" saves the customer; a response with
            // data but another message leaves isCustomerIdLoaded false.
            if (it.message == "OK") {
                Timber.d("Log Event Params Key Login Sukses On Type")
                model.recordLoginAnalytic(it.data, "Phone")

                model.saveGuestMode(false)
                model.saveCustomerDetail(it.data)
            }
        }, {
            // Only an error from the view's number stream itself reaches here, because lookup
            // errors were already turned into responses.
            traceLogin.putAttribute("status", "failed")
            traceLogin.stop()
            isCustomerIdLoaded = false
            Timber.e(it, "Error listen phone number")
        })

    private fun subscribeNextClicked() =
        view.observeNext().subscribe {
            view.showLoading(true, "Loading")
            // For example, "1234567" has 7 characters and shows the number error, while "12345678"
            // proceeds to personalisation or to the lookup.
            if (it.length >= 8) {
                if (isCustomerIdLoaded) {
                    loadPersonalisation()
                } else {
                    loadCustomerDetail(it)
                }
            } else {
                view.errorPhoneNumber()
            }

        }

    override fun onCreate() {
        traceLogin.putAttribute("merchant_key", model.getMerchantKey())
        traceLoadPersonalisation.putAttribute("merchant_key", model.getMerchantKey())

        view.showGuestMode(model.isGuestModeEnabled())
        view.updateCountryId(model.getCountryId())

        // All subscriptions go into compositeDisposable so the base presenter can dispose them
        // together.
        compositeDisposable.apply {
            add(subscribeNextClicked())
            add(subscribeLoadPhoneNumberOnValid())
            add(subscribeRemovePersonalisation())
        }

        onLanguageChange()
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }

    private fun subscribeRemovePersonalisation(): Disposable {
        // rxSingle runs the suspending removal as a Single, and the empty subscriber ignores its
        // result. observeOn only moves that empty callback onto the IO scheduler, not the removal
        // itself.
        return rxSingle {
            model.removePersonalisation()
        }.toObservable().observeOn(Schedulers.io()).subscribe {
        }
    }

    internal fun loadGuestMode() {
        view.showLoading(true)

        // Guest analytics are recorded with an empty CustomerEntity, and the saved customer is
        // cleared to null.
        model.recordLoginAnalytic(CustomerEntity(), "Guest")
        model.saveGuestMode(true)
        model.saveCustomerDetail(null)
        compositeDisposable.add(loadPersonalizationGuestMode())
    }

    internal fun loadFailPersonalisation() {
        view.showLoading(true)
        // Records that the customer download failed, then loads guest personalisation in its
        // place.
        model.setPersonalisationDownloadFail(true)

        compositeDisposable.add(loadPersonalizationGuestMode())
    }

    /**
     * Clears the failure flag first, so a failure saved by an earlier attempt does not outlast a
     * new download.
     */
    internal fun loadPersonalisation() {
        model.setPersonalisationDownloadFail(false)
        compositeDisposable.add(model.loadPersonalisation()
            .timeout(10, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .switchMap {
                // Persistence runs inside the switchMap on the IO scheduler. Both branches re-emit
                // the response unchanged, so an empty or null list still reaches onSuccess, just
                // without anything being saved.
                Observable.create<AidenResponse<List<PersonalisationEntity>>> { emitter ->

                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        // A missing responseId is stored as the literal text "null".
                        model.saveResponseId(it.responseId ?: "null")

                        if (data.size > 0) {
                            data.saveAll()
                        }

                        model.saveNewJourneyPersonalisation(data.map { personalisationEntity ->
                            personalisationEntity.toPersonalisationRoomModel()
                        })
                        model.updateTrendingNumberIfNecessary()

                        emitter.onNext(it)
                    } else {
                        emitter.onNext(it)
                    }
                }.subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ZenmeTecCallbackWrapper<AidenResponse<List<PersonalisationEntity>>>(
                    view.context
                ) {
                override fun onError(errorCode: Int, message: String) {
                    // A failed or timed-out customer download (10 seconds) falls through to guest
                    // personalisation, which then opens the kiosk home screen.
                    loadFailPersonalisation()
                    traceLoadPersonalisation.putAttribute("status", "failed")
                    traceLoadPersonalisation.stop()
                    Timber.tag("android_kiosk_log").e(Throwable(message), "Error Personalisation in Login Mode")
                }

                override fun onSuccess(t: AidenResponse<List<PersonalisationEntity>>) {
                    // Coming from the "View Bill" page continues to OTP entry, but only when an
                    // order id is stored; with no order id the dialog stays open. Any other page
                    // source simply closes the dialog.
                    if (model.getpageSource() == "View Bill") {
                        model.getOrderId()?.let { orderId ->
                            view.goToOtpDialog(orderId, model.getBillAmount())
                        }
                    } else {
                        view.closeDialog()
                    }
                    traceLoadPersonalisation.putAttribute("status", "success")

                    traceLoadPersonalisation.stop()
                }
            })
        )
    }

    /**
     * The returned Disposable is added to compositeDisposable by both callers.
     */
    private fun loadPersonalizationGuestMode(): Disposable {
        return model.loadGuestPersonalisation()
            .doOnNext { traceLoadPersonalisation.start() }
            .subscribeOn(Schedulers.io())
            .switchMap {
                Observable.create<AidenResponse<List<PersonalisationEntity>>> { emitter ->
                    val data = it.data
                    if (!data.isNullOrEmpty()) {
                        model.saveResponseId(it.responseId ?: "null")
                        if (data.size > 0) {
                            data.saveAll()
                        }

                        model.updateTrendingNumberIfNecessary()
                        // Unlike the customer path, the guest path also records when its
                        // personalisation was downloaded.
                        model.setGuestPersonalisationDownloadTime()

                        model.saveNewJourneyPersonalisation(data.map { personalisationEntity ->
                            personalisationEntity.toPersonalisationRoomModel()
                        })

                        emitter.onNext(it)
                    } else {
                        emitter.onNext(it)
                    }
                }.subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object :
                ZenmeTecCallbackWrapper<AidenResponse<List<PersonalisationEntity>>>(
                    view.context
                ) {
                override fun onError(errorCode: Int, message: String) {
                    // Success and failure both open the kiosk home screen, so the guest path
                    // always leaves the dialog.
                    KioskHomeBaseActivity.start(view.activity)
                    traceLoadPersonalisation.putAttribute("status", "failed")
                    traceLoadPersonalisation.stop()
                    Timber.tag("android_kiosk_log").e(Throwable(message), "Error Personalisation in Guest Mode")
                }

                override fun onSuccess(t: AidenResponse<List<PersonalisationEntity>>) {
                    KioskHomeBaseActivity.start(view.activity)
                    traceLoadPersonalisation.putAttribute("status", "success")
                    traceLoadPersonalisation.stop()
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // When session timeout is enabled, each resume registers a periodic SessionScheduler job
        // under id 2 and starts it with the configured timeout in seconds.
        if (model.isTimeoutSessionEnable()) {
            val timeout = model.getTimeoutInSecond()
            val application =
                view.activity.application as ZenmeTecApplication
            val job = QuickPeriodicJob(2, SessionScheduler())
            QuickPeriodicJobCollection.addJob(job)
            application.jobScheduler.start(2, timeout.toLong())
        }
    }

}
