package com.zenmetec.offlinetransaction.database.entity

/**
 * Where an order confirmed while offline is sent and reported: the device it comes from, the
 * sync, print and close-table endpoints, and the promotion settings the offline bill follows.
 */
data class OfflineConfigurationEntity(
    val id: Long,
    val merchantId: String,
    val terminalId: String,
    val tableNo: String,
    val iftttUrl: String,
    val syncTransactionUrl: String,
    val printSuccessTxnUrl: String,
    val closeTableUrl: String,
    val isPromotionEnabled: Boolean,
    val isPromotionDailyBasedOnDayEnabled: Boolean,
    val offlineConfigurationEntity: String?,
    val promotionSkuFileUrl: String
)
