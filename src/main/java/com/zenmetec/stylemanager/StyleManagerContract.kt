/*
 * Declares what a style provider offers: colors, typefaces and dimensions looked up by ThemeKey,
 * styling a view, and starting, subscribing to and stopping theme observation.
 */
package com.zenmetec.stylemanager

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LiveData
import com.zenmetec.stylemanager.constant.ThemeKey

interface StyleManagerContract {
    fun observeThemeFromFirestore()

    fun applyStyle(view: View, tintBackground: Boolean, vararg args: ThemeKey)

    fun getColor(key: ThemeKey): Int

    fun getTypeFace(key: ThemeKey): Typeface

    fun getDimension(key: ThemeKey): Float

    fun subscribeThemeChanges(themeId: String = "android"): LiveData<Boolean>

    fun stopObserve()

    fun resetThemeCache()
}
