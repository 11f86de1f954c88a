package com.zenmetec.cashback

object CashbackConstant {
    const val CASHBACK_AUTHENTICATE = "authentication"

    /**
     * Preferences file that holds the merchant token; the customer token is in the app's preferences.
     */
    const val CASHBACK_PREFS = "cashbackPrefs"
    const val PREFS_MERCHANT_TOKEN = "cashbackMerchantToken"
    const val PREFS_CUSTOMER_TOKEN = "cashbackCustomerToken"

    /**
     * Same path value as CASHBACK_AUTHENTICATE.
     */
    const val API_AUTHORIZATION = "authentication"
    const val API_BALANCE = "customer-balance"
    const val API_CUSTOMER_PREVIEW = "transaction/preview"
    const val API_CUSTOMER_REGISTER = "customer-register"
    const val API_TRANSACTION = "transaction"

    const val CAHSBACK_WORKER = "cashback_worker"
}
