/*
 * Groups fixed string keys as compile-time constants so callers share one spelling. The three
 * event keys differ only by their suffix for the dev and stag cases.
 */
package com.zenmetec.core.repository.firestore.constant

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object FireStoreConstant {
    const val APP_LANGUAGE = "ts_app_lang"
    const val APP_CONFIG = "ts_app_config"
    const val APP_THEME = "ts_app_theme"
    const val KEY_APP_EVENT = "tseventdata"
    const val KEY_APP_EVENT_DEV = "tseventdata_dev"
    const val KEY_APP_EVENT_STAG = "tseventdata_stag"
    const val KEY_MASTER_DATA = "ts_master_data"
}
