/*
 * Defines the string keys that name every themeable font face, text size and color. ThemeEntity
 * seeds one of its three maps with each key it uses, so which map a key lands in fixes whether it
 * is read as a font, a size or a color. The same string is looked up in the map passed to loadData
 * and becomes a property name in the cached theme JSON. Changing a value therefore changes which
 * supplied entries match, and entries cached under the old string are no longer applied.
 */
package com.zenmetec.core.util.theme

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object ThemeConstant {
    /**
     * These two values are not keys in any ThemeEntity map, so loadData skips them even when its
     * input contains them.
     */
    const val APP_CONFIG = "ts_app_config"
    const val APP_THEME = "ts_app_theme"

    // Background colors
    const val PRIMARY_BACKGROUND_COLOR = "ts_app_primary_background_color"
    /**
     * ThemeEntity defaults these two backgrounds to white and to a light grey.
     */
    const val SECONDARY_BACKGROUND_COLOR = "ts_app_secondary_background_color"

    // Theme color key
    const val PRIMARY_COLOR = "ts_app_primary_color"
    const val SECONDARY_COLOR = "ts_app_secondary_color"
    const val HINT_COLOR = "ts_app_hint_color"

    // View background colors
    const val INFO_VIEW_COLOR = "ts_app_information_view_color"
    const val ERROR_VIEW_COLOR = "ts_app_error_view_color"
    const val WARNING_VIEW_COLOR = "ts_app_warning_view_color"
    const val SUCCESS_VIEW_COLOR = "ts_app_success_view_color"
    const val SPECIAL_GREATING_COLOR = "ts_app_special_greating_view_color"

    // Primary button
    const val PRIMARY_BUTTON_FONT_COLOR = "ts_app_primary_button_color_font_color"
    /**
     * By default the selected background uses the same value as PRIMARY_COLOR, and the selected
     * font is white.
     */
    const val PRIMARY_BUTTON_SELECTED_FONT_COLOR =
        "ts_app_primary_button_color_selected_font_color"
    const val PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR =
        "ts_app_primary_button_color_selected_bg_color"
    const val PRIMARY_BUTTON_BACKGROUND_COLOR = "ts_app_primary_button_color_bg_color"

    // Secondary button
    const val SECONDARY_BUTTON_FONT_COLOR = "ts_app_secondary_button_font_color"
    const val SECONDARY_BUTTON_SELECTED_FONT_COLOR =
        "ts_app_secondary_button_selected_font_color"
    const val SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR =
        "ts_app_secondary_button_color_selected_bg_color"
    const val SECONDARY_BUTTON_BACKGROUND_COLOR = "ts_app_secondary_button_color_bg_color"

    // Normal disabled button
    const val INACTIVE_BUTTON_FONT_COLOR = "ts_app_inactive_button_font_color"
    const val INACTIVE_BUTTON_BACKGROUND_COLOR = "ts_app_inactive_button_bg_color"

    // Low priority
    const val LOW_PRIORITY_BUTTON_FONT_COLOR = "ts_app_low_priority_button_font_color"
    const val LOW_PRIORITY_BUTTON_BACKGROUND_COLOR = "ts_app_low_priority_button_bg_color"
    const val LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR = "ts_app_low_priority_button_selected_color"

    // Text button
    const val TEXT_BUTTON_FONT_COLOR = "ts_app_text_type_button_font_color"
    const val TEXT_BUTTON_FONT_SELECTED_COLOR = "ts_app_text_type_button_bg_color"
    const val TEXT_BUTTON_BACKGROUND_COLOR = "ts_app_text_type_button_selected_color"

    // Primary Font face
    const val PRIMARY_FONT_FACE_REGULAR = "ts_app_primary_font_face_regular"
    /**
     * By default the primary and secondary families map to the same four bundled Roboto typefaces,
     * and THIN uses the light face.
     */
    const val PRIMARY_FONT_FACE_BOLD = "ts_app_primary_font_face_bold"
    const val PRIMARY_FONT_FACE_ITALIC = "ts_app_primary_font_face_italic"
    const val PRIMARY_FONT_FACE_THIN = "ts_app_primary_font_face_thin"

    /**
     * Overriding a secondary face replaces only that key's typeface, so after an override the two
     * families can differ.
     */
    const val SECONDARY_FONT_FACE_REGULAR = "ts_app_secondary_font_face_regular"
    const val SECONDARY_FONT_FACE_BOLD = "ts_app_secondary_font_face_bold"
    const val SECONDARY_FONT_FACE_ITALIC = "ts_app_secondary_font_face_italic"
    const val SECONDARY_FONT_FACE_THIN = "ts_app_secondary_font_face_thin"

    // Primary font size
    const val PRIMARY_FONT_SIZE_XXS = "ts_app_primary_font_size_xxs"
    const val PRIMARY_FONT_SIZE_XS = "ts_app_primary_font_size_xs"
    const val PRIMARY_FONT_SIZE_SM = "ts_app_primary_font_size_sm"
    /**
     * The primary default sizes rise by 2 at each step, from XXS at 10 through BASE at 16 to XXL
     * at 24.
     */
    const val PRIMARY_FONT_SIZE_BASE = "ts_app_primary_font_size_base"
    const val PRIMARY_FONT_SIZE_MD = "ts_app_primary_font_size_md"
    const val PRIMARY_FONT_SIZE_LG = "ts_app_primary_font_size_lg"
    const val PRIMARY_FONT_SIZE_XL = "ts_app_primary_font_size_xl"
    const val PRIMARY_FONT_SIZE_XXL = "ts_app_primary_font_size_xxl"

    // Secondary font size
    const val SECONDARY_FONT_SIZE_XXS = "ts_app_secondary_font_size_xxs"
    const val SECONDARY_FONT_SIZE_XS = "ts_app_secondary_font_size_xs"
    const val SECONDARY_FONT_SIZE_SM = "ts_app_secondary_font_size_sm"
    /**
     * Each secondary default size is 2 below the primary size of the same step, from XXS at 8 to
     * XXL at 22. BASE is 14, which is also what getTextSize returns for a key it does not know.
     */
    const val SECONDARY_FONT_SIZE_BASE = "ts_app_secondary_font_size_base"
    const val SECONDARY_FONT_SIZE_MD = "ts_app_secondary_font_size_md"
    const val SECONDARY_FONT_SIZE_LG = "ts_app_secondary_font_size_lg"
    const val SECONDARY_FONT_SIZE_XL = "ts_app_secondary_font_size_xl"
    const val SECONDARY_FONT_SIZE_XXL = "ts_app_secondary_font_size_xxl"
    /**
     * SPECIAL_FONT_SIZE defaults to 22, the same as SECONDARY_FONT_SIZE_XXL.
     */
    const val SPECIAL_FONT_SIZE = "ts_app_special_font_size"

    // Text color
    const val PRIMARY_TEXT_COLOR = "ts_app_primary_text_color"
    /**
     * The primary and secondary text colors both default to black, so a theme must override one of
     * them to tell them apart.
     */
    const val SECONDARY_TEXT_COLOR = "ts_app_secondary_text_color"
    const val LIGHT_TEXT_COLOR = "ts_app_light_text_color"
    const val HIGHLIGHT_TEXT_COLOR = "ts_app_highlight_text_color"
    const val SPECIAL_TEXT_COLOR = "ts_app_special_text_color"
}
