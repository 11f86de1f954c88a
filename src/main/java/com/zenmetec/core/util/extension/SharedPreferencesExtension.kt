/*
 * Stores objects in SharedPreferences as JSON strings and reads them back, with one getter and
 * putter pair built on Moshi and another on Gson. Both getters treat a missing key and an empty
 * string the same way and return null.
 */
package com.zenmetec.core.util.extension

import android.content.SharedPreferences
import com.google.gson.Gson
import com.squareup.moshi.Moshi

inline fun <reified T> SharedPreferences.getMoshiObject(key: String): T? {
    val jsonData = getString(key, null) ?: ""
    return if (jsonData.isNotEmpty()) {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(T::class.java)
        adapter.fromJson(jsonData)
    } else {
        null
    }
}

inline fun <reified T> SharedPreferences.getObject(key: String): T? {
    val gson = Gson()
    val jsonData = getString(key, null) ?: ""
    return if (jsonData.isNotEmpty())
        gson.fromJson(jsonData, T::class.java)
    else
        null
}

/**
 * A null value is stored as an empty string, which getMoshiObject later reads back as null rather
 * than failing to parse.
 */
inline fun <reified T> SharedPreferences.Editor.putMoshiObject(key: String, data: T) {
    if (data != null) {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(T::class.java)
        val dataToStore = adapter.toJson(data)
        putString(key, dataToStore) ?: putString(key, "")
    } else {
        putString(key, "")
    }
}

fun <T> SharedPreferences.Editor.putObject(key: String, data: T) {
    val gson = Gson()
    val dataToStore = gson.toJson(data)
    putString(key, dataToStore)

}
