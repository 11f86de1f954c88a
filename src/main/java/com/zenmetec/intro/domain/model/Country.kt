/*
 * Immutable value holding a country's isoCode, countryCode and name, compared by all three fields.
 */
package com.zenmetec.intro.domain.model

data class Country(val isoCode: String, val countryCode: String, val name: String)
