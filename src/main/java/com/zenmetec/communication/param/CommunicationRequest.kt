/*
 * Carries a set of nullable request fields for Moshi serialization, nesting a
 * CommunicationContextRequest under the JSON key context.
 */
package com.zenmetec.communication.param

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen emits an adapter for this class; because every property defaults to null, absent
 * keys read as null.
 */
@JsonClass(generateAdapter = true)
data class CommunicationRequest(

    @Json(name = "template")
    var template: String? = null,

    @Json(name = "organizationId")
    var organizationId: Int? = null,

    @Json(name = "organizationType")
    var organizationType: String? = null,

    @Json(name = "messageType")
    var messageType: String? = null,

    @Json(name = "receiver")
    var receiver: String? = null,

    @Json(name = "receiverName")
    var receiverName: String? = null,

    @Json(name = "context")
    var communicationContextRequest: CommunicationContextRequest? = null,

    @Json(name = "source")
    var source: String? = null
)
