/*
 * Supplies the kiosk customization screen's view, model and presenter, all tied to the screen
 * instance passed in at construction. Each binding is scoped, so one component instance creates
 * each object only once. As a result, the presenter receives the same view object that is injected
 * into the screen.
 */
package com.zenmetec.kiosk.module.customization.dagger

import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.CustomizationModel
import com.zenmetec.core.module.customization.CustomizationPresenter
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.kiosk.module.customization.KioskCustomization
import com.zenmetec.kiosk.module.customization.KioskCustomizationView
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import dagger.Module
import dagger.Provides

@Module
class KioskCustomizationModule(private val fragment: KioskCustomization) {

    @KioskCustomizationScope
    @Provides
    fun view(): KioskCustomizationView {
        return KioskCustomizationView(fragment)
    }

    @KioskCustomizationScope
    @Provides
    fun model(
        database: SQLiteDatabase,
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics,
        featureFlag: FeatureFlag
    ): CustomizationModel {
        // The unchecked cast throws if the screen's activity is null or is not an
        // AppCompatActivity, so the failure happens when the model is first requested.
        return CustomizationModel(
            fragment.activity as AppCompatActivity,
            database,
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics,
            featureFlag
        )
    }

    /**
     * This module does not provide the database, preferences, logger or config repository, so they
     * must come from the component's AppComponent dependency.
     */
    @KioskCustomizationScope
    @Provides
    fun presenter(
        view: KioskCustomizationView,
        model: CustomizationModel,
        logger: ZenmetecLog,
        appConfigRepository: AppConfigRepository
    ): CustomizationPresenter {
        return CustomizationPresenter(
            view, model,
            logger, appConfigRepository
        )
    }
}
