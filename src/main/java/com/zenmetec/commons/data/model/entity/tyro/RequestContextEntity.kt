/*
 * Bundles an optional request name and parameter map with optional callbacks for a received
 * receipt and a completed transaction; every field may be null.
 */
package com.zenmetec.commons.data.model.entity.tyro

import com.zenmetec.commons.interfaces.tyro.ReceiptReceivedCallback
import com.zenmetec.commons.interfaces.tyro.TransactionCompleteCallback

data class RequestContextEntity(
    val name: String?,
    val params: Map<String, Any>?,
    val receiptReceived: ReceiptReceivedCallback?,
    val transactionComplete: TransactionCompleteCallback?
)
