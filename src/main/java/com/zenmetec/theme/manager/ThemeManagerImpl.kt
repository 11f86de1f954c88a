/*
 * Builds the app's color, semantic and typography themes and publishes them as StateFlows.
 * loadTheme fetches the global and semantic theme JSON for a brand merchant key from the Firestore
 * integrator, falling back to bundled raw resources when a result is empty. It parses both with
 * Moshi adapters and writes the extracted lists into ThemeDataProcessor. getTheme starts three
 * collectors on the main dispatcher that turn each non-empty list from the processor's flows into
 * a scheme. All these coroutines share one SupervisorJob, which disposeThemeManager cancels.
 */
package com.zenmetec.theme.manager

import android.content.Context
import com.squareup.moshi.Moshi
import com.zenmetec.library.theme.R
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.theme.colorscheme.ZenmetecColorScheme
import com.zenmetec.theme.colorscheme.defaultColorScheme
import com.zenmetec.theme.data.ThemeDataProcessor
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator
import com.zenmetec.theme.model.ThemeModelJsonAdapter
import com.zenmetec.theme.model.semantic.SemanticModelJsonAdapter
import com.zenmetec.theme.processor.getThemeColors
import com.zenmetec.theme.processor.getThemeTypography
import com.zenmetec.theme.processor.getThemeTypographyTypeface
import com.zenmetec.theme.processor.toZenmetecColorScheme
import com.zenmetec.theme.processor.toZenmetecSemanticScheme
import com.zenmetec.theme.processor.toZenmetecTypography
import com.zenmetec.theme.semantics.ZenmetecSemanticScheme
import com.zenmetec.theme.semantics.defaultSemanticScheme
import com.zenmetec.theme.typography.ZenmetecTypography
import com.zenmetec.theme.typography.defaultTypographyTypeface
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The class is its own coroutine scope, so every launch below runs under the same job and defaults
 * to the IO dispatcher.
 */
