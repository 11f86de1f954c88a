/*
 * Keeps the default PIN length, four, as a constant on a parameterless marker annotation.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class InputPin {

    companion object {
        const val DEFAULT_PIN_LENGTH = 4
    }
}
