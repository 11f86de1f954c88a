package com.zenmetec.preordering.navigation.constant

/**
 * String constants naming the navigation destinations.
 **/
@Retention(AnnotationRetention.RUNTIME) // Retain at runtime
annotation class Destination {
    /**
     * Holder for the destination names; the annotation class itself carries no members.
     */
    companion object {
        const val HOME_SCREEN = "HomeScreen"
        const val INPUT_PHONE_SCREEN = "InputPhoneScreen"
        const val DINING_OPTION_SCREEN = "DiningOptionScreen"
        const val DETAIL_SCREEN = "DetailScreen"
    }
}
