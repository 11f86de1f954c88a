/*
 * Styles Android views from named theme keys held in a single ThemeEntity. setTheme picks a
 * handler by view class, and each handler matches substrings in every key ("font_color",
 * "bg_color", "font_size", "font_face", "inactive", "selected") to decide which attribute to set.
 * Theme data enters through loadThemesFromDocument, either directly or from the bundled raw
 * default style via readFromLocalFile; it is loaded into the shared entity, and then a sticky
 * StyleEvent is posted. Button and radio-button colors are merged into state selectors built from
 * what the view already has, so the two state keys can be applied in separate calls and in either
 * order.
 */
package com.zenmetec.core.util.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.zenmetec.core.bus.event.StyleEvent
import com.zenmetec.core.repository.entity.FirestoreStyleEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import com.yy.mobile.rollingtextview.RollingTextView
import org.greenrobot.eventbus.EventBus
import java.io.BufferedReader

/**
 * Every lookup and apply call reads the current themeEntity, so a resetTheme changes what all
 * later calls return.
 */
open class ZenmetecTheme(private val context: Context, private val appsPreferences: AppsPreferences) {

    /**
     * When true, text and rolling-text color keys also multiply-tint the view's background with
     * the text color. The flag stays set for all later setTheme calls until it is changed.
     */
    private var tintBackgroundWithFontColor = false

    fun setTintBackgroundWithFontColor(tintBackgroundWithFontColor: Boolean) {
        this.tintBackgroundWithFontColor = tintBackgroundWithFontColor
    }

    /**
     * Starts with an empty data map; values only arrive once loadThemesFromDocument passes data
     * in.
     */
    private var themeEntity: ThemeEntity = ThemeEntity(context, appsPreferences, mapOf())

    private fun applyThemeForButton(view: Button, vararg keys: String) {
        for (key in keys) {
            // Only the first matching branch runs for each key. For example,
            // "pay_button_font_color_inactive" goes to the text selector and sets only the
            // disabled color.
            when {
                key.contains("font_color") || key.contains("text_color") -> {
                    createTextSelectorActiveInactive(view, key)
                }
                key.contains("font_face") -> {
                    view.typeface = themeEntity.getTypeFace(key)
                }
                key.contains("font_size") -> {
                    view.setTextSize(COMPLEX_UNIT_SP, themeEntity.getTextSize(key))
                }

                key.contains("bg_color") -> {
                    createBackgroundSelectorForButton(view, key)
                }
            }
        }
    }

    private fun applyThemeForCompoundButton(view: RadioButton, vararg keys: String) {
        for (key in keys) {
            when {
                // Only "font_color" keys change radio-button text; a "text_color" key matches no
                // branch here and is ignored.
                key.contains("font_color") -> {
                    createTextColorSelectorForCheckedUnchecked(view, key)
                }
                key.contains("font_face") -> {
                    view.typeface = themeEntity.getTypeFace(key)
                }
                key.contains("font_size") -> {
                    view.setTextSize(COMPLEX_UNIT_SP, themeEntity.getTextSize(key))
                }

                key.contains("bg_color") -> {
                    createBackgroundSelectorForCompoundButton(view, key)
                }
            }
        }
    }

    private fun applyThemeForFab(view: FloatingActionButton, vararg keys: String) {
        for (key in keys) {
            when {
                // Only "bg_color" keys have an effect on a FAB; the tint replaces the whole
                // background tint list with one color for all states.
                key.contains("bg_color") -> {
                    view.backgroundTintList = ColorStateList.valueOf(themeEntity.getColor(key))
                }
            }
        }
    }

    private fun applyThemeForImageView(view: ImageView, vararg keys: String) {
        for (key in keys) {
            when {
                // Any key containing "color" tints the image; SRC_ATOP keeps the image's
                // transparent areas and recolors only its opaque pixels.
                key.contains("color") -> {
                    view.setColorFilter(themeEntity.getColor(key), PorterDuff.Mode.SRC_ATOP)
                }
            }
        }
    }

