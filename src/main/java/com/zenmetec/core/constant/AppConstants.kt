/*
 * Keeps the default directory name as a compile-time constant in an annotation's companion.
 */
package com.zenmetec.core.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class AppConstants{
    companion object {
        const val DEFAULT_DIRECTORY: String = "zenmetec"

    }
}
