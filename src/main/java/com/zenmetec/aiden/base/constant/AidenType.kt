/*
 * Runtime-retained annotation whose companion holds the two type label strings, "Personalisation"
 * and "Recomendation".
 */
package com.zenmetec.aiden.base.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class AidenType {

    companion object {

        const val TYPE_PERSONALISATION = "Personalisation"
        const val TYPE_RECOMENDATION = "Recomendation"
    }
}
