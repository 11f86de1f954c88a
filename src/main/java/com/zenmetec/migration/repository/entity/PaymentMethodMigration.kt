package com.zenmetec.migration.repository.entity

/**
 * Source shape for a payment method; only migrationId is required, the rest may be null.
 */
interface PaymentMethodMigration {
    val migrationId: Long
    val migrationPaymentId: Int?
    val migrationPaymentType: String?
    val migrationTerminalId: String?
    val migrationPostPaymentType: String?
    val migrationAcquirerBank: String?
    val migrationSequence: Int?
}
