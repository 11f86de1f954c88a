/*
 * A callback contract that delivers receipt data as a map of string keys to string values.
 */
package com.zenmetec.commons.interfaces.tyro

interface ReceiptReceivedCallback {
    fun onReceiptData(receiptData: Map<String, String>)
}
