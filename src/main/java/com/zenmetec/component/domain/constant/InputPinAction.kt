/*
 * Action codes, as string constants, kept on a marker annotation allowed on properties, parameters
 * and types. Tagged values are not checked against these codes.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class InputPinAction {

    companion object {
        const val NO_ACTION = "no_action"
        const val NAVIGATE_TO_SETTING_PAGE = "nav_to_setting_page"
        const val NAVIGATE_TO_SCREEN_SAVER = "nav_to_screen_saver"
        const val DISH_UPDATE = "dish_update"
    }
}