class ThemeManagerImpl(
    private val context: Context,
    private val themeDataProcessor: ThemeDataProcessor,
    private val settingsPreferences: SettingsPreferences,
    private val themeFirestoreIntegrator: ThemeFirestoreIntegrator
): ThemeManager, CoroutineScope {

    /**
     * Starts with the default scheme so observers get a value before any theme loads. A StateFlow
     * keeps only the latest value and skips emitting one equal to the current value.
     */
    private val _colorScheme = MutableStateFlow(defaultColorScheme())
    override val colorScheme: StateFlow<ZenmetecColorScheme> = _colorScheme

    private val _semanticScheme = MutableStateFlow(defaultSemanticScheme())
    override val semanticScheme: StateFlow<ZenmetecSemanticScheme> = _semanticScheme

    private val _themeTypography = MutableStateFlow(defaultTypographyTypeface())
    override val themeTypography: StateFlow<ZenmetecTypography> = _themeTypography

    /**
     * Because this is a SupervisorJob, an exception in one launched coroutine, such as a failed
     * load, does not cancel the listener coroutines.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Reads the whole bundled file into one string, and use closes the reader even if reading
     * throws. This is blocking I/O, which runs on the IO dispatcher when reached from loadTheme.
     */
    private fun getGlobalTheme(): String {
        return context.resources
            .openRawResource(R.raw.global_theme)
            .bufferedReader()
            .use { it.readText() }
    }

    /**
     * Only an empty remote string triggers the fallback. For example, "" yields the bundled theme,
     * but non-empty malformed JSON is returned unchanged and fails later during parsing.
     */
    private suspend fun getGlobalThemeFirestore(brandMerchantKey: String): String {
        val globalThemeJson = themeFirestoreIntegrator.getGlobalThemeJson(brandMerchantKey)
        return globalThemeJson.ifEmpty {
            getGlobalTheme()
        }
    }

    private fun getSemanticTheme(): String {
        return context.resources
            .openRawResource(R.raw.semantic_theme)
            .bufferedReader()
            .use { it.readText() }
    }


    private suspend fun getSemanticThemeFirestore(brandMerchantKey: String): String {
        val semanticThemeJson = themeFirestoreIntegrator.getSemanticThemeJson(brandMerchantKey)
        return semanticThemeJson.ifEmpty {
            getSemanticTheme()
        }
    }

    /**
     * collectLatest drops work on an older value when a newer one arrives. Empty lists are
     * skipped, so the current scheme stays in place instead of being reset.
     */
    private fun listenSemanticChanges() {
        launch(Dispatchers.Main) {
            themeDataProcessor.getSemanticColor().collectLatest { semantic ->
                if (semantic.isNotEmpty()) {
                    _semanticScheme.emit(semantic.toZenmetecSemanticScheme())
                }
            }
        }
    }

    private fun listenThemeColorChanges() {
        launch(Dispatchers.Main) {
            themeDataProcessor.getThemeColor().collectLatest { theme ->
                if (theme.isNotEmpty()) {
                    _colorScheme.emit(theme.toZenmetecColorScheme())
                }
            }
        }
    }

    private fun listenTypography() {
        launch(Dispatchers.Main) {
            themeDataProcessor.getAllTypefaces().collectLatest { typeface ->
                if (typeface.isNotEmpty()) {
                    _themeTypography.emit(typeface.toZenmetecTypography())
                }
            }
        }
    }

    override fun disposeThemeManager() {
        // Cancels every collector and any load still running; only the children of the scope's job
        // are cancelled, so each launch after this may start again.
        job.cancelChildren()
    }

    /**
     * Each call launches three new collectors. Calling this twice without disposeThemeManager in
     * between leaves duplicate collectors emitting into the same flows.
     */
    override fun getTheme() {
        listenThemeColorChanges() //listen to theme color changes
        listenSemanticChanges() //listen to semantic color changes
        listenTypography() //listen to typography changes
    }

    override fun loadTheme(brandMerchantKey: String) {
        // Without an explicit dispatcher this runs on IO. The global theme is fetched first, then
        // the semantic theme, one after the other.
        launch {
            val globalThemeJson = getGlobalThemeFirestore(brandMerchantKey)
            val semanticThemeJson = getSemanticThemeFirestore(brandMerchantKey)
            val moshi = Moshi.Builder().build()

            val themeJsonAdapter = ThemeModelJsonAdapter(moshi)
            // Moshi returns null for a JSON null literal, and that null turns every list below
            // into an empty one. Malformed JSON throws instead, which ends this coroutine before
            // anything is written to the processor.
            val theme = themeJsonAdapter.fromJson(globalThemeJson)

            val themeColor = theme?.color?.getThemeColors()
            val themeFontFamily = theme?.fontFamilies?.getThemeTypography() ?: emptyList()
            val themeFontWeight = theme?.fontWeights?.getThemeTypography() ?: emptyList()
            val themeFontSize = theme?.fontSize?.getThemeTypography() ?: emptyList()
            val themeLineHeight = theme?.lineHeights?.getThemeTypography() ?: emptyList()
            val themeParagraphIndent = theme?.paragraphIndent?.getThemeTypography() ?: emptyList()
            val themeParagraphSpacing = theme?.paragraphSpacing?.getThemeTypography() ?: emptyList()
            val letterSpacing = theme?.letterSpacing?.getThemeTypography() ?: emptyList()
            val themeTypography = theme?.getThemeTypographyTypeface() ?: emptyList()

            val semanticJsonAdapter = SemanticModelJsonAdapter(moshi)
            val semantic = semanticJsonAdapter.fromJson(semanticThemeJson)
            val semanticColor = semantic?.getThemeColors() ?: emptyList()

            // Empty lists are written too. Because the listeners ignore empty values, a section
            // missing from the JSON leaves the previously published scheme unchanged.
            themeDataProcessor.apply {
                setThemeColor(themeColor ?: emptyList())
                setSemanticColor(semanticColor)

                setThemeFontFamily(themeFontFamily)
                setThemeFontWeight(themeFontWeight)
                setThemeFontSize(themeFontSize)
                setThemeLineHeight(themeLineHeight)
                setThemeParagraphIndent(themeParagraphIndent)
                setThemeParagraphSpacing(themeParagraphSpacing)
                setThemeTypeface(themeTypography)
                // themeLetterSpacing
                setLetterSpacing(letterSpacing)
            }
        }
    }
}
