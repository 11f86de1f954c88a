/*
 * Converts between FeatureFlags objects and the FeatureFlagImpl preference store. getFeatureFlags
 * reads the four stored flags into a keyed map, and saveFeatureFlags writes values from a fetched
 * map back into preferences.
 */
package com.zenmetec.featureflag.data.local

import android.content.Context
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.DATABASE_MIGRATION
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.DISTINCT_OPTION
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.ORDERING_FLOW_V2
import com.zenmetec.featureflag.constant.FeatureFlagKey.Companion.SETTING_PAGE_V2
import com.zenmetec.firestoreintegrator.model.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalDataSource @Inject constructor(context: Context) {

    private val featureFlag = FeatureFlagImpl(context.applicationContext)

    /**
     * The flow is cold, so preferences are read each time it is collected, not when this method is
     * called.
     */
    fun getFeatureFlags(): Flow<FeatureFlags> = flow {
        emit(FeatureFlags(
            mapOf(
                SETTING_PAGE_V2 to featureFlag.settingPageV2,
                ORDERING_FLOW_V2 to featureFlag.orderingFlowV2,
                DATABASE_MIGRATION to featureFlag.databaseMigration,
                DISTINCT_OPTION to featureFlag.distinctOption
            )
        ))
    }

    fun saveFeatureFlags(featureFlags: FeatureFlags) {
        // An absent key becomes false. A present value that is not a Boolean makes the cast throw
        // ClassCastException.
        featureFlag.settingPageV2 = featureFlags.tsFeatureFlag[SETTING_PAGE_V2] as Boolean? ?: false
        featureFlag.orderingFlowV2 = featureFlags.tsFeatureFlag[ORDERING_FLOW_V2] as Boolean? ?: false
        featureFlag.distinctOption = featureFlags.tsFeatureFlag[DISTINCT_OPTION] as Boolean? ?: false
        // databaseMigration is set to true on every save, whatever the map holds.
        featureFlag.databaseMigration = true
    }
}
