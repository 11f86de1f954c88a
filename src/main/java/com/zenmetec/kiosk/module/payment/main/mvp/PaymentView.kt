/*
 * Hosts the kiosk payment screen for PaymentActivity. It inflates a layout whose StatefulLayout
 * switches between a loading view, an info view and the content area, and it shows payment
 * fragments in paymentMainFrame. Methods that change views post their work with runOnUiThread, so
 * they can be called from background threads. Numeric codes passed to showLoading pick which
 * loading message appears, while showOrderInfo and showConfirmOrderErrorInfo reuse the info view.
 * Payment processing itself is handed back to the activity, to WebViewActivity or to fragments
 * opened through changeFragment.
 */
package com.zenmetec.kiosk.module.payment.main.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJob
import com.simplymadeapps.quickperiodicjobscheduler.QuickPeriodicJobCollection
import com.zenmetec.communication.screens.email.ReceiptEmailFragment
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.scheduler.SessionScheduler
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.tyro.WebViewActivity
import com.zenmetec.core.util.extension.restartApp
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.core.widget.state.StateInfo
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.payment.main.PaymentActivity
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment

import cz.kinst.jakub.view.StatefulLayout

import io.reactivex.Observable
import io.reactivex.ObservableEmitter


import timber.log.Timber

/**
 * The lookup runs on every access, so it only works after init has inflated the layout.
 */
private val View.statePayment get() = findViewById<StatefulLayout>(R.id.statePayment)

@SuppressLint("ViewConstructor")
class PaymentView(val activity: PaymentActivity) : FrameLayout(activity), BaseView {

    // These are the loading-message codes for showLoading. Codes 1 and 2 are written there as
    // literals, and 0 (the default) or any unlisted value falls through to the send-to-kitchen
    // message.
    companion object {
        const val CHECKING_ACTIVE_TRANSACTION_STATE = 3
        const val CONFIRM_ORDER_STATE = 4
        const val SECOND_CONFIRM_ORDER_STATE = 5
        const val PRINTING_RECEIPT_STATE = 6
        const val CHECK_LAST_STATUS_STATE = 7
        const val CHECK_ORDER_INFO = 8
    }

    // Both state views are registered under the keys that getStateView uses later, so the casts to
    // StateLoading and StateInfo rely on this registration.
    init {
        View.inflate(context, R.layout.activity_kiosk_payment_main, this)
        statePayment.setStateView("loading", StateLoading(activity))
        statePayment.setStateView("info", StateInfo(activity))
    }

    // Reading this property has a side effect: it switches the layout to the info state before
    // returning the view, so every caller also makes the info view visible.
    val stateInfoView: StateInfo
        get() {
            val stateInfo = statePayment.getStateView("info") as StateInfo
            statePayment.setState("info")
            return stateInfo
        }

    fun callTyroPayment(env: Int, totalAmount: String) {
        WebViewActivity.startForResult(activity, env, totalAmount)
    }

    // A null fragment is ignored. With isReplace the fragment replaces whatever is in
    // paymentMainFrame; otherwise it is added on top. Any exception from building or committing
    // the transaction is logged as a warning and not rethrown.
    fun changeFragment(fragment: Fragment?, isReplace: Boolean) {
        fragment ?: return
        try {
            val transaction = activity.supportFragmentManager.beginTransaction()
            if (isReplace) {
                transaction.replace(R.id.paymentMainFrame, fragment)
            } else {
                transaction.add(R.id.paymentMainFrame, fragment)
            }

            Timber.tag("android_kiosk_log")
                .d("${PaymentView::class.java.simpleName} | ${fragment.javaClass.simpleName} | $isReplace")

            transaction.commit()
        } catch (e: Exception) {
            Timber.tag("android_kiosk_log")
                .w(e, "${PaymentView::class.java.simpleName} | Error when change fragment")
        }
    }

    fun finishAndRestart(orderPosId: String?, orderTabsId: String?) {
        activity.restartApp(AppCoreConstant.RESTART_FROM_PAYMENT, orderPosId, orderTabsId)
    }

    fun goToPaymentProcess(paymentMethod: PaymentMethodEntity?) {
        paymentMethod?.let {
            activity.processPayment(it)
        }
    }

    // This always replaces the current fragment, so the QR code screen is not stacked over the
    // previous screen.
    fun goToQRCodePayment(paymentMethod: PaymentMethodEntity, billEntity: BillEntity?) {
        changeFragment(QrCodePayment.newInstance(paymentMethod, billEntity), true)
    }

    fun requestToSendReceiptToEmail(listener: ReceiptEmailFragment.Listener) {
        ReceiptEmailFragment.newInstance(listener).show(activity.supportFragmentManager, "eMailReceipt")
    }

    // Nothing is shown until the Observable is subscribed. Each time the failure dialog's callback
    // fires, the user's answer is emitted as one Boolean. The stream is never completed or errored
    // here, so subscribers must dispose of it.
    fun showConfirmOrderErrorInfo(isFirstFailure: Boolean = true) : Observable<Boolean> {
        return Observable.create { emitter: ObservableEmitter<Boolean> ->
            activity.runOnUiThread {
                stateInfoView.showConfirmOrderFailure(isFirstFailure) {
                    if (it) {
                        emitter.onNext(true)
                    } else {
                        emitter.onNext(false)
                    }
                }
            }
        }
    }

    // Example: showLoading(true, 4) shows the confirm-order message, 5 shows it with false, and 2
    // is passed on to showPleaseMakePayment. showLoading(false) returns to the content state.
    fun showLoading(isLoading: Boolean,state: Int = 0) {
        activity.runOnUiThread {
            if (isLoading) {
                val stateInfo = statePayment.getStateView("loading")
                statePayment.setState("loading")
                when (state) {
                    CONFIRM_ORDER_STATE -> (stateInfo as StateLoading).showConfirmOrder()
                    SECOND_CONFIRM_ORDER_STATE -> (stateInfo as StateLoading).showConfirmOrder(false)
                    CHECKING_ACTIVE_TRANSACTION_STATE -> (stateInfo as StateLoading).showCheckingActivePayment()
                    PRINTING_RECEIPT_STATE -> (stateInfo as StateLoading).showPrintingReceipt()
                    CHECK_LAST_STATUS_STATE -> (stateInfo as StateLoading).showCheckLastPaymentStatus()
                    CHECK_ORDER_INFO -> (stateInfo as StateLoading).showCheckOrderInfo()
                    1, 2 -> (stateInfo as StateLoading).showPleaseMakePayment(state)
                    else -> (stateInfo as StateLoading).showSendOrderToKitchen()
                }
            } else {
                // When hiding, the UI thread pauses 500 ms before the content state is restored.
                Thread.sleep(500)
                statePayment.setState("content")
            }
        }
    }

    fun showOrderInfo(amount: String, breadCrumbs: List<BreadcrumbsEntity>, appMode: Int, isCashPayment: Boolean = false) {
        activity.runOnUiThread {
            stateInfoView.showOrderInfoInProgress(amount, breadCrumbs, appMode, isCashPayment)
        }
    }

    // The job id 2 given to QuickPeriodicJob must match the id passed to jobScheduler.start, which
    // runs that job at the given period.
    fun startSessionScheduler(periodicTime: Long) {
        val zenmeTecApplication = activity.application as ZenmeTecApplication
        val job = QuickPeriodicJob(2, SessionScheduler())
        QuickPeriodicJobCollection.addJob(job)
        zenmeTecApplication.jobScheduler.start(2, periodicTime)
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {

    }

    override fun loadStyle(styleManager: StyleManager) {

    }
}
