/*
 * Provides the store-close screen's view, model and presenter to Dagger, all under StoreCloseScope
 * so each component instance creates them once. The view wraps the activity given to the
 * constructor; the model draws preferences, language, style and analytics from AppComponent; the
 * presenter is built from the same scoped view and model.
 */
package com.zenmetec.kiosk.module.storeclose.dagger

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.storeclose.StoreCloseActivity
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseModel
import com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView
import dagger.Module
import dagger.Provides

@Module
class StoreCloseModule(
    private val activity: StoreCloseActivity
) {

    @StoreCloseScope
    @Provides
    fun presenter(
        view: StoreCloseView,
        model: StoreCloseModel
    ): StoreClosePresenter {
        return StoreClosePresenter(view, model)
    }

    /**
     * Because of the scope, the activity's injected view and the presenter's view are this one
     * instance.
     */
    @StoreCloseScope
    @Provides
    fun view(): StoreCloseView {
        return StoreCloseView(activity)
    }

    @StoreCloseScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ): StoreCloseModel {
        return StoreCloseModel(
            appsPreferences,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics
        )
    }
}
