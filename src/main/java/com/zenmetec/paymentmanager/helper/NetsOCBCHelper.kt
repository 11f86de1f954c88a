/*
 * Declares building command bytes from a version code and parsing reply bytes into a
 * PaymentResponse.
 */
package com.zenmetec.paymentmanager.helper

import com.zenmetec.paymentmanager.params.PaymentResponse

interface NetsOCBCHelper {
    fun buildCommand(versionCode: ByteArray): ByteArray
    fun parseResponse(responseArray: ByteArray, type: String, paymentType: String = ""): PaymentResponse
}
