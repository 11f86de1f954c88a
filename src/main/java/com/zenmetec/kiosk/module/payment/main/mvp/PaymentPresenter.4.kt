package com.zenmetec.kiosk.module.payment.main.mvp

import android.util.Log
import com.zenmetec.core.base.BasePresenter
import com.zenmetec.core.constant.AppLoggerConstant
import com.zenmetec.core.constant.Environment
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.BillInfoEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.endWithSlash
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.adyen.AdyenModel
import com.zenmetec.kiosk.module.kfc.KFCModel
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.settings.data.util.RemoteConfigMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import org.koin.core.component.KoinComponent
import timber.log.Timber

class PaymentPresenter(
    private val view: PaymentView,
    private val model: PaymentModel,
    private val kfcModel: KFCModel,
    private val adyenModel: AdyenModel,
    private val logger: ZenmetecLog,
    private val remoteConfigManager: RemoteConfigManager
) : BasePresenter(), KoinComponent {
    private val context = view.context
    private var paymentMethod: PaymentMethodEntity? = null
    private var bill: BillEntity? = null
    private var billInfoEntity: BillInfoEntity? = null

    /**
     * Logs nothing when the bill is null.
     */
    private fun sendTaxLog(bill: BillEntity?) {
        if (bill != null) {
            val billInfo = bill.billInfo
            val message =
                "${model.merchantKey} | TAX | CONFIRM_ORDER | ${billInfo?.orderId} | ${billInfo?.taxRule?.name}"
            val params = HashMap<String, Any>()
            val taxList = ArrayList<HashMap<String, String>>()
            // A null tax list is treated as empty, so the tax rule fallback below is used.
            if ((billInfo?.taxes ?: ArrayList()).isNotEmpty()) {
                billInfo?.taxes?.forEach { tax ->
                    val taxMap = HashMap<String, String>()
                    taxMap["tax_name"] = tax.name.toString()
                    taxMap["tax_id"] = tax.id.toString()
                    taxList.add(taxMap)
                }
            } else if (billInfo?.taxRule != null) {
                // No tax lines on the bill: fall back to the tax rule itself
                val taxMap = HashMap<String, String>()
                // toString() on a null name or id yields the text "null" rather than an empty
                // value.
                taxMap["tax_name"] = billInfo.taxRule?.name.toString()
                taxMap["tax_id"] = billInfo.taxRule?.id.toString()
                taxList.add(taxMap)
            }
            params["taxes"] = taxList
            // Same here: a null order number or order id is logged as "null".
            params["order_no"] = bill.orderNo.toString()
            params["order_id"] = billInfo?.orderId.toString()
            params["event"] = "CONFIRM_ORDER"
            logger.dataDogDebug(AppLoggerConstant.TAX::class.java.simpleName, message, params)
        }
    }

    /**
     * Both fields are replaced together; passing null clears the stored value.
     */
    private fun setBillAndPaymentMethod(bill: BillEntity?, paymentMethod: PaymentMethodEntity?) {
        this.bill = bill
        this.paymentMethod = paymentMethod
    }

    /**
     * No scheduler is started when session timeout is disabled.
     */
    private fun startSessionTimeOut() {
        if (model.isTimeoutSessionEnable) {
            view.startSessionScheduler(model.timeoutInSecond)
        }
    }

    private fun subscribeAdyenCheckLastStatus(
        entity: PaymentMethodEntity?,
        requestId: String,
        reference: String
    ): Disposable {
        val bill = model.billEntity
        val adyenRequestBody = adyenModel.getAdyenRequestBody(
            bill?.orderId.orEmpty(),
            bill?.total ?: 0.0,
            requestId,
            reference
        )
        model.isEcms
        val remoteConfigEnv = RemoteConfigMapper.mapToRemoteConfigEnvironment(model.environmentMode)
        // Fallback Adyen URL per environment when the remote config has none
        val defaultAdyenUrl = if (model.isEcms) {
            when (model.environmentMode) {
                Environment.STAGGING.value -> "https://adyen-api.stage.kiosk.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.kiosk.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.kiosk.example/v1/"
                else -> "https://api-adyen.kiosk.example/v1/"
            }
        } else {
            when (model.environmentMode) {
                Environment.STAGGING.value -> "https://adyen-api.stage.kiosk.example/v1/"
                Environment.DEVELOPMENT.value, Environment.SANDBOX.value -> "https://dev-api-adyen.kiosk.example/v1/"
                Environment.UAT.value -> "https://adyen-api.uat.kiosk.example/v1/"
                else -> "https://api-adyen.kiosk.example/v1/"
            }
        }
        val baseUrl: String = remoteConfigManager.getEnvironmentDataConfig(
            String::class,
            "url_adyen",
            remoteConfigEnv,
            defaultAdyenUrl
        ).endWithSlash() + "status"

        return adyenModel.checkLastStatus(baseUrl, adyenRequestBody)
            .doOnSubscribe {
                // The loading indicator is shown when the check is subscribed and hidden on both
                // the result and the error path.
                view.showLoading(true, 7)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view.showLoading(false)
                    // Any non-null response from the last-status check counts as a successful
                    // payment; the response content is not inspected here.
                    if (response != null) {
                        paymentSuccess("", true)
                    } else {
                        goToErrorPaymentResult(
                            view.context.getString(R.string.windcave_no_internet_connection_message),
                            view.context.getString(R.string.payment_server_error),
                            view.context.getString(R.string.check_last_status),
                            entity = entity,
                            txnIdentifier = requestId,
                            reference = reference
                        )
                    }
                }
            ) { error ->
                view.run {
                    showLoading(false)

                    // The error branch matches only a message equal to "timeout" after
                    // lowercasing, so "Timeout" or "TIMEOUT" also match; any other failure text,
                    // such as "timed out", takes the connection-error path instead.
                    if (error.localizedMessage.lowercase(Locale.getDefault()) == "timeout") {
                        goToErrorPaymentResult(
                            context.getString(R.string.windcave_timeout_message),
                            context.getString(R.string.windcave_timeout_title),
                            context.getString(R.string.check_last_status),
                            entity = entity,
                            txnIdentifier = adyenRequestBody.txnIdentifier,
                            reference = reference
                        )
                    } else {
                        goToErrorPaymentResult(
                            context.getString(R.string.windcave_no_internet_connection_message),
                            context.getString(R.string.payment_server_error),
                            context.getString(R.string.check_last_status),
                            entity = entity,
                            txnIdentifier = requestId,
                            reference = reference
                        )
                    }
                }
            }
    }

    private fun subscribeCheckTposDay(tposDay: String, isEod: Boolean): Disposable {
        return kfcModel.checkTposDay(tposDay, isEod)
            .doOnSubscribe {
                view.showLoading(true)
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Checking TPOSDay to oracle database."
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Nothing runs on success when paymentMethod is null: no Oracle call, no
                    // result and no paymentSuccess, so the loading state set in doOnSubscribe is
                    // left showing.
                    paymentMethod?.let { method ->
                        kfcModel.callOracleApi(
                            model.billEntity, method,
                            billInfoEntity, tposDay, it.data.orEmpty()
                        )
                        logger.fileLogDebug(
                            context, "kfc-pos-oracle",
                            "Success checking TPOSDay to oracle database."
                        )

                        // Read after callOracleApi, which is expected to have filled the queries
                        // for this bill.
                        val sqlQueries = kfcModel.getSqlQueries()
                        if (sqlQueries.isNotEmpty()) {
                            logger.fileLogDebug(
                                context, "kfc-pos-oracle",
                                "Success checking TPOSDay - Generate SQL Queries --> \n$sqlQueries"
                            )

                            // Tracked in compositeDisposable so the insert subscription is
                            // disposed together with the presenter.
                            compositeDisposable.add(subscribeInsertKFCQueries(sqlQueries))
                        } else {
                            // An empty query list still completes the payment flow, with the
                            // success flag false.
                            paymentSuccess("", false)
                            logger.fileLogDebug(
                                context, "kfc-pos-oracle",
                                "Success checking TPOSDay - Queries Empty. Payment is false."
                            )
                        }
                    }
                }) { throwable ->
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database. ${throwable.localizedMessage}"
                )

                // Failure path: the Oracle call is still made, using the local transaction date
                // and an empty second argument in place of the TPOS day and the server data, and
                // the order is kept in the local database so the payment flow can still finish.
                kfcModel.writeToFile("subscribeCheckTposDay failed - ${throwable.localizedMessage}")

                paymentMethod?.let {
                    kfcModel.callOracleApi(
                        model.billEntity,
                        it,
                        billInfoEntity,
                        kfcModel.getTransDate(),
                        ""
                    )
                }

                // Runs even when paymentMethod is null, before paymentSuccess is reported.
                kfcModel.insertToLocalDb("")
                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database. Insert to local db completed."
                )

                Timber.e("ERROR - ${throwable.localizedMessage ?: ""}")
                Log.v("ERROR", throwable.localizedMessage ?: "")

                // A failed TPOS check never blocks the customer; the flow always ends in
                // paymentSuccess with the flag false.
                paymentSuccess("", false)

                logger.fileLogDebug(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database Payment success false."
                )

                logger.fileLogError(
                    context, "kfc-pos-oracle",
                    "Error checking TPOSDay to oracle database Payment success false.",
                    Exception(throwable)
                )
            }
    }
}
