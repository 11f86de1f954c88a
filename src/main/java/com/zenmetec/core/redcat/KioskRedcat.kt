/*
 * Gives the redcat base class its kiosk-specific values from app preferences, the dynamic UI
 * table, the language manager and a feature flag. Nothing is cached: each getter and override asks
 * its source at call time, so a change shows on the next call. The SKU table is only handed to the
 * superclass constructor.
 */
package com.zenmetec.core.redcat

import android.content.Context
import com.zenmetec.android.redcat.ZenmetecRedcatImpl
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.constant.RedcatUi
import com.zenmetec.common.constant.AppEnvironment
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import javax.inject.Inject

class KioskRedcat @Inject constructor(
    private val preference: AppsPreferences,
    private val languageManager: ZenmeTecLanguage,
    private val tableDynamicUI: TableDynamicUI,
    tableSKU: TableSKU,
    private val featureFlag: FeatureFlag
): ZenmetecRedcatImpl(tableSKU) {

    /**
     * Read from preferences on every access.
     */
    override val environment: AppEnvironment
        get() = preference.getAppEnvironment()

    override val mode: RedcatMode
        // The stored preference value is mapped to a RedcatMode on every read, so a changed
        // preference applies to the next read.
        get() = RedcatMode.getMode(preference.redcatMode)

    override fun getDynamicUi(context: Context, ui: RedcatUi): String? {
        // Looks up the image row by the UI's key and turns its image name into a file URI; a null
        // image name gives null.
        return tableDynamicUI.getImage(ui.key).imageName?.toZenmeTecUriFile(context)
    }

    override fun getTranslation(key: RedcatLanguage): String {
        // Passes the entry's key and its default text to the language manager.
        return languageManager.getTranslation(key.key, key.default)
    }

    override fun isNewUiApplied(): Boolean {
        // Reports the new UI as applied whenever the orderingFlowV2 flag is on.
        return featureFlag.orderingFlowV2
    }
}
