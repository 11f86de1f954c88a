/*
 * Builds on ZenmetecTheme, which is constructed from the context and preferences and supplies
 * setTheme. It adds two things: the dynamic UI table over the SQLite database passed in, and a
 * table of named styles. A named style is only a fixed list of theme keys, and applyStyle hands
 * that list to setTheme for one view.
 */
package com.zenmetec.core.style

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.util.theme.ZenmetecTheme

/**
 * The app's theme (colours, fonts and text sizes by theme key) together with the dynamic UI
 * images of the master data. Named styles group the theme keys of a recurring kind of view.
 */
class StyleManager(
    context: Context,
    database: SQLiteDatabase,
    appsPreferences: AppsPreferences
) : ZenmetecTheme(context, appsPreferences) {

    /**
     * Created eagerly with the StyleManager, on the database handed in.
     */
    val dynamicUI = TableDynamicUI(database)

    /**
     * Applies the theme keys of a named style; an unknown name leaves the view as it is.
     */
    fun applyStyle(view: View, styleName: String) {
        // The spread operator passes the array as varargs, so "DialogTitle" calls setTheme(view,
        // "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl",
        // "ts_app_primary_text_color"). A name that is not in the map skips the call.
        NAMED_STYLES[styleName]?.let { setTheme(view, *it) }
    }

    companion object {
        /**
         * Names match exactly and case-sensitively; adding a style needs only a new entry here.
         */
        private val NAMED_STYLES = mapOf(
            "TouchScreenToBeginButton" to arrayOf(
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xxl", "ts_app_light_text_color"
            ),
            "DialogTitle" to arrayOf(
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl", "ts_app_primary_text_color"
            ),
            "DialogSubTitle" to arrayOf(
                "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_secondary_text_color"
            ),
            "DialogButton" to arrayOf(
                "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_md"
            ),
            "InputPhoneNumberButtonNext" to arrayOf(
                "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_lg"
            ),
            "WelcomeToastBackground" to arrayOf("ts_app_primary_color"),
            "WelcomeToastMessageGreet" to arrayOf(
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl", "ts_app_light_text_color"
            ),
            "WelcomeToastMessage" to arrayOf(
                "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color"
            )
        )
    }
}
