/*
 * Holds five string constants in a companion object, read as FirestorePath.MASTER_DATA and inlined
 * into callers at compile time.
 */
package com.zenmetec.firestoreintegrator.constant

annotation class FirestorePath {
    companion object {
        const val KIOSK_ANDROID = "KIOSK-ANDROID"
        const val DEFAULT = "default"
        const val MASTER_DATA = "ts_master_data"
        const val APP_CONFIG = "ts_app_config"
        const val TS_APP_THEME_V2 = "ts_app_theme_v2"
    }
}
