/*
 * Defines a runtime-retained annotation for default-URL parameters, carrying a host constant.
 */
package com.zenmetec.core.util.connectionmanager

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultUrl {
    companion object {
        const val GOOGLE_URL = "www.google.com"
    }
}
