/*
 * Runtime-retained annotation holding integer codes for personalisation kinds: recommendation is 2
 * and top order is 3.
 */
package com.zenmetec.aiden.personalisation.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class PersonalisationType {
    companion object{
        //declare constant value
        const val RECOMMENDATION: Int = 2
        const val TOPORDER: Int = 3
    }
}
