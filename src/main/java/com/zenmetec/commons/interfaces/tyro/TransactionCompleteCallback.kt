/*
 * A callback contract that delivers transaction response data as a map of string pairs.
 */
package com.zenmetec.commons.interfaces.tyro

interface TransactionCompleteCallback {
    fun onTransactionComplete(responseData: Map<String, String>)
}
