/*
 * Every field is nullable; errors defaults to a fresh empty mutable list, not null.
 */
package com.zenmetec.settings.domain.model

data class EndOfDayDataModel(
    var timestamp: Double? = null,
    var status: Int? = null,
    var message: String? = null,
    var errors: MutableList<String>? = mutableListOf(),
    var errorMessage: String? = null
)
