/*
 * Parses a JSON string into T, such as RemoteConfigEnvironment<String>.
 */
package com.zenmetec.remoteconfigmanager.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps T's full generic type, which the reified parameter
    // makes available at runtime.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type)
}
