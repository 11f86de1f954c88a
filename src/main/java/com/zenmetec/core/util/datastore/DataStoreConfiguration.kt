/*
 * Subclasses supply a Preferences DataStore, which gets typed read and write helpers: reads take
 * one snapshot and writes go through edit transactions.
 */
package com.zenmetec.core.util.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

abstract class DataStoreConfiguration(context: Context) {

    abstract val dataStore: DataStore<Preferences>

    suspend fun <T> getValue(key: Preferences.Key<T>, defaultValue: T): T {
        return dataStore.data.catch { exception ->
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map {
            // A missing key gives the default, e.g. an unset Int key with default 0 returns 0.
            it[key] ?: defaultValue
        }.first()
    }

    suspend fun <T> setValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit {
            it[key] = value
        }
    }

    suspend fun <T> setValues(
        keys: List<Pair<Preferences.Key<T>, T>>
    ) {
        // All pairs are written in one edit, so they are applied together.
        dataStore.edit {
            keys.forEach { (key, value) ->
                it[key] = value
            }
        }
    }
}
