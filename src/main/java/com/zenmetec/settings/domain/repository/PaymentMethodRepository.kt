/*
 * Declares a suspending lookup that returns the cloud payment entries as strings.
 */
package com.zenmetec.settings.domain.repository

interface PaymentMethodRepository {
    suspend fun getCloudPaymentList(): List<String>
}
