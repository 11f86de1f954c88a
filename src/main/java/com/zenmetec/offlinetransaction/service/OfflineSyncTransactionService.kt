/*
 * Declares a Retrofit interface with two suspending POST calls. Each call is given its full target
 * address through @Url, so no path is fixed in the annotations.
 */
package com.zenmetec.offlinetransaction.service

import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest
import com.zenmetec.offlinetransaction.service.request.SmartWebGetTokenRequest
import com.zenmetec.offlinetransaction.service.response.OfflineSyncTransactionResponse
import com.zenmetec.offlinetransaction.service.response.SmartWebGetTokenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface OfflineSyncTransactionService {
	/**
	 * The session value goes out as the Authorization header. Retrofit serializes requestSync as
	 * the body and decodes the reply.
	 */
	@POST
	suspend fun syncTransaction(
		@Header("Authorization") session: String, 
		@Url url: String, 
		@Body requestSync: OfflineSyncTransactionRequest
	): OfflineSyncTransactionResponse

	/**
	 * This call takes no Authorization header, unlike syncTransaction.
	 */
	@POST
	suspend fun getSmartWebToken(
		@Url url: String, 
		@Body request: SmartWebGetTokenRequest
	): SmartWebGetTokenResponse
}
