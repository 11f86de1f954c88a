/*
 * Builds the payment request body from the order values and the stored customer, app mode,
 * terminal or table, and currency preferences, then passes it with an address from the caller to
 * AdyenService for a purchase or a last-status check. Both calls return the service's Observable
 * unchanged, so scheduling and error handling stay with the subscriber.
 */
package com.zenmetec.kiosk.module.adyen

import com.zenmetec.commons.data.model.entity.adyen.AdyenEntity
import com.zenmetec.commons.data.model.entity.windcave.WindcaveRequestBody
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.util.extension.generateTxnIdentifier
import com.zenmetec.core.util.preferences.AppsPreferences
import io.reactivex.Observable

/**
 * Builds the Adyen payment requests of this kiosk and sends them through the payment service.
 */
class AdyenModel(
    private val appsPreferences: AppsPreferences,
    private val adyenService: AdyenService
) {

    /**
     * Read from the preferences on every access, never cached here.
     */
    val environmentMode: Int
        get() = appsPreferences.environmentMode

    /**
     * An empty txnIdentifier gets a new one, so a retry can send the earlier identifier again.
     */
    fun getAdyenRequestBody(
        orderId: String,
        totalAmount: Double,
        txnIdentifier: String,
        qrCode: String?
    ): WindcaveRequestBody = WindcaveRequestBody(
        customerId = appsPreferences.customerId.toString(),
        orderId = orderId,
        // App mode 3 (kiosk) identifies the device by terminal id instead of table number
        tableNo = if (appsPreferences.appMode == AppMode.KIOSK.preferenceCode) appsPreferences.terminalId else appsPreferences.tableNo,
        totalAmount = totalAmount,
        currencyCode = appsPreferences.currencyCode,
        txnIdentifier = txnIdentifier.ifEmpty { generateTxnIdentifier() },
        qrcode = qrCode
    )

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    fun purchaseOrder(url: String, body: WindcaveRequestBody): Observable<AdyenEntity> =
        adyenService.purchaseOrder(url, body)

    /**
     * Takes the same body type as purchaseOrder, so the body built for a purchase can be sent
     * again to ask for that transaction's status under the same txnIdentifier.
     */
    fun checkLastStatus(url: String, body: WindcaveRequestBody): Observable<AdyenEntity> =
        adyenService.checkLastStatus(url, body)
}
