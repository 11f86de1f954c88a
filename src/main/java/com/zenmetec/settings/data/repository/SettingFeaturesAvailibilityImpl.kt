/*
 * Reports whether app-config Firestore sync is available, taken from the settingPageV2 feature
 * flag.
 */
package com.zenmetec.settings.data.repository

import android.content.Context
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability
import javax.inject.Inject

class SettingFeaturesAvailibilityImpl @Inject constructor(
    private val context: Context,
) : SettingFeaturesAvailability {

    override val isAppConfigFirestoreSyncAvailable: Boolean
        get() {
            // The context must implement FeatureFlag.Provider, otherwise this cast throws
            // ClassCastException.
            val featureFlag: FeatureFlag by lazy {
                (context as FeatureFlag.Provider).featureFlag
            }
            return featureFlag.settingPageV2
        }

}
