/*
 * Assembles a ThemeDataProcessor from ten theme DAOs covering colors and typography settings by
 * passing them to AppModule.provideThemeDataProcessor. Each DAO is held as its own provider and
 * resolved only when get() runs, so building the factory resolves no DAO. get() resolves all ten,
 * then calls the static provideThemeDataProcessor, which forwards them in the same order and
 * rejects a null result. The AppScope tag records the scope, but no instance is kept here.
 */
package com.zenmetec.core.app.dagger.module;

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

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideThemeDataProcessorFactory implements Factory<ThemeDataProcessor> {
  private final AppModule module;

  /**
   * This and the nine providers after it match the module method's parameters one for one, and
   * each stays unresolved until get().
   */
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

  /**
   * Stores the providers without calling them. The parameter order here is the order that
   * create(), get() and provideThemeDataProcessor also use, so adding or removing a DAO means
   * changing all four together.
   */
  public AppModule_ProvideThemeDataProcessorFactory(AppModule module,
      Provider<ThemeColorDAO> themeColorDAOProvider,
      Provider<SemanticColorDAO> semanticColorDAOProvider,
      Provider<FontFamilyDAO> fontFamilyDAOProvider, Provider<FontSizeDAO> fontSizeDAOProvider,
      Provider<FontWeightDAO> fontWeightDAOProvider, Provider<LineHeightDAO> lineHeightDAOProvider,
      Provider<ParagraphIndentDAO> paragraphIndentDAOProvider,
      Provider<ParagraphSpacingDAO> paragraphSpacingDAOProvider,
      Provider<TypefaceDAO> typefaceDAOProvider,
      Provider<LetterSpacingDAO> letterSpacingDAOProvider) {
    this.module = module;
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
    // Providers are called left to right in parameter order; one that throws stops the rest from
    // being resolved, and no processor is built. Because every DAO has a distinct type, swapping
    // two arguments fails to compile instead of mixing up DAOs.
    return provideThemeDataProcessor(module, themeColorDAOProvider.get(), semanticColorDAOProvider.get(), fontFamilyDAOProvider.get(), fontSizeDAOProvider.get(), fontWeightDAOProvider.get(), lineHeightDAOProvider.get(), paragraphIndentDAOProvider.get(), paragraphSpacingDAOProvider.get(), typefaceDAOProvider.get(), letterSpacingDAOProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get().
   */
  public static AppModule_ProvideThemeDataProcessorFactory create(AppModule module,
      Provider<ThemeColorDAO> themeColorDAOProvider,
      Provider<SemanticColorDAO> semanticColorDAOProvider,
      Provider<FontFamilyDAO> fontFamilyDAOProvider, Provider<FontSizeDAO> fontSizeDAOProvider,
      Provider<FontWeightDAO> fontWeightDAOProvider, Provider<LineHeightDAO> lineHeightDAOProvider,
      Provider<ParagraphIndentDAO> paragraphIndentDAOProvider,
      Provider<ParagraphSpacingDAO> paragraphSpacingDAOProvider,
      Provider<TypefaceDAO> typefaceDAOProvider,
      Provider<LetterSpacingDAO> letterSpacingDAOProvider) {
    return new AppModule_ProvideThemeDataProcessorFactory(module, themeColorDAOProvider, semanticColorDAOProvider, fontFamilyDAOProvider, fontSizeDAOProvider, fontWeightDAOProvider, lineHeightDAOProvider, paragraphIndentDAOProvider, paragraphSpacingDAOProvider, typefaceDAOProvider, letterSpacingDAOProvider);
  }

  /**
   * Usable directly with DAOs already in hand, bypassing the providers; it forwards all ten
   * unchanged to the module.
   */
  public static ThemeDataProcessor provideThemeDataProcessor(AppModule instance,
      ThemeColorDAO themeColorDAO, SemanticColorDAO semanticColorDAO, FontFamilyDAO fontFamilyDAO,
      FontSizeDAO fontSizeDAO, FontWeightDAO fontWeightDAO, LineHeightDAO lineHeightDAO,
      ParagraphIndentDAO paragraphIndentDAO, ParagraphSpacingDAO paragraphSpacingDAO,
      TypefaceDAO typefaceDAO, LetterSpacingDAO letterSpacingDAO) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get() never see a null processor.
    return Preconditions.checkNotNullFromProvides(instance.provideThemeDataProcessor(themeColorDAO, semanticColorDAO, fontFamilyDAO, fontSizeDAO, fontWeightDAO, lineHeightDAO, paragraphIndentDAO, paragraphSpacingDAO, typefaceDAO, letterSpacingDAO));
  }
}
