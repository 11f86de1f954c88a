/*
 * Holds one color theme as eight color groups, each its own model, and maps each property to a
 * JSON key through @Json, so "dark-alpha" in JSON becomes darkAlphaColor here.
 * ColorThemeModelJsonAdapter reads and writes these same eight keys.
 */
package com.zenmetec.theme.model.theme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.color.BlackWhiteColorModel
import com.zenmetec.theme.model.theme.color.BrandColorModel
import com.zenmetec.theme.model.theme.color.DarkAlphaColorModel
import com.zenmetec.theme.model.theme.color.ErrorColorModel
import com.zenmetec.theme.model.theme.color.LightAlphaColorModel
import com.zenmetec.theme.model.theme.color.NeutralColorModel
import com.zenmetec.theme.model.theme.color.SuccessColorModel
import com.zenmetec.theme.model.theme.color.WarningColorModel

/**
 * All eight properties are non-null and have no defaults, so a JSON object that lacks any one of
 * these keys cannot become an instance of this class.
 */
@JsonClass(generateAdapter = true)
data class ColorThemeModel(
    @Json(name = "bw")
    val blackWhiteColor: BlackWhiteColorModel,

    @Json(name = "brand")
    val brandColor: BrandColorModel,

    @Json(name = "neutral")
    val neutralColor: NeutralColorModel,

    @Json(name = "error")
    val errorColor: ErrorColorModel,

    @Json(name = "warning")
    val warningColor: WarningColorModel,

    @Json(name = "success")
    val successColor: SuccessColorModel,

    @Json(name = "dark-alpha")
    val darkAlphaColor: DarkAlphaColorModel,

    @Json(name = "light-alpha")
    val lightAlphaColor: LightAlphaColorModel
)
