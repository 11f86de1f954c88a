/*
 * Stores each feature flag as a boolean in a private SharedPreferences file. Every get reads
 * straight from preferences, and every set writes through one shared editor.
 */
package com.zenmetec.featureflag

import android.content.Context
import android.content.SharedPreferences
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.DATABASE_MIGRATION
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.DISTINCT_OPTION
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.ORDERING_FLOW_V2
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.SETTING_PAGE_V2

class FeatureFlagImpl(context: Context) : FeatureFlag {

    companion object {
        const val FEATURE_FLAG = "ts_feature_flag"
    }

    /**
     * Instances built from contexts of the same app open the same named file, so they see the same
     * values.
     */
    private var pref: SharedPreferences = context.getSharedPreferences(FEATURE_FLAG, Context.MODE_PRIVATE)
    /**
     * One editor is reused by every setter. apply updates the in-memory preferences at once and
     * writes to disk in the background, so a get right after a set sees the new value.
     */
    private var editor: SharedPreferences.Editor = pref.edit()

    /**
     * A key that was never written reads as false.
     */
    override var settingPageV2: Boolean
        get() = pref.getBoolean(SETTING_PAGE_V2, false)
        set(value) {
            editor.putBoolean(SETTING_PAGE_V2, value)
            editor.apply()
        }

    override var orderingFlowV2: Boolean
        get() = pref.getBoolean(ORDERING_FLOW_V2, false)
        set(value) {
            editor.putBoolean(ORDERING_FLOW_V2, value)
            editor.apply()
        }

    override var databaseMigration: Boolean
        get() = pref.getBoolean(DATABASE_MIGRATION, false)
        set(value) {
            editor.putBoolean(DATABASE_MIGRATION, value)
            editor.apply()
        }

    override var distinctOption: Boolean
        get() = pref.getBoolean(DISTINCT_OPTION, false)
        set(value) {
            editor.putBoolean(DISTINCT_OPTION, value)
            editor.apply()
        }
}
