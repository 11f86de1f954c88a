/*
 * Defines the suspending operations for storing, listing and deleting offline transaction entities
 * locally. It also defines operations for fetching a token and syncing data remotely.
 */
package com.zenmetec.offlinetransaction.service.repository

import com.zenmetec.offlinetransaction.db.OfflineTransactionsEntity
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.offlinetransaction.service.response.OfflineSyncTransactionResponse
import com.zenmetec.offlinetransaction.service.response.SmartWebGetTokenResponse

interface OfflineTransactionDataSource {
	/**
	 * Deletes by order uid and returns a nullable Int. The repository narrows this to a non-null
	 * Int.
	 */
	suspend fun deleteTransaction(orderUid: String): Int?
	
	suspend fun getListOfflineTransactionsEntity(): List<OfflineTransactionsEntity>?
	
	suspend fun insertTransaction(tPosOfflineTransaction: OfflineTransactionsEntity)
	
	/**
	 * The return types are nullable here, but the repository never returns null. It wraps failures
	 * in the response object instead.
	 */
	suspend fun requestSmartWebToken(url: String): SmartWebGetTokenResponse?
	
	suspend fun syncTransactionData(
		url: String, 
		jsonData: OfflineSyncTransactionRequest, 
		sessionKey: String
	): OfflineSyncTransactionResponse?
}
