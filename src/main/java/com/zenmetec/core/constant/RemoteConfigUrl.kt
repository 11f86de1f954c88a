/*
 * Holds one base URL per deployment environment, filled from the JSON keys Development, Prod, Stag
 * and Uat. Each getter normalizes the stored value when it is read. A null or blank string yields
 * null, and any other value comes back ending in a slash, so callers can append paths directly.
 */
package com.zenmetec.core.constant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RemoteConfigUrl {
    @Json(name = "Development")
    var devUrl: String? = null
        get() = field?.let {
            // For example "a/b" reads as "a/b/" and "a/b/" is returned unchanged, while "   "
            // reads as null; the backing field keeps exactly what was set.
            when {
                it.isBlank() -> null
                it.endsWith("/", ignoreCase = true) -> it
                else -> "$it/"
            }
        }
        /**
         * Setter is internal, so values arrive only through JSON deserialization.
         */
        internal set

    @Json(name = "Prod")
    var prodUrl: String? = null
        get() = field?.let {
            when {
                it.isBlank() -> null
                it.endsWith("/", ignoreCase = true) -> it
                else -> "$it/"
            }
        }
        internal set

    @Json(name = "Stag")
    var stagingUrl: String? = null
        get() = field?.let {
            when {
                it.isBlank() -> null
                it.endsWith("/", ignoreCase = true) -> it
                else -> "$it/"
            }
        }
        internal set

    @Json(name = "Uat")
    var uatUrl: String? = null
        get() = field?.let {
            when {
                it.isBlank() -> null
                it.endsWith("/", ignoreCase = true) -> it
                else -> "$it/"
            }
        }
        internal set
}
