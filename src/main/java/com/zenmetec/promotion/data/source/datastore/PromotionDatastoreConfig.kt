package com.zenmetec.promotion.data.source.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.zenmetec.core.util.datastore.DataStoreConfiguration
import javax.inject.Inject

/**
 * Declared at file level, so the process keeps one DataStore for this file and every instance
 * below reads it.
 */
private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(name = "kiosk_promotion_preference")

/**
 * Binds the promotion preferences file to the shared DataStoreConfiguration base, so promotion
 * values live apart from other modules' stores.
 */
class PromotionDatastoreConfig @Inject constructor(
    private val context: Context
) : DataStoreConfiguration(context) {
    override val dataStore: DataStore<Preferences>
        get() = context._dataStore
}
