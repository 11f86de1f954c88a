/*
 * Drives a kiosk QR payment screen: it asks the model for a QR code, shows it through the view,
 * then polls the payment status until it settles, fails or the countdown ends. generateQR fills
 * txnIdentifier and paymentQrState, and the status check, the CountDownTimer, the back button and
 * the reversal handler all read and write them. Polling and reversal re-checks go into
 * queryDisposable, so a final status can stop them with clear(), while other work goes into the
 * inherited compositeDisposable. A timeout or a back press sets isReversal and runs one status
 * check, and that check then requests a reversal, which is retried at most five times.
 */
package com.zenmetec.kiosk.module.payment.qrcode.mvp

import android.os.CountDownTimer
import com.google.gson.JsonObject
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.util.extension.formatTime
import com.zenmetec.kiosk.module.payment.qrcode.params.QRCodePaymentParams
import com.zenmetec.paymentmanager.params.CashLessResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit

class KioskQRCodeMainPresenter(
    private val view: KioskQRCodeMainView,
    private val model: QRCodeModel
) : BasePresenter() {

    /**
     * Starts idle, so a back press before a QR is shown only returns to the payment method page.
     */
    private var paymentQrState = AppCoreConstant.PAYMENT_QR_IDLE  // 1 - generating, 2 - scanning, 3 - success, 4 - failed, 5 - timeout
    /**
     * Also holds the remaining countdown in ms, because onTick overwrites it.
     */
    private var paymentTimeout: Long = 240000
    /**
     * Fixed when the presenter is built, so it stays at 235000 ms even after paymentTimeout
     * shrinks; a timer restarted below that value triggers the demo success on its first tick.
     */
    private var paymentDemoTimeout: Long = paymentTimeout - 5000
    /**
     * Empty until generateQR succeeds; every later status check and reversal is built from it.
     */
    private var txnIdentifier = ""
    /**
     * Holds only status checks that a final status should stop, kept apart from
     * compositeDisposable so clear() here leaves the back button subscription alive.
     */
    private val queryDisposable = CompositeDisposable()
    private var timer: CountDownTimer? = null
    /**
     * Counts reversal retries across all attempts and is never reset, so the cap of 5 applies to
     * the whole screen.
     */
    private var reversalFailedCount = 0
    /**
     * Once true, every status check that gets a non-success answer also requests a reversal.
     */
    private var isReversal = false

    /**
     * Returns the subscription so onCreate can add it to compositeDisposable; polling and the
     * timer start only after the view reports that the QR image loaded.
     */
    private fun generateQR(parameter: QRCodePaymentParams): Disposable {
        return model.requestQRCode(parameter)
            .doOnSubscribe {
                view.showLoading(true)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A present, non-null "errors" member means the QR request was refused, so the
                // screen goes back to choosing a payment method.
                if (it.has("errors") && !it.get("errors").isJsonNull) {
                    view.goToPaymentMethodPage()
                } else {
                    val data = it.getAsJsonObject("data")
                    txnIdentifier = data.get("txn_identifier").asString
                    // The branches differ only in the type tag passed to the view: "go_pay",
                    // "grab_pay", or "nets_qr" for any other type.
                    when {
                        parameter.type.equals("go_pay", true) -> {
                            val url = data.get("qr_code").asString
                            view.loadQrCodeToImageView(url, "go_pay", txnIdentifier) { state ->
                                if (state) {
                                    paymentQrState = AppCoreConstant.PAYMENT_QR_RUNNING
                                    startTimer()
                                    queryDisposable.add(startQueryStatus(model.getParameters(txnIdentifier)))
                                } else {
                                    Timber.e("Failed to load QR Code")
                                    view.failedToGenerateQR()
                                }
                            }
                            // Hides loading right after the image load is requested, before its
                            // callback reports success or failure.
                            view.showLoading(false)
                        }
                        parameter.type.equals("grab_pay", true) -> {
                            val qrCodeUrl = data.get("qr_code").asString
                            Timber.d("QRCode GrabPay: $qrCodeUrl")
                            view.loadQrCodeToImageView(qrCodeUrl,"grab_pay",txnIdentifier){ state->
                                if(state){
                                    startTimer()
                                    paymentQrState = AppCoreConstant.PAYMENT_QR_RUNNING
                                    queryDisposable.add(startQueryStatus(model
                                            .getParameters(txnIdentifier)))
                                }else{
                                    Timber.e("Failed to load QR Code")
                                    view.failedToGenerateQR()
                                }
                            }
                            view.showLoading(false)
                        }
                        else -> { // NETS and Stripe QR
                            val qrCodeUrl = data.get("qr_code").asString
                            Timber.d("QRCode NETS/STRIPE: $qrCodeUrl")
                            view.loadQrCodeToImageView(qrCodeUrl,"nets_qr",txnIdentifier){ state->
                                if(state){
                                    startTimer()
                                    paymentQrState = AppCoreConstant.PAYMENT_QR_RUNNING
                                    queryDisposable.add(startQueryStatus(model
                                            .getParameters(txnIdentifier)))
                                }else{
                                    Timber.e("Failed to load QR Code")
                                    view.failedToGenerateQR()
                                }
                            }
                            view.showLoading(false)
                        }
                    }
                }
            }, {
                Timber.e(it, "Error loading QR API")
                view.failedToGenerateQR()
            })
    }

    private fun getLastActiveBreadcrumb(): Int {
        // Example: with a buzzer number or a customer name step, crumb 2 is the last active one;
        // otherwise crumb 1 is.
        return if (model.shouldShowBuzzerNumber() || model.askCustomerName()) 2 else 1
    }

    private fun loadBreadcrumbs() {
        view.loadBreadcrumbs(
            model.getBreadCrumbs(getLastActiveBreadcrumb()),
            model.getUIStyleManager(),
            model.getAppMode()
        )
    }

    private fun loadPayableAmount() {
        view.loadAmount(model.getPayableAmount())
    }

    private fun loadSelectedPaymentMethod() {
        view.setSelectedPaymentMethod(model.getPaymentMethod(), model.getUIStyleManager())
    }

    /*
    * If you add an interval, please be responsible to use timer object
    * to check status timeout
    * */
    internal fun startQueryStatus(
        param: QRCodePaymentParams,
        isInterval: Boolean = true
    ): Disposable {
        // Interval mode polls until stopped; one-shot mode asks once and is used after a timeout,
        // a back press or a failed reversal.
        val queryObservable : Observable<JsonObject>
        if(isInterval){
            // The interval fires every 5 s starting 5 s after subscribe; the timeout is in
            // seconds, not milliseconds, so paymentTimeout (ms) here allows far longer than the
            // countdown and the CountDownTimer is what actually ends polling.
            queryObservable = Observable.interval(5, 5, TimeUnit.SECONDS)
                .timeout(paymentTimeout, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // Call the API here
                    model.requestCheckPayment(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext { _: Throwable ->
                            // Handle error by returning an empty JSON object for the interval
                            Observable.just(JsonObject())
                        }
                }
        }else{
            // API Call (immediately)
            queryObservable = model.requestCheckPayment(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Runs on the main thread, so it updates paymentQrState and the view directly.
        return queryObservable.subscribe({
            Timber.d("Checking status. $it")
            // Only answers carrying an "errors" member set to JSON null are handled, so the empty
            // JsonObject emitted for a failed poll is ignored and polling goes on.
            if (it.has("errors") && it.get("errors").isJsonNull) {
                val data = it.getAsJsonObject("data")
                if (data.has("status")) {
                    val status = data.get("status").asString
                    when {
                        status.equals("settlement", true) ||
                        status.equals("Approved", true) -> {
                            paymentQrState = AppCoreConstant.PAYMENT_QR_SUCCESS
                            queryDisposable.clear()
                            view.confirmOrder(model.getPaymentMethod(), txnIdentifier)
                            // Returning here skips the reversal request below, so a payment that
                            // settles after a timeout or back press is still confirmed.
                            return@subscribe
                        }
                        status.equals("pending", true) ||
                        status.equals("In Progress", true) -> {
                            // Keeps TIMEOUT once set, so a later successful reversal leads to the
                            // "Time Out" page, not the payment method page.
                            if (paymentQrState != AppCoreConstant.PAYMENT_QR_TIMEOUT) paymentQrState =
                                AppCoreConstant.PAYMENT_QR_RUNNING // Change state to reading qr codes
                        }
                        else -> {
                            // Any status other than settled or pending counts as failed and stops
                            // polling.
                            paymentQrState = AppCoreConstant.PAYMENT_QR_FAILED
                            queryDisposable.clear()
                            view.goToErrorPayment("Failed")
                        }
                    }
                } else { // Response does not contain a status
                    paymentQrState = AppCoreConstant.PAYMENT_QR_FAILED
                    queryDisposable.clear()
                    view.goToErrorPayment("Failed")
                }
                // When reversing, request the reversal once the status is known
                if (isReversal) compositeDisposable.add(subscribeReversal(model.getParameters(txnIdentifier)))
            }
        }, {
            Timber.e(it, "Error when checking status interval")
            val is404 = it is HttpException && it.code() == 404
            // Since && binds tighter than ||, a 404 from any check requests a reversal, and any
            // other error does so only for a one-shot check after at least one failed reversal.
            if (!isInterval && reversalFailedCount > 0 || is404) {
                compositeDisposable.add(subscribeReversal(model.getParameters(txnIdentifier)))
            }
        })
    }

    /**
     * Replaces the timer field; callers cancel an older timer themselves, as onNetworkChange does
     * before reconnecting.
     */
    internal fun startTimer() {
        // Starts from the current paymentTimeout, which onTick keeps overwriting with the
        // remaining time, so restarting after a network drop resumes from where it stopped instead
        // of the full 240000 ms.
        timer = object : CountDownTimer(paymentTimeout, 500) {
            // Ticks every 500 ms; the view gets the remaining time formatted by formatTime.
            override fun onTick(millisUntilFinished: Long) {
                paymentTimeout = millisUntilFinished
                view.updateTimer(millisUntilFinished.formatTime())

                // Simulate a successful payment after 5 seconds in demo mode
                if (millisUntilFinished < paymentDemoTimeout && model.isQrInDemoMode()) {
                    // Cancels the countdown so onFinish and the timeout path never run after the
                    // simulated success.
                    timer?.cancel()
                    val paymentMethod = model.getPaymentMethod()
                    // Builds a CashLessResponse whose cardType copies the payment type, so
                    // confirmOrder receives the method with a filled response.
                    val cashLess = CashLessResponse()
                    cashLess.cardType = paymentMethod?.paymentType
                    paymentMethod?.cashLessResponse = cashLess
                    view.confirmOrder(paymentMethod, txnIdentifier)
                }
            }

            // Stops polling first so no interval answer can race the final one-shot check, whose
            // non-success answer then requests the reversal.
            override fun onFinish() {
                queryDisposable.clear()
                // Go to payment status - Timeout
                paymentQrState = AppCoreConstant.PAYMENT_QR_TIMEOUT
                isReversal = true
                compositeDisposable.add(
                    startQueryStatus(
                        model.getParameters(txnIdentifier),
                        false
                    )
                )
            }
        }.start()
    }

    /**
     * Loading is shown as soon as the back button stream is subscribed, from onCreate.
     */
    private fun subscribeBackButton(): Disposable {
        return view.observeBackButton()
            .doOnSubscribe {
                view.showLoading(true)
            }
            .subscribe {
                if (paymentQrState == AppCoreConstant.PAYMENT_QR_IDLE) {
                    view.goToPaymentMethodPage()
                } else {
                    // Instead of leaving at once, it checks the status one more time so a payment
                    // made just before the press is still confirmed; otherwise the check requests
                    // a reversal.
                    isReversal = true
                    compositeDisposable.add(
                        startQueryStatus(
                            model.getParameters(txnIdentifier),
                            false
                        )
                    )
                }
            }
    }

    /**
     * Shows loading before the request is sent and leaves it to the next page to clear.
     */
    internal fun subscribeReversal(parameter: QRCodePaymentParams): Disposable {
        view.showLoading(true)
        return model.requestReversal(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A successful reversal ends on the "Time Out" page after a timeout, or on the
                // payment method page after a back press.
                val data = it.getAsJsonObject("data")
                if (data.has("status")) {
                    if (data.get("status").asString.equals("SUCCESS", true)) {
                        if (paymentQrState == AppCoreConstant.PAYMENT_QR_TIMEOUT) {
                            // go to timeout
                            view.goToErrorPayment("Time Out")
                        } else {
                            queryDisposable.clear()
                            Timber.d("Success reversal $it")
                            view.goToPaymentMethodPage()
                        }
                    } else {
                        // A non-SUCCESS reversal answer re-checks the status, within the same
                        // attempt cap; that check requests the reversal again because isReversal is set.
                        if (reversalFailedCount < 5) {
                            // With the cap at 5, reversalFailedCount goes from 0 to 5, so at most
                            // five extra checks follow the first reversal.
                            reversalFailedCount += 1
                            queryDisposable.add(startQueryStatus(parameter, false))
                        }
                    }
                } else {
                    // Searching again
                    if (reversalFailedCount < 5) {
                        // incriment reversalFailedCount
                        reversalFailedCount += 1
                        // kalo api salah, masih bisa cari lagi
                        queryDisposable.add(startQueryStatus(parameter, false))
                    }
                }
            }, {
                // Network or parse errors use the same retry path as a reply without a status.
                Timber.e(it, "Error when request reversal")
                if (reversalFailedCount < 5) {
                    // incriment reversalFailedCount
                    reversalFailedCount += 1
                    // kalo api salah, masih bisa cari lagi
                    queryDisposable.add(startQueryStatus(parameter, false))
                }
            })
    }


    /** Implemented from BasePresenter **/
    override fun onCreate() {
        // Applies translations and style before loading content, then requests the QR code; the
        // back button is subscribed last.
        onLanguageChange()
        onStyleChange()
        loadBreadcrumbs()
        loadPayableAmount()
        loadSelectedPaymentMethod()
        compositeDisposable.add(generateQR(model.getParameters()))
        compositeDisposable.add(subscribeBackButton())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing rather than clearing means any check added later to queryDisposable, for
        // example by a reversal reply that arrives late, is disposed as soon as it is added.
        queryDisposable.dispose()
        // Cancels the countdown so onFinish cannot start a reversal after the screen is gone.
        timer?.cancel()
    }


    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onNetworkChange(isConnected: Boolean) {
        // Only a running scan reacts; before the QR is shown, and after success, failure or
        // timeout, network changes are ignored.
        if (paymentQrState == AppCoreConstant.PAYMENT_QR_RUNNING) { // Scanning qr code
            if (isConnected) {
                // Polling is not stopped while offline; on reconnect only the countdown resumes.
                startTimer()
            } else {
                // todo change string
                view.updateTimer("App is not connected to network")
                // Cancels without onFinish, so losing the network never counts as a timeout.
                timer?.cancel()
            }
        }
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
