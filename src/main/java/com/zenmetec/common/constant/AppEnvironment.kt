/*
 * Maps integer codes to app environments; getAppEnvironmentFromValue returns the matching entry,
 * or PRODUCTION for any unknown code.
 */
package com.zenmetec.common.constant

enum class AppEnvironment(val value: Int) {
    LOCAL(0),
    PRODUCTION(1),
    STAGING(2),
    DEVELOPMENT(3);

    companion object {
        fun getAppEnvironmentFromValue(value: Int): AppEnvironment {
            AppEnvironment.values().forEach {
                if (it.value == value) return it
            }
            return PRODUCTION
        }
    }
}
