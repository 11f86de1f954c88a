/*
 * Immutable value holder pairing a numeric id with a name and code.
 */
package com.zenmetec.settings.presentation.widget.model

internal data class SectionModel(
    val id: Int,
    val name: String,
    val code: String
)
