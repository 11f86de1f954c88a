/*
 * Holds one compile-time base URL constant, which Kotlin inlines wherever it is referenced.
 */
package com.zenmetec.emenu.constant

object ServerUrlConstant {

  const val URL_BASE_CUSTOMER_IDENTIFICATION = "http://api-kiosk.example/"
}
