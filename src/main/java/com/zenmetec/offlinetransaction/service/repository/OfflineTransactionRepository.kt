/*
 * Implements the data source by passing local storage calls straight to the DAO and remote calls
 * to the Retrofit service. The remote calls run on the IO dispatcher and catch any Exception,
 * returning a response built from it. Callers therefore check the response rather than catching
 * errors.
 */
package com.zenmetec.offlinetransaction.service.repository

import com.zenmetec.offlinetransaction.db.OfflineTransactionDAO
import com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity
import com.zenmetec.offlinetransaction.service.OfflineSyncTransactionService
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.offlinetransaction.service.request.SmartWebGetTokenRequest
import com.zenmetec.offlinetransaction.service.response.OfflineSyncTransactionResponse
import com.zenmetec.offlinetransaction.service.response.SmartWebGetTokenResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineTransactionRepository(
    private val offlineTransactionDAO: OfflineTransactionDAO,
    private val service: OfflineSyncTransactionService
) : OfflineTransactionDataSource {
    /**
     * Returns the DAO's result unchanged. Failures from the DAO are not caught and reach the
     * caller.
     */
    override suspend fun deleteTransaction(orderUid: String): Int {
        return offlineTransactionDAO.delete(orderUid)
    }

    override suspend fun getListOfflineTransactionsEntity(): List<OfflineTransactionsEntity> {
        return offlineTransactionDAO.getListOfflineTransactionsEntity()
    }

    override suspend fun insertTransaction(tPosOfflineTransaction: OfflineTransactionsEntity) {
        offlineTransactionDAO.insert(tPosOfflineTransaction)
    }

    override suspend fun requestSmartWebToken(url: String): SmartWebGetTokenResponse {
        return try {
            withContext(Dispatchers.IO) {
                // A new request object is built with no arguments on every call.
                val request = SmartWebGetTokenRequest()
                service.getSmartWebToken(url, request)
            }
        } catch (e: Exception) {
            SmartWebGetTokenResponse(e)
        }
    }

    override suspend fun syncTransactionData(
        url: String,
        jsonData: OfflineSyncTransactionRequest,
        sessionKey: String
    ): OfflineSyncTransactionResponse {
        return try {
            withContext(Dispatchers.IO) {
                // The argument order differs from this method's parameters. The session key goes
                // first and becomes the Authorization header.
                service.syncTransaction(sessionKey, url, jsonData)
            }
        } catch (e: Exception) {
            OfflineSyncTransactionResponse(e)
        }
    }
}