    private fun applyThemeForRollingTextView(view: RollingTextView, vararg keys: String) {
        for (key in keys) {
            when {
                // Background matching is tested first, so "header_bg_color" sets the background
                // even though it also contains "color".
                key.contains("background") || key.contains("bg") || key.contains("view_color") -> {
                    val color = themeEntity.getColor(key)

                    // A missing background or plain color is replaced outright. Any other
                    // drawable, such as a shape or image, is multiplied with the color so its
                    // outline stays.
                    if (view.background == null || view.background is ColorDrawable) {
                        view.setBackgroundColor(color)
                    } else {
                        view.background?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
                // The bare "color" test makes this branch catch every remaining color key, e.g.
                // "price_color".
                key.contains("text_color") || key.contains("font_color") || key.contains("color") -> {
                    val color = themeEntity.getColor(key)
                    view.setTextColor(color)
                    if (tintBackgroundWithFontColor) {
                        view.background?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
                key.contains("font_face") -> {
                    val typeFace = themeEntity.getTypeFace(key)
                    view.setTypeface(typeFace)
                }
                key.contains("font_size") -> {
                    view.setTextSize(COMPLEX_UNIT_SP, themeEntity.getTextSize(key))
                }
            }
        }
    }

    /**
     * Same key rules and branch order as applyThemeForRollingTextView.
     */
    private fun applyThemeForTextView(view: TextView, vararg keys: String) {
        for (key in keys) {
            when {
                key.contains("background") || key.contains("bg") || key.contains("view_color") -> {
                    val color = themeEntity.getColor(key)

                    if (view.background == null || view.background is ColorDrawable) {
                        view.setBackgroundColor(color)
                    } else {
                        view.background?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
                key.contains("text_color") || key.contains("font_color") || key.contains("color") -> {
                    val color = themeEntity.getColor(key)
                    view.setTextColor(color)
                    if (tintBackgroundWithFontColor) {
                        view.background?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                    }
                }
                key.contains("font_face") -> {
                    val typeFace = themeEntity.getTypeFace(key)
                    view.setTypeface(typeFace)
                }
                key.contains("font_size") -> {
                    view.setTextSize(COMPLEX_UNIT_SP, themeEntity.getTextSize(key))
                }
            }
        }
    }

    private fun applyThemeForView(view: View, vararg keys: String) {
        for (key in keys) {
            when {
                // Any key with "color" paints the background. Unlike the text handlers, non-color
                // drawables use SRC_ATOP, which replaces their colors inside their shape instead
                // of multiplying.
                key.contains("background_color") || key.contains("color") -> {
                    val color = themeEntity.getColor(key)
                    if (view.background == null || view.background is ColorDrawable) {
                        view.setBackgroundColor(color)
                    } else {
                        view.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    }
                }
            }
        }
    }

    /**
     * A new selector is built on every call rather than editing the old one in place.
     */
    private fun createBackgroundSelectorForButton(button: Button, imageViewKey: String) {
        // Rebuilding from an existing StateListDrawable keeps the other state's drawable, so an
        // "inactive" key and an active key, applied in either order, both take effect.
        val background = button.background
        val colorSelector = StateListDrawable()
        val enabledState = intArrayOf(android.R.attr.state_enabled)
        // A negated attribute id matches when the view is not enabled.
        val disabledState = intArrayOf(-android.R.attr.state_enabled)

        // if inactive key exists, set state_enabled to false else set state_enabled to true
        if (imageViewKey.contains("inactive")) {
            val color = themeEntity.getColor(imageViewKey)
            // Trace: after a "btn_bg_color" call the background is a selector with only an enabled
            // entry. A later "btn_bg_color_inactive" call finds no disabled entry, falls back to
            // the enabled drawable, copies and tints it for the disabled state, and
            // keepStateDrawable carries the enabled entry over.
            val drawable = copyOf(drawableForState(background, disabledState)
                ?: drawableForState(background, enabledState) ?: background)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            colorSelector.addState(disabledState, drawable)
            // Only adds the other state when the old background was a selector; on a first call
            // the new selector has just the one state entry.
            keepStateDrawable(colorSelector, background, enabledState)
        } else {
            val color = themeEntity.getColor(imageViewKey)
            val drawable = copyOf(drawableForState(background, enabledState)
                ?: drawableForState(background, disabledState) ?: background)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            colorSelector.addState(enabledState, drawable)
            keepStateDrawable(colorSelector, background, disabledState)
        }

        button.background = colorSelector
    }

    /**
     * Same rebuild-and-merge scheme as the button version, but keyed by "selected" against the
     * checked state instead of "inactive" against enabled.
     */
    private fun createBackgroundSelectorForCompoundButton(button: CompoundButton, imageViewKey: String) {
        val background = button.background
        val colorSelector = StateListDrawable()
        val checkedState = intArrayOf(android.R.attr.state_checked)
        val uncheckedState = intArrayOf(-android.R.attr.state_checked)

        // if selected key exists, set state_checked to true else set state_checked to false
        if (imageViewKey.contains("selected")) {
            val color = themeEntity.getColor(imageViewKey)
            val drawable = copyOf(drawableForState(background, checkedState)
                ?: drawableForState(background, uncheckedState) ?: background)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            colorSelector.addState(checkedState, drawable)
            keepStateDrawable(colorSelector, background, uncheckedState)
        } else {
            val color = themeEntity.getColor(imageViewKey)
            val drawable = copyOf(drawableForState(background, uncheckedState)
                ?: drawableForState(background, checkedState) ?: background)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            colorSelector.addState(uncheckedState, drawable)
            keepStateDrawable(colorSelector, background, checkedState)
        }

        button.background = colorSelector
    }

    // An earlier selector gives the drawable it shows in the state, itself tinted; any other
    // background is its own drawable.
    private fun drawableForState(background: Drawable, state: IntArray): Drawable? {
        // Setting the state changes the old selector's current drawable; this is harmless only
        // because the callers then replace it on the view.
        if (background !is StateListDrawable) return background
        background.state = state
        // current is null when no entry matches the state, which lets the callers' ?: chain fall
        // back to the other state or the whole background.
        return background.current
    }

    // A mutated copy from the constant state keeps the tint off drawables shared with other views;
    // without a constant state the drawable itself is tinted.
    private fun copyOf(drawable: Drawable) = drawable.constantState?.newDrawable()?.mutate() ?: drawable

    /**
     * Copies the old selector's drawable for the given state into the new selector, so a state not
     * being themed in this call keeps its look.
     */
    private fun keepStateDrawable(selector: StateListDrawable, background: Drawable, state: IntArray) {
        if (background is StateListDrawable) {
            drawableForState(background, state)?.let { selector.addState(state, it) }
        }
    }

    /**
     * Reads both checked and unchecked colors from the current list and overwrites just one. For
     * example, "radio_font_color_selected" replaces the checked color while the unchecked color is
     * kept.
     */
    private fun createTextColorSelectorForCheckedUnchecked(textView: TextView, textColorKey: String) {
        // Define states
        val checkedState = intArrayOf(android.R.attr.state_checked)
        val uncheckedState = intArrayOf(-android.R.attr.state_checked)

        // To hold the existing colors of the text view
        var checkedColor = Color.BLACK // Fallback color
        var uncheckedColor = Color.BLACK // Fallback color

        // Get the current text color state list
        val existingColorStateList = textView.textColors


        // Retrieve the existing color state list
        existingColorStateList?.let {
            checkedColor = it.getColorForState(checkedState, Color.BLACK)
            uncheckedColor = it.getColorForState(uncheckedState, Color.BLACK)
        }

        if (textColorKey.contains("selected")) {
            checkedColor = themeEntity.getColor(textColorKey)
        } else {
            uncheckedColor = themeEntity.getColor(textColorKey)
        }

        // Create and apply the ColorStateList
        val colorStateList = ColorStateList(
            arrayOf(checkedState, uncheckedState),
            intArrayOf(checkedColor, uncheckedColor)
        )

        textView.setTextColor(colorStateList)
    }

    /**
     * Builds an enabled/disabled text-color list that keeps one state's existing color. For
     * example, "btn_font_color_inactive" keeps the enabled color and sets the disabled color from
     * the theme.
     */
    private fun createTextSelectorActiveInactive(button: Button, fontColorKey: String) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // Active state
            intArrayOf(-android.R.attr.state_enabled) // Inactive state
        )
        // Use the current text colors, or a simple ColorStateList for both active and inactive states
        val textColors: ColorStateList = button.textColors ?: ColorStateList(
            states,
            intArrayOf(
                Color.WHITE,        // Default active color
                Color.LTGRAY        // Default inactive color
            )
        )

        // if inactive key exists, set state_enabled to false else set state_enabled to true
        val colorSelector = if (fontColorKey.contains("inactive")) {
            val color = themeEntity.getColor(fontColorKey)
            val colors = intArrayOf(
                textColors.getColorForState(intArrayOf(android.R.attr.state_enabled), Color.WHITE), // Keep the existing active color
                color
            )
            ColorStateList(states, colors)
        } else {
            val color = themeEntity.getColor(fontColorKey)
            val inactiveColor = textColors.getColorForState(intArrayOf(-android.R.attr.state_enabled), Color.LTGRAY)
            val colors = intArrayOf(
                color,
                inactiveColor        // Keep the existing inactive color
            )
            ColorStateList(states, colors)
        }

        button.setTextColor(colorSelector)
    }

    /**
     * Plain lookups on the current entity with no caching; they return different results after a
     * reload or resetTheme.
     */
    fun getColorFromKey(key: String): Int {
        return themeEntity.getColor(key)
    }

    fun getTextSizeFromKey(key: String): Float {
        return themeEntity.getTextSize(key)
    }

    fun getTypeFaceFromKey(key: String): Typeface {
        return themeEntity.getTypeFace(key)
    }

    /**
     * Loads the new data into the current entity, then posts a sticky StyleEvent, so subscribers
     * that register later still receive the most recent one.
     */
    fun loadThemesFromDocument(data: Map<String, Any>?) {

        // A null map changes nothing and posts no event.
        data ?: return

        // update current theme
        themeEntity.loadData(data)

        // post event to notify that theme has been updated
        EventBus.getDefault().postSticky(StyleEvent())

    }

    /**
     * Reads and parses the bundled JSON synchronously on the calling thread, then feeds its
     * dataMap through the same path as remote data.
     */
    fun readFromLocalFile() {
        val load = fun(): String {
            return BufferedReader(
                context.resources
                    .openRawResource(R.raw.default_style)
                    .reader()
            ).use {
                // use closes the reader, and with it the raw resource stream, even when readText
                // throws.
                it.readText()
            }
        }

        val firebaseStyleData = Gson().fromJson(load(), FirestoreStyleEntity::class.java)
        loadThemesFromDocument(firebaseStyleData.dataMap)
    }

    /**
     * Reloads defaults into the existing entity object, unlike resetTheme, which clears the cache
     * and builds a new one.
     */
    fun reinitTheme() {
        themeEntity.loadDefaultTheme()
    }

    fun resetTheme() {
        // The cache is emptied before the new entity is created, so anything its constructor reads
        // from themeCache already sees the empty value.
        appsPreferences.themeCache = ""

        // reload the theme
        themeEntity = ThemeEntity(context, appsPreferences, mapOf())
    }

    fun setTheme(view: View, vararg keys: String) {
        // Branch order follows the class hierarchy: FloatingActionButton is an ImageView,
        // RadioButton is a Button, and Button is a TextView. Each subclass must therefore be
        // tested before its parent type, or the more general handler would catch it.
        when (view) {
            is FloatingActionButton -> {
                applyThemeForFab(view, *keys)
            }
            is RadioButton -> {
                applyThemeForCompoundButton(view, *keys)
            }
            is Button -> {
                applyThemeForButton(view, *keys)
            }
            is TextView -> {
                applyThemeForTextView(view, *keys)
            }
            is ImageView -> {
                applyThemeForImageView(view, *keys)
            }
            is RollingTextView -> {
                applyThemeForRollingTextView(view, *keys)
            }
            else -> {
                applyThemeForView(view, *keys)
            }
        }
    }

}
