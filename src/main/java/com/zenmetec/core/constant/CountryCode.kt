/*
 * Holds lowercase two-letter country codes as compile-time constants in an annotation's companion,
 * so they read as CountryCode.SINGAPORE and are inlined where used.
 */
package com.zenmetec.core.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class CountryCode {
    companion object {
        const val AUSTRALIA = "au"
        const val SINGAPORE = "sg"
        const val INDONESIA = "id"
        const val THAILAND = "th"
        const val MALAYSIA = "my"
        const val UK = "uk"
        const val NEW_ZEALAND = "nz"
        const val BRUNEI = "bn"
        const val PHILIPPINE = "ph"
    }
}
