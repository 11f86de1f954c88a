/*
 * Supplies the screen's view, model and presenter, all built around the one activity given to the
 * constructor. Each provider is scoped, so one component instance hands out a single copy of each,
 * and the presenter gets that same view and model.
 */
package com.zenmetec.kiosk.module.buzzer.dagger

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerModel
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView

import dagger.Module
import dagger.Provides

@Module
class InputBuzzerModule(private val activity: InputBuzzerActivity) {

    @InputBuzzerScope
    @Provides
    fun view(): InputBuzzerView = InputBuzzerView(activity)

    /**
     * The database and the language are passed to InputBuzzerModel in a different order from this
     * method's parameters, because its constructor takes the database third and the language
     * fourth.
     */
    @InputBuzzerScope
    @Provides
    fun model(
        appsPreferences: AppsPreferences,
        zenmeTecLanguage: ZenmeTecLanguage,
        database: SQLiteDatabase,
        styleManager: StyleManager,
        zenmeTecAnalytics: ZenmeTecAnalytics
    ) =
        InputBuzzerModel(
            activity,
            appsPreferences,
            database,
            zenmeTecLanguage,
            styleManager,
            zenmeTecAnalytics
        )

    @InputBuzzerScope
    @Provides
    fun presenter(view: InputBuzzerView, model: InputBuzzerModel) =
        InputBuzzerPresenter(view, model)

}
