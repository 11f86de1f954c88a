package com.zenmetec.promotion.data.source.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import com.zenmetec.core.util.datastore.DataStoreConfiguration
import javax.inject.Inject

/**
 * Binds the promotion preferences file to the shared DataStoreConfiguration base, so promotion
 * values live apart from other modules' stores.
 */
class PromotionDatastoreConfig @Inject constructor(
    private val context: Context
) : DataStoreConfiguration(context) {
    /**
     * The preferencesDataStore delegate keeps one DataStore per file name within the process, so
     * every instance here reads the same file.
     */
    private val Context._dataStore: DataStore<Preferences> by preferencesDataStore(name = "kiosk_promotion_preference")

    override val dataStore: DataStore<Preferences>
        get() = context._dataStore
}
