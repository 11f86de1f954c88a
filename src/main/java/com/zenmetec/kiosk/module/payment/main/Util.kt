/*
 * Generic Gson helpers: turn any value into JSON, and parse JSON into a reified type, generics
 * included.
 */
package com.zenmetec.kiosk.module.payment.main

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun <T> T.toJsonStringByGson(): String {
    return Gson().toJson(this)
}

inline fun <reified T> String.toObjectByGson(): T {
    val gson = Gson()
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}
