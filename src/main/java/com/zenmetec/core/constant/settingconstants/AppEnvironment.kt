/*
 * Defines environment codes 0 to 5 as a runtime-retained annotation; getAppEnvironment passes each
 * known code through unchanged and maps any other integer, such as -1 or 9, to DEVELOPMENT (3).
 */
package com.zenmetec.core.constant.settingconstants

@Retention(AnnotationRetention.RUNTIME)
annotation class AppEnvironment {
    companion object {
        @AppEnvironment
        fun getAppEnvironment(value: Int): Int {
            return when (value) {
                LOCAL -> LOCAL
                PROD -> PROD
                STAGGING -> STAGGING
                DEVELOPMENT -> DEVELOPMENT
                UAT -> UAT
                SANDBOX -> SANDBOX
                else -> DEVELOPMENT
            }
        }

        const val LOCAL = 0
        const val PROD = 1
        const val STAGGING = 2
        const val DEVELOPMENT = 3
        const val UAT = 4
        const val SANDBOX = 5
    }
}
