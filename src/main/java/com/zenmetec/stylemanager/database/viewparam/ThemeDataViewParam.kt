/*
 * Immutable value holder pairing a type and key with a string value.
 */
package com.zenmetec.stylemanager.database.viewparam

data class ThemeDataViewParam(
    val type: String,
    val key: String,
    val value: String
)
