/*
 * Names every theme attribute the app can style and pairs each with a fixed lowercase string id.
 * The constants fall into groups: surface and status colors, button colors per button kind and
 * state, text colors, and font faces and sizes for a primary and a secondary family. A few extra
 * colors close the list. Callers pass these constants to the StyleManagerContract getters rather
 * than raw strings.
 */
package com.zenmetec.stylemanager.constant

/**
 * The key string is separate from the enum name, and the two need not match word for word, as
 * PRIMARY_BUTTON_FONT_COLOR shows.
 */
enum class ThemeKey(val key: String) {
    /**
     * Surface colors plus one color per status view: information, error, warning, success and
     * special greeting.
     */
    PRIMARY_BACKGROUND_COLOR("ts_app_primary_background_color"),
    SECONDARY_BACKGROUND_COLOR("ts_app_secondary_background_color"),
    PRIMARY_COLOR("ts_app_primary_color"),
    SECONDARY_COLOR("ts_app_secondary_color"),
    HINT_COLOR("ts_app_hint_color"),
    INFO_VIEW_COLOR("ts_app_information_view_color"),
    ERROR_VIEW_COLOR("ts_app_error_view_color"),
    WARNING_VIEW_COLOR("ts_app_warning_view_color"),
    SUCCESS_VIEW_COLOR("ts_app_success_view_color"),
    SPECIAL_GREATING_COLOR("ts_app_special_greating_view_color"),

    /**
     * Primary button colors for font and background, each in a normal and a selected state.
     */
    PRIMARY_BUTTON_FONT_COLOR("ts_app_primary_button_color_font_color"),
    PRIMARY_BUTTON_SELECTED_FONT_COLOR("ts_app_primary_button_color_selected_font_color"),
    PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR("ts_app_primary_button_color_selected_bg_color"),
    PRIMARY_BUTTON_BACKGROUND_COLOR("ts_app_primary_button_color_bg_color"),

    /**
     * Secondary buttons mirror the primary group's four font and background states.
     */
    SECONDARY_BUTTON_FONT_COLOR("ts_app_secondary_button_font_color"),
    SECONDARY_BUTTON_SELECTED_FONT_COLOR("ts_app_secondary_button_selected_font_color"),
    SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR("ts_app_secondary_button_color_selected_bg_color"),
    SECONDARY_BUTTON_BACKGROUND_COLOR("ts_app_secondary_button_color_bg_color"),

    /**
     * Inactive buttons have only a font and a background color, with no selected state.
     */
    INACTIVE_BUTTON_FONT_COLOR("ts_app_inactive_button_font_color"),
    INACTIVE_BUTTON_BACKGROUND_COLOR("ts_app_inactive_button_bg_color"),

    /**
     * Low-priority buttons add a selected background but no selected font color.
     */
    LOW_PRIORITY_BUTTON_FONT_COLOR("ts_app_low_priority_button_font_color"),
    LOW_PRIORITY_BUTTON_BACKGROUND_COLOR("ts_app_low_priority_button_bg_color"),
    LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR("ts_app_low_priority_button_selected_color"),

    /**
     * Colors for text-type buttons, whose strings carry the ts_app_text_type_button prefix.
     */
    TEXT_BUTTON_FONT_COLOR("ts_app_text_type_button_font_color"),
    TEXT_BUTTON_FONT_SELECTED_COLOR("ts_app_text_type_button_bg_color"),
    TEXT_BUTTON_BACKGROUND_COLOR("ts_app_text_type_button_selected_color"),

    /**
     * Text colors, from primary and secondary through light, highlight and special.
     */
    PRIMARY_TEXT_COLOR("ts_app_primary_text_color"),
    SECONDARY_TEXT_COLOR("ts_app_secondary_text_color"),
    LIGHT_TEXT_COLOR("ts_app_light_text_color"),
    HIGHLIGHT_TEXT_COLOR("ts_app_highlight_text_color"),
    SPECIAL_TEXT_COLOR("ts_app_special_text_color"),

    /**
     * Four faces of the primary font family: regular, bold, italic and thin.
     */
    PRIMARY_FONT_FACE_REGULAR("ts_app_primary_font_face_regular"),
    PRIMARY_FONT_FACE_BOLD("ts_app_primary_font_face_bold"),
    PRIMARY_FONT_FACE_ITALIC("ts_app_primary_font_face_italic"),
    PRIMARY_FONT_FACE_THIN("ts_app_primary_font_face_thin"),

    /**
     * Eight primary font sizes, stepping from xxs through sm, base and md up to xxl.
     */
    PRIMARY_FONT_SIZE_XXS("ts_app_primary_font_size_xxs"),
    PRIMARY_FONT_SIZE_XS("ts_app_primary_font_size_xs"),
    PRIMARY_FONT_SIZE_SM("ts_app_primary_font_size_sm"),
    PRIMARY_FONT_SIZE_BASE("ts_app_primary_font_size_base"),
    PRIMARY_FONT_SIZE_MD("ts_app_primary_font_size_md"),
    PRIMARY_FONT_SIZE_LG("ts_app_primary_font_size_lg"),
    PRIMARY_FONT_SIZE_XL("ts_app_primary_font_size_xl"),
    PRIMARY_FONT_SIZE_XXL("ts_app_primary_font_size_xxl"),

    /**
     * The secondary font family repeats the primary's four faces and eight sizes under a secondary
     * prefix.
     */
    SECONDARY_FONT_FACE_REGULAR("ts_app_secondary_font_face_regular"),
    SECONDARY_FONT_FACE_BOLD("ts_app_secondary_font_face_bold"),
    SECONDARY_FONT_FACE_ITALIC("ts_app_secondary_font_face_italic"),
    SECONDARY_FONT_FACE_THIN("ts_app_secondary_font_face_thin"),

    SECONDARY_FONT_SIZE_XXS("ts_app_secondary_font_size_xxs"),
    SECONDARY_FONT_SIZE_XS("ts_app_secondary_font_size_xs"),
    SECONDARY_FONT_SIZE_SM("ts_app_secondary_font_size_sm"),
    SECONDARY_FONT_SIZE_BASE("ts_app_secondary_font_size_base"),
    SECONDARY_FONT_SIZE_MD("ts_app_secondary_font_size_md"),
    SECONDARY_FONT_SIZE_LG("ts_app_secondary_font_size_lg"),
    SECONDARY_FONT_SIZE_XL("ts_app_secondary_font_size_xl"),
    SECONDARY_FONT_SIZE_XXL("ts_app_secondary_font_size_xxl"),

    /**
     * A single size with no face or family of its own.
     */
    SPECIAL_FONT_SIZE("ts_app_special_font_size"),

    /**
     * Colors whose strings use the ts_redcat prefix instead of ts_app.
     */
    REDCAT_PRIMARY_COLOR("ts_redcat_primary_color"),
    REDCAT_PRIMARY_BACKGROUND_COLOR("ts_redcat_primary_bg_color"),
    REDCAT_SECONDARY_COLOR("ts_redcat_primary_color"),
    REDCAT_SECONDARY_BACKGROUND_COLOR("ts_redcat_primary_bg_color"),
    REDCAT_BOLD_COLOR("ts_redcat_primary_color"),
    REDCAT_BOLD_BACKGROUND_COLOR("ts_redcat_primary_bg_color"),
    /**
     * Uses the ts_app prefix, unlike the ts_redcat colors just above it.
     */
    WHITE_20_COLOR("ts_app_white_20_color"),
}
