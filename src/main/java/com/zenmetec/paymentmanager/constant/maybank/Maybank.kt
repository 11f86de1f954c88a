/*
 * Holds the Maybank payment-type label strings in the companion object of an annotation nested
 * inside the Maybank annotation.
 */
package com.zenmetec.paymentmanager.constant.maybank

annotation class Maybank {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PaymentType {
        companion object {
            const val MAYBANK_SALE = "MAYBANK SALE "
            const val MAYBANK_QR = "MAYBANK QR"
        }
    }
}
