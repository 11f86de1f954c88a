/*
 * Moshi model of a payload with a device string and a key/value list, which dataMap flattens into
 * a map.
 */
package com.zenmetec.core.repository.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirestoreStyleEntity(
    @param:Json(name = "data") val data: List<Data?>? = null,
    @param:Json(name = "device") val device: String? = null
) {
    /**
     * Null keys or values become empty strings, a repeated key keeps its last value, and a null
     * list gives an empty map.
     */
    val dataMap: Map<String, String>
        get() = data?.associate { it?.key.orEmpty() to it?.value.orEmpty() } ?: linkedMapOf()

    @JsonClass(generateAdapter = true)
    data class Data(
        @param:Json(name = "key") val key: String? = null,
        @param:Json(name = "value") val value: String? = null
    )
}
