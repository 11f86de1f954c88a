/*
 * Persists an offline-confirmed order as one OFFLINE_TRANSACTIONS row through
 * OfflineTransactionDAO. The whole request is serialized to JSON as the payload, and its order
 * uid, merchant key and bill total are copied into their own columns. An exception from the insert
 * is not rethrown. It is logged and reported through IftttService under the merchant and terminal
 * ids of the injected configuration. Both the insert and the report run on the calling thread.
 */
package com.zenmetec.offlinetransaction

import com.squareup.moshi.Moshi
import com.zenmetec.core.module.ifttt.IftttService
import com.zenmetec.offlinetransaction.database.entity.OfflineConfigurationEntity
import com.zenmetec.offlinetransaction.db.OfflineTransactionDAO
import com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import timber.log.Timber

/**
 * Keeps an order that was confirmed while the kiosk is offline. The order is stored in the offline
 * transaction table, from which OfflineSyncTransactionWorker sends it once the kiosk is online; a
 * failure to store it is reported through IFTTT under the device's merchant and terminal.
 */
class OfflineTransactionHelper(
    private val iftttService: IftttService,
    private val offlineTransactionDao: OfflineTransactionDAO,
    private val configurations: OfflineConfigurationEntity
) {

    /**
     * An order without items is not stored. Kiosk and e-commerce orders ([isCheckForEcomm]) are
     * stored alike.
     */
    @Suppress("UNUSED_PARAMETER")
    fun offlineConfirmOrder(offlineSyncTransactionRequest: OfflineSyncTransactionRequest, isCheckForEcomm: Boolean) {
        if (offlineSyncTransactionRequest.orderItems.isEmpty()) return
        try {
            // Moshi writes the request with an adapter built for this call. The DAO's INSERT OR
            // REPLACE conflicts only on id, so the same orderUid is not checked for duplicates.
            offlineTransactionDao.insert(
                OfflineTransactionsEntity(
                    orderUid = offlineSyncTransactionRequest.orderUid,
                    merchantKey = offlineSyncTransactionRequest.header.merchantKey,
                    payload = Moshi.Builder().build().adapter(OfflineSyncTransactionRequest::class.java)
                        .toJson(offlineSyncTransactionRequest),
                    totalAmount = offlineSyncTransactionRequest.bill.totalAmount,
                    timestamp = System.currentTimeMillis()
                )
            )
        } catch (e: Exception) {
            Timber.e(e, "Offline order ${offlineSyncTransactionRequest.orderUid} not stored")
            // blockingFirst holds the caller until the report emits. onErrorReturnItem and the ""
            // default turn a report that errors or completes empty into "", so it ends quietly.
            iftttService.submitIfttt(
                configurations.merchantId,
                configurations.terminalId,
                "Offline order ${offlineSyncTransactionRequest.orderUid} not stored: ${e.message}"
            ).onErrorReturnItem("").blockingFirst("")
        }
    }
}
