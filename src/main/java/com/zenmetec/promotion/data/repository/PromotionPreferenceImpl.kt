/*
 * Stores promotion state in the datastore config as strings: the header token and the active
 * voucher serialised as JSON. Writing an empty string under the voucher key is the cleared state,
 * which the getter maps back to null.
 */
package com.zenmetec.promotion.data.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreKey
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPreference
import javax.inject.Inject

class PromotionPreferenceImpl @Inject constructor(
    private val promotionDatastoreConfig: PromotionDatastoreConfig
): PromotionPreference {
    override suspend fun getPromotionHeaderToken(): String? {
        // An empty string is passed as the default for a missing token.
        return promotionDatastoreConfig.getValue(PromotionDatastoreKey.KEY_PROMOTION_HEADER_TOKEN, "")
    }

    override suspend fun setPromotionHeaderToken(token: String) {
        promotionDatastoreConfig.setValue(PromotionDatastoreKey.KEY_PROMOTION_HEADER_TOKEN, token)
    }

    // The voucher is stored as JSON; an empty value means no active voucher.
    override suspend fun getActivePromotionVoucher(): PromotionVoucher? =
        promotionDatastoreConfig.getValue(PromotionDatastoreKey.KEY_ACTIVE_PROMOTION_VOUCHER, "")
        .takeIf {
            // An empty stored value short-circuits to null before any JSON parsing.
            it.isNotEmpty()
        }?.let {
            // A new Moshi instance is built on each read, with the Kotlin reflection adapter for
            // PromotionVoucher.
            val moshi = Moshi
                .Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
            val adapter = moshi.adapter(
                PromotionVoucher::class.java
            )
            // fromJson may itself return null, so the method's nullable result covers both an
            // empty store and a null parse.
            adapter.fromJson(it)
        }

    override suspend fun setActivePromotionVoucher(promotionVoucher: PromotionVoucher) {
        val moshi = Moshi
            .Builder()
            .build()
        val adapter = moshi.adapter(PromotionVoucher::class.java)
        // The voucher is serialised to a JSON string under the same key that
        // getActivePromotionVoucher reads.
        val json = adapter.toJson(promotionVoucher)
        promotionDatastoreConfig.setValue(PromotionDatastoreKey.KEY_ACTIVE_PROMOTION_VOUCHER, json)
    }

    override suspend fun removeActivePromotionVoucher() {
        // Clears the voucher by storing an empty string, which getActivePromotionVoucher treats as
        // no voucher.
        promotionDatastoreConfig.setValue(PromotionDatastoreKey.KEY_ACTIVE_PROMOTION_VOUCHER, "")
    }
}
