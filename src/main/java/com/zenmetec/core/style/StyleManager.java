package com.zenmetec.core.style;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.zenmetec.core.repository.database.TableDynamicUI;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.core.util.theme.ZenmetecTheme;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's theme (colours, fonts and text sizes by theme key) together with the dynamic UI
 * images of the master data. Named styles group the theme keys of a recurring kind of view.
 */
public class StyleManager extends ZenmetecTheme {

    private static final Map<String, String[]> NAMED_STYLES = new HashMap<>();

    static {
        NAMED_STYLES.put("TouchScreenToBeginButton", new String[]{
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xxl", "ts_app_light_text_color"});
        NAMED_STYLES.put("DialogTitle", new String[]{
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl", "ts_app_primary_text_color"});
        NAMED_STYLES.put("DialogSubTitle", new String[]{
                "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_secondary_text_color"});
        NAMED_STYLES.put("DialogButton", new String[]{
                "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_md"});
        NAMED_STYLES.put("InputPhoneNumberButtonNext", new String[]{
                "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold",
                "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_lg"});
        NAMED_STYLES.put("WelcomeToastBackground", new String[]{"ts_app_primary_color"});
        NAMED_STYLES.put("WelcomeToastMessageGreet", new String[]{
                "ts_app_primary_font_face_bold", "ts_app_primary_font_size_xl", "ts_app_light_text_color"});
        NAMED_STYLES.put("WelcomeToastMessage", new String[]{
                "ts_app_primary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_light_text_color"});
    }

    private final TableDynamicUI dynamicUI;

    public StyleManager(Context context, SQLiteDatabase database, AppsPreferences appsPreferences) {
        super(context, appsPreferences);
        this.dynamicUI = new TableDynamicUI(database);
    }

    public TableDynamicUI getDynamicUI() {
        return dynamicUI;
    }

    /**
     * Applies the theme keys of a named style; an unknown name leaves the view as it is.
     */
    public void applyStyle(View view, String styleName) {
        String[] keys = NAMED_STYLES.get(styleName);
        if (keys != null) setTheme(view, keys);
    }

    /**
     * When true, a text colour also tints the background of the view.
     */
    @Override
    public void setTintBackgroundWithFontColor(boolean tintBackgroundWithFontColor) {
        super.setTintBackgroundWithFontColor(tintBackgroundWithFontColor);
    }
}
