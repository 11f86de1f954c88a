/*
 * Implements CashbackDataSource around the given API service and app preferences, adding no
 * members of its own.
 */
package com.zenmetec.cashback

import com.zenmetec.commons.data.local.AppPreferenceContract
import com.zenmetec.commons.data.remote.CashbackApiService
import com.zenmetec.commons.data.source.CashbackDataSource

class CashbackRepository(
    private val cashbackApiService: CashbackApiService,
    private val appPreference: AppPreferenceContract
) : CashbackDataSource {

}
