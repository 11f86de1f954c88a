/*
 * Contract for views that redraw text and styling from the translator and style manager handed in.
 */
package com.zenmetec.core.base

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager

interface BaseView {
    fun translateUI(zenmeTecLanguage: ZenmeTecLanguage)
    fun loadStyle(styleManager: StyleManager)
}
