/*
 * Supplies a ThemeDataProcessor built from ten theme DAOs. The factory keeps one provider per DAO.
 * get() resolves all ten and passes them, in a fixed order, to
 * ThemeManagerModule.providesThemeDataProcessor, then rejects a null result. The static method
 * lets a caller that already holds the DAOs skip the providers.
 */
package com.zenmetec.theme.di;

import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO;
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO;
import com.zenmetec.theme.data.ThemeDataProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata. Nothing in this class caches the processor it
 * builds.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThemeManagerModule_ProvidesThemeDataProcessorFactory implements Factory<ThemeDataProcessor> {
  // Ten providers, none resolved until get runs, so no DAO is created when the factory is built.
  private final Provider<ThemeColorDAO> themeColorDAOProvider;

  private final Provider<SemanticColorDAO> semanticColorDAOProvider;

  private final Provider<FontFamilyDAO> fontFamilyDAOProvider;

  private final Provider<FontSizeDAO> fontSizeDAOProvider;

  private final Provider<FontWeightDAO> fontWeightDAOProvider;

  private final Provider<LineHeightDAO> lineHeightDAOProvider;

  private final Provider<ParagraphIndentDAO> paragraphIndentDAOProvider;

  private final Provider<ParagraphSpacingDAO> paragraphSpacingDAOProvider;

  private final Provider<TypefaceDAO> typefaceDAOProvider;

  private final Provider<LetterSpacingDAO> letterSpacingDAOProvider;

  // The parameter order matches create, get and providesThemeDataProcessor. Each position has its
  // own DAO type, so swapping two providers fails to compile instead of wiring the wrong DAO.
  public ThemeManagerModule_ProvidesThemeDataProcessorFactory(Provider<ThemeColorDAO> themeColorDAOProvider, Provider<SemanticColorDAO> semanticColorDAOProvider, Provider<FontFamilyDAO> fontFamilyDAOProvider, Provider<FontSizeDAO> fontSizeDAOProvider, Provider<FontWeightDAO> fontWeightDAOProvider, Provider<LineHeightDAO> lineHeightDAOProvider, Provider<ParagraphIndentDAO> paragraphIndentDAOProvider, Provider<ParagraphSpacingDAO> paragraphSpacingDAOProvider, Provider<TypefaceDAO> typefaceDAOProvider, Provider<LetterSpacingDAO> letterSpacingDAOProvider) {
    this.themeColorDAOProvider = themeColorDAOProvider;
    this.semanticColorDAOProvider = semanticColorDAOProvider;
    this.fontFamilyDAOProvider = fontFamilyDAOProvider;
    this.fontSizeDAOProvider = fontSizeDAOProvider;
    this.fontWeightDAOProvider = fontWeightDAOProvider;
    this.lineHeightDAOProvider = lineHeightDAOProvider;
    this.paragraphIndentDAOProvider = paragraphIndentDAOProvider;
    this.paragraphSpacingDAOProvider = paragraphSpacingDAOProvider;
    this.typefaceDAOProvider = typefaceDAOProvider;
    this.letterSpacingDAOProvider = letterSpacingDAOProvider;
  }

  @Override
  public ThemeDataProcessor get() {
    // Each provider's get is called exactly once per call, in declaration order from theme colours
    // to letter spacing. Two calls to this method ask every provider twice.
    return providesThemeDataProcessor(themeColorDAOProvider.get(), semanticColorDAOProvider.get(), fontFamilyDAOProvider.get(), fontSizeDAOProvider.get(), fontWeightDAOProvider.get(), lineHeightDAOProvider.get(), paragraphIndentDAOProvider.get(), paragraphSpacingDAOProvider.get(), typefaceDAOProvider.get(), letterSpacingDAOProvider.get());
  }

  // Equivalent to the constructor.
  public static ThemeManagerModule_ProvidesThemeDataProcessorFactory create(Provider<ThemeColorDAO> themeColorDAOProvider, Provider<SemanticColorDAO> semanticColorDAOProvider, Provider<FontFamilyDAO> fontFamilyDAOProvider, Provider<FontSizeDAO> fontSizeDAOProvider, Provider<FontWeightDAO> fontWeightDAOProvider, Provider<LineHeightDAO> lineHeightDAOProvider, Provider<ParagraphIndentDAO> paragraphIndentDAOProvider, Provider<ParagraphSpacingDAO> paragraphSpacingDAOProvider, Provider<TypefaceDAO> typefaceDAOProvider, Provider<LetterSpacingDAO> letterSpacingDAOProvider) {
    return new ThemeManagerModule_ProvidesThemeDataProcessorFactory(themeColorDAOProvider, semanticColorDAOProvider, fontFamilyDAOProvider, fontSizeDAOProvider, fontWeightDAOProvider, lineHeightDAOProvider, paragraphIndentDAOProvider, paragraphSpacingDAOProvider, typefaceDAOProvider, letterSpacingDAOProvider);
  }

  public static ThemeDataProcessor providesThemeDataProcessor(ThemeColorDAO themeColorDAO, SemanticColorDAO semanticColorDAO, FontFamilyDAO fontFamilyDAO, FontSizeDAO fontSizeDAO, FontWeightDAO fontWeightDAO, LineHeightDAO lineHeightDAO, ParagraphIndentDAO paragraphIndentDAO, ParagraphSpacingDAO paragraphSpacingDAO, TypefaceDAO typefaceDAO, LetterSpacingDAO letterSpacingDAO) {
    // Throws if the module returns null instead of a processor.
    return Preconditions.checkNotNullFromProvides(ThemeManagerModule.INSTANCE.providesThemeDataProcessor(themeColorDAO, semanticColorDAO, fontFamilyDAO, fontSizeDAO, fontWeightDAO, lineHeightDAO, paragraphIndentDAO, paragraphSpacingDAO, typefaceDAO, letterSpacingDAO));
  }
}
