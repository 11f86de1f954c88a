/*
 * Mutable holder whose balance is 0.0 and status empty until a caller assigns them.
 */
package com.zenmetec.cashback.model

/**
 * The customer's cashback balance as CashbackManager.getCashbackBalance reports it; status is
 * "success" when the balance was read.
 */
class CashbackBalanceResponse {
    var balance: Double = 0.0
    var status: String = ""
}
