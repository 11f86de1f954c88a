/*
 * Supplies the screen's view, model and presenter, and each is created once per component under
 * the screen scope. The module keeps the activity and passes it to the view and the model.
 * Preferences, database, language, style, analytics and remote config come from AppComponent.
 * Dagger builds the view and model first and then hands both to the presenter.
 */
package com.zenmetec.kiosk.module.location.dagger

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationModel
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import dagger.Module
import dagger.Provides

@Module
class KioskDiningLocationModule(private val activity: KioskDiningLocationActivity) {

    @KioskDiningLocationScope
    @Provides
    fun view(): KioskDiningLocationView = KioskDiningLocationView(activity)

    @KioskDiningLocationScope
    @Provides
    fun model(
        preferences: AppsPreferences,
        database: SQLiteDatabase,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics

    ): KioskDiningLocationModel =
        KioskDiningLocationModel(activity, preferences, database, zenmeTecLanguage, styleManager, zenmeTecAnalytics)

    /**
     * The presenter receives the same scoped view instance that is injected into the activity, so
     * both act on one view.
     */
    @KioskDiningLocationScope
    @Provides
    fun presenter(
        view: KioskDiningLocationView,
        model: KioskDiningLocationModel,
        remoteConfigManager: RemoteConfigManager
    ): KioskDiningLocationPresenter =
        KioskDiningLocationPresenter(view, model, remoteConfigManager)
}
