/*
 * Creates the SplashPresenter by passing sixteen collaborators, from the SplashView and
 * preferences through sync services, remote configuration and feature flags to the theme manager,
 * to SplashModule.presenter, and rejects a null result. The Factory form stores one provider per
 * collaborator and resolves all of them on each get(); the static presenter method takes resolved
 * values and is the path the splash component uses. The parameter order is the same across the
 * constructor, create, get and presenter, and must line up with the module method.
 */
package com.zenmetec.core.module.splash.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager;
import com.zenmetec.core.module.splash.mvp.SplashPresenter;
import com.zenmetec.core.module.splash.mvp.SplashView;
import com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore;
import com.zenmetec.core.repository.firestore.TabsFirestoreManager;
import com.zenmetec.core.repository.model.MasterDataModel;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.featureflag.FeatureFlagManager;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;
import com.zenmetec.promotion.domain.usecase.RefreshKioskToken;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation;
import com.zenmetec.theme.manager.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.splash.dagger.SplashScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashModule_PresenterFactory implements Factory<SplashPresenter> {
  // The module whose presenter method does the building; held as an object rather than a provider
  // since its method is called on this instance.
  private final SplashModule module;

  private final Provider<SplashView> viewProvider;

  // Preferences, master data, style, tab Firestore manager and constants follow the view; in the
  // splash component each of these comes from AppComponent and is null-checked at the call site.
  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<MasterDataModel> modelProvider;

  private final Provider<StyleManager> styleManagerProvider;

  private final Provider<TabsFirestoreManager> firestoreManagerProvider;

  // In the splash component this comes from the cached provider that runs
  // SplashModule_KfcModelFactory's static method, so it is built once per component.
  private final Provider<KFCModel> kfcModelProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  // Of the sync-related inputs, the manager and the use case come from the splash module, while
  // the repository, remote config and validation come from AppComponent in the splash component.
  private final Provider<MasterDataSyncServiceManager> masterDataSyncServiceManagerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider;

  private final Provider<SyncSettingsLegacyToFirestore> syncSettingsLegacyToFirestoreProvider;

  // Supplied through a provider here, whereas the splash component builds it directly with new for
  // each presenter creation instead of caching it.
  private final Provider<RefreshKioskToken> refreshKioskTokenProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Last parameter; a collaborator added to the module method must be inserted at the same
  // position in all four argument lists here.
  private final Provider<ThemeManager> themeManagerProvider;

  // Seventeen arguments, the module plus sixteen providers, kept in the same order as presenter's
  // parameters so get() can forward them one to one.
  public SplashModule_PresenterFactory(SplashModule module, Provider<SplashView> viewProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<MasterDataModel> modelProvider,
      Provider<StyleManager> styleManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<KFCModel> kfcModelProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<MasterDataSyncServiceManager> masterDataSyncServiceManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SyncSettingsLegacyToFirestore> syncSettingsLegacyToFirestoreProvider,
      Provider<RefreshKioskToken> refreshKioskTokenProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.modelProvider = modelProvider;
    this.styleManagerProvider = styleManagerProvider;
    this.firestoreManagerProvider = firestoreManagerProvider;
    this.kfcModelProvider = kfcModelProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.loggerProvider = loggerProvider;
    this.masterDataSyncServiceManagerProvider = masterDataSyncServiceManagerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appConfigFirestoreSyncValidationProvider = appConfigFirestoreSyncValidationProvider;
    this.syncSettingsLegacyToFirestoreProvider = syncSettingsLegacyToFirestoreProvider;
    this.refreshKioskTokenProvider = refreshKioskTokenProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.themeManagerProvider = themeManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Every provider is resolved on each call in parameter order, so a provider whose get() is
    // costly or has side effects runs once per presenter requested; any caching must come from the
    // providers or from wrapping this factory.
    return presenter(module, viewProvider.get(), appsPreferencesProvider.get(), modelProvider.get(), styleManagerProvider.get(), firestoreManagerProvider.get(), kfcModelProvider.get(), apiCoreConstantProvider.get(), loggerProvider.get(), masterDataSyncServiceManagerProvider.get(), appConfigRepositoryProvider.get(), remoteConfigManagerProvider.get(), appConfigFirestoreSyncValidationProvider.get(), syncSettingsLegacyToFirestoreProvider.get(), refreshKioskTokenProvider.get(), featureFlagManagerProvider.get(), themeManagerProvider.get());
  }

  public static SplashModule_PresenterFactory create(SplashModule module,
      Provider<SplashView> viewProvider, Provider<AppsPreferences> appsPreferencesProvider,
      Provider<MasterDataModel> modelProvider, Provider<StyleManager> styleManagerProvider,
      Provider<TabsFirestoreManager> firestoreManagerProvider,
      Provider<KFCModel> kfcModelProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<ZenmetecLog> loggerProvider,
      Provider<MasterDataSyncServiceManager> masterDataSyncServiceManagerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppConfigFirestoreSyncValidation> appConfigFirestoreSyncValidationProvider,
      Provider<SyncSettingsLegacyToFirestore> syncSettingsLegacyToFirestoreProvider,
      Provider<RefreshKioskToken> refreshKioskTokenProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<ThemeManager> themeManagerProvider) {
    // Static counterpart of the constructor taking the identical argument list.
    return new SplashModule_PresenterFactory(module, viewProvider, appsPreferencesProvider, modelProvider, styleManagerProvider, firestoreManagerProvider, kfcModelProvider, apiCoreConstantProvider, loggerProvider, masterDataSyncServiceManagerProvider, appConfigRepositoryProvider, remoteConfigManagerProvider, appConfigFirestoreSyncValidationProvider, syncSettingsLegacyToFirestoreProvider, refreshKioskTokenProvider, featureFlagManagerProvider, themeManagerProvider);
  }

  // Takes resolved values, so a caller holding its own cached objects needs no providers; the
  // splash component does this, passing the view and sync helpers from its DoubleCheck providers
  // and a new RefreshKioskToken.
  public static SplashPresenter presenter(SplashModule instance, SplashView view,
      AppsPreferences appsPreferences, MasterDataModel model, StyleManager styleManager,
      TabsFirestoreManager firestoreManager, KFCModel kfcModel, ApiCoreConstant apiCoreConstant,
      ZenmetecLog logger, MasterDataSyncServiceManager masterDataSyncServiceManager,
      AppConfigRepository appConfigRepository, RemoteConfigManager remoteConfigManager,
      AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation,
      SyncSettingsLegacyToFirestore syncSettingsLegacyToFirestore,
      RefreshKioskToken refreshKioskToken, FeatureFlagManager featureFlagManager,
      ThemeManager themeManager) {
    // A null from the module becomes a NullPointerException here, before the presenter reaches the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, appsPreferences, model, styleManager, firestoreManager, kfcModel, apiCoreConstant, logger, masterDataSyncServiceManager, appConfigRepository, remoteConfigManager, appConfigFirestoreSyncValidation, syncSettingsLegacyToFirestore, refreshKioskToken, featureFlagManager, themeManager));
  }
}
