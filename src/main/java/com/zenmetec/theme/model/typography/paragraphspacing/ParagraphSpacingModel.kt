/*
 * Holds one paragraph spacing ThemeValue, which Moshi reads from and writes to the JSON key "0".
 */
package com.zenmetec.theme.model.typography.paragraphspacing

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
data class ParagraphSpacingModel(
    @Json(name = "0") val paragraphSpacing0: ThemeValue,
)
