/*
 * Records the user's answer to the app-config cloud-sync prompt on the setup model, marks that
 * answer as confirmed, and then has the fragment save the model.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.domain.model.SetupDataModel

internal class AppConfigCloudSyncListener(
        private val model: SetupDataModel,
        private val fragment: SetupFragment
    ) : Function1<Boolean, Unit> {

        override fun invoke(isCloudSync: Boolean) {
            model.isAppConfigEnabledBeenConfirmed = true
            model.appConfigCloudSyncEnabled = isCloudSync
            fragment.saveData(model)
        }
    }
