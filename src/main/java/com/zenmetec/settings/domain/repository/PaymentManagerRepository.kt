/*
 * Declares a factory for PaymentManagerCore instances.
 */
package com.zenmetec.settings.domain.repository

import com.zenmetec.paymentmanager.core.PaymentManagerCore

interface PaymentManagerRepository {
    /**
     * Because commandType's default comes before acquirerBank, callers who omit commandType must
     * pass acquirerBank by name.
     */
    fun createPaymentManager(commandType: String = "logon", acquirerBank: String): PaymentManagerCore
}
