/*
 * Builds Windcave request bodies and forwards them, with a URL chosen by the caller, to
 * WindcaveService. Each body combines the order id and amount passed in with the customer,
 * currency and device settings saved on this kiosk. The purchase and the status check take the
 * same body type, so a body built for a purchase can be reused to ask about that transaction.
 */
package com.zenmetec.kiosk.module.windcave

import com.zenmetec.commons.data.model.entity.windcave.WindcaveEntity
import com.zenmetec.commons.data.model.entity.windcave.WindcaveRequestBody
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.generateTxnIdentifier
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.windcave.service.WindcaveService
import io.reactivex.Observable

/**
 * Builds the Windcave payment requests of this kiosk and sends them through the payment service.
 */
class WindcaveModel(
    private val appsPreferences: AppsPreferences,
    private val windcaveService: WindcaveService
) {

    /**
     * Read from the preferences on every access.
     */
    val environmentMode: Int
        get() = appsPreferences.environmentMode

    /**
     * An empty txnIdentifier gets a new one; callers put an earlier identifier back to retry or
     * check the status of that transaction.
     */
    fun getWindcaveRequestBody(
        orderId: String,
        totalAmount: Double,
        txnIdentifier: String
    ): WindcaveRequestBody = WindcaveRequestBody(
        customerId = appsPreferences.customerId.toString(),
        orderId = orderId,
        // App mode 3 (kiosk) identifies the device by terminal id instead of table number
        tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo,
        totalAmount = totalAmount,
        currencyCode = appsPreferences.currencyCode,
        txnIdentifier = txnIdentifier.ifEmpty { generateTxnIdentifier() }
    )

    /**
     * Returns the service's Observable unchanged, with no schedulers or error handling added.
     */
    fun purchaseOrder(url: String, body: WindcaveRequestBody): Observable<WindcaveEntity> =
        windcaveService.purchaseOrder(url, body)

    /**
     * Sending the body of an earlier purchase, with its txnIdentifier, asks about that same
     * transaction.
     */
    fun checkLastStatus(url: String, body: WindcaveRequestBody): Observable<WindcaveEntity> =
        windcaveService.checkLastStatus(url, body)
}
