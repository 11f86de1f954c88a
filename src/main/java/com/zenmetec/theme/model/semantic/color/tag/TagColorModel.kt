/*
 * Holds the three tag color variants, each one a background and text pair; the JSON key for
 * stockOut is spelled "stockout".
 */
package com.zenmetec.theme.model.semantic.color.tag

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TagColorModel(

    public val trending: TagPartColorModel,

    @Json(name = "stockout")
    public val stockOut: TagPartColorModel,

    public val added: TagPartColorModel,
)
