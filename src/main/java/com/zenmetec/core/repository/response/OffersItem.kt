/*
 * Gson shape of one offer campaign from a response, with every field nullable and defaulting to
 * null when its key is absent.
 */
package com.zenmetec.core.repository.response

import com.google.gson.annotations.SerializedName

/**
 * The rules list is untyped, so Gson fills it with generic maps, lists, strings, numbers or nulls
 * rather than Rules objects.
 */
data class OffersItem(

    @field:SerializedName("campaignType")
    val campaignType: String? = null,

    @field:SerializedName("campaignId")
    val campaignId: String? = null,

    @field:SerializedName("values")
    val values: Double? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("description")
    val description: String? = null,

    @field:SerializedName("rules")
    val rules: List<Any?>? = null,

    @field:SerializedName("authentication")
    val authentication: Authentication? = null
)
