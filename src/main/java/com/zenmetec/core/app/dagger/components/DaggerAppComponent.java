/*
 * Builds and holds the application's object graph with Dagger. A Builder collects the module
 * instances, and AppComponentImpl turns each binding into a Provider that creates its object only
 * when first asked for. All object construction goes through SwitchingProvider.get(), which picks
 * a factory by integer id and pulls dependencies from the component's other provider fields. Most
 * providers are wrapped in DoubleCheck, so the first get() builds the object and every later get()
 * returns that same instance. The order history scheduler, the save and delete use cases and the
 * repository behind them are instead requested again on each call.
 */
package com.zenmetec.core.app.dagger.components;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.moshi.JsonAdapter;
import com.zenmetec.aiden.Aiden;
import com.zenmetec.aiden.AidenImpl;
import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.connectivitymanager.ConnectionFlow;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.app.dagger.module.AppModule;
import com.zenmetec.core.app.dagger.module.AppModule_ContextFactory;
import com.zenmetec.core.app.dagger.module.AppModule_DatabaseFactory;
import com.zenmetec.core.app.dagger.module.AppModule_FirebaseAnalyticsFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ModelFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideApiCoreFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideAppConfigFirestoreSyncValidationFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideConnectionFlowFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideConnectionManagerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideCountdownCounterFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideDeleteOrderHistoryFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideLoggerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideLoggerPrefsFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideMoshiAdapterFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideOrderHistorySchedulerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideSaveOrderHistoryFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideSettingFeaturesAvailabilityFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideThemeDataProcessorFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideThemeFirestoreIntegratorFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideThemeManagerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ProvideUsbPaymentPermissionCheckerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_StyleManagerFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ZenmeTecDatabaseFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ZenmetecAnalyticsFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ZenmetecLanguageFactory;
import com.zenmetec.core.app.dagger.module.AppModule_ZenmetecThemeFactory;
import com.zenmetec.core.app.dagger.module.FeatureFlagModule;
import com.zenmetec.core.app.dagger.module.FeatureFlagModule_ProvideFeatureFlagFactory;
import com.zenmetec.core.app.dagger.module.FeatureFlagModule_ProvideFeatureFlagManagerFactory;
import com.zenmetec.core.app.dagger.module.FeatureFlagModule_ProvideFeatureFlagRepositoryFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule;
import com.zenmetec.core.app.dagger.module.NetworkModule_AppServiceFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_AppsPreferenceFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_FirebaseAuthFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_FirestoreFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_GsonFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_HttpLoggingInterceptorFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_NetworkLoggerInterceptorFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_OkHttpClientFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_ProvidesCorrelationIdInterceptorFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_RetrofitFactory;
import com.zenmetec.core.app.dagger.module.NetworkModule_TabsFirestoreManagerFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryApiServiceFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryPreferencesFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryRepoFactory;
import com.zenmetec.core.app.dagger.module.RepositoryModule;
import com.zenmetec.core.app.dagger.module.RepositoryModule_ProvidesAppConfigRepositoryFactory;
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule;
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule_ProvideSettingsPreferencesFactory;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.constant.RemoteConfigUrl;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.database.ZenmeTecDatabase;
import com.zenmetec.core.repository.firestore.TabsFirestoreManager;
import com.zenmetec.core.repository.model.MasterDataModel;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.connectionmanager.ConnectionManager;
import com.zenmetec.core.util.network.CorrelationIdInterceptor;
import com.zenmetec.core.util.network.NetworkLoggerInterceptor;
import com.zenmetec.core.util.preferences.AidenResourcesImpl;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.core.util.preferences.OrderHistoryPreferenceImpl;
import com.zenmetec.core.util.theme.ZenmetecTheme;
import com.zenmetec.countdowncounter.CountdownCounter;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.featureflag.FeatureFlagManager;
import com.zenmetec.featureflag.FeatureFlagManagerImpl;
import com.zenmetec.featureflag.repository.FeatureFlagRepository;
import com.zenmetec.featureflag.repository.FeatureFlagRepositoryImpl;
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;
import com.zenmetec.kiosk.repository.database.dao.PromotionDAO;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;
import com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO;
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
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideCategoryDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideCustomisationDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideDishCategoryDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideDishCustomisationDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideDishDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideDynamicAssetDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideFontFamilyDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideFontSizeDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideFontWeightDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideLanguageDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideLetterSpacingDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideLineHeightDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideOrderCartDaoFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideOrderHistoryDaoFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideParagraphIndentDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvidePaymentMethodDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvidePromotionDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideRepositoryDatabaseFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideSemanticColorDaoFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideSkuDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTagDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTagGroupDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideThemeColorDaoFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory;
import com.zenmetec.kiosk.repository.module.RepositoryMigrationModule_ProvideTypefaceDAOFactory;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.log.util.LogPrefs;
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager;
import com.zenmetec.migrate.manager.database.DatabaseMigrationManagerImpl;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;
import com.zenmetec.ordercart.data.repository.OrderCartRepositoryImpl;
import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler;
import com.zenmetec.orderhistory.data.source.local.LocalDataSource;
import com.zenmetec.orderhistory.data.source.remote.RemoteDataSource;
import com.zenmetec.orderhistory.data.source.remote.network.OrderHistoryApiService;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory;
import com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker;
import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule_ProvidePromotionApiServiceFactory;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule_ProvidePromotionPreferenceFactory;
import com.zenmetec.promotion.data.di.PromotionRepositoryModule_ProvidePromotionRepositoryFactory;
import com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig;
import com.zenmetec.promotion.data.source.remote.PromotionApiService;
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule_ProvideNewRemoteConfigFactory;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule_ProvideRemoteConfigManagerFactory;
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule;
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory;
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation;
import com.zenmetec.settings.domain.util.PrinterUtil;
import com.zenmetec.theme.data.ThemeDataProcessor;
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator;
import com.zenmetec.theme.manager.ThemeManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Unchecked and raw-type warnings are suppressed for two reasons. initialize() assigns
 * implementation providers to interface-typed fields through raw Provider casts, and
 * SwitchingProvider casts each result to T.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  // Private, so the only way into the graph is builder().
  private DaggerAppComponent() {
  }

  // Returns a new Builder each time. Its module fields start null and are filled either by the
  // setters or by defaults in build().
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before the component exists. appModule and networkModule must be
  // supplied by the caller. Every other module gets a no-argument default in build() when its
  // setter was not called. Calling a setter twice keeps the last value.
  public static final class Builder {
    /**
     * Required: build() throws if this is still null. The HTTP client, Gson, Retrofit, Firebase
     * and AppsPreferences bindings are built from it.
     */
    private NetworkModule networkModule;

    /**
     * Also required. It supplies Context and most app-level singletons, and build() has no default
     * for it.
     */
    private AppModule appModule;

    /**
     * This field and the module fields after it are optional. build() replaces a null with a new
     * default instance.
     */
    private RepositoryModule repositoryModule;

    private RepositoryMigrationModule repositoryMigrationModule;

    private RemoteConfigModule remoteConfigModule;

    private FirestoreIntegratorModule firestoreIntegratorModule;

    private SettingsRepositorySingletonModule settingsRepositorySingletonModule;

    private SettingsPreferenceModule settingsPreferenceModule;

    private OrderHistoryModule orderHistoryModule;

    private FeatureFlagModule featureFlagModule;

    private PromotionRepositoryModule promotionRepositoryModule;

    /**
     * Private; instances come from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * checkNotNull rejects null right away with a NullPointerException, rather than letting it
     * fail later in build(). Returns this for chaining.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Passing null throws here. The required-module check in build() only catches the case where
     * this setter was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If the call is omitted, build() creates a new RepositoryModule, but passing null
     * explicitly still throws.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Same rule as the other optional setters: leave it uncalled to get the default, never pass
     * null.
     */
    public Builder repositoryMigrationModule(RepositoryMigrationModule repositoryMigrationModule) {
      this.repositoryMigrationModule = Preconditions.checkNotNull(repositoryMigrationModule);
      return this;
    }

    public Builder remoteConfigModule(RemoteConfigModule remoteConfigModule) {
      this.remoteConfigModule = Preconditions.checkNotNull(remoteConfigModule);
      return this;
    }

    public Builder firestoreIntegratorModule(FirestoreIntegratorModule firestoreIntegratorModule) {
      this.firestoreIntegratorModule = Preconditions.checkNotNull(firestoreIntegratorModule);
      return this;
    }

    /**
     * The parameter sits on its own line only for length; it behaves exactly like the other
     * setters.
     */
    public Builder settingsRepositorySingletonModule(
        SettingsRepositorySingletonModule settingsRepositorySingletonModule) {
      this.settingsRepositorySingletonModule = Preconditions.checkNotNull(settingsRepositorySingletonModule);
      return this;
    }

    public Builder settingsPreferenceModule(SettingsPreferenceModule settingsPreferenceModule) {
      this.settingsPreferenceModule = Preconditions.checkNotNull(settingsPreferenceModule);
      return this;
    }

    public Builder orderHistoryModule(OrderHistoryModule orderHistoryModule) {
      this.orderHistoryModule = Preconditions.checkNotNull(orderHistoryModule);
      return this;
    }

    public Builder featureFlagModule(FeatureFlagModule featureFlagModule) {
      this.featureFlagModule = Preconditions.checkNotNull(featureFlagModule);
      return this;
    }

    public Builder promotionRepositoryModule(PromotionRepositoryModule promotionRepositoryModule) {
      this.promotionRepositoryModule = Preconditions.checkNotNull(promotionRepositoryModule);
      return this;
    }

    /**
     * Checks the two required modules first, so a missing appModule fails before networkModule is
     * even looked at. It then fills in defaults for every optional module and hands all eleven
     * modules to a new AppComponentImpl. Each call creates a separate component with its own
     * singleton caches, so two built components never share cached objects.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the module class when the
      // field is null. If both modules are missing, the order of these two checks decides which
      // message is seen.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Defaults are written back into the Builder fields, not into locals. A second build() on
      // the same Builder therefore reuses these default module objects.
      if (repositoryModule == null) {
      this.repositoryModule = new RepositoryModule();
      }
      if (repositoryMigrationModule == null) {
      this.repositoryMigrationModule = new RepositoryMigrationModule();
      }
      if (remoteConfigModule == null) {
      this.remoteConfigModule = new RemoteConfigModule();
      }
      if (firestoreIntegratorModule == null) {
      this.firestoreIntegratorModule = new FirestoreIntegratorModule();
      }
      if (settingsRepositorySingletonModule == null) {
      this.settingsRepositorySingletonModule = new SettingsRepositorySingletonModule();
      }
      if (settingsPreferenceModule == null) {
      this.settingsPreferenceModule = new SettingsPreferenceModule();
      }
      if (orderHistoryModule == null) {
      this.orderHistoryModule = new OrderHistoryModule();
      }
      if (featureFlagModule == null) {
      this.featureFlagModule = new FeatureFlagModule();
      }
      if (promotionRepositoryModule == null) {
      this.promotionRepositoryModule = new PromotionRepositoryModule();
      }
      // The argument order follows the AppComponentImpl constructor, which takes networkModule
      // before appModule, unlike the setter order above.
      return new AppComponentImpl(networkModule, appModule, repositoryModule, repositoryMigrationModule, remoteConfigModule, firestoreIntegratorModule, settingsRepositorySingletonModule, settingsPreferenceModule, orderHistoryModule, featureFlagModule, promotionRepositoryModule);
    }
  }

  // Implements AppComponent by holding one Provider per binding plus the module objects the
  // factories read. SwitchingProvider instances reach back into these fields only when they run.
  // Every field must therefore be assigned before any accessor is called, and the constructor
  // guarantees this by running initialize() before it returns.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to every SwitchingProvider so a provider can read its sibling provider
     * fields at get() time. It is the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The module fields are kept for the factory calls made inside SwitchingProvider.get(). They
     * are final and never reassigned after construction.
     */
    private final NetworkModule networkModule;

    private final RepositoryModule repositoryModule;

    private final AppModule appModule;

    private final RepositoryMigrationModule repositoryMigrationModule;

    private final RemoteConfigModule remoteConfigModule;

    private final FirestoreIntegratorModule firestoreIntegratorModule;

    private final SettingsRepositorySingletonModule settingsRepositorySingletonModule;

    private final SettingsPreferenceModule settingsPreferenceModule;

    private final OrderHistoryModule orderHistoryModule;

    private final FeatureFlagModule featureFlagModule;

    private final PromotionRepositoryModule promotionRepositoryModule;

    /**
     * Each Provider field below is set once in initialize(). Unless noted otherwise, it is a
     * DoubleCheck wrapper, so its first get() builds the object and caches it for the life of this
     * component.
     */
    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * The single HTTP client behind Retrofit. The okHttpClient() accessor returns the same object
     * Retrofit was built with.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Retrofit> retrofitProvider;

    /**
     * Context from AppModule. Both databases' chains, FirebaseAnalytics, feature flags, settings
     * availability and the promotion datastore read it.
     */
    private Provider<Context> contextProvider;

    /**
     * Shared by the SQLite handle (id 10), MasterDataModel (id 12) and nothing else shown here.
     */
    private Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider;

    /**
     * A cached handle derived from zenmeTecDatabaseProvider. StyleManager, ZenmeTecLanguage and
     * the promotion payment method repo receive it.
     */
    private Provider<SQLiteDatabase> databaseProvider;

    private Provider<AppCoreService> appServiceProvider;

    /**
     * The one FirebaseFirestore instance handed to every Firestore integrator, the analytics
     * wrapper, TabsFirestoreManager, AppConfigRepository and the feature-flag remote source.
     */
    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<StyleManager> styleManagerProvider;

    private Provider<TabsFirestoreManager> tabsFirestoreManagerProvider;

    private Provider<ZenmetecTheme> zenmetecThemeProvider;

    private Provider<DeviceEnvFirestoreIntegrator> provideDeviceEnvFirestoreIntegratorProvider;

    private Provider<FirebaseRemoteConfig> provideNewRemoteConfigProvider;

    /**
     * A Moshi adapter for RemoteConfigUrl, consumed only by the ApiCoreConstant binding (id 19).
     */
    private Provider<JsonAdapter<RemoteConfigUrl>> provideMoshiAdapterProvider;

    private Provider<ApiCoreConstant> provideApiCoreProvider;

    /**
     * AppsPreferences is built from NetworkModule alone. It is the common root of the logger,
     * interceptors, Gson, Retrofit and the SQLite database, so almost any first request creates
     * it.
     */
    private Provider<AppsPreferences> appsPreferenceProvider;

    /**
     * Not wrapped in DoubleCheck, so a direct get() would build a new AidenImpl each time. It is
     * read only through bindAidenModuleProvider, which caches the result.
     */
    private Provider<AidenImpl> aidenImplProvider;

    /**
     * The second database, built from Context. Every DAO provider in this component obtains its
     * DAO from this one cached instance.
     */
    private Provider<MasterDataDatabase> provideRepositoryDatabaseProvider;

    /**
     * The DAO providers from here down to provideLanguageDAOProvider (ids 24 to 44) are cached.
     * DatabaseMigrationManagerImpl and any other user therefore share one DAO object per type.
     */
    private Provider<CategoryDAO> provideCategoryDAOProvider;

    private Provider<DishDAO> provideDishDAOProvider;

    private Provider<SkuDAO> provideSkuDAOProvider;

    private Provider<CustomisationDAO> provideCustomisationDAOProvider;

    private Provider<CustomisationOptionDAO> provideCustomisationOptionDAOProvider;

    private Provider<DishCustomisationDAO> provideDishCustomisationDAOProvider;

    private Provider<TimeBasedDisplaySettingDAO> provideTimeBasedDisplaySettingDAOProvider;

    private Provider<TimeBasedDisplayDishDAO> provideTimeBasedDisplayDishDAOProvider;

    private Provider<TimeBasedDisplayCategoryDAO> provideTimeBasedDisplayCategoryDAOProvider;

    private Provider<TimeBasedDisplaySubCategoryDAO> provideTimeBasedDisplaySubCategoryDAOProvider;

    private Provider<TimeBasedDisplayTRDDAO> provideTimeBasedDisplayTRDDAOProvider;

    private Provider<TimeBasedDisplayDRDDAO> provideTimeBasedDisplayDRDDAOProvider;

    private Provider<TimeBasedDisplayResultDAO> provideTimeBasedDisplayResultDAOProvider;

    private Provider<DishSkuCustomizationOptionMetatableDAO> provideDishSkuOptionMetatableDAOProvider;

    private Provider<DynamicAssetDAO> provideDynamicAssetDAOProvider;

    private Provider<DishCategoryDAO> provideDishCategoryDAOProvider;

    private Provider<TagGroupDAO> provideTagGroupDAOProvider;

    private Provider<TagDAO> provideTagDAOProvider;

    private Provider<PromotionDAO> providePromotionDAOProvider;

    private Provider<PaymentMethodDAO> providePaymentMethodDAOProvider;

    private Provider<LanguageDAO> provideLanguageDAOProvider;

    /**
     * Wraps the same FirebaseRemoteConfig that ApiCoreConstant uses. The migration manager,
     * AidenImpl and the promotion repository receive it.
     */
    private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    /**
     * A plain SwitchingProvider with no cache. Calling get() on it directly would construct a new
     * DatabaseMigrationManagerImpl each time, so consumers read
     * provideDatabaseMigrationManagerProvider instead.
     */
    private Provider<DatabaseMigrationManagerImpl> databaseMigrationManagerImplProvider;

    /**
     * A caching wrapper around the impl provider above, exposed under the DatabaseMigrationManager
     * type. MasterDataModel (id 12) is its consumer.
     */
    private Provider<DatabaseMigrationManager> provideDatabaseMigrationManagerProvider;

    /**
     * MasterDataModel has the widest fan-in in the component. Resolving it pulls in Retrofit, the
     * SQLite chain, Firestore, theme, style, API constants and the migration manager with all its
     * DAOs.
     */
    private Provider<MasterDataModel> modelProvider;

    private Provider<ZenmeTecLanguage> zenmetecLanguageProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<LogPrefs> provideLoggerPrefsProvider;

    /**
     * The one ZenmetecLog instance. The network logger interceptor, analytics, AidenImpl, the USB
     * permission checker, the printer manager and the migration manager all use it.
     */
    private Provider<ZenmetecLog> provideLoggerProvider;

    private Provider<ZenmeTecAnalytics> zenmetecAnalyticsProvider;

    private Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

    private Provider<CorrelationIdInterceptor> providesCorrelationIdInterceptorProvider;

    private Provider<OrderCartDao> provideOrderCartDaoProvider;

    /**
     * Unwrapped, like aidenImplProvider. Its only reader is the caching wrapper on the next field.
     */
    private Provider<AidenResourcesImpl> aidenResourcesImplProvider;

    /**
     * AidenResources exposed through a cache over AidenResourcesImpl. AidenImpl and
     * recommendationPreference() both receive this cached object.
     */
    private Provider<AidenResources> bindRecommendationPreferenceModuleProvider;

    private Provider<ViewFirestoreIntegrator> provideViewFirestoreIntegratorProvider;

    private Provider<CountdownCounter> provideCountdownCounterProvider;

    private Provider<Aiden> bindAidenModuleProvider;

    private Provider<ConnectionFlow> provideConnectionFlowProvider;

    private Provider<ConnectionManager> provideConnectionManagerProvider;

    private Provider<SetupFirestoreIntegrator> provideSetupFirestoreIntegratorProvider;

    private Provider<SettingFeaturesAvailability> provideSettingFeaturesAvailabilityProvider;

    private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

    private Provider<AppConfigFirestoreSyncValidation> provideAppConfigFirestoreSyncValidationProvider;

    private Provider<PrinterUtil> bindPrinterUtilRepositoryProvider;

    private Provider<AppConfigRepository> providesAppConfigRepositoryProvider;

    private Provider<FeaturesFirestoreIntegrator> provideFeaturesFirestoreIntegratorProvider;

    private Provider<OraclePosFirestoreIntegrator> provideOraclePosFirestoreIntegratorProvider;

    private Provider<PaymentFirestoreIntegrator> providePaymentFirestoreIntegratorProvider;

    private Provider<PrinterReceiptFirestoreIntegrator> providePrinterReceiptFirestoreIntegratorProvider;

    private Provider<PromoCrmFirestoreIntegrator> providePromoCrmFirestoreIntegratorProvider;

    private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

    /**
     * These order history data sources use the imported types. They differ from the feature-flag
     * data sources built by localDataSource() and remoteDataSource() below, which need fully
     * qualified names because the simple names clash.
     */
    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    /**
     * The feature-flag manager (id 70) is built from the cached repository (id 71), so
     * featureFlags() and featureFlagRepository() share one repository object.
     */
    private Provider<FeatureFlagManager> provideFeatureFlagManagerProvider;

    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;

    /**
     * A separate FeatureFlag binding built from Context alone. It does not go through the manager
     * or the repository.
     */
    private Provider<FeatureFlag> provideFeatureFlagProvider;

    private Provider<UsbPaymentPermissionChecker> provideUsbPaymentPermissionCheckerProvider;

    /**
     * Unwrapped impl provider for the order cart. The caching happens in
     * bindsOrderCartRepositoryProvider.
     */
    private Provider<OrderCartRepositoryImpl> orderCartRepositoryImplProvider;

    /**
     * The cached OrderCartRepository. It wraps the same OrderCartDao (id 51) that
     * AidenResourcesImpl receives.
     */
    private Provider<OrderCartRepository> bindsOrderCartRepositoryProvider;

    private Provider<PromotionDatastoreConfig> providePromotionDatastoreConfigProvider;

    private Provider<PromotionPreference> providePromotionPreferenceProvider;

    private Provider<PromotionApiService> providePromotionApiServiceProvider;

    private Provider<PromotionRepository> providePromotionRepositoryProvider;

    private Provider<PromotionPaymentMethodRepo> providePaymentMethodRepositoryProvider;

    /**
     * The ten theme DAOs (ids 82 to 91), consumed together by ThemeDataProcessor (id 81).
     */
    private Provider<ThemeColorDAO> provideThemeColorDaoProvider;

    private Provider<SemanticColorDAO> provideSemanticColorDaoProvider;

    private Provider<FontFamilyDAO> provideFontFamilyDAOProvider;

    private Provider<FontSizeDAO> provideFontSizeDAOProvider;

    private Provider<FontWeightDAO> provideFontWeightDAOProvider;

    private Provider<LineHeightDAO> provideLineHeightDAOProvider;

    private Provider<ParagraphIndentDAO> provideParagraphIndentDAOProvider;

    private Provider<ParagraphSpacingDAO> provideParagraphSpacingDAOProvider;

    private Provider<TypefaceDAO> provideTypefaceDAOProvider;

    private Provider<LetterSpacingDAO> provideLetterSpacingDAOProvider;

    private Provider<ThemeDataProcessor> provideThemeDataProcessorProvider;

    private Provider<ThemeFirestoreIntegrator> provideThemeFirestoreIntegratorProvider;

    /**
     * ThemeManager combines the data processor, settings preferences and the theme Firestore
     * integrator. The first request builds all three.
     */
    private Provider<ThemeManager> provideThemeManagerProvider;

    /**
     * Stores the modules and then calls initialize(). No binding is resolved here, so constructing
     * the component creates no Firebase, network or database objects.
     */
    private AppComponentImpl(NetworkModule networkModuleParam, AppModule appModuleParam,
        RepositoryModule repositoryModuleParam,
        RepositoryMigrationModule repositoryMigrationModuleParam,
        RemoteConfigModule remoteConfigModuleParam,
        FirestoreIntegratorModule firestoreIntegratorModuleParam,
        SettingsRepositorySingletonModule settingsRepositorySingletonModuleParam,
        SettingsPreferenceModule settingsPreferenceModuleParam,
        OrderHistoryModule orderHistoryModuleParam, FeatureFlagModule featureFlagModuleParam,
        PromotionRepositoryModule promotionRepositoryModuleParam) {
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      // The order of these assignments does not matter, because SwitchingProvider reads the module
      // fields only inside get(), after the constructor has finished.
      this.remoteConfigModule = remoteConfigModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.repositoryMigrationModule = repositoryMigrationModuleParam;
      this.firestoreIntegratorModule = firestoreIntegratorModuleParam;
      this.settingsRepositorySingletonModule = settingsRepositorySingletonModuleParam;
      this.settingsPreferenceModule = settingsPreferenceModuleParam;
      this.orderHistoryModule = orderHistoryModuleParam;
      this.featureFlagModule = featureFlagModuleParam;
      this.promotionRepositoryModule = promotionRepositoryModuleParam;
      // Runs after every module field is set. It only creates provider objects and calls get() on
      // none of them.
      initialize(networkModuleParam, appModuleParam, repositoryModuleParam, repositoryMigrationModuleParam, remoteConfigModuleParam, firestoreIntegratorModuleParam, settingsRepositorySingletonModuleParam, settingsPreferenceModuleParam, orderHistoryModuleParam, featureFlagModuleParam, promotionRepositoryModuleParam);

    }

    /**
     * Creates one SwitchingProvider per binding, tags it with the id that SwitchingProvider.get()
     * switches on, and wraps most of them in DoubleCheck. The ids are not in field order:
     * retrofitProvider is id 0 but is assigned after its dependencies, ids 1 to 8. Since no get()
     * runs here, the assignment order does not change which instances are created. What matters is
     * that each id matches the case that builds the field's type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam, final AppModule appModuleParam,
        final RepositoryModule repositoryModuleParam,
        final RepositoryMigrationModule repositoryMigrationModuleParam,
        final RemoteConfigModule remoteConfigModuleParam,
        final FirestoreIntegratorModule firestoreIntegratorModuleParam,
        final SettingsRepositorySingletonModule settingsRepositorySingletonModuleParam,
        final SettingsPreferenceModule settingsPreferenceModuleParam,
        final OrderHistoryModule orderHistoryModuleParam,
        final FeatureFlagModule featureFlagModuleParam,
        final PromotionRepositoryModule promotionRepositoryModuleParam) {
      // HttpLoggingInterceptor is id 2. An id with no case in SwitchingProvider.get() would reach
      // the default branch and throw AssertionError on the first get().
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(appComponentImpl, 2));
      // AppsPreferences (id 6) is assigned early because the logger, interceptors, Gson and
      // Retrofit chains all read it.
      this.appsPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<AppsPreferences>(appComponentImpl, 6));
      this.provideLoggerPrefsProvider = DoubleCheck.provider(new SwitchingProvider<LogPrefs>(appComponentImpl, 5));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<ZenmetecLog>(appComponentImpl, 4));
      this.networkLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkLoggerInterceptor>(appComponentImpl, 3));
      this.providesCorrelationIdInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CorrelationIdInterceptor>(appComponentImpl, 7));
      // Resolving the client (id 1) first resolves ids 2, 3 and 7, its three interceptors.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(appComponentImpl, 1));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(appComponentImpl, 8));
      // Tracing retrofit().get() on an empty cache: id 0 needs OkHttpClient (1). That needs
      // HttpLoggingInterceptor (2), NetworkLoggerInterceptor (3), which needs ZenmetecLog (4),
      // which needs LogPrefs (5), which needs AppsPreferences (6), and then
      // CorrelationIdInterceptor (7). Last comes Gson (8), which finds AppsPreferences already
      // cached.
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(appComponentImpl, 0));
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(appComponentImpl, 9));
      // ZenmeTecDatabase (id 11) is assigned before the SQLite handle (id 10) that derives from
      // it.
      this.zenmeTecDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ZenmeTecDatabase>(appComponentImpl, 11));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<SQLiteDatabase>(appComponentImpl, 10));
      this.appServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(appComponentImpl, 13));
      this.firestoreProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseFirestore>(appComponentImpl, 15));
      this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAuth>(appComponentImpl, 16));
      this.styleManagerProvider = DoubleCheck.provider(new SwitchingProvider<StyleManager>(appComponentImpl, 17));
      // TabsFirestoreManager (id 14) follows Firestore (15), FirebaseAuth (16) and StyleManager
      // (17), which it receives.
      this.tabsFirestoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<TabsFirestoreManager>(appComponentImpl, 14));
      this.zenmetecThemeProvider = DoubleCheck.provider(new SwitchingProvider<ZenmetecTheme>(appComponentImpl, 18));
      this.provideNewRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(appComponentImpl, 20));
      this.provideMoshiAdapterProvider = DoubleCheck.provider(new SwitchingProvider<JsonAdapter<RemoteConfigUrl>>(appComponentImpl, 21));
      // ApiCoreConstant (id 19) comes after remote config (20) and the Moshi adapter (21) it is
      // built from.
      this.provideApiCoreProvider = DoubleCheck.provider(new SwitchingProvider<ApiCoreConstant>(appComponentImpl, 19));
      // MasterDataDatabase (id 23) is assigned before the DAO providers that each read it.
      this.provideRepositoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MasterDataDatabase>(appComponentImpl, 23));
      this.provideCategoryDAOProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDAO>(appComponentImpl, 24));
      this.provideDishDAOProvider = DoubleCheck.provider(new SwitchingProvider<DishDAO>(appComponentImpl, 25));
      this.provideSkuDAOProvider = DoubleCheck.provider(new SwitchingProvider<SkuDAO>(appComponentImpl, 26));
      this.provideCustomisationDAOProvider = DoubleCheck.provider(new SwitchingProvider<CustomisationDAO>(appComponentImpl, 27));
      this.provideCustomisationOptionDAOProvider = DoubleCheck.provider(new SwitchingProvider<CustomisationOptionDAO>(appComponentImpl, 28));
      this.provideDishCustomisationDAOProvider = DoubleCheck.provider(new SwitchingProvider<DishCustomisationDAO>(appComponentImpl, 29));
      this.provideTimeBasedDisplaySettingDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplaySettingDAO>(appComponentImpl, 30));
      this.provideTimeBasedDisplayDishDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplayDishDAO>(appComponentImpl, 31));
      this.provideTimeBasedDisplayCategoryDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplayCategoryDAO>(appComponentImpl, 32));
      this.provideTimeBasedDisplaySubCategoryDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplaySubCategoryDAO>(appComponentImpl, 33));
      this.provideTimeBasedDisplayTRDDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplayTRDDAO>(appComponentImpl, 34));
      this.provideTimeBasedDisplayDRDDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplayDRDDAO>(appComponentImpl, 35));
      this.provideTimeBasedDisplayResultDAOProvider = DoubleCheck.provider(new SwitchingProvider<TimeBasedDisplayResultDAO>(appComponentImpl, 36));
      this.provideDishSkuOptionMetatableDAOProvider = DoubleCheck.provider(new SwitchingProvider<DishSkuCustomizationOptionMetatableDAO>(appComponentImpl, 37));
      this.provideDynamicAssetDAOProvider = DoubleCheck.provider(new SwitchingProvider<DynamicAssetDAO>(appComponentImpl, 38));
      this.provideDishCategoryDAOProvider = DoubleCheck.provider(new SwitchingProvider<DishCategoryDAO>(appComponentImpl, 39));
      this.provideTagGroupDAOProvider = DoubleCheck.provider(new SwitchingProvider<TagGroupDAO>(appComponentImpl, 40));
      this.provideTagDAOProvider = DoubleCheck.provider(new SwitchingProvider<TagDAO>(appComponentImpl, 41));
      this.providePromotionDAOProvider = DoubleCheck.provider(new SwitchingProvider<PromotionDAO>(appComponentImpl, 42));
      this.providePaymentMethodDAOProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodDAO>(appComponentImpl, 43));
      this.provideLanguageDAOProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDAO>(appComponentImpl, 44));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(appComponentImpl, 45));
      // Left unwrapped; the caching comes from the next line.
      this.databaseMigrationManagerImplProvider = new SwitchingProvider<DatabaseMigrationManagerImpl>(appComponentImpl, 22);
      // The raw cast lets the Provider<DatabaseMigrationManagerImpl> serve as the source for the
      // interface-typed field. DoubleCheck then keeps a single impl instance.
      this.provideDatabaseMigrationManagerProvider = DoubleCheck.provider((Provider) databaseMigrationManagerImplProvider);
      // MasterDataModel (id 12) is assigned after the migration manager it consumes.
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<MasterDataModel>(appComponentImpl, 12));
      this.zenmetecLanguageProvider = DoubleCheck.provider(new SwitchingProvider<ZenmeTecLanguage>(appComponentImpl, 46));
      // FirebaseAnalytics (48) is set before ZenmeTecAnalytics (47), which receives it.
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(appComponentImpl, 48));
      this.zenmetecAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<ZenmeTecAnalytics>(appComponentImpl, 47));
      this.provideOrderCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartDao>(appComponentImpl, 51));
      // This uses the same unwrapped-then-cached pattern as the migration manager.
      // AidenResourcesImpl (50) and AidenImpl (49) are reached only through the cached interface
      // providers. AidenImpl takes the cached AidenResources, not a second AidenResourcesImpl.
      this.aidenResourcesImplProvider = new SwitchingProvider<AidenResourcesImpl>(appComponentImpl, 50);
      this.bindRecommendationPreferenceModuleProvider = DoubleCheck.provider((Provider) aidenResourcesImplProvider);
      this.aidenImplProvider = new SwitchingProvider<AidenImpl>(appComponentImpl, 49);
      this.bindAidenModuleProvider = DoubleCheck.provider((Provider) aidenImplProvider);
      this.provideConnectionFlowProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionFlow>(appComponentImpl, 54));
      // ConnectionManager (53) follows ConnectionFlow (54), from which it is built.
      this.provideConnectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectionManager>(appComponentImpl, 53));
      this.provideSetupFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<SetupFirestoreIntegrator>(appComponentImpl, 55));
      this.bindPrinterUtilRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrinterUtil>(appComponentImpl, 56));
      this.provideSettingsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPreferences>(appComponentImpl, 58));
      this.provideSettingFeaturesAvailabilityProvider = DoubleCheck.provider(new SwitchingProvider<SettingFeaturesAvailability>(appComponentImpl, 59));
      this.provideAppConfigFirestoreSyncValidationProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigFirestoreSyncValidation>(appComponentImpl, 57));
      // AppConfigRepository (52) comes after the parts it is built from: the connection manager
      // (53), setup integrator (55), printer util (56) and sync validation (57).
      this.providesAppConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppConfigRepository>(appComponentImpl, 52));
      this.provideDeviceEnvFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<DeviceEnvFirestoreIntegrator>(appComponentImpl, 60));
      this.provideFeaturesFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<FeaturesFirestoreIntegrator>(appComponentImpl, 61));
      this.provideOraclePosFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<OraclePosFirestoreIntegrator>(appComponentImpl, 62));
      this.providePaymentFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PaymentFirestoreIntegrator>(appComponentImpl, 63));
      this.providePrinterReceiptFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PrinterReceiptFirestoreIntegrator>(appComponentImpl, 64));
      this.providePromoCrmFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PromoCrmFirestoreIntegrator>(appComponentImpl, 65));
      this.provideViewFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<ViewFirestoreIntegrator>(appComponentImpl, 66));
      this.provideOrderHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryDao>(appComponentImpl, 68));
      // The local order history source (67) comes after its OrderHistoryDao (68).
      this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSource>(appComponentImpl, 67));
      this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(appComponentImpl, 69));
      this.provideFeatureFlagRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagRepository>(appComponentImpl, 71));
      // The manager (70) is assigned after the repository (71) because featureFlagManagerImpl()
      // reads provideFeatureFlagRepositoryProvider.
      this.provideFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagManager>(appComponentImpl, 70));
      this.provideFeatureFlagProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlag>(appComponentImpl, 72));
      this.provideUsbPaymentPermissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<UsbPaymentPermissionChecker>(appComponentImpl, 73));
      // The order cart follows the same pattern: the impl provider is unwrapped and cached by the
      // next line under the OrderCartRepository type.
      this.orderCartRepositoryImplProvider = new SwitchingProvider<OrderCartRepositoryImpl>(appComponentImpl, 74);
      this.bindsOrderCartRepositoryProvider = DoubleCheck.provider((Provider) orderCartRepositoryImplProvider);
      this.providePromotionDatastoreConfigProvider = DoubleCheck.provider(new SwitchingProvider<PromotionDatastoreConfig>(appComponentImpl, 77));
      this.providePromotionPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionPreference>(appComponentImpl, 76));
      this.providePromotionApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PromotionApiService>(appComponentImpl, 78));
      // The promotion repository (75) comes after its preference (76), datastore config (77) and
      // API service (78).
      this.providePromotionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionRepository>(appComponentImpl, 75));
      this.providePaymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PromotionPaymentMethodRepo>(appComponentImpl, 79));
      this.provideCountdownCounterProvider = DoubleCheck.provider(new SwitchingProvider<CountdownCounter>(appComponentImpl, 80));
      this.provideThemeColorDaoProvider = DoubleCheck.provider(new SwitchingProvider<ThemeColorDAO>(appComponentImpl, 82));
      this.provideSemanticColorDaoProvider = DoubleCheck.provider(new SwitchingProvider<SemanticColorDAO>(appComponentImpl, 83));
      this.provideFontFamilyDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontFamilyDAO>(appComponentImpl, 84));
      this.provideFontSizeDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontSizeDAO>(appComponentImpl, 85));
      this.provideFontWeightDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontWeightDAO>(appComponentImpl, 86));
      this.provideLineHeightDAOProvider = DoubleCheck.provider(new SwitchingProvider<LineHeightDAO>(appComponentImpl, 87));
      this.provideParagraphIndentDAOProvider = DoubleCheck.provider(new SwitchingProvider<ParagraphIndentDAO>(appComponentImpl, 88));
      this.provideParagraphSpacingDAOProvider = DoubleCheck.provider(new SwitchingProvider<ParagraphSpacingDAO>(appComponentImpl, 89));
      this.provideTypefaceDAOProvider = DoubleCheck.provider(new SwitchingProvider<TypefaceDAO>(appComponentImpl, 90));
      this.provideLetterSpacingDAOProvider = DoubleCheck.provider(new SwitchingProvider<LetterSpacingDAO>(appComponentImpl, 91));
      // ThemeDataProcessor (id 81) is assigned after its ten DAOs (82 to 91).
      this.provideThemeDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ThemeDataProcessor>(appComponentImpl, 81));
      this.provideThemeFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<ThemeFirestoreIntegrator>(appComponentImpl, 93));
      // ThemeManager (92) follows both its data processor (81) and its Firestore integrator (93).
      this.provideThemeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(appComponentImpl, 92));
    }

    @Override
    public ApiCoreConstant apiCoreConstant() {
      // The first call builds FirebaseRemoteConfig (20) and the Moshi adapter (21) to construct
      // ApiCoreConstant. Later calls return the cached object.
      return provideApiCoreProvider.get();
    }

    @Override
    public AppsPreferences preference() {
      // Returns the same AppsPreferences instance that the logger, interceptors, databases and
      // settings bindings received.
      return appsPreferenceProvider.get();
    }

    @Override
    public Context context() {
      // A cached Context. Repeated calls do not call AppModule again.
      return contextProvider.get();
    }

    @Override
    public SQLiteDatabase database() {
      // The SQLiteDatabase comes from the shared ZenmeTecDatabase, so repeated calls return the
      // same handle.
      return databaseProvider.get();
    }

    @Override
    public MasterDataModel masterData() {
      // The first call is the heaviest in the component. It resolves Retrofit and AppCoreService,
      // ZenmeTecDatabase, and TabsFirestoreManager with Firestore, FirebaseAuth and StyleManager.
      // It also resolves the theme, API constants, and the migration manager with
      // MasterDataDatabase and all its DAOs.
      return modelProvider.get();
    }

    @Override
    public ZenmetecLog logger() {
      // The same ZenmetecLog that the network interceptor, analytics and AidenImpl hold.
      return provideLoggerProvider.get();
    }

    @Override
    public StyleManager styleManager() {
      // Also handed to TabsFirestoreManager and MasterDataModel, so all three hold one
      // StyleManager object.
      return styleManagerProvider.get();
    }

    @Override
    public ZenmeTecLanguage zenmetecLanguage() {
      return zenmetecLanguageProvider.get();
    }

    @Override
    public FirebaseFirestore firestore() {
      // One shared instance per component. Every integrator returned by the accessors below wraps
      // this same Firestore object.
      return firestoreProvider.get();
    }

    @Override
    public ConnectionFlow connectionFlow() {
      // The same ConnectionFlow that connectionManager() was built from.
      return provideConnectionFlowProvider.get();
    }

    @Override
    public ConnectionManager connectionManager() {
      // If needed, builds ConnectionFlow (54) first, then caches the manager.
      return provideConnectionManagerProvider.get();
    }

    @Override
    public TabsFirestoreManager tabsFirestoreManager() {
      return tabsFirestoreManagerProvider.get();
    }

    @Override
    public FirebaseAnalytics firebaseAnalytics() {
      // Built from Context only. ZenmeTecAnalytics wraps this same instance.
      return firebaseAnalyticsProvider.get();
    }

    @Override
    public ZenmeTecAnalytics zenmetecAnalytics() {
      return zenmetecAnalyticsProvider.get();
    }

    @Override
    public SettingsPreferences settingPreference() {
      // The first call also resolves ApiCoreConstant, and so creates FirebaseRemoteConfig, if they
      // do not exist yet.
      return provideSettingsPreferencesProvider.get();
    }

    @Override
    public SettingFeaturesAvailability settingFeatureAvailibility() {
      return provideSettingFeaturesAvailabilityProvider.get();
    }

    @Override
    public SetupFirestoreIntegrator setupFirestoreIntegrator() {
      return provideSetupFirestoreIntegratorProvider.get();
    }

    @Override
    public PrinterUtil printerUtil() {
      // The first call creates the printer manager from the logger and ZenmeTecLanguage, so it
      // also builds the SQLite chain that the language binding reads.
      return bindPrinterUtilRepositoryProvider.get();
    }

    @Override
    public FeaturesFirestoreIntegrator featuresFirestoreIntegrator() {
      return provideFeaturesFirestoreIntegratorProvider.get();
    }

    @Override
    public UsbPaymentPermissionChecker usbPaymentDeviceManager() {
      // Built from the logger and AppsPreferences and cached, so every caller shares one checker.
      return provideUsbPaymentPermissionCheckerProvider.get();
    }

    @Override
    public OrderHistoryScheduler schedulerOrderHistory() {
      // Not cached in this component: each call invokes the AppModule factory again.
      return AppModule_ProvideOrderHistorySchedulerFactory.provideOrderHistoryScheduler(appModule);
    }

    @Override
    public SaveOrderHistory saveOrderHistory() {
      // Each call builds a new OrderHistoryRepository via orderHistoryRepository(). The local and
      // remote data sources inside it are still the shared cached instances.
      return AppModule_ProvideSaveOrderHistoryFactory.provideSaveOrderHistory(appModule, orderHistoryRepository());
    }

    @Override
    public PromoCrmFirestoreIntegrator promoCrmFirestoreIntegrator() {
      return providePromoCrmFirestoreIntegratorProvider.get();
    }

    @Override
    public ViewFirestoreIntegrator viewFirestoreIntegrator() {
      return provideViewFirestoreIntegratorProvider.get();
    }

    @Override
    public FeatureFlagManager featureFlags() {
      // The cached manager (id 70). Its repository is the object featureFlagRepository() returns.
      return provideFeatureFlagManagerProvider.get();
    }

    @Override
    public FeatureFlagRepository featureFlagRepository() {
      return provideFeatureFlagRepositoryProvider.get();
    }

    @Override
    public FeatureFlag featureFlag() {
      return provideFeatureFlagProvider.get();
    }

    @Override
    public PaymentFirestoreIntegrator paymentFirestoreIntegrator() {
      return providePaymentFirestoreIntegratorProvider.get();
    }

    @Override
    public OrderCartRepository orderCartRepository() {
      // A cached wrapper, so every caller gets the same OrderCartRepositoryImpl over the shared
      // OrderCartDao.
      return bindsOrderCartRepositoryProvider.get();
    }

    @Override
    public ThemeDataProcessor themeDataProcessor() {
      return provideThemeDataProcessorProvider.get();
    }

    @Override
    public ThemeManager themeManager() {
      // The first call resolves the theme DAOs, ThemeDataProcessor, SettingsPreferences (with
      // ApiCoreConstant) and the theme Firestore integrator.
      return provideThemeManagerProvider.get();
    }

    @Override
    public PromotionRepository promotionRepository() {
      // The first call builds RemoteConfigManager, SettingsPreferences, PromotionPreference with
      // its datastore config, and the promotion API service from Retrofit.
      return providePromotionRepositoryProvider.get();
    }

    @Override
    public PromotionPreference promotionPreference() {
      return providePromotionPreferenceProvider.get();
    }

    @Override
    public PromotionPaymentMethodRepo promotionPaymentMethod() {
      return providePaymentMethodRepositoryProvider.get();
    }

    @Override
    public Retrofit retrofit() {
      // The cached Retrofit that AppCoreService, the order history API, the promotion API and
      // AidenImpl are also built from.
      return retrofitProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      // The same OkHttpClient instance Retrofit was built with, since both come from the cached id
      // 1 provider.
      return okHttpClientProvider.get();
    }

    @Override
    public AidenResources recommendationPreference() {
      // Returns the AidenResourcesImpl cached behind the interface provider. AidenImpl receives
      // this same object.
      return bindRecommendationPreferenceModuleProvider.get();
    }

    @Override
    public Aiden aiden() {
      // The first call builds AidenImpl with Context, Retrofit, MasterDataDatabase,
      // AidenResources, RemoteConfigManager and the logger.
      return bindAidenModuleProvider.get();
    }

    @Override
    public DeleteOrderHistory deleteOrderHistory() {
      // Like saveOrderHistory(), it gets its own repository instance per call, so the two use
      // cases never share one.
      return AppModule_ProvideDeleteOrderHistoryFactory.provideDeleteOrderHistory(appModule, orderHistoryRepository());
    }

    @Override
    public AppConfigFirestoreSyncValidation appConfigCloudSyncValidation() {
      return provideAppConfigFirestoreSyncValidationProvider.get();
    }

    @Override
    public AppConfigRepository appConfigRepository() {
      // The first call resolves Firestore, the connection chain, the setup integrator, PrinterUtil
      // and the sync validation, together with everything those need.
      return providesAppConfigRepositoryProvider.get();
    }

    @Override
    public NetworkLoggerInterceptor networkLogInterceptor() {
      return networkLoggerInterceptorProvider.get();
    }

    @Override
    public DeviceEnvFirestoreIntegrator deviceEnvFirestoreIntegrator() {
      return provideDeviceEnvFirestoreIntegratorProvider.get();
    }

    @Override
    public PrinterReceiptFirestoreIntegrator printerReceiptFirestoreIntegrator() {
      return providePrinterReceiptFirestoreIntegratorProvider.get();
    }

    @Override
    public OraclePosFirestoreIntegrator oraclePosFirestoreIntegrator() {
      return provideOraclePosFirestoreIntegratorProvider.get();
    }

    @Override
    public MasterDataDatabase masterDataDatabase() {
      // The MasterDataDatabase from which every DAO in this component was taken.
      return provideRepositoryDatabaseProvider.get();
    }

    @Override
    public RemoteConfigManager remoteConfigManager() {
      // Wraps the same FirebaseRemoteConfig that remoteConfig() returns.
      return provideRemoteConfigManagerProvider.get();
    }

    @Override
    public CountdownCounter countdownCounter() {
      // Built from AppModule alone and cached for the component's lifetime.
      return provideCountdownCounterProvider.get();
    }

    @Override
    public FirebaseRemoteConfig remoteConfig() {
      return provideNewRemoteConfigProvider.get();
    }

    /**
     * Builds a new manager per call. Its only caller is case 70, whose result DoubleCheck caches,
     * so one instance exists per component. The repository comes from the cached provider rather
     * than from featureFlagRepositoryImpl().
     */
    private FeatureFlagManagerImpl featureFlagManagerImpl() {
      return new FeatureFlagManagerImpl(provideFeatureFlagRepositoryProvider.get());
    }

    /**
     * Builds a repository from fresh feature-flag data sources. It is reached from case 71, whose
     * result is cached.
     */
    private FeatureFlagRepositoryImpl featureFlagRepositoryImpl() {
      return new FeatureFlagRepositoryImpl(localDataSource(), remoteDataSource());
    }

    /**
     * The feature-flag LocalDataSource lives in a different package from the imported order
     * history one, which is why its name is fully qualified. It receives the shared Context.
     */
    private com.zenmetec.featureflag.data.local.LocalDataSource localDataSource() {
      return new com.zenmetec.featureflag.data.local.LocalDataSource(contextProvider.get());
    }

    /**
     * The feature-flag remote source over the shared FirebaseFirestore instance.
     */
    private com.zenmetec.featureflag.data.remote.RemoteDataSource remoteDataSource() {
      return new com.zenmetec.featureflag.data.remote.RemoteDataSource(firestoreProvider.get());
    }

    private OrderHistoryApiService orderHistoryApiService() {
      // Creates the order history service from the shared Retrofit. It is called only from case
      // 69, so with that case cached it is built once per component.
      return OrderHistoryModule_ProvideOrderHistoryApiServiceFactory.provideOrderHistoryApiService(orderHistoryModule, retrofitProvider.get());
    }

    private OrderHistoryPreferences orderHistoryPreferences() {
      // Wraps a new OrderHistoryPreferenceImpl through OrderHistoryModule, so RemoteDataSource
      // sees only the OrderHistoryPreferences interface.
      return OrderHistoryModule_ProvideOrderHistoryPreferencesFactory.provideOrderHistoryPreferences(orderHistoryModule, orderHistoryPreferenceImpl());
    }

    private OrderHistoryPreferenceImpl orderHistoryPreferenceImpl() {
      // Backed by the shared AppsPreferences instance, not a separate preferences object.
      return new OrderHistoryPreferenceImpl(appsPreferenceProvider.get());
    }

    private OrderHistoryRepository orderHistoryRepository() {
      // Not cached: each call asks the module for a new repository and the AppModule factory for a
      // scheduler. The data sources come from the cached providers (ids 67 and 69). Its callers
      // are saveOrderHistory() and deleteOrderHistory().
      return OrderHistoryModule_ProvideOrderHistoryRepoFactory.provideOrderHistoryRepo(orderHistoryModule, localDataSourceProvider.get(), remoteDataSourceProvider.get(), AppModule_ProvideOrderHistorySchedulerFactory.provideOrderHistoryScheduler(appModule));
    }

    /**
     * One class serves every binding. The id picks a case in get(), which calls the matching
     * factory or constructor with dependencies read from the component's provider fields at that
     * moment. It keeps no cache of its own; reuse comes from the DoubleCheck wrapper that
     * initialize() puts around most instances.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference used to reach the modules and sibling providers. Lookups happen on every
       * get(), so a provider created before a sibling field was assigned still works, provided
       * get() runs after initialize().
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * The binding number assigned in initialize(). The cases below cover 0 through 93.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      /**
       * Produces a new object for its id on every call that reaches it. Callers see one instance
       * per component only because of the DoubleCheck wrappers. Dependencies are requested through
       * sibling providers, so a first request can recursively build a long chain.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id with no matching case falls to default and throws AssertionError carrying the id.
        // That signals a mismatch between initialize() and this switch.
        switch (id) {
          case 0: // retrofit2.Retrofit 
          // Retrofit is built from the cached OkHttpClient and Gson plus AppsPreferences, so every
          // service created from it shares one HTTP client.
          return (T) NetworkModule_RetrofitFactory.retrofit(appComponentImpl.networkModule, appComponentImpl.okHttpClientProvider.get(), appComponentImpl.gsonProvider.get(), appComponentImpl.appsPreferenceProvider.get());

          case 1: // okhttp3.OkHttpClient 
          // Resolves ids 2, 3 and 7 before calling the factory. All three come from caches, so the
          // client installs the same NetworkLoggerInterceptor object that networkLogInterceptor()
          // returns.
          return (T) NetworkModule_OkHttpClientFactory.okHttpClient(appComponentImpl.networkModule, appComponentImpl.httpLoggingInterceptorProvider.get(), appComponentImpl.networkLoggerInterceptorProvider.get(), appComponentImpl.providesCorrelationIdInterceptorProvider.get());

          case 2: // okhttp3.logging.HttpLoggingInterceptor 
          // Needs only NetworkModule, so it can be created without touching preferences.
          return (T) NetworkModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor(appComponentImpl.networkModule);

          case 3: // com.zenmetec.core.util.network.NetworkLoggerInterceptor 
          // The network logger needs ZenmetecLog, which in turn needs LogPrefs and
          // AppsPreferences. Creating the client therefore also creates the logger.
          return (T) NetworkModule_NetworkLoggerInterceptorFactory.networkLoggerInterceptor(appComponentImpl.networkModule, appComponentImpl.provideLoggerProvider.get());

          case 4: // com.zenmetec.log.ZenmetecLog 
          // The logger is configured from LogPrefs (id 5), which is cached, so the logger and any
          // later LogPrefs user share one LogPrefs.
          return (T) AppModule_ProvideLoggerFactory.provideLogger(appComponentImpl.appModule, appComponentImpl.provideLoggerPrefsProvider.get());

          case 5: // com.zenmetec.log.util.LogPrefs 
          // LogPrefs is derived from AppsPreferences, so creating the logger first creates
          // AppsPreferences (id 6) if it does not exist yet.
          return (T) AppModule_ProvideLoggerPrefsFactory.provideLoggerPrefs(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get());

          case 6: // com.zenmetec.core.util.preferences.AppsPreferences 
          // The root of the preference chain. It is built from NetworkModule alone and then
          // cached, so every later dependent receives this one instance.
          return (T) NetworkModule_AppsPreferenceFactory.appsPreference(appComponentImpl.networkModule);

          case 7: // com.zenmetec.core.util.network.CorrelationIdInterceptor 
          // The correlation id interceptor also reads AppsPreferences, in the same shared instance
          // the logger uses.
          return (T) NetworkModule_ProvidesCorrelationIdInterceptorFactory.providesCorrelationIdInterceptor(appComponentImpl.networkModule, appComponentImpl.appsPreferenceProvider.get());

          case 8: // com.google.gson.Gson 
          // Because the result is cached, Gson is created once from the AppsPreferences present at
          // that time and is not rebuilt afterwards.
          return (T) NetworkModule_GsonFactory.gson(appComponentImpl.networkModule, appComponentImpl.appsPreferenceProvider.get());

          case 9: // android.content.Context 
          // Context comes straight from AppModule with no dependencies.
          return (T) AppModule_ContextFactory.context(appComponentImpl.appModule);

          case 10: // android.database.sqlite.SQLiteDatabase 
          // SQLiteDatabase is obtained from ZenmeTecDatabase (id 11), which is built from
          // AppsPreferences.
          return (T) AppModule_DatabaseFactory.database(appComponentImpl.appModule, appComponentImpl.zenmeTecDatabaseProvider.get());

          case 11: // com.zenmetec.core.repository.database.ZenmeTecDatabase 
          // Cached, so the SQLite handle (id 10) and MasterDataModel (id 12) receive the same
          // ZenmeTecDatabase.
          return (T) AppModule_ZenmeTecDatabaseFactory.zenmeTecDatabase(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get());

          case 12: // com.zenmetec.core.repository.model.MasterDataModel 
          // The argument order follows the AppModule factory signature. Every argument comes from
          // a cached provider, so the model shares the same AppCoreService, database, Firestore
          // manager, theme, style, constants and migration manager that the accessors return.
          return (T) AppModule_ModelFactory.model(appComponentImpl.appModule, appComponentImpl.appServiceProvider.get(), appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.zenmeTecDatabaseProvider.get(), appComponentImpl.tabsFirestoreManagerProvider.get(), appComponentImpl.zenmetecThemeProvider.get(), appComponentImpl.styleManagerProvider.get(), appComponentImpl.provideApiCoreProvider.get(), appComponentImpl.provideDatabaseMigrationManagerProvider.get());

          case 13: // com.zenmetec.core.repository.service.AppCoreService 
          // AppCoreService is created from the cached Retrofit, so requesting it also builds the
          // whole HTTP chain (ids 0 to 8).
          return (T) NetworkModule_AppServiceFactory.appService(appComponentImpl.networkModule, appComponentImpl.retrofitProvider.get());

          case 14: // com.zenmetec.core.repository.firestore.TabsFirestoreManager 
          // Shares the cached StyleManager (17) with styleManager() and MasterDataModel, so all
          // three hold the same StyleManager object.
          return (T) NetworkModule_TabsFirestoreManagerFactory.tabsFirestoreManager(appComponentImpl.networkModule, appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.firestoreProvider.get(), appComponentImpl.firebaseAuthProvider.get(), appComponentImpl.styleManagerProvider.get());

          case 15: // com.google.firebase.firestore.FirebaseFirestore 
          // Needs only NetworkModule, and the one cached instance is reused by every Firestore
          // consumer.
          return (T) NetworkModule_FirestoreFactory.firestore(appComponentImpl.networkModule);

          case 16: // com.google.firebase.auth.FirebaseAuth 
          // FirebaseAuth is used only by TabsFirestoreManager among the bindings here.
          return (T) NetworkModule_FirebaseAuthFactory.firebaseAuth(appComponentImpl.networkModule);

          case 17: // com.zenmetec.core.style.StyleManager 
          // StyleManager reads from the SQLite database, so building it opens the
          // ZenmeTecDatabase if needed.
          return (T) AppModule_StyleManagerFactory.styleManager(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.databaseProvider.get());

          case 18: // com.zenmetec.core.util.theme.ZenmetecTheme 
          // The theme is built from AppsPreferences alone, and the cached result is shared with
          // MasterDataModel.
          return (T) AppModule_ZenmetecThemeFactory.zenmetecTheme(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get());

          case 19: // com.zenmetec.core.constant.ApiCoreConstant 
          // ApiCoreConstant combines remote config with the Moshi adapter for RemoteConfigUrl,
          // both taken from their caches.
          return (T) AppModule_ProvideApiCoreFactory.provideApiCore(appComponentImpl.appModule, appComponentImpl.provideNewRemoteConfigProvider.get(), appComponentImpl.provideMoshiAdapterProvider.get());

          case 20: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // Shared by ApiCoreConstant (19) and RemoteConfigManager (45), so both see one
          // FirebaseRemoteConfig.
          return (T) RemoteConfigModule_ProvideNewRemoteConfigFactory.provideNewRemoteConfig(appComponentImpl.remoteConfigModule);

          case 21: // com.squareup.moshi.JsonAdapter<com.zenmetec.core.constant.RemoteConfigUrl> 
          // A Moshi adapter from AppModule with no further dependencies.
          return (T) AppModule_ProvideMoshiAdapterFactory.provideMoshiAdapter(appComponentImpl.appModule);

          case 22: // com.zenmetec.migrate.manager.database.DatabaseMigrationManagerImpl 
          // A direct constructor call with no module factory. It takes MasterDataDatabase, the
          // twenty-one master-data DAOs from ids 24 to 44, then RemoteConfigManager, the logger,
          // AppsPreferences and Context. Building it forces every one of those DAOs, and so the
          // database, into existence.
          return (T) new DatabaseMigrationManagerImpl(appComponentImpl.provideRepositoryDatabaseProvider.get(), appComponentImpl.provideCategoryDAOProvider.get(), appComponentImpl.provideDishDAOProvider.get(), appComponentImpl.provideSkuDAOProvider.get(), appComponentImpl.provideCustomisationDAOProvider.get(), appComponentImpl.provideCustomisationOptionDAOProvider.get(), appComponentImpl.provideDishCustomisationDAOProvider.get(), appComponentImpl.provideTimeBasedDisplaySettingDAOProvider.get(), appComponentImpl.provideTimeBasedDisplayDishDAOProvider.get(), appComponentImpl.provideTimeBasedDisplayCategoryDAOProvider.get(), appComponentImpl.provideTimeBasedDisplaySubCategoryDAOProvider.get(), appComponentImpl.provideTimeBasedDisplayTRDDAOProvider.get(), appComponentImpl.provideTimeBasedDisplayDRDDAOProvider.get(), appComponentImpl.provideTimeBasedDisplayResultDAOProvider.get(), appComponentImpl.provideDishSkuOptionMetatableDAOProvider.get(), appComponentImpl.provideDynamicAssetDAOProvider.get(), appComponentImpl.provideDishCategoryDAOProvider.get(), appComponentImpl.provideTagGroupDAOProvider.get(), appComponentImpl.provideTagDAOProvider.get(), appComponentImpl.providePromotionDAOProvider.get(), appComponentImpl.providePaymentMethodDAOProvider.get(), appComponentImpl.provideLanguageDAOProvider.get(), appComponentImpl.provideRemoteConfigManagerProvider.get(), appComponentImpl.provideLoggerProvider.get(), appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.contextProvider.get());

          case 23: // com.zenmetec.kiosk.repository.database.MasterDataDatabase 
          // MasterDataDatabase needs only Context, unlike ZenmeTecDatabase, which is built from
          // AppsPreferences. The two have separate providers and separate instances.
          return (T) RepositoryMigrationModule_ProvideRepositoryDatabaseFactory.provideRepositoryDatabase(appComponentImpl.repositoryMigrationModule, appComponentImpl.contextProvider.get());

          case 24: // com.zenmetec.kiosk.repository.database.dao.CategoryDAO 
          // Every DAO case follows one pattern: the module method is handed the cached
          // MasterDataDatabase, so each DAO is tied to that single database instance.
          return (T) RepositoryMigrationModule_ProvideCategoryDAOFactory.provideCategoryDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 25: // com.zenmetec.kiosk.repository.database.dao.DishDAO 
          return (T) RepositoryMigrationModule_ProvideDishDAOFactory.provideDishDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 26: // com.zenmetec.kiosk.repository.database.dao.SkuDAO 
          return (T) RepositoryMigrationModule_ProvideSkuDAOFactory.provideSkuDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 27: // com.zenmetec.kiosk.repository.database.dao.CustomisationDAO 
          return (T) RepositoryMigrationModule_ProvideCustomisationDAOFactory.provideCustomisationDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 28: // com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO 
          return (T) RepositoryMigrationModule_ProvideCustomisationOptionDAOFactory.provideCustomisationOptionDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 29: // com.zenmetec.kiosk.repository.database.dao.DishCustomisationDAO 
          return (T) RepositoryMigrationModule_ProvideDishCustomisationDAOFactory.provideDishCustomisationDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 30: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySettingDAO 
          // The time-based display DAOs (ids 30 to 36) use the same database-backed pattern and
          // feed only the migration manager among the shown bindings.
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplaySettingDAOFactory.provideTimeBasedDisplaySettingDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 31: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDishDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplayDishDAOFactory.provideTimeBasedDisplayDishDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 32: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayCategoryDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplayCategoryDAOFactory.provideTimeBasedDisplayCategoryDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 33: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplaySubCategoryDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplaySubCategoryDAOFactory.provideTimeBasedDisplaySubCategoryDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 34: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayTRDDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplayTRDDAOFactory.provideTimeBasedDisplayTRDDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 35: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayDRDDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplayDRDDAOFactory.provideTimeBasedDisplayDRDDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 36: // com.zenmetec.kiosk.repository.database.dao.tbd.TimeBasedDisplayResultDAO 
          return (T) RepositoryMigrationModule_ProvideTimeBasedDisplayResultDAOFactory.provideTimeBasedDisplayResultDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 37: // com.zenmetec.kiosk.repository.database.dao.metatable.DishSkuCustomizationOptionMetatableDAO 
          // The metatable DAO is built the same way. Its factory name and field name differ from
          // the DAO type name, so search by id when tracing it.
          return (T) RepositoryMigrationModule_ProvideDishSkuOptionMetatableDAOFactory.provideDishSkuOptionMetatableDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 38: // com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO 
          return (T) RepositoryMigrationModule_ProvideDynamicAssetDAOFactory.provideDynamicAssetDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 39: // com.zenmetec.kiosk.repository.database.dao.DishCategoryDAO 
          return (T) RepositoryMigrationModule_ProvideDishCategoryDAOFactory.provideDishCategoryDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 40: // com.zenmetec.kiosk.repository.database.dao.TagGroupDAO 
          return (T) RepositoryMigrationModule_ProvideTagGroupDAOFactory.provideTagGroupDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 41: // com.zenmetec.kiosk.repository.database.dao.TagDAO 
          return (T) RepositoryMigrationModule_ProvideTagDAOFactory.provideTagDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 42: // com.zenmetec.kiosk.repository.database.dao.PromotionDAO 
          return (T) RepositoryMigrationModule_ProvidePromotionDAOFactory.providePromotionDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 43: // com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO 
          return (T) RepositoryMigrationModule_ProvidePaymentMethodDAOFactory.providePaymentMethodDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 44: // com.zenmetec.kiosk.repository.database.dao.LanguageDAO 
          return (T) RepositoryMigrationModule_ProvideLanguageDAOFactory.provideLanguageDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 45: // com.zenmetec.remoteconfigmanager.RemoteConfigManager 
          // The manager is built over the cached FirebaseRemoteConfig (20), not a second remote
          // config object.
          return (T) RemoteConfigModule_ProvideRemoteConfigManagerFactory.provideRemoteConfigManager(appComponentImpl.remoteConfigModule, appComponentImpl.provideNewRemoteConfigProvider.get());

          case 46: // com.zenmetec.core.language.ZenmeTecLanguage 
          // ZenmeTecLanguage reads from the SQLite database, not from MasterDataDatabase.
          return (T) AppModule_ZenmetecLanguageFactory.zenmetecLanguage(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.databaseProvider.get());

          case 47: // com.zenmetec.core.analytics.ZenmeTecAnalytics 
          // ZenmeTecAnalytics combines AppsPreferences, the logger, FirebaseAnalytics (48) and
          // Firestore. All four come from caches.
          return (T) AppModule_ZenmetecAnalyticsFactory.zenmetecAnalytics(appComponentImpl.appModule, appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.provideLoggerProvider.get(), appComponentImpl.firebaseAnalyticsProvider.get(), appComponentImpl.firestoreProvider.get());

          case 48: // com.google.firebase.analytics.FirebaseAnalytics 
          // Built from Context only. It carries id 48 even though its only consumer here is id 47.
          return (T) AppModule_FirebaseAnalyticsFactory.firebaseAnalytics(appComponentImpl.appModule, appComponentImpl.contextProvider.get());

          case 49: // com.zenmetec.aiden.AidenImpl 
          // Receives the cached AidenResources through bindRecommendationPreferenceModuleProvider,
          // so the resources object returned by recommendationPreference() is the one AidenImpl
          // uses.
          return (T) new AidenImpl(appComponentImpl.contextProvider.get(), appComponentImpl.retrofitProvider.get(), appComponentImpl.provideRepositoryDatabaseProvider.get(), appComponentImpl.bindRecommendationPreferenceModuleProvider.get(), appComponentImpl.provideRemoteConfigManagerProvider.get(), appComponentImpl.provideLoggerProvider.get());

          case 50: // com.zenmetec.core.util.preferences.AidenResourcesImpl 
          // Needs OrderCartDao (51), so creating Aiden resources also opens MasterDataDatabase.
          return (T) new AidenResourcesImpl(appComponentImpl.contextProvider.get(), appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.provideOrderCartDaoProvider.get());

          case 51: // com.zenmetec.kiosk.repository.database.dao.OrderCartDao 
          return (T) RepositoryMigrationModule_ProvideOrderCartDaoFactory.provideOrderCartDao(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 52: // com.zenmetec.migrate.repository.appconfig.AppConfigRepository 
          // AppConfigRepository pulls the widest settings chain. Sync validation (57) needs
          // SettingsPreferences (58), which needs ApiCoreConstant (19). PrinterUtil (56) needs the
          // logger and ZenmeTecLanguage.
          return (T) RepositoryModule_ProvidesAppConfigRepositoryFactory.providesAppConfigRepository(appComponentImpl.repositoryModule, appComponentImpl.firestoreProvider.get(), appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.provideConnectionManagerProvider.get(), appComponentImpl.provideSetupFirestoreIntegratorProvider.get(), appComponentImpl.bindPrinterUtilRepositoryProvider.get(), appComponentImpl.provideAppConfigFirestoreSyncValidationProvider.get());

          case 53: // com.zenmetec.core.util.connectionmanager.ConnectionManager 
          // Built over the cached ConnectionFlow (54), which connectionFlow() also returns.
          return (T) AppModule_ProvideConnectionManagerFactory.provideConnectionManager(appComponentImpl.appModule, appComponentImpl.provideConnectionFlowProvider.get());

          case 54: // com.zenmetec.connectivitymanager.ConnectionFlow 
          // ConnectionFlow comes from AppModule with no dependencies.
          return (T) AppModule_ProvideConnectionFlowFactory.provideConnectionFlow(appComponentImpl.appModule);

          case 55: // com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator 
          // Each Firestore integrator case (55 and 60 to 66) wraps the one shared
          // FirebaseFirestore instance.
          return (T) FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory.provideSetupFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 56: // com.zenmetec.settings.domain.util.PrinterUtil 
          // Builds the printer manager inline with a new AppModuleHilt object, then adapts it to
          // PrinterUtil through the settings module. Because of the DoubleCheck wrapper, that
          // module object and printer manager are created once per component.
          return (T) SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory.bindPrinterUtilRepository(appComponentImpl.settingsRepositorySingletonModule, com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvidePrinterManagerImpFactory.providePrinterManagerImp(new com.zenmetec.core.app.dagger.module.AppModuleHilt(), appComponentImpl.provideLoggerProvider.get(), appComponentImpl.zenmetecLanguageProvider.get()));

          case 57: // com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation 
          // Validation is built from SettingsPreferences (58) and SettingFeaturesAvailability
          // (59), both cached.
          return (T) AppModule_ProvideAppConfigFirestoreSyncValidationFactory.provideAppConfigFirestoreSyncValidation(appComponentImpl.appModule, appComponentImpl.provideSettingsPreferencesProvider.get(), appComponentImpl.provideSettingFeaturesAvailabilityProvider.get());

          case 58: // com.zenmetec.settings.domain.repository.SettingsPreferences 
          // SettingsPreferences needs ApiCoreConstant, so the first settings request also builds
          // FirebaseRemoteConfig and the Moshi adapter.
          return (T) SettingsPreferenceModule_ProvideSettingsPreferencesFactory.provideSettingsPreferences(appComponentImpl.settingsPreferenceModule, appComponentImpl.appsPreferenceProvider.get(), appComponentImpl.provideApiCoreProvider.get());

          case 59: // com.zenmetec.settings.domain.repository.SettingFeaturesAvailability 
          // Feature availability needs only Context.
          return (T) AppModule_ProvideSettingFeaturesAvailabilityFactory.provideSettingFeaturesAvailability(appComponentImpl.appModule, appComponentImpl.contextProvider.get());

          case 60: // com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory.provideDeviceEnvFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 61: // com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory.provideFeaturesFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 62: // com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideOraclePosFirestoreIntegratorFactory.provideOraclePosFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 63: // com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory.providePaymentFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 64: // com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory.providePrinterReceiptFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 65: // com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory.providePromoCrmFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 66: // com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory.provideViewFirestoreIntegrator(appComponentImpl.firestoreIntegratorModule, appComponentImpl.firestoreProvider.get());

          case 67: // com.zenmetec.orderhistory.data.source.local.LocalDataSource 
          // The order history local source over OrderHistoryDao (68), constructed directly without
          // a module method.
          return (T) new LocalDataSource(appComponentImpl.provideOrderHistoryDaoProvider.get());

          case 68: // com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao 
          return (T) RepositoryMigrationModule_ProvideOrderHistoryDaoFactory.provideOrderHistoryDao(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 69: // com.zenmetec.orderhistory.data.source.remote.RemoteDataSource 
          // Calls the component's helper methods instead of providers, so the API service and
          // preferences are created exactly when this case runs. With DoubleCheck around id 69,
          // that happens once per component.
          return (T) new RemoteDataSource(appComponentImpl.orderHistoryApiService(), appComponentImpl.orderHistoryPreferences());

          case 70: // com.zenmetec.featureflag.FeatureFlagManager 
          // The manager is adapted from featureFlagManagerImpl(), which reuses the cached
          // repository of id 71.
          return (T) FeatureFlagModule_ProvideFeatureFlagManagerFactory.provideFeatureFlagManager(appComponentImpl.featureFlagModule, appComponentImpl.featureFlagManagerImpl());

          case 71: // com.zenmetec.featureflag.repository.FeatureFlagRepository 
          // The repository is adapted from featureFlagRepositoryImpl(). Because this case is
          // cached, its local and remote sources are created once.
          return (T) FeatureFlagModule_ProvideFeatureFlagRepositoryFactory.provideFeatureFlagRepository(appComponentImpl.featureFlagModule, appComponentImpl.featureFlagRepositoryImpl());

          case 72: // com.zenmetec.featureflag.FeatureFlag 
          // FeatureFlag is independent of the manager and the repository; it needs only Context.
          return (T) FeatureFlagModule_ProvideFeatureFlagFactory.provideFeatureFlag(appComponentImpl.featureFlagModule, appComponentImpl.contextProvider.get());

          case 73: // com.zenmetec.paymentmanager.util.usb.UsbPaymentPermissionChecker 
          // The USB permission checker gets the shared logger and AppsPreferences.
          return (T) AppModule_ProvideUsbPaymentPermissionCheckerFactory.provideUsbPaymentPermissionChecker(appComponentImpl.appModule, appComponentImpl.provideLoggerProvider.get(), appComponentImpl.appsPreferenceProvider.get());

          case 74: // com.zenmetec.ordercart.data.repository.OrderCartRepositoryImpl 
          // Built directly over the cached OrderCartDao (51).
          return (T) new OrderCartRepositoryImpl(appComponentImpl.provideOrderCartDaoProvider.get());

          case 75: // com.zenmetec.promotion.PromotionRepository 
          // The promotion repository combines RemoteConfigManager, SettingsPreferences,
          // PromotionPreference and the promotion API service, all taken from caches.
          return (T) PromotionRepositoryModule_ProvidePromotionRepositoryFactory.providePromotionRepository(appComponentImpl.promotionRepositoryModule, appComponentImpl.provideRemoteConfigManagerProvider.get(), appComponentImpl.provideSettingsPreferencesProvider.get(), appComponentImpl.providePromotionPreferenceProvider.get(), appComponentImpl.providePromotionApiServiceProvider.get());

          case 76: // com.zenmetec.promotion.domain.repository.PromotionPreference 
          // The preference is built over the datastore config (77), so the config exists before
          // any preference access.
          return (T) PromotionRepositoryModule_ProvidePromotionPreferenceFactory.providePromotionPreference(appComponentImpl.promotionRepositoryModule, appComponentImpl.providePromotionDatastoreConfigProvider.get());

          case 77: // com.zenmetec.promotion.data.source.datastore.PromotionDatastoreConfig 
          // The datastore config needs only Context.
          return (T) PromotionRepositoryModule_ProvidePromotionDatastoreConfigFactory.providePromotionDatastoreConfig(appComponentImpl.promotionRepositoryModule, appComponentImpl.contextProvider.get());

          case 78: // com.zenmetec.promotion.data.source.remote.PromotionApiService 
          // The API service is created from the shared Retrofit, so it uses the same client and
          // interceptors as every other service.
          return (T) PromotionRepositoryModule_ProvidePromotionApiServiceFactory.providePromotionApiService(appComponentImpl.promotionRepositoryModule, appComponentImpl.retrofitProvider.get());

          case 79: // com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo 
          // Receives both the SQLite handle (id 10) and MasterDataDatabase (id 23), so its first
          // request builds both database chains.
          return (T) PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory.providePaymentMethodRepository(appComponentImpl.promotionRepositoryModule, appComponentImpl.contextProvider.get(), appComponentImpl.databaseProvider.get(), appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 80: // com.zenmetec.countdowncounter.CountdownCounter 
          // Built from AppModule alone.
          return (T) AppModule_ProvideCountdownCounterFactory.provideCountdownCounter(appComponentImpl.appModule);

          case 81: // com.zenmetec.theme.data.ThemeDataProcessor 
          // ThemeDataProcessor gets all ten theme DAOs, in the order of the AppModule factory
          // signature.
          return (T) AppModule_ProvideThemeDataProcessorFactory.provideThemeDataProcessor(appComponentImpl.appModule, appComponentImpl.provideThemeColorDaoProvider.get(), appComponentImpl.provideSemanticColorDaoProvider.get(), appComponentImpl.provideFontFamilyDAOProvider.get(), appComponentImpl.provideFontSizeDAOProvider.get(), appComponentImpl.provideFontWeightDAOProvider.get(), appComponentImpl.provideLineHeightDAOProvider.get(), appComponentImpl.provideParagraphIndentDAOProvider.get(), appComponentImpl.provideParagraphSpacingDAOProvider.get(), appComponentImpl.provideTypefaceDAOProvider.get(), appComponentImpl.provideLetterSpacingDAOProvider.get());

          case 82: // com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO 
          // The theme DAO cases (82 to 91) use the same MasterDataDatabase pattern as the
          // master-data DAOs.
          return (T) RepositoryMigrationModule_ProvideThemeColorDaoFactory.provideThemeColorDao(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 83: // com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO 
          return (T) RepositoryMigrationModule_ProvideSemanticColorDaoFactory.provideSemanticColorDao(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 84: // com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO 
          return (T) RepositoryMigrationModule_ProvideFontFamilyDAOFactory.provideFontFamilyDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 85: // com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO 
          return (T) RepositoryMigrationModule_ProvideFontSizeDAOFactory.provideFontSizeDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 86: // com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO 
          return (T) RepositoryMigrationModule_ProvideFontWeightDAOFactory.provideFontWeightDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 87: // com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO 
          return (T) RepositoryMigrationModule_ProvideLineHeightDAOFactory.provideLineHeightDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 88: // com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO 
          return (T) RepositoryMigrationModule_ProvideParagraphIndentDAOFactory.provideParagraphIndentDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 89: // com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO 
          return (T) RepositoryMigrationModule_ProvideParagraphSpacingDAOFactory.provideParagraphSpacingDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 90: // com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO 
          return (T) RepositoryMigrationModule_ProvideTypefaceDAOFactory.provideTypefaceDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 91: // com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO 
          return (T) RepositoryMigrationModule_ProvideLetterSpacingDAOFactory.provideLetterSpacingDAO(appComponentImpl.repositoryMigrationModule, appComponentImpl.provideRepositoryDatabaseProvider.get());

          case 92: // com.zenmetec.theme.manager.ThemeManager 
          // ThemeManager receives SettingsPreferences (58), so building the theme also builds
          // ApiCoreConstant and remote config if they are not cached yet.
          return (T) AppModule_ProvideThemeManagerFactory.provideThemeManager(appComponentImpl.appModule, appComponentImpl.provideThemeDataProcessorProvider.get(), appComponentImpl.provideSettingsPreferencesProvider.get(), appComponentImpl.provideThemeFirestoreIntegratorProvider.get());

          case 93: // com.zenmetec.theme.firestore.ThemeFirestoreIntegrator 
          // The theme Firestore integrator wraps the shared FirebaseFirestore instance.
          return (T) AppModule_ProvideThemeFirestoreIntegratorFactory.provideThemeFirestoreIntegrator(appComponentImpl.appModule, appComponentImpl.firestoreProvider.get());

          // Reached only when an id passed in initialize() has no case above. AssertionError stops
          // the request instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
