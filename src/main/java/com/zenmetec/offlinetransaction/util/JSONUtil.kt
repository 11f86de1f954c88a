/*
 * Converts OfflineSyncTransactionRequest objects to and from JSON with the injected Moshi
 * instance, mapping a null model to empty text and empty text to null.
 */
package com.zenmetec.offlinetransaction.util

import com.squareup.moshi.Moshi
import com.zenmetec.offlinetransaction.service.request.OfflineSyncTransactionRequest

class JSONUtil(private val moshi: Moshi) {

    fun getJSONString(model: OfflineSyncTransactionRequest?): String {

        if (model == null) {
            return ""
        }

        return moshi.adapter(OfflineSyncTransactionRequest::class.java).toJson(model)
    }

    fun getOfflineSyncTransactionRequest(jsonString: String): OfflineSyncTransactionRequest? {

        if (jsonString.isEmpty()) {
            return null
        }

        // Moshi's fromJson throws on malformed text instead of returning null.
        return moshi.adapter(OfflineSyncTransactionRequest::class.java).fromJson(jsonString)
    }


}
