/*
 * Integer codes for edit or detail customisation navigation, each with its own legacy variant,
 * held in an annotation's companion.
 */
package com.zenmetec.preordering.navigation.constant

@Retention(AnnotationRetention.RUNTIME) // Retain at runtime
annotation class NavigationRequirement {
    companion object {
        const val EDIT_CUSTOMISATION = 1;
        const val DETAIL_CUSTOMISATION = 2;
        const val EDIT_CUSTOMISATION_FROM_LEGACY = 3;
        const val DETAIL_CUSTOMISATION_FROM_LEGACY = 4;
    }
}
