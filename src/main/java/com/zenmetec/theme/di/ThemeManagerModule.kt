/*
 * Wires the theme feature into Hilt's application-wide component. A Firestore-backed integrator
 * and a processor built from ten theme DAOs are each created once. Both are then handed, with the
 * application context and settings preferences, to the ThemeManagerImpl that serves every
 * ThemeManager request. Hilt works out the build order from the parameters, so the integrator and
 * processor always exist before the manager.
 */
package com.zenmetec.theme.di

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.theme.data.ThemeDataProcessor
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator
import com.zenmetec.theme.manager.ThemeManager
import com.zenmetec.theme.manager.ThemeManagerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ThemeManagerModule {

    @Provides
    @Singleton
    fun provideThemeFirestoreIntegrator(
        firestore: FirebaseFirestore,
    ): ThemeFirestoreIntegrator {
        // The injected FirebaseFirestore must itself be bindable in the singleton graph, or Hilt
        // fails at compile time.
        return ThemeFirestoreIntegrator(firestore)
    }

    @Provides
    @Singleton
    fun providesThemeDataProcessor(
        themeColorDAO: ThemeColorDAO,
        semanticColorDAO: SemanticColorDAO,
        fontFamilyDAO: FontFamilyDAO,
        fontSizeDAO: FontSizeDAO,
        fontWeightDAO: FontWeightDAO,
        lineHeightDAO: LineHeightDAO,
        paragraphIndentDAO: ParagraphIndentDAO,
        paragraphSpacingDAO: ParagraphSpacingDAO,
        typefaceDAO: TypefaceDAO,
        letterSpacingDAO: LetterSpacingDAO
    ) : ThemeDataProcessor {
        // Arguments are positional, so this order has to follow the ThemeDataProcessor
        // constructor's parameter order.
        return ThemeDataProcessor(
            themeColorDAO,
            semanticColorDAO,
            fontFamilyDAO,
            fontSizeDAO,
            fontWeightDAO,
            lineHeightDAO,
            paragraphIndentDAO,
            paragraphSpacingDAO,
            typefaceDAO,
            letterSpacingDAO
        )
    }

    @Provides
    @Singleton
    fun providesThemeManager(
        @ApplicationContext context: Context,
        themeDataProcessor: ThemeDataProcessor,
        settingsPreferences: SettingsPreferences,
        themeFirestoreIntegrator: ThemeFirestoreIntegrator
    ) : ThemeManager {
        // The application context is used rather than an activity one, so the long-lived manager
        // does not hold a screen.
        return ThemeManagerImpl(
            context,
            themeDataProcessor,
            settingsPreferences,
            themeFirestoreIntegrator
        )
    }
}
