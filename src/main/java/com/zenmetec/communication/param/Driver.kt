/*
 * Holds a driver's optional phone and name; Moshi codegen pairs it with DriverJsonAdapter.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Driver(
    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "name")
    var name: String? = null
)
