/*
 * Preference keys under which promotion code stores its header token and active voucher as
 * strings.
 */
package com.zenmetec.promotion.data.source.datastore

import androidx.datastore.preferences.core.stringPreferencesKey

object PromotionDatastoreKey {
    val KEY_PROMOTION_HEADER_TOKEN = stringPreferencesKey("promotion_header_token")
    val KEY_ACTIVE_PROMOTION_VOUCHER = stringPreferencesKey("active_promotion_voucher")
}
