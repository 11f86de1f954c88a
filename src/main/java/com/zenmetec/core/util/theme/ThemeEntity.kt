/*
 * Holds the current theme as three key-to-value maps (typefaces, text sizes and ARGB colors) that
 * start from built-in defaults keyed by ThemeConstant. Construction first reapplies any theme
 * cached in AppsPreferences and then applies the supplied data if it is non-empty. loadData writes
 * the matched values as JSON strings into that cache and then calls loadDefaultTheme, so every
 * override is finally applied by parsing the cache. Only keys already present in a map are ever
 * read or updated.
 */
package com.zenmetec.core.util.theme

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import androidx.compose.runtime.internal.StabilityInferred
import com.zenmetec.core.util.preferences.AppsPreferences
import org.json.JSONObject
import timber.log.Timber

@StabilityInferred(parameters = 0)
class ThemeEntity(
    private val context: Context,
    private val appsPreferences: AppsPreferences,
    data: Map<String, Any>
) {
    /**
     * Maps each face key to a loaded Typeface. The key set is fixed in init and can only shrink,
     * through removeData.
     */
    private val fontMap: HashMap<String, Typeface>

    private val sizeMap: HashMap<String, Float>

    private val colorMap: HashMap<String, Int>

    /**
     * These are initialized before init runs, so fontMap can use them. A missing or unreadable
     * asset falls back to the platform default typefaces.
     */
    private val robotoRegular: Typeface = createFont("RobotoRegular.ttf") ?: Typeface.DEFAULT
    private val robotoBold: Typeface = createFont("RobotoBold.ttf") ?: Typeface.DEFAULT_BOLD
    private val robotoItalic: Typeface = createFont("RobotoItalic.ttf") ?: Typeface.DEFAULT
    private val robotoLight: Typeface = createFont("RobotoLight.ttf") ?: Typeface.DEFAULT

    /**
     * Loads the file from the assets "font/" folder. Any failure yields null, so callers keep the
     * current value.
     */
    private fun createFont(fontName: String): Typeface? {
        return try {
            Typeface.createFromAsset(context.assets, "font/$fontName")
        } catch (e: Exception) {
            null
        }
    }

    init {
        fontMap = hashMapOf(
            ThemeConstant.PRIMARY_FONT_FACE_REGULAR to robotoRegular,
            ThemeConstant.PRIMARY_FONT_FACE_BOLD to robotoBold,
            ThemeConstant.PRIMARY_FONT_FACE_ITALIC to robotoItalic,
            ThemeConstant.PRIMARY_FONT_FACE_THIN to robotoLight,
            ThemeConstant.SECONDARY_FONT_FACE_REGULAR to robotoRegular,
            ThemeConstant.SECONDARY_FONT_FACE_BOLD to robotoBold,
            ThemeConstant.SECONDARY_FONT_FACE_ITALIC to robotoItalic,
            ThemeConstant.SECONDARY_FONT_FACE_THIN to robotoLight,
        )

        sizeMap = hashMapOf(
            ThemeConstant.PRIMARY_FONT_SIZE_XXS to 10f,
            ThemeConstant.PRIMARY_FONT_SIZE_XS to 12f,
            ThemeConstant.PRIMARY_FONT_SIZE_SM to 14f,
            ThemeConstant.PRIMARY_FONT_SIZE_BASE to 16f,
            ThemeConstant.PRIMARY_FONT_SIZE_MD to 18f,
            ThemeConstant.PRIMARY_FONT_SIZE_LG to 20f,
            ThemeConstant.PRIMARY_FONT_SIZE_XL to 22f,
            ThemeConstant.PRIMARY_FONT_SIZE_XXL to 24f,
            ThemeConstant.SECONDARY_FONT_SIZE_XXS to 8f,
            ThemeConstant.SECONDARY_FONT_SIZE_XS to 10f,
            ThemeConstant.SECONDARY_FONT_SIZE_SM to 12f,
            ThemeConstant.SECONDARY_FONT_SIZE_BASE to 14f,
            ThemeConstant.SECONDARY_FONT_SIZE_MD to 16f,
            ThemeConstant.SECONDARY_FONT_SIZE_LG to 18f,
            ThemeConstant.SECONDARY_FONT_SIZE_XL to 20f,
            ThemeConstant.SECONDARY_FONT_SIZE_XXL to 22f,
            ThemeConstant.SPECIAL_FONT_SIZE to 22f,
        )

        colorMap = hashMapOf(
            ThemeConstant.PRIMARY_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),
            ThemeConstant.SECONDARY_BACKGROUND_COLOR to Color.parseColor("#f2f2f2"),
            ThemeConstant.PRIMARY_COLOR to Color.parseColor("#A3080C"),
            ThemeConstant.SECONDARY_COLOR to Color.parseColor("#F5F5F5"),
            ThemeConstant.HINT_COLOR to Color.parseColor("#400505"),
            ThemeConstant.INFO_VIEW_COLOR to Color.parseColor("#F5F5F5"),
            ThemeConstant.ERROR_VIEW_COLOR to Color.parseColor("#CB0707"),
            ThemeConstant.WARNING_VIEW_COLOR to Color.parseColor("#F8C31C"),
            ThemeConstant.SUCCESS_VIEW_COLOR to Color.parseColor("#70A039"),
            ThemeConstant.SPECIAL_GREATING_COLOR to Color.parseColor("#E4DCCC"),
            ThemeConstant.PRIMARY_BUTTON_FONT_COLOR to Color.parseColor("#000000"),
            ThemeConstant.PRIMARY_BUTTON_SELECTED_FONT_COLOR to Color.parseColor("#ffffff"),
            ThemeConstant.PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#A3080C"),
            ThemeConstant.PRIMARY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),
            ThemeConstant.SECONDARY_BUTTON_FONT_COLOR to Color.parseColor("#ffffff"),
            ThemeConstant.SECONDARY_BUTTON_SELECTED_FONT_COLOR to Color.parseColor("#E6E6E6"),
            ThemeConstant.SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#E6E6E6"),
            ThemeConstant.SECONDARY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#000000"),
            ThemeConstant.INACTIVE_BUTTON_FONT_COLOR to Color.parseColor("#AAAAAA"),
            ThemeConstant.INACTIVE_BUTTON_BACKGROUND_COLOR to Color.parseColor("#E6E6E6"),
            ThemeConstant.LOW_PRIORITY_BUTTON_FONT_COLOR to Color.parseColor("#000000"),
            ThemeConstant.LOW_PRIORITY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#F5D4B7"),
            ThemeConstant.LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#D2793E"),
            ThemeConstant.TEXT_BUTTON_FONT_COLOR to Color.parseColor("#CC1237"),
            ThemeConstant.TEXT_BUTTON_FONT_SELECTED_COLOR to Color.parseColor("#E36410"),
            ThemeConstant.TEXT_BUTTON_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),
            ThemeConstant.PRIMARY_TEXT_COLOR to Color.parseColor("#000000"),
            ThemeConstant.SECONDARY_TEXT_COLOR to Color.parseColor("#000000"),
            ThemeConstant.LIGHT_TEXT_COLOR to Color.parseColor("#FFFFFF"),
            ThemeConstant.HIGHLIGHT_TEXT_COLOR to Color.parseColor("#CB0707"),
            ThemeConstant.SPECIAL_TEXT_COLOR to Color.parseColor("#70A039"),
        )

        // Cached values override the built-in defaults before new data is applied, and the call to
        // loadData at the end then reapplies the cache it has just rewritten.
        loadDefaultTheme()

        if (data.isNotEmpty()) loadData(data)
    }

    /**
     * Unknown or removed keys return -1, which as ARGB is opaque white.
     */
    fun getColor(key: String): Int {
        return colorMap[key] ?: -1
    }

    /**
     * Unknown or removed keys fall back to 14.
     */
    fun getTextSize(key: String): Float {
        return sizeMap[key] ?: 14f
    }

    fun getTypeFace(key: String): Typeface {
        return fontMap[key] ?: Typeface.DEFAULT
    }

    /**
     * Applies each key of data that also exists in a map, records its value as a string in a JSON
     * object, then replaces the whole cache with that JSON. Keys cached earlier but absent from
     * data are dropped from the cache but keep their current in-memory values.
     */
    fun loadData(data: Map<String, Any>) {
        val json = JSONObject()
        // Only the value of an existing key is replaced, which is not a structural change, so
        // updating the map inside this loop does not disturb iteration.
        for ((key) in fontMap) {
            val value = data[key]
            if (value != null) {
                json.put(key, value.toString())
                // The value is an asset file name. It is cached even if loading fails, and
                // loadDefaultTheme then tries it again.
                val typeface = createFont(value.toString())
                if (typeface != null) fontMap[key] = typeface
            }
        }

        for ((key) in colorMap) {
            val value = data[key]
            if (value != null) {
                try {
                    json.put(key, value.toString())
                    // Accepts a color with or without the '#' prefix, for example "A3080C" becomes
                    // "#A3080C". An unparsable string is still cached and is logged again on every
                    // reload.
                    val color = if (value.toString().startsWith("#")) {
                        Color.parseColor(value.toString())
                    } else {
                        Color.parseColor("#$value")
                    }
                    colorMap[key] = color
                } catch (e: Exception) {
                    Timber.e(e, "Error when parsing color for $key")
                }
            }
        }

        for ((key) in sizeMap) {
            val value = data[key]
            if (value != null) {
                // Only a Long is applied directly. Other values such as Int 18 or "18.5" still
                // reach sizeMap when loadDefaultTheme parses the cached string with toFloat.
                val longValue = value as? Long
                json.put(key, value.toString())
                if (longValue != null) sizeMap[key] = longValue.toFloat()
            }
        }
        // Cached values are re-applied by loadDefaultTheme
        appsPreferences.themeCache = json.toString()
        // Reapplies the just-written cache, which is what applies fonts and sizes that were not
        // set directly above.
        loadDefaultTheme()
    }

    /**
     * An empty cache leaves the maps unchanged. A cache that is not valid JSON makes the
     * JSONObject constructor throw out of this method and out of init.
     */
    fun loadDefaultTheme() {
        if (appsPreferences.themeCache.isNotEmpty()) {
            val json = JSONObject(appsPreferences.themeCache)
            for ((key) in fontMap) {
                if (json.has(key)) {
                    val fontName = json.getString(key)
                    val typeface = createFont(fontName)
                    if (typeface != null) fontMap[key] = typeface
                }
            }
            for ((key) in colorMap) {
                if (json.has(key)) {
                    try {
                        val color = Color.parseColor(if (json.getString(key)
                                .startsWith("#")
                        ) json.getString(key) else "#" + json.getString(key))
                        colorMap[key] = color
                    } catch (e: Exception) {
                        Timber.e(e, "Error when parsing color $key")
                    }
                }
            }
            for ((key) in sizeMap) {
                if (json.has(key)) {
                    try {
                        // Any numeric string such as "18" or "18.5" is accepted. A non-numeric
                        // string is logged and the current size is kept.
                        val size = json.getString(key).toFloat()
                        sizeMap[key] = size
                    } catch (e: Exception) {
                        Timber.e(e, "Error when parsing size")
                    }
                }
            }
        }
    }

    /**
     * Only the keys of data matter. Removed keys fall back to the getter defaults, and later loads
     * skip them because they iterate only the keys still present. The cache is left unchanged.
     */
    fun removeData(data: Map<String, Any>) {
        for ((key) in data) {
            fontMap.remove(key)
            colorMap.remove(key)
            sizeMap.remove(key)
        }
    }
}
