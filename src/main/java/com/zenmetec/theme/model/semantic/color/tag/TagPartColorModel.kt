/*
 * Pairs a background and a text ThemeValue for one tag variant; both are required.
 */
package com.zenmetec.theme.model.semantic.color.tag

import com.squareup.moshi.JsonClass
import com.zenmetec.theme.model.theme.common.ThemeValue

@JsonClass(generateAdapter = true)
public data class TagPartColorModel(

    public val background: ThemeValue,

    public val text: ThemeValue,
)
