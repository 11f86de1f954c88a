/*
 * String constants naming where a navigation request starts, held in a runtime-retained
 * annotation's companion.
 */
package com.zenmetec.preordering.navigation.constant

@Retention(AnnotationRetention.RUNTIME) // Retain at runtime
annotation class DestinationFlag {
    companion object {
        const val FROM_HOME = "FromHome"
        const val FROM_INTRO = "FromIntro"
        const val START_ACTIVITY = "StartActivity"
    }
}
