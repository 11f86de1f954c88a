/*
 * Mutable holder of a cashback transaction's figures. Every field except status is nullable, so
 * null means the value was not given.
 */
package com.zenmetec.cashback.model

/**
 * Result of a cashback transaction; an empty status means the transaction did not go through.
 */
class CashbackTransactionResponse {
    var status: String = ""
    var billAmount: Double? = null
    var cashbackAvailable: Double? = null
    var cashbackAvailableAfterTransaction: Double? = null
    var earnCashback: Double? = null
    var earnEligable: Boolean? = null
    var earnExpiredDate: String? = null
    var redeemCashback: Double? = null
    var redeemEligable: Boolean? = null
}
