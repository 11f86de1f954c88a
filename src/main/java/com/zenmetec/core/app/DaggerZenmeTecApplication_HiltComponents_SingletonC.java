/*
 * Wires the whole object graph for Hilt. The Builder requires an ApplicationContextModule and
 * fills every other module with a default instance. SingletonCImpl then holds those modules and
 * one cached Provider per app-wide binding. Child components for activity-retained scope,
 * activities, fragments, views, services and view models keep references to their parents and
 * reach shared objects through SingletonCImpl. Each component's SwitchingProvider turns an int id
 * into one binding: wrapping it in DoubleCheck makes it build once and cache, while plain private
 * methods build anew on every call. View models are found by class-name string in a map.
 */
package com.zenmetec.core.app;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.squareup.moshi.JsonAdapter;
import com.zenmetec.aiden.Aiden;
import com.zenmetec.aiden.base.resources.AidenResources;
import com.zenmetec.android.redcat.ZenmetecRedcat;
import com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity;
import com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity_GeneratedInjector;
import com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity_MembersInjector;
import com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel;
import com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.component.data.local.AuthenticationLocalDataSource;
import com.zenmetec.component.data.remote.AuthenticationRemoteRepository;
import com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource;
import com.zenmetec.component.data.remote.source.DishRemoteDataSource;
import com.zenmetec.component.data.repository.PinRepositoryImpl;
import com.zenmetec.component.domain.navigation.CommonRedirection;
import com.zenmetec.component.domain.navigation.PinRedirection;
import com.zenmetec.component.domain.repository.PinRepository;
import com.zenmetec.component.domain.usecase.AuthenticateStaff;
import com.zenmetec.component.domain.usecase.GetHomeSetup;
import com.zenmetec.component.domain.usecase.GetOnlineMode;
import com.zenmetec.component.domain.usecase.UpdateDishLocally;
import com.zenmetec.component.domain.usecase.UpdateDishStatus;
import com.zenmetec.component.presentation.view.pin.PinViewModel;
import com.zenmetec.component.presentation.view.pin.PinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel;
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.app.dagger.module.AppModuleHilt;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_AppsPreferenceFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_DatabaseFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_FirebaseAnalyticsFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_FirestoreFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_GsonFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_HttpLoggingInterceptorFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_NetworkLoggerInterceptorFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_OkHttpClientFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_PreferencesFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideAidenModuleFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideApiCoreConstantFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideCloudSettingServiceFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideDailyOperationServiceFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideDeleteOrderHistoryFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideFeatureFlagModuleFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideLoggerFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideLoggerPrefsFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideOrderCartSyncFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideOrderHistorySchedulerFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvidePrinterManagerImpFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideRecommendationPreferenceModuleFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideRedcatFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvideZenmeTecLanguageFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ProvidesCorrelationIdInterceptorFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_RetrofitFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ZenmeTecDatabaseFactory;
import com.zenmetec.core.app.dagger.module.AppModuleHilt_ZenmetecAnalyticsFactory;
import com.zenmetec.core.app.dagger.module.CustomerPreferenceModule;
import com.zenmetec.core.app.dagger.module.CustomerPreferenceModule_ProvideCustomerPreferencesFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideAnalyticRepositoryFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryApiServiceFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryPreferencesFactory;
import com.zenmetec.core.app.dagger.module.OrderHistoryModule_ProvideOrderHistoryRepoFactory;
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule;
import com.zenmetec.core.app.dagger.module.SettingsPreferenceModule_ProvideSettingsPreferencesFactory;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.constant.RemoteConfigUrl;
import com.zenmetec.core.language.ZenmeTecLanguage;
import com.zenmetec.core.repository.database.ZenmeTecDatabase;
import com.zenmetec.core.util.network.CorrelationIdInterceptor;
import com.zenmetec.core.util.network.NetworkLoggerInterceptor;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.core.util.preferences.OrderHistoryPreferenceImpl;
import com.zenmetec.core.util.redirection.di.RedirectionModule;
import com.zenmetec.core.util.redirection.di.RedirectionModule_BindCommonRedirectionFactory;
import com.zenmetec.core.util.redirection.di.RedirectionModule_BindHomeRedirectionFactory;
import com.zenmetec.core.util.redirection.di.RedirectionModule_BindPinRedirectionFactory;
import com.zenmetec.core.util.redirection.di.RedirectionModule_ProvideSettingRedirectionFactory;
import com.zenmetec.detail.data.repository.DetailRepositoryImpl;
import com.zenmetec.detail.domain.repository.DetailRepository;
import com.zenmetec.detail.domain.usecase.GetCustomisationHeaderUrl;
import com.zenmetec.detail.domain.usecase.GetCustomisationListBySku;
import com.zenmetec.detail.presentation.DetailViewModel;
import com.zenmetec.detail.presentation.DetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory;
import com.zenmetec.firestoreintegrator.integrator.di.FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory;
import com.zenmetec.home.data.di.NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory;
import com.zenmetec.home.data.di.NetworkModule_ProvidesDishRemoteDataSourceFactory;
import com.zenmetec.home.data.di.NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory;
import com.zenmetec.home.data.remote.HomeRemoteRepository;
import com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource;
import com.zenmetec.home.data.repository.HomeEntityRepository;
import com.zenmetec.home.domain.repository.CustomerPreferences;
import com.zenmetec.home.domain.repository.HomeRepository;
import com.zenmetec.home.domain.route.HomeRedirection;
import com.zenmetec.home.domain.usecase.ChangeOrderType;
import com.zenmetec.home.domain.usecase.GetAllHomeRootCategory;
import com.zenmetec.home.domain.usecase.GetCustomerDetail;
import com.zenmetec.home.domain.usecase.GetDishById;
import com.zenmetec.home.domain.usecase.GetDishByTag;
import com.zenmetec.home.domain.usecase.GetDishesByCategoryId;
import com.zenmetec.home.domain.usecase.GetDynamicAsset;
import com.zenmetec.home.domain.usecase.GetDynamicAssets;
import com.zenmetec.home.domain.usecase.GetForYouSection;
import com.zenmetec.home.domain.usecase.GetItemRecommendationDish;
import com.zenmetec.home.domain.usecase.GetOrderCartById;
import com.zenmetec.home.domain.usecase.SyncAndGetActiveOrderCart;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.home.presentation.HomeViewModel;
import com.zenmetec.home.presentation.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.intro.data.di.PhoneNumberModule_ProvidePhoneNumberUtilFactory;
import com.zenmetec.intro.data.repository.IntroRepositoryImpl;
import com.zenmetec.intro.data.repository.country.CountryRepositoryImpl;
import com.zenmetec.intro.domain.repository.CountryRepository;
import com.zenmetec.intro.domain.repository.IntroRepository;
import com.zenmetec.intro.domain.usecase.GetCountry;
import com.zenmetec.intro.domain.usecase.GetDiningOptionSetup;
import com.zenmetec.intro.domain.usecase.GetIconAssetDineIn;
import com.zenmetec.intro.domain.usecase.GetIconAssetTakeAway;
import com.zenmetec.intro.domain.usecase.GetLanguages;
import com.zenmetec.intro.domain.usecase.GetListCountry;
import com.zenmetec.intro.domain.usecase.GetStoreImage;
import com.zenmetec.intro.domain.usecase.SetGuestMode;
import com.zenmetec.intro.domain.usecase.SetLanguage;
import com.zenmetec.intro.domain.usecase.SetOrderType;
import com.zenmetec.intro.domain.usecase.ValidatePhoneNumber;
import com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel;
import com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel;
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationDAO;
import com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO;
import com.zenmetec.kiosk.repository.database.dao.DishDAO;
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO;
import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;
import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;
import com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao;
import com.zenmetec.kiosk.repository.database.dao.SkuDAO;
import com.zenmetec.kiosk.repository.database.dao.StaffDAO;
import com.zenmetec.kiosk.repository.database.dao.TagDAO;
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO;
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
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideCategoryDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideCustomisationDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideDishDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideDynamicAssetDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideFontFamilyDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideFontSizeDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideFontWeightDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideLanguageDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideLetterSpacingDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideLineHeightDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideOrderCartDaoFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideOrderHistoryDaoFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideParagraphIndentDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideRepositoryDatabaseFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideSemanticColorDaoFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideSkuDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideStaffDaoFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideTagDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideTagGroupDAOFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideThemeColorDaoFactory;
import com.zenmetec.kiosk.repository.module.MigratedRepositoryModule_ProvideTypefaceDAOFactory;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.log.util.LogPrefs;
import com.zenmetec.ordercart.data.repository.OrderCartRepositoryImpl;
import com.zenmetec.ordercart.domain.repository.OrderCartRepository;
import com.zenmetec.ordercart.domain.repository.OrderCartSync;
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCart;
import com.zenmetec.ordercart.domain.usecase.GetAllOrderCartFlow;
import com.zenmetec.ordercart.domain.usecase.GetOrderById;
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity;
import com.zenmetec.ordercart.domain.usecase.UpdateOrderCart;
import com.zenmetec.orderhistory.data.source.OrderHistoryScheduler;
import com.zenmetec.orderhistory.data.source.local.LocalDataSource;
import com.zenmetec.orderhistory.data.source.remote.RemoteDataSource;
import com.zenmetec.orderhistory.data.source.remote.network.OrderHistoryApiService;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryAnalyticRepository;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryPreferences;
import com.zenmetec.orderhistory.domain.repository.OrderHistoryRepository;
import com.zenmetec.orderhistory.domain.usecase.DeleteOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.FilterOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.GetOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.PostFailedOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.SchedulerOrderHistory;
import com.zenmetec.orderhistory.domain.usecase.SendAnalyticEvent;
import com.zenmetec.orderhistory.domain.usecase.UpdateOrderHistory;
import com.zenmetec.preordering.navigation.PreorderingRevampActivity;
import com.zenmetec.preordering.navigation.PreorderingRevampActivity_GeneratedInjector;
import com.zenmetec.preordering.navigation.PreorderingRevampActivity_MembersInjector;
import com.zenmetec.preordering.navigation.PreorderingViewModel;
import com.zenmetec.preordering.navigation.PreorderingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.redcat.domain.usecase.GetSummaryBackgroundUrl;
import com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel;
import com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule_ProvideNewRemoteConfigFactory;
import com.zenmetec.remoteconfigmanager.di.RemoteConfigModule_ProvideRemoteConfigManagerFactory;
import com.zenmetec.search.data.repository.SearchRepositoryImpl;
import com.zenmetec.search.domain.repository.SearchRepository;
import com.zenmetec.search.domain.usecase.GetSearchDishes;
import com.zenmetec.search.domain.usecase.GetSearchTags;
import com.zenmetec.search.view.SearchViewModel;
import com.zenmetec.search.view.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule;
import com.zenmetec.settings.data.di.SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory;
import com.zenmetec.settings.data.network.CloudSettingsService;
import com.zenmetec.settings.data.network.ReportService;
import com.zenmetec.settings.data.repository.DeviceEnvRepositoryImpl;
import com.zenmetec.settings.data.repository.PaymentManagerRepositoryImpl;
import com.zenmetec.settings.data.repository.PaymentMethodRepositoryImpl;
import com.zenmetec.settings.data.repository.PaymentPreferenceRepository;
import com.zenmetec.settings.data.repository.ReportRepositoryImpl;
import com.zenmetec.settings.data.repository.SettingsFirestoreRepositoryImpl;
import com.zenmetec.settings.data.repository.SettingsLocalRepositoryImpl;
import com.zenmetec.settings.data.repository.SettingsMessagesRepositoryImpl;
import com.zenmetec.settings.data.repository.SettingsUtilImpl;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.PaymentManagerRepository;
import com.zenmetec.settings.domain.repository.PaymentMethodRepository;
import com.zenmetec.settings.domain.repository.ReportRepository;
import com.zenmetec.settings.domain.repository.SettingFeaturesAvailability;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.repository.SettingsPreferences;
import com.zenmetec.settings.domain.router.SettingsRedirection;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation;
import com.zenmetec.settings.domain.usecases.ClosePrinterConnectivity;
import com.zenmetec.settings.domain.usecases.DoFetchRemoteConfig;
import com.zenmetec.settings.domain.usecases.DoSettlement;
import com.zenmetec.settings.domain.usecases.GenerateReport;
import com.zenmetec.settings.domain.usecases.GetDataManagementSettings;
import com.zenmetec.settings.domain.usecases.GetDeviceAndEnvironmet;
import com.zenmetec.settings.domain.usecases.GetFeaturesSettings;
import com.zenmetec.settings.domain.usecases.GetMainSetting;
import com.zenmetec.settings.domain.usecases.GetPaymentSettings;
import com.zenmetec.settings.domain.usecases.GetPrinterConnectivity;
import com.zenmetec.settings.domain.usecases.GetPromoCRM;
import com.zenmetec.settings.domain.usecases.GetReceiptSettings;
import com.zenmetec.settings.domain.usecases.GetSettingsMessages;
import com.zenmetec.settings.domain.usecases.GetSetup;
import com.zenmetec.settings.domain.usecases.GetUsbDevices;
import com.zenmetec.settings.domain.usecases.GetView;
import com.zenmetec.settings.domain.usecases.LoadDefaultUrl;
import com.zenmetec.settings.domain.usecases.PostEndOfDay;
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromDeviceEnv;
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromSetup;
import com.zenmetec.settings.domain.usecases.RequestUsbPermission;
import com.zenmetec.settings.domain.usecases.SaveFeatureSettings;
import com.zenmetec.settings.domain.usecases.SavePaymentSettings;
import com.zenmetec.settings.domain.usecases.SaveReceiptSettings;
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings;
import com.zenmetec.settings.domain.usecases.SetDeviceAndEnvironment;
import com.zenmetec.settings.domain.usecases.SetMainSetting;
import com.zenmetec.settings.domain.usecases.SetPromoCRM;
import com.zenmetec.settings.domain.usecases.SetSetup;
import com.zenmetec.settings.domain.usecases.SetView;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromCloud;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;
import com.zenmetec.settings.domain.util.PrinterUtil;
import com.zenmetec.settings.domain.util.SettingsUtil;
import com.zenmetec.settings.presentation.ui.SettingsActivity;
import com.zenmetec.settings.presentation.ui.SettingsActivity_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.SettingsActivity_MembersInjector;
import com.zenmetec.settings.presentation.ui.SettingsViewModel;
import com.zenmetec.settings.presentation.ui.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationViewModel;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationsFragment;
import com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementFragment;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementViewModel;
import com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentViewModel;
import com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.DisplaySettingFragment;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.DisplaySettingFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesFragment;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesViewModel;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMFragment;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMViewModel;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsFragment;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsViewModel;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsFragment;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsViewModel;
import com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.hardwaresetting.HardwareSettingFragment;
import com.zenmetec.settings.presentation.ui.fragments.hardwaresetting.HardwareSettingFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.main.MainFragment;
import com.zenmetec.settings.presentation.ui.fragments.main.MainFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.main.MainFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.main.MainViewModel;
import com.zenmetec.settings.presentation.ui.fragments.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryFragment;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel;
import com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsViewModel;
import com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsViewModel;
import com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment_GeneratedInjector;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupFragment_MembersInjector;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupViewModel;
import com.zenmetec.settings.presentation.ui.fragments.setup.SetupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zenmetec.theme.data.ThemeDataProcessor;
import com.zenmetec.theme.di.ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory;
import com.zenmetec.theme.di.ThemeManagerModule_ProvidesThemeDataProcessorFactory;
import com.zenmetec.theme.di.ThemeManagerModule_ProvidesThemeManagerFactory;
import com.zenmetec.theme.firestore.ThemeFirestoreIntegrator;
import com.zenmetec.theme.manager.ThemeManager;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  // The constructor is private and nothing here calls it. The graph is always made through
  // builder() and Builder.build, which returns the singleton component.
  private DaggerZenmeTecApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules before the singleton component exists. Only applicationContextModule has
  // a setter, and it is required. The other nine fields are private and set only inside build, so
  // they always end up as fresh default instances.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private AppModuleHilt appModuleHilt;

    private RemoteConfigModule remoteConfigModule;

    private SettingsPreferenceModule settingsPreferenceModule;

    private MigratedRepositoryModule migratedRepositoryModule;

    private SettingsRepositorySingletonModule settingsRepositorySingletonModule;

    private OrderHistoryModule orderHistoryModule;

    private CustomerPreferenceModule customerPreferenceModule;

    private FirestoreIntegratorModule firestoreIntegratorModule;

    private RedirectionModule redirectionModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException on a null module at once. A builder whose setter
     * was never called fails later, in build, through checkBuilderRequirement with
     * IllegalStateException.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ZenmeTecApplication_HiltComponents.SingletonC build() {
      // Must come before any default is filled in. Without the context module, every binding that
      // needs the application context would have nothing to read.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Since no setter exists for these modules, each null check is always true and creates the
      // module with its no-argument constructor. SingletonCImpl keeps all ten module objects for
      // its whole lifetime, and every provider reads them from there.
      if (appModuleHilt == null) {
        this.appModuleHilt = new AppModuleHilt();
      }
      if (remoteConfigModule == null) {
        this.remoteConfigModule = new RemoteConfigModule();
      }
      if (settingsPreferenceModule == null) {
        this.settingsPreferenceModule = new SettingsPreferenceModule();
      }
      if (migratedRepositoryModule == null) {
        this.migratedRepositoryModule = new MigratedRepositoryModule();
      }
      if (settingsRepositorySingletonModule == null) {
        this.settingsRepositorySingletonModule = new SettingsRepositorySingletonModule();
      }
      if (orderHistoryModule == null) {
        this.orderHistoryModule = new OrderHistoryModule();
      }
      if (customerPreferenceModule == null) {
        this.customerPreferenceModule = new CustomerPreferenceModule();
      }
      if (firestoreIntegratorModule == null) {
        this.firestoreIntegratorModule = new FirestoreIntegratorModule();
      }
      if (redirectionModule == null) {
        this.redirectionModule = new RedirectionModule();
      }
      // Argument order matches the SingletonCImpl constructor. Adding a module means adding a
      // field, a default here and a constructor parameter in the same position.
      return new SingletonCImpl(applicationContextModule, appModuleHilt, remoteConfigModule, settingsPreferenceModule, migratedRepositoryModule, settingsRepositorySingletonModule, orderHistoryModule, customerPreferenceModule, firestoreIntegratorModule, redirectionModule);
    }
  }

  // Needs nothing beyond the singleton component. Every build call returns a separate
  // ActivityRetainedCImpl with its own lifecycle provider; nothing here reuses an earlier one.
  private static final class ActivityRetainedCBuilder implements ZenmeTecApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Carries the singleton and retained components downward and takes the Activity. build checks
  // the Activity was set, throwing IllegalStateException if not, then passes all three to
  // ActivityCImpl.
  private static final class ActivityCBuilder implements ZenmeTecApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Same pattern one level lower. It holds all three ancestor components, so FragmentCImpl can
  // reach singleton bindings directly and hand view-model factory requests to its ActivityCImpl.
  private static final class FragmentCBuilder implements ZenmeTecApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.FragmentC build() {
      // A fragment must have been supplied through fragment(...). Otherwise
      // checkBuilderRequirement throws IllegalStateException before the component is made.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view inside a fragment. It needs a non-null View and all four
  // ancestors, which it receives from the FragmentCImpl that created it through
  // viewWithFragmentComponentBuilder.
  private static final class ViewWithFragmentCBuilder implements ZenmeTecApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // For views whose nearest Hilt owner is an activity rather than a fragment. It carries three
  // ancestors, with no FragmentCImpl.
  private static final class ViewCBuilder implements ZenmeTecApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs both a SavedStateHandle and a ViewModelLifecycle. build throws IllegalStateException if
  // either setter was skipped. Every build makes a new ViewModelCImpl, and with it a new cached
  // OrderCartRepository and GetForYouSection, so view models from different builds never share
  // those two objects.
  private static final class ViewModelCBuilder implements ZenmeTecApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Requires a non-null Service. The service component is parented only by the singleton
  // component, with no activity-level ancestors.
  private static final class ServiceCBuilder implements ZenmeTecApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Keeps its four ancestors and declares no bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends ZenmeTecApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  // Injects the settings fragments. Each public inject method either does nothing, when that
  // fragment has no injected members, or calls a private helper ending in 2 that sets each member
  // through the fragment's MembersInjector. Singleton values come from cached providers of
  // SingletonCImpl, while use-case objects such as GetUsbDevices are built new for every
  // injection.
  private static final class FragmentCImpl extends ZenmeTecApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }

    /**
     * Empty because this fragment type has no members to set. The method still exists because the
     * superclass declares one inject method per fragment type.
     */
    @Override
    public void injectDailyOperationsFragment(DailyOperationsFragment dailyOperationsFragment) {
    }

    @Override
    public void injectDataManagementFragment(DataManagementFragment dataManagementFragment) {
    }

    @Override
    public void injectDeviceEnvironmentFragment(DeviceEnvironmentFragment deviceEnvironmentFragment) {
      injectDeviceEnvironmentFragment2(deviceEnvironmentFragment);
    }

    /**
     * Unscoped: every call builds a new AppConfigFirestoreSyncAvailibility and calls the module
     * method for SettingFeaturesAvailability again. DeviceEnvironmentFragment and SetupFragment
     * therefore each get their own instance.
     */
    private AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility() {
      return new AppConfigFirestoreSyncAvailibility(singletonCImpl.provideSettingFeaturesAvailibility());
    }

    @CanIgnoreReturnValue
    private DeviceEnvironmentFragment injectDeviceEnvironmentFragment2(DeviceEnvironmentFragment instance) {
      DeviceEnvironmentFragment_MembersInjector.injectAppConfigFirestoreSyncAvailibility(instance, fragmentCImpl.appConfigFirestoreSyncAvailibility());
      DeviceEnvironmentFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    @Override
    public void injectDisplaySettingFragment(DisplaySettingFragment displaySettingFragment) {
    }

    @Override
    public void injectFeaturesFragment(FeaturesFragment featuresFragment) {
      injectFeaturesFragment2(featuresFragment);
    }

    @CanIgnoreReturnValue
    private FeaturesFragment injectFeaturesFragment2(FeaturesFragment instance) {
      // FeaturesFragment, ViewSettingsFragment and MainFragment receive only this shared
      // SettingsRedirection. Building it the first time calls RedirectionModule with the
      // application context.
      FeaturesFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    @Override
    public void injectPromoCRMFragment(PromoCRMFragment promoCRMFragment) {
    }

    @Override
    public void injectReportSettingsFragment(ReportSettingsFragment reportSettingsFragment) {
    }

    @Override
    public void injectViewSettingsFragment(ViewSettingsFragment viewSettingsFragment) {
      injectViewSettingsFragment2(viewSettingsFragment);
    }

    @CanIgnoreReturnValue
    private ViewSettingsFragment injectViewSettingsFragment2(ViewSettingsFragment instance) {
      ViewSettingsFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    @Override
    public void injectHardwareSettingFragment(HardwareSettingFragment hardwareSettingFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @CanIgnoreReturnValue
    private MainFragment injectMainFragment2(MainFragment instance) {
      MainFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
    }

    @Override
    public void injectPaymentSettingsFragment(PaymentSettingsFragment paymentSettingsFragment) {
      injectPaymentSettingsFragment2(paymentSettingsFragment);
    }

    /**
     * Both USB helpers receive the application context from ApplicationContextModule, never the
     * fragment or the activity. A new object is made on each call.
     */
    private GetUsbDevices getUsbDevices() {
      return new GetUsbDevices(singletonCImpl.provideContext());
    }

    private RequestUsbPermission requestUsbPermission() {
      return new RequestUsbPermission(singletonCImpl.provideContext());
    }

    /**
     * Sets three members. The two USB helpers are fresh for this injection, and the redirection is
     * the singleton shared with the other settings screens.
     */
    @CanIgnoreReturnValue
    private PaymentSettingsFragment injectPaymentSettingsFragment2(PaymentSettingsFragment instance) {
      PaymentSettingsFragment_MembersInjector.injectGetUsbDevices(instance, fragmentCImpl.getUsbDevices());
      PaymentSettingsFragment_MembersInjector.injectRequestUsbPermission(instance, fragmentCImpl.requestUsbPermission());
      PaymentSettingsFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    @Override
    public void injectPrinterReceiptSettingsFragment(PrinterReceiptSettingsFragment printerReceiptSettingsFragment) {
      injectPrinterReceiptSettingsFragment2(printerReceiptSettingsFragment);
    }

    /**
     * Built from the application context and the shared PrinterManager (singleton id 49). If the
     * manager does not exist yet, this get first builds a logger and the language object it
     * depends on.
     */
    private GetPrinterConnectivity getPrinterConnectivity() {
      return new GetPrinterConnectivity(singletonCImpl.provideContext(), singletonCImpl.providePrinterManagerImpProvider.get());
    }

    /**
     * PrinterUtil (id 4) is itself built from the cached PrinterManager (id 49). The PrinterUtil
     * and the PrinterManager this fragment receives therefore rest on one manager instance.
     * getPrinterConnectivity is new for this fragment and holds that same manager.
     */
    @CanIgnoreReturnValue
    private PrinterReceiptSettingsFragment injectPrinterReceiptSettingsFragment2(PrinterReceiptSettingsFragment instance) {
      PrinterReceiptSettingsFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      PrinterReceiptSettingsFragment_MembersInjector.injectPrinterUtil(instance, singletonCImpl.bindPrinterUtilRepositoryProvider.get());
      PrinterReceiptSettingsFragment_MembersInjector.injectGetPrinterConnectivity(instance, fragmentCImpl.getPrinterConnectivity());
      PrinterReceiptSettingsFragment_MembersInjector.injectPrinterManager(instance, singletonCImpl.providePrinterManagerImpProvider.get());
      return instance;
    }

    @Override
    public void injectSetupFragment(SetupFragment setupFragment) {
      injectSetupFragment2(setupFragment);
    }

    /**
     * Has no dependencies, so a plain new object is returned on every call.
     */
    private ClosePrinterConnectivity closePrinterConnectivity() {
      return new ClosePrinterConnectivity();
    }

    /**
     * SetupFragment gets eight members. The two USB helpers, GetPrinterConnectivity,
     * ClosePrinterConnectivity and the sync-availability object are built for it alone.
     * PrinterManager, PrinterUtil and SettingsRedirection are the singleton instances shared with
     * the other fragments.
     */
    @CanIgnoreReturnValue
    private SetupFragment injectSetupFragment2(SetupFragment instance) {
      SetupFragment_MembersInjector.injectPrinterManager(instance, singletonCImpl.providePrinterManagerImpProvider.get());
      SetupFragment_MembersInjector.injectPrinterUtil(instance, singletonCImpl.bindPrinterUtilRepositoryProvider.get());
      SetupFragment_MembersInjector.injectGetUsbDevices(instance, fragmentCImpl.getUsbDevices());
      SetupFragment_MembersInjector.injectRequestUsbPermission(instance, fragmentCImpl.requestUsbPermission());
      SetupFragment_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      SetupFragment_MembersInjector.injectGetPrinterConnectivity(instance, fragmentCImpl.getPrinterConnectivity());
      SetupFragment_MembersInjector.injectClosePrinterConnectivity(instance, fragmentCImpl.closePrinterConnectivity());
      SetupFragment_MembersInjector.injectAppConfigFirestoreSyncAvailibility(instance, fragmentCImpl.appConfigFirestoreSyncAvailibility());
      return instance;
    }

    /**
     * Fragments use their activity's view-model setup. This forwards to ActivityCImpl, which makes
     * a new InternalFactoryFactory and ViewModelCBuilder on every call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so a view inside the fragment gets a component
     * chain that includes it.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Like ViewWithFragmentCImpl, it only keeps its ancestors and offers no bindings of its own.
  private static final class ViewCImpl extends ZenmeTecApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }
  }

  // Injects the three Hilt activities and supplies the view-model plumbing: the key set naming
  // every Hilt view model, and builders for view-model, fragment and view components. All injected
  // activity members come from singleton caches, so every activity instance shares the same
  // ThemeManager or SettingsRedirection.
  private static final class ActivityCImpl extends ZenmeTecApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    @Override
    public void injectRedcatScannerActivity(RedcatScannerActivity redcatScannerActivity) {
      injectRedcatScannerActivity2(redcatScannerActivity);
    }

    /**
     * The first get of ThemeManager (id 52) builds the theme data processor over ten theme DAOs,
     * the settings preferences and the theme Firestore integrator. Later activities receive the
     * cached manager.
     */
    @CanIgnoreReturnValue
    private RedcatScannerActivity injectRedcatScannerActivity2(RedcatScannerActivity instance) {
      RedcatScannerActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.providesThemeManagerProvider.get());
      return instance;
    }

    @Override
    public void injectPreorderingRevampActivity(PreorderingRevampActivity preorderingRevampActivity) {
      injectPreorderingRevampActivity2(preorderingRevampActivity);
    }

    @CanIgnoreReturnValue
    private PreorderingRevampActivity injectPreorderingRevampActivity2(PreorderingRevampActivity instance) {
      // Same ThemeManager instance as the scanner activity gets, because both read one DoubleCheck
      // provider.
      PreorderingRevampActivity_MembersInjector.injectThemeManager(instance, singletonCImpl.providesThemeManagerProvider.get());
      return instance;
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      // Gets the SettingsRedirection singleton (id 65), the same object handed to the settings
      // fragments.
      SettingsActivity_MembersInjector.injectSettingRedirection(instance, singletonCImpl.provideSettingRedirectionProvider.get());
      return instance;
    }

    /**
     * Builds a new InternalFactoryFactory and a new ViewModelCBuilder on every call. The key set
     * tells the factory which class names this graph can build, and the builder makes the
     * ViewModelCImpl whose map holds their providers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Holds 23 class-name strings, one per view model, each taken from that view model's KeyModule
     * factory. Each must equal a key of getHiltViewModelMap exactly. The 23 passed to
     * newSetBuilder is only an expected size. Adding a view model means a new entry here and a new
     * provider and map entry in ViewModelCImpl.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(23).add(DailyOperationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DataManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DeviceEnvironmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DiningOptionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeaturesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InputPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PinViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PreorderingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrinterReceiptSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PromoCRMViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SetupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RedcatSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ToastMessageViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TimeOutSessionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ViewSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * Returns the same kind of builder that getHiltInternalFactoryFactory wraps, for callers
     * needing the view-model component itself. Each call gives a fresh builder.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Hands all three components to the builder, so fragments under this activity can reach both
      // activity and singleton bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Builds view models. The 23 view-model providers are uncached SwitchingProviders, so every get
  // makes a new view model together with new use-case objects from the private methods below. Two
  // bindings are cached per ViewModelCImpl with DoubleCheck: the OrderCartRepository (id 3) and
  // GetForYouSection (id 8). All view models created through one component share those two.
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A separate OrderHistoryModule made in the constructor, not the one SingletonCImpl received
     * from the Builder. The private provideOrderHistoryRepo and provideAnalyticRepository here
     * pass this one to the module factories.
     */
    private final OrderHistoryModule orderHistoryModule;

    private Provider<DailyOperationViewModel> dailyOperationViewModelProvider;

    private Provider<DataManagementViewModel> dataManagementViewModelProvider;

    private Provider<DetailViewModel> detailViewModelProvider;

    /**
     * Cached per component, unlike the view-model providers. Every cart use case below calls get()
     * on it, so within one ViewModelCImpl they all work on the same OrderCartRepositoryImpl.
     */
    private Provider<OrderCartRepository> bindOrderCartRepositoryImplProvider;

    private Provider<DeviceEnvironmentViewModel> deviceEnvironmentViewModelProvider;

    private Provider<DiningOptionViewModel> diningOptionViewModelProvider;

    private Provider<FeaturesViewModel> featuresViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Cached per component. HomeViewModel reads it through get(), so repeated HomeViewModel
     * creations from one component receive one GetForYouSection.
     */
    private Provider<GetForYouSection> getForYouSectionProvider;

    private Provider<InputPhoneViewModel> inputPhoneViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<PaymentSettingsViewModel> paymentSettingsViewModelProvider;

    private Provider<PinViewModel> pinViewModelProvider;

    private Provider<PreorderingViewModel> preorderingViewModelProvider;

    private Provider<PrinterReceiptSettingsViewModel> printerReceiptSettingsViewModelProvider;

    private Provider<PromoCRMViewModel> promoCRMViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<RedcatSummaryViewModel> redcatSummaryViewModelProvider;

    private Provider<ReportSettingsViewModel> reportSettingsViewModelProvider;

    private Provider<ToastMessageViewModel> toastMessageViewModelProvider;

    private Provider<TimeOutSessionViewModel> timeOutSessionViewModelProvider;

    private Provider<ViewSettingsViewModel> viewSettingsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * initialize must run inside the constructor. SwitchingProvider.get reads the provider fields
     * through viewModelCImpl, and they are null until initialize assigns them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.orderHistoryModule = new OrderHistoryModule();
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each id must match a case label in SwitchingProvider.get. An id without a case would throw
     * AssertionError on its first get. Assigning the providers builds nothing; objects appear only
     * on get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.dailyOperationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.dataManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.detailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // DoubleCheck wraps only ids 3 and 8. The first get builds the object, and every later get
      // on the same component returns that same object.
      this.bindOrderCartRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartRepository>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.deviceEnvironmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.diningOptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.featuresViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.getForYouSectionProvider = DoubleCheck.provider(new SwitchingProvider<GetForYouSection>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8));
      this.inputPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.paymentSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.pinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.preorderingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.printerReceiptSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.promoCRMViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.setupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.redcatSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.reportSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.toastMessageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.timeOutSessionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.viewSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * The use-case factories below are unscoped: each call constructs a new use case, filling it
     * from singleton providers or other private methods. Example: getSetup reads the cached
     * settings preferences, PaymentMethodRepository and PrinterUtil, yet DailyOperationViewModel
     * and MainViewModel each get their own GetSetup.
     */
    private GetSetup getSetup() {
      return new GetSetup(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindPaymentMethodRepositoryProvider.get(), singletonCImpl.bindPrinterUtilRepositoryProvider.get());
    }

    /**
     * PostEndOfDay wraps the singleton ReportRepository (id 5). The first get of that repository
     * builds a Retrofit report service.
     */
    private PostEndOfDay postEndOfDay() {
      return new PostEndOfDay(singletonCImpl.bindReportRepositoryProvider.get());
    }

    private GetMainSetting getMainSetting() {
      return new GetMainSetting(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private SetMainSetting setMainSetting() {
      return new SetMainSetting(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Wraps the PaymentManagerRepository singleton (id 6). DailyOperationViewModel, MainViewModel
     * and PaymentSettingsViewModel each receive a separate DoSettlement over that one repository.
     */
    private DoSettlement doSettlement() {
      return new DoSettlement(singletonCImpl.bindPaymentManagerRepositoryProvider.get());
    }

    private GetDataManagementSettings getDataManagementSettings() {
      return new GetDataManagementSettings(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Takes settings preferences and the SettingsMessagesRepository (id 7), both cached. The
     * wrapper itself is new per call, so MainViewModel and OrderHistoryViewModel each hold their
     * own.
     */
    private SetDataManagementSettings setDataManagementSettings() {
      return new SetDataManagementSettings(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    private GetSettingsMessages getSettingsMessages() {
      return new GetSettingsMessages(singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    /**
     * Calls OrderHistoryModule's factory with this component's own module instance and the
     * singleton local and remote data sources. provideOrderHistoryScheduler asks AppModuleHilt for
     * a scheduler on every call, so each repository gets the result of its own module call.
     */
    private OrderHistoryRepository provideOrderHistoryRepo() {
      return OrderHistoryModule_ProvideOrderHistoryRepoFactory.provideOrderHistoryRepo(viewModelCImpl.orderHistoryModule, singletonCImpl.localDataSourceProvider.get(), singletonCImpl.remoteDataSourceProvider.get(), singletonCImpl.provideOrderHistoryScheduler());
    }

    /**
     * DataManagementViewModel receives this, and its repository comes from a separate
     * provideOrderHistoryRepo call, apart from the ones OrderHistoryViewModel's use cases make.
     */
    private SchedulerOrderHistory schedulerOrderHistory() {
      return new SchedulerOrderHistory(viewModelCImpl.provideOrderHistoryRepo());
    }

    /**
     * Reads only settings preferences. It is handed to DetailViewModel, HomeViewModel,
     * SearchViewModel and TimeOutSessionViewModel as separate objects.
     */
    private GetHomeSetup getHomeSetup() {
      return new GetHomeSetup(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private GetCustomisationListBySku getCustomisationListBySku() {
      return new GetCustomisationListBySku(singletonCImpl.bindDetailRepositoryProvider.get());
    }

    private GetDynamicAsset getDynamicAsset() {
      return new GetDynamicAsset(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Chains through getDynamicAsset, so the header-url use case holds a brand-new GetDynamicAsset
     * over the shared HomeRepository (id 16).
     */
    private GetCustomisationHeaderUrl getCustomisationHeaderUrl() {
      return new GetCustomisationHeaderUrl(viewModelCImpl.getDynamicAsset());
    }

    /**
     * Only SwitchingProvider id 3 calls this, and that provider is DoubleCheck-wrapped, so each
     * ViewModelCImpl constructs at most one OrderCartRepositoryImpl. It wraps the singleton
     * OrderCartDao (id 24).
     */
    private OrderCartRepositoryImpl orderCartRepositoryImpl() {
      return new OrderCartRepositoryImpl(singletonCImpl.provideOrderCartDaoProvider.get());
    }

    /**
     * Takes the cached cart repository plus an OrderCartSync from provideOrderCartSync. That is
     * built from the SQLiteDatabase of the app database (singleton id 66) and app preferences,
     * fetched again for every call.
     */
    private AddToOrderCart addToOrderCart() {
      return new AddToOrderCart(viewModelCImpl.bindOrderCartRepositoryImplProvider.get(), singletonCImpl.provideOrderCartSync());
    }

    /**
     * Wraps a fresh AddToOrderCart. DetailViewModel, HomeViewModel and SyncAndGetActiveOrderCart
     * each call this and get separate instances that still share the component's one repository.
     */
    private ValidateAndAddOrderToCart validateAndAddOrderToCart() {
      return new ValidateAndAddOrderToCart(singletonCImpl.provideSettingsPreferencesProvider.get(), viewModelCImpl.addToOrderCart());
    }

    /**
     * Like the other cart writers, pairs the shared repository with an OrderCartSync from its own
     * provideOrderCartSync call.
     */
    private DeleteOrderById deleteOrderById() {
      return new DeleteOrderById(viewModelCImpl.bindOrderCartRepositoryImplProvider.get(), singletonCImpl.provideOrderCartSync());
    }

    private GetDishById getDishById() {
      return new GetDishById(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    private GetOrderById getOrderById() {
      return new GetOrderById(viewModelCImpl.bindOrderCartRepositoryImplProvider.get());
    }

    /**
     * Reads the cached settings preferences and the DeviceEnvRepository (id 21). The first get of
     * the latter builds RemoteConfigManager and a Retrofit cloud-settings service.
     */
    private GetDeviceAndEnvironmet getDeviceAndEnvironmet() {
      return new GetDeviceAndEnvironmet(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get());
    }

    /**
     * Built fresh for every consumer. A single setDeviceAndEnvironment call creates three of
     * these: one passed directly, and one each inside syncSettingsFromCloud and loadDefaultUrl.
     */
    private AppConfigFirestoreSyncValidation appConfigFirestoreSyncValidation() {
      return new AppConfigFirestoreSyncValidation(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideSettingFeaturesAvailibility());
    }

    /**
     * Combines settings preferences, the device-env, local-settings and Firestore-settings
     * repositories, all singletons, with a validation object made just for it.
     */
    private SyncSettingsFromCloud syncSettingsFromCloud() {
      return new SyncSettingsFromCloud(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get(), singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    private LoadDefaultUrl loadDefaultUrl() {
      return new LoadDefaultUrl(singletonCImpl.bindDeviceEnvRepositoryProvider.get(), singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    /**
     * Composite use case: four singleton-backed inputs plus three freshly built use cases.
     * Building it also runs syncSettingsFromCloud and loadDefaultUrl, each with its own
     * AppConfigFirestoreSyncValidation and its own call to the feature-availability module method.
     */
    private SetDeviceAndEnvironment setDeviceAndEnvironment() {
      return new SetDeviceAndEnvironment(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation(), singletonCImpl.provideSettingFeaturesAvailibility(), viewModelCImpl.syncSettingsFromCloud(), viewModelCImpl.loadDefaultUrl());
    }

    private DoFetchRemoteConfig doFetchRemoteConfig() {
      return new DoFetchRemoteConfig(singletonCImpl.bindDeviceEnvRepositoryProvider.get());
    }

    /**
     * Reads five inputs, one of them SettingFeaturesAvailability from the module method, and
     * receives no validation object. DeviceEnvironmentViewModel and SetupViewModel each get their
     * own.
     */
    private SyncSettingsFromFirestore syncSettingsFromFirestore() {
      return new SyncSettingsFromFirestore(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.provideSettingFeaturesAvailibility(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    /**
     * Nests a complete new SetDeviceAndEnvironment. DeviceEnvironmentViewModel therefore ends up
     * with two independent SetDeviceAndEnvironment objects: the one passed directly and the one
     * inside this refresh use case.
     */
    private RefreshCloudSettingsFromDeviceEnv refreshCloudSettingsFromDeviceEnv() {
      return new RefreshCloudSettingsFromDeviceEnv(viewModelCImpl.setDeviceAndEnvironment(), singletonCImpl.bindDeviceEnvRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    private GetStoreImage getStoreImage() {
      return new GetStoreImage(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Both icon use cases take the application context along with the shared HomeRepository.
     * DiningOptionViewModel gets one of each.
     */
    private GetIconAssetDineIn getIconAssetDineIn() {
      return new GetIconAssetDineIn(singletonCImpl.provideProvideHomeRepositoryProvider.get(), singletonCImpl.provideContext());
    }

    private GetIconAssetTakeAway getIconAssetTakeAway() {
      return new GetIconAssetTakeAway(singletonCImpl.provideProvideHomeRepositoryProvider.get(), singletonCImpl.provideContext());
    }

    private SetOrderType setOrderType() {
      return new SetOrderType(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private SetLanguage setLanguage() {
      return new SetLanguage(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Uses the IntroRepository singleton (id 34). Its first get also builds PhoneNumberUtil and
     * the LanguageDAO over the master-data database.
     */
    private GetLanguages getLanguages() {
      return new GetLanguages(singletonCImpl.provideIntroRepositoryProvider.get());
    }

    private GetDiningOptionSetup getDiningOptionSetup() {
      return new GetDiningOptionSetup(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private GetFeaturesSettings getFeaturesSettings() {
      return new GetFeaturesSettings(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * One of several save use cases with the same shape: local, messages and Firestore settings
     * repositories plus a validation object made only for this call.
     */
    private SaveFeatureSettings saveFeatureSettings() {
      return new SaveFeatureSettings(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    private GetDynamicAssets getDynamicAssets() {
      return new GetDynamicAssets(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Every caller of getAllOrderCart gets a new wrapper, but all wrap the one cached repository
     * of this component.
     */
    private GetAllOrderCart getAllOrderCart() {
      return new GetAllOrderCart(viewModelCImpl.bindOrderCartRepositoryImplProvider.get());
    }

    /**
     * GetDishesByCategoryId holds its own GetAllOrderCart, so it sees the same cart contents as
     * the other cart use cases built from this component.
     */
    private GetDishesByCategoryId getDishesByCategoryId() {
      return new GetDishesByCategoryId(singletonCImpl.provideProvideHomeRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), viewModelCImpl.getAllOrderCart());
    }

    private ChangeOrderType changeOrderType() {
      return new ChangeOrderType(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Receives a new GetDynamicAsset of its own, separate from the one HomeViewModel takes
     * directly.
     */
    private GetAllHomeRootCategory getAllHomeRootCategory() {
      return new GetAllHomeRootCategory(singletonCImpl.provideProvideHomeRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), viewModelCImpl.getDynamicAsset());
    }

    /**
     * Flow-returning variant over the same cached repository. GetDishByTag, GetSearchDishes,
     * SyncAndGetActiveOrderCart and GetForYouSection each receive a separate wrapper.
     */
    private GetAllOrderCartFlow getAllOrderCartFlow() {
      return new GetAllOrderCartFlow(viewModelCImpl.bindOrderCartRepositoryImplProvider.get());
    }

    /**
     * Two layers: a new GetOrderCartById around a new GetOrderById, both reading the shared
     * repository.
     */
    private GetOrderCartById getOrderCartById() {
      return new GetOrderCartById(viewModelCImpl.getOrderById());
    }

    /**
     * Cart writer with its own OrderCartSync. UpdateOrderCart and SyncAndGetActiveOrderCart build
     * separate SetOrderQuantity objects.
     */
    private SetOrderQuantity setOrderQuantity() {
      return new SetOrderQuantity(viewModelCImpl.bindOrderCartRepositoryImplProvider.get(), singletonCImpl.provideOrderCartSync());
    }

    private DeleteOrdersByIds deleteOrdersByIds() {
      return new DeleteOrdersByIds(viewModelCImpl.bindOrderCartRepositoryImplProvider.get(), singletonCImpl.provideOrderCartSync());
    }

    /**
     * The largest cart use case. All five cart helpers it takes are new objects over the same
     * cached repository. Four of them reach an OrderCartSync through separate provideOrderCartSync
     * calls: setOrderQuantity, deleteOrderById, deleteOrdersByIds, and validateAndAddOrderToCart
     * through addToOrderCart.
     */
    private SyncAndGetActiveOrderCart syncAndGetActiveOrderCart() {
      return new SyncAndGetActiveOrderCart(singletonCImpl.provideProvideHomeRepositoryProvider.get(), viewModelCImpl.getAllOrderCartFlow(), viewModelCImpl.setOrderQuantity(), viewModelCImpl.validateAndAddOrderToCart(), viewModelCImpl.deleteOrderById(), viewModelCImpl.deleteOrdersByIds(), singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Built from the application context, a new GetAllOrderCart, settings preferences, a module
     * object that SingletonCImpl rebuilds on every call, and the home repository. That module
     * object pulls in a full retrofit() chain each time.
     */
    private GetItemRecommendationDish getItemRecommendationDish() {
      return new GetItemRecommendationDish(singletonCImpl.provideContext(), viewModelCImpl.getAllOrderCart(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideAidenModule(), singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Composes two fresh cart writers, so HomeViewModel's UpdateOrderCart holds yet another
     * SetOrderQuantity and DeleteOrderById, separate from those it receives directly.
     */
    private UpdateOrderCart updateOrderCart() {
      return new UpdateOrderCart(viewModelCImpl.setOrderQuantity(), viewModelCImpl.deleteOrderById());
    }

    /**
     * SearchRepository (id 39) is cached. HomeViewModel and SearchViewModel each get their own
     * GetSearchTags over it.
     */
    private GetSearchTags getSearchTags() {
      return new GetSearchTags(singletonCImpl.provideProvideSearchRepositoryProvider.get());
    }

    private GetDishByTag getDishByTag() {
      return new GetDishByTag(singletonCImpl.provideProvideSearchRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), viewModelCImpl.getAllOrderCartFlow());
    }

    /**
     * Validation goes through the IntroRepository singleton, which holds the shared
     * PhoneNumberUtil.
     */
    private ValidatePhoneNumber validatePhoneNumber() {
      return new ValidatePhoneNumber(singletonCImpl.provideIntroRepositoryProvider.get());
    }

    private GetCustomerDetail getCustomerDetail() {
      return new GetCustomerDetail(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Both country use cases read the CountryRepository singleton (id 42); GetCountry also reads
     * settings preferences.
     */
    private GetListCountry getListCountry() {
      return new GetListCountry(singletonCImpl.provideCountryRepositoryProvider.get());
    }

    private GetCountry getCountry() {
      return new GetCountry(singletonCImpl.provideCountryRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private GetView getView() {
      return new GetView(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private SetGuestMode setGuestMode() {
      return new SetGuestMode(singletonCImpl.provideProvideHomeRepositoryProvider.get());
    }

    /**
     * Each order-history use case from here on calls provideOrderHistoryRepo itself.
     * OrderHistoryViewModel therefore receives four use cases whose repositories come from four
     * separate module calls.
     */
    private GetOrderHistory getOrderHistory() {
      return new GetOrderHistory(viewModelCImpl.provideOrderHistoryRepo());
    }

    private UpdateOrderHistory updateOrderHistory() {
      return new UpdateOrderHistory(viewModelCImpl.provideOrderHistoryRepo());
    }

    private PostFailedOrderHistory postFailedOrderHistory() {
      return new PostFailedOrderHistory(viewModelCImpl.provideOrderHistoryRepo());
    }

    private FilterOrderHistory filterOrderHistory() {
      return new FilterOrderHistory(viewModelCImpl.provideOrderHistoryRepo());
    }

    /**
     * The analytics object comes from a SingletonCImpl method that calls its module factory anew,
     * with app preferences, a logger, FirebaseAnalytics and Firestore. The module instance passed
     * is this component's own OrderHistoryModule.
     */
    private OrderHistoryAnalyticRepository provideAnalyticRepository() {
      return OrderHistoryModule_ProvideAnalyticRepositoryFactory.provideAnalyticRepository(viewModelCImpl.orderHistoryModule, singletonCImpl.zenmetecAnalytics());
    }

    private SendAnalyticEvent sendAnalyticEvent() {
      return new SendAnalyticEvent(viewModelCImpl.provideAnalyticRepository());
    }

    private GetPaymentSettings getPaymentSettings() {
      return new GetPaymentSettings(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindPaymentMethodRepositoryProvider.get());
    }

    private SavePaymentSettings savePaymentSettings() {
      return new SavePaymentSettings(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    /**
     * The four PIN-screen use cases read provideProvideHomeRepositoryProvider2. That field holds
     * the PinRepository (singleton id 43), not the HomeRepository held by
     * provideProvideHomeRepositoryProvider.
     */
    private AuthenticateStaff authenticateStaff() {
      return new AuthenticateStaff(singletonCImpl.provideProvideHomeRepositoryProvider2.get());
    }

    private UpdateDishStatus updateDishStatus() {
      return new UpdateDishStatus(singletonCImpl.provideProvideHomeRepositoryProvider2.get());
    }

    private UpdateDishLocally updateDishLocally() {
      return new UpdateDishLocally(singletonCImpl.provideProvideHomeRepositoryProvider2.get());
    }

    /**
     * Like the three above, but it also reads settings preferences.
     */
    private GetOnlineMode getOnlineMode() {
      return new GetOnlineMode(singletonCImpl.provideProvideHomeRepositoryProvider2.get(), singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Reads the cached PrinterUtil. The first get of that builds PrinterManager, the logger and
     * the language object.
     */
    private GetReceiptSettings getReceiptSettings() {
      return new GetReceiptSettings(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindPrinterUtilRepositoryProvider.get());
    }

    /**
     * Save use case shaped like saveFeatureSettings, with PrinterUtil added.
     */
    private SaveReceiptSettings saveReceiptSettings() {
      return new SaveReceiptSettings(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), singletonCImpl.bindPrinterUtilRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    private GetPromoCRM getPromoCRM() {
      return new GetPromoCRM(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    private SetPromoCRM setPromoCRM() {
      return new SetPromoCRM(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    private GetSearchDishes getSearchDishes() {
      return new GetSearchDishes(singletonCImpl.provideProvideSearchRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), viewModelCImpl.getAllOrderCartFlow());
    }

    /**
     * Like setDeviceAndEnvironment, it builds its own syncSettingsFromCloud and loadDefaultUrl.
     * SetupViewModel's refreshCloudSettingsFromSetup therefore carries a second SetSetup, separate
     * from the one passed to the view model directly.
     */
    private SetSetup setSetup() {
      return new SetSetup(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), singletonCImpl.bindPrinterUtilRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation(), singletonCImpl.provideSettingFeaturesAvailibility(), viewModelCImpl.syncSettingsFromCloud(), viewModelCImpl.loadDefaultUrl());
    }

    private RefreshCloudSettingsFromSetup refreshCloudSettingsFromSetup() {
      return new RefreshCloudSettingsFromSetup(viewModelCImpl.setSetup(), singletonCImpl.bindDeviceEnvRepositoryProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get());
    }

    /**
     * Another GetDynamicAsset wrapper over HomeRepository, made only for the view model of case
     * 19.
     */
    private GetSummaryBackgroundUrl getSummaryBackgroundUrl() {
      return new GetSummaryBackgroundUrl(viewModelCImpl.getDynamicAsset());
    }

    /**
     * Needs the shared PrinterManager as well as the report repository, context and settings.
     * Either singleton may build its whole chain on first use: for the report repository, a
     * Retrofit client from AppModuleHilt.
     */
    private GenerateReport generateReport() {
      return new GenerateReport(singletonCImpl.provideContext(), singletonCImpl.bindReportRepositoryProvider.get(), singletonCImpl.providePrinterManagerImpProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Save use case for the view settings, shaped like saveFeatureSettings with a validation
     * object of its own.
     */
    private SetView setView() {
      return new SetView(singletonCImpl.bindSettingsLocalRepositoryProvider.get(), singletonCImpl.bindMessagesSettingsRepositoryProvider.get(), singletonCImpl.bindSettingsFirestoreRepositoryProvider.get(), viewModelCImpl.appConfigFirestoreSyncValidation());
    }

    /**
     * Maps each view model's fully qualified class name to its provider. The raw Provider casts
     * are needed because Provider<DetailViewModel> is not a Provider<ViewModel> under Java
     * generics. The keys must equal the strings from getViewModelKeys, and the two cached helper
     * providers (ids 3 and 8) are left out. Every get on a map value builds a new view model.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(23).put("com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationViewModel", ((Provider) dailyOperationViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementViewModel", ((Provider) dataManagementViewModelProvider)).put("com.zenmetec.detail.presentation.DetailViewModel", ((Provider) detailViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentViewModel", ((Provider) deviceEnvironmentViewModelProvider)).put("com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel", ((Provider) diningOptionViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesViewModel", ((Provider) featuresViewModelProvider)).put("com.zenmetec.home.presentation.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.zenmetec.intro.presentation.login.view.InputPhoneViewModel", ((Provider) inputPhoneViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel", ((Provider) orderHistoryViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsViewModel", ((Provider) paymentSettingsViewModelProvider)).put("com.zenmetec.component.presentation.view.pin.PinViewModel", ((Provider) pinViewModelProvider)).put("com.zenmetec.preordering.navigation.PreorderingViewModel", ((Provider) preorderingViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsViewModel", ((Provider) printerReceiptSettingsViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMViewModel", ((Provider) promoCRMViewModelProvider)).put("com.zenmetec.search.view.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.setup.SetupViewModel", ((Provider) setupViewModelProvider)).put("com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel", ((Provider) redcatSummaryViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsViewModel", ((Provider) reportSettingsViewModelProvider)).put("com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel", ((Provider) toastMessageViewModelProvider)).put("com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel", ((Provider) timeOutSessionViewModelProvider)).put("com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsViewModel", ((Provider) viewSettingsViewModelProvider)).put("com.zenmetec.settings.presentation.ui.SettingsViewModel", ((Provider) settingsViewModelProvider)).build();
    }

    /**
     * The single Provider class for every binding of this component. id picks the branch in get,
     * and the three component references let each branch call the private factory methods and
     * cached providers of ViewModelCImpl and SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case order does not matter; only the id each provider received in initialize does.
        // Example: homeViewModelProvider was created with id 7, so its get lands on case 7 and
        // builds a HomeViewModel from 16 arguments.
        switch (id) {
          case 0: // com.zenmetec.settings.presentation.ui.fragments.dailyops.DailyOperationViewModel 
          // Five use cases, all over singletons: settings preferences, PaymentMethodRepository,
          // PrinterUtil, ReportRepository and PaymentManagerRepository.
          return (T) new DailyOperationViewModel(viewModelCImpl.getSetup(), viewModelCImpl.postEndOfDay(), viewModelCImpl.getMainSetting(), viewModelCImpl.setMainSetting(), viewModelCImpl.doSettlement());

          case 1: // com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings.DataManagementViewModel 
          // schedulerOrderHistory pulls in an order-history repository, and with it the cached
          // local and remote data sources. The first get of the remote one builds a Retrofit
          // client.
          return (T) new DataManagementViewModel(viewModelCImpl.getDataManagementSettings(), viewModelCImpl.setDataManagementSettings(), viewModelCImpl.getSettingsMessages(), viewModelCImpl.schedulerOrderHistory());

          case 3: // com.zenmetec.ordercart.domain.repository.OrderCartRepository 
          // Not a view model. Only the DoubleCheck-wrapped bindOrderCartRepositoryImplProvider
          // uses id 3, so this branch runs at most once per ViewModelCImpl.
          return (T) viewModelCImpl.orderCartRepositoryImpl();

          case 2: // com.zenmetec.detail.presentation.DetailViewModel 
          // DetailViewModel and HomeViewModel both take validateAndAddOrderToCart and
          // deleteOrderById. Each gets distinct instances, which share one repository when they
          // are made by the same component.
          return (T) new DetailViewModel(viewModelCImpl.getHomeSetup(), viewModelCImpl.getCustomisationListBySku(), viewModelCImpl.getCustomisationHeaderUrl(), viewModelCImpl.validateAndAddOrderToCart(), viewModelCImpl.deleteOrderById(), viewModelCImpl.getDishById(), viewModelCImpl.getOrderById());

          case 4: // com.zenmetec.settings.presentation.ui.fragments.deviceenvironment.DeviceEnvironmentViewModel 
          // Six arguments. refreshCloudSettingsFromDeviceEnv carries its own
          // SetDeviceAndEnvironment, so creating this view model builds two of them and five
          // validation objects in total.
          return (T) new DeviceEnvironmentViewModel(viewModelCImpl.getDeviceAndEnvironmet(), viewModelCImpl.setDeviceAndEnvironment(), viewModelCImpl.getSettingsMessages(), viewModelCImpl.doFetchRemoteConfig(), viewModelCImpl.syncSettingsFromFirestore(), viewModelCImpl.refreshCloudSettingsFromDeviceEnv());

          case 5: // com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel 
          // Seven use cases, none using the cart repository: home repository, settings preferences
          // and IntroRepository only.
          return (T) new DiningOptionViewModel(viewModelCImpl.getStoreImage(), viewModelCImpl.getIconAssetDineIn(), viewModelCImpl.getIconAssetTakeAway(), viewModelCImpl.setOrderType(), viewModelCImpl.setLanguage(), viewModelCImpl.getLanguages(), viewModelCImpl.getDiningOptionSetup());

          case 6: // com.zenmetec.settings.presentation.ui.fragments.displaysettings.features.FeaturesViewModel 
          // Reads feature settings and saves them through a save use case with its own validation
          // object.
          return (T) new FeaturesViewModel(viewModelCImpl.getFeaturesSettings(), viewModelCImpl.saveFeatureSettings(), viewModelCImpl.getSettingsMessages());

          case 8: // com.zenmetec.home.domain.usecase.GetForYouSection 
          // Reached only through the cached getForYouSectionProvider. The getAllOrderCartFlow
          // wrapper and the module object built here are made once per component and reused by
          // every HomeViewModel from it.
          return (T) new GetForYouSection(singletonCImpl.provideProvideHomeRepositoryProvider.get(), singletonCImpl.provideAidenModule(), viewModelCImpl.getAllOrderCartFlow(), singletonCImpl.provideSettingsPreferencesProvider.get());

          case 7: // com.zenmetec.home.presentation.HomeViewModel 
          // The one branch that reads a cached ViewModelCImpl provider directly, for
          // GetForYouSection. Everything else it takes is either newly built or a singleton, such
          // as HomeRedirection (id 38).
          return (T) new HomeViewModel(viewModelCImpl.getDynamicAssets(), viewModelCImpl.getDynamicAsset(), viewModelCImpl.getDishesByCategoryId(), viewModelCImpl.getHomeSetup(), viewModelCImpl.changeOrderType(), viewModelCImpl.getAllHomeRootCategory(), viewModelCImpl.getForYouSectionProvider.get(), viewModelCImpl.getOrderCartById(), viewModelCImpl.syncAndGetActiveOrderCart(), viewModelCImpl.getItemRecommendationDish(), viewModelCImpl.validateAndAddOrderToCart(), viewModelCImpl.deleteOrderById(), viewModelCImpl.updateOrderCart(), singletonCImpl.bindHomeRedirectionProvider.get(), viewModelCImpl.getSearchTags(), viewModelCImpl.getDishByTag());

          case 9: // com.zenmetec.intro.presentation.login.view.InputPhoneViewModel 
          // Combines the IntroRepository, CountryRepository and HomeRepository singletons with
          // HomeRedirection. GetView and SetGuestMode are new wrappers over settings preferences
          // and the home repository.
          return (T) new InputPhoneViewModel(viewModelCImpl.getStoreImage(), viewModelCImpl.validatePhoneNumber(), viewModelCImpl.getCustomerDetail(), viewModelCImpl.getListCountry(), viewModelCImpl.getCountry(), singletonCImpl.bindHomeRedirectionProvider.get(), viewModelCImpl.getView(), viewModelCImpl.setGuestMode());

          case 10: // com.zenmetec.settings.presentation.ui.fragments.main.MainViewModel 
          // Eight arguments, several also given to DailyOperationViewModel, such as getSetup,
          // doSettlement and postEndOfDay. Each view model still holds its own objects.
          return (T) new MainViewModel(viewModelCImpl.getMainSetting(), viewModelCImpl.setMainSetting(), viewModelCImpl.getSetup(), viewModelCImpl.doSettlement(), viewModelCImpl.postEndOfDay(), viewModelCImpl.getDataManagementSettings(), viewModelCImpl.getSettingsMessages(), viewModelCImpl.setDataManagementSettings());

          case 11: // com.zenmetec.settings.presentation.ui.fragments.orderhistory.OrderHistoryViewModel 
          // Mixes module instances. deleteOrderHistory comes from
          // SingletonCImpl.provideDeleteOrderHistory, which uses the singleton's
          // OrderHistoryModule. The other four order-history use cases and the analytics
          // repository use this component's own module.
          return (T) new OrderHistoryViewModel(viewModelCImpl.getOrderHistory(), viewModelCImpl.updateOrderHistory(), singletonCImpl.provideDeleteOrderHistory(), viewModelCImpl.postFailedOrderHistory(), viewModelCImpl.filterOrderHistory(), viewModelCImpl.setDataManagementSettings(), viewModelCImpl.sendAnalyticEvent());

          case 12: // com.zenmetec.settings.presentation.ui.fragments.paymentsettings.PaymentSettingsViewModel 
          // Four arguments. savePaymentSettings carries a validation object of its own, while
          // doSettlement shares the PaymentManagerRepository singleton.
          return (T) new PaymentSettingsViewModel(viewModelCImpl.getPaymentSettings(), viewModelCImpl.savePaymentSettings(), viewModelCImpl.doSettlement(), viewModelCImpl.getSettingsMessages());

          case 13: // com.zenmetec.component.presentation.view.pin.PinViewModel 
          // The first creation of PinViewModel may trigger PinRepositoryImpl (id 43). That pulls
          // in the dish DAO, the setup Firestore integrator, the staff DAO and two Retrofit-backed
          // data sources.
          return (T) new PinViewModel(viewModelCImpl.authenticateStaff(), viewModelCImpl.updateDishStatus(), viewModelCImpl.updateDishLocally(), singletonCImpl.bindPinRedirectionProvider.get(), viewModelCImpl.getOnlineMode());

          case 14: // com.zenmetec.preordering.navigation.PreorderingViewModel 
          // Takes only the HomeRedirection singleton and a new GetDishById.
          return (T) new PreorderingViewModel(singletonCImpl.bindHomeRedirectionProvider.get(), viewModelCImpl.getDishById());

          case 15: // com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings.PrinterReceiptSettingsViewModel 
          return (T) new PrinterReceiptSettingsViewModel(viewModelCImpl.getReceiptSettings(), viewModelCImpl.saveReceiptSettings(), viewModelCImpl.getSettingsMessages());

          case 16: // com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm.PromoCRMViewModel 
          return (T) new PromoCRMViewModel(viewModelCImpl.getPromoCRM(), viewModelCImpl.setPromoCRM(), viewModelCImpl.getSettingsMessages());

          case 17: // com.zenmetec.search.view.SearchViewModel 
          // Three arguments. GetSearchDishes holds a new GetAllOrderCartFlow over the component's
          // cached cart repository.
          return (T) new SearchViewModel(viewModelCImpl.getSearchTags(), viewModelCImpl.getSearchDishes(), viewModelCImpl.getHomeSetup());

          case 18: // com.zenmetec.settings.presentation.ui.fragments.setup.SetupViewModel 
          // SetupViewModel gets setSetup directly and, through refreshCloudSettingsFromSetup, a
          // second independent SetSetup.
          return (T) new SetupViewModel(viewModelCImpl.getSetup(), viewModelCImpl.setSetup(), viewModelCImpl.getSettingsMessages(), viewModelCImpl.refreshCloudSettingsFromSetup(), viewModelCImpl.syncSettingsFromFirestore());

          case 19: // com.zenmetec.redcat.presentation.widget.RedcatSummaryViewModel 
          // The first argument is a module object that SingletonCImpl rebuilds on each call from
          // app preferences, the language object (id 48), the SQLiteDatabase and the feature flag
          // (id 15).
          return (T) new RedcatSummaryViewModel(singletonCImpl.provideRedcat(), viewModelCImpl.getSummaryBackgroundUrl());

          case 20: // com.zenmetec.settings.presentation.ui.fragments.displaysettings.report.ReportSettingsViewModel 
          // Shares the SettingsPreferences singleton directly as well as through its use cases.
          return (T) new ReportSettingsViewModel(viewModelCImpl.generateReport(), viewModelCImpl.postEndOfDay(), viewModelCImpl.setMainSetting(), singletonCImpl.provideSettingsPreferencesProvider.get());

          case 21: // com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel 
          // No dependencies, so every get returns a new instance.
          return (T) new ToastMessageViewModel();

          case 22: // com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel 
          // Needs only the CommonRedirection singleton (id 50) and a fresh GetHomeSetup.
          return (T) new TimeOutSessionViewModel(singletonCImpl.bindCommonRedirectionProvider.get(), viewModelCImpl.getHomeSetup());

          case 23: // com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting.ViewSettingsViewModel 
          return (T) new ViewSettingsViewModel(viewModelCImpl.getView(), viewModelCImpl.setView(), viewModelCImpl.getSettingsMessages());

          case 24: // com.zenmetec.settings.presentation.ui.SettingsViewModel 
          // Takes the SettingsUtil singleton (id 51), which wraps settings preferences.
          return (T) new SettingsViewModel(singletonCImpl.bindSettingsUtilProvider.get());

          // Reached only if a provider was created with an id that has no case. The error names
          // that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and activity components. Its only binding is the
  // ActivityRetainedLifecycle, cached, so every call of getActivityRetainedLifecycle on this
  // component returns the same object. Each ActivityCBuilder it makes carries this component down
  // to the activity.
  private static final class ActivityRetainedCImpl extends ZenmeTecApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run before getActivityRetainedLifecycle, because the provider field is null until
      // initialize assigns it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps the lifecycle for the life of this component. Without it, each caller
      // would get a different lifecycle object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder tied to this retained component, so activities built from it
      // share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch pattern as the other SwitchingProviders, with only id 0 defined.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module factory. Caching comes from the DoubleCheck
          // wrapper in initialize, not from here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // No bindings or inject methods. It keeps only the singleton reference.
  private static final class ServiceCImpl extends ZenmeTecApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }
  }

  // Root of the graph. It keeps the ten modules from Builder and 67 cached providers, ids 0 to 66,
  // each a DoubleCheck around SwitchingProvider, so the first get builds the object and every
  // later get anywhere in the app reuses it. Private methods without a provider field are
  // unscoped: each call asks its module factory or constructor again. Example: retrofit() runs
  // okHttpClient(), gson() and appsPreference() every time it is called.
  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final AppModuleHilt appModuleHilt;

    private final RemoteConfigModule remoteConfigModule;

    private final SettingsPreferenceModule settingsPreferenceModule;

    private final MigratedRepositoryModule migratedRepositoryModule;

    private final SettingsRepositorySingletonModule settingsRepositorySingletonModule;

    private final OrderHistoryModule orderHistoryModule;

    private final CustomerPreferenceModule customerPreferenceModule;

    private final FirestoreIntegratorModule firestoreIntegratorModule;

    private final RedirectionModule redirectionModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

    private Provider<FirebaseRemoteConfig> provideNewRemoteConfigProvider;

    private Provider<PaymentMethodRepository> bindPaymentMethodRepositoryProvider;

    private Provider<MasterDataDatabase> provideRepositoryDatabaseProvider;

    private Provider<PrinterUtil> bindPrinterUtilRepositoryProvider;

    private Provider<ReportRepository> bindReportRepositoryProvider;

    private Provider<PaymentManagerRepository> bindPaymentManagerRepositoryProvider;

    private Provider<SettingsMessagesRepository> bindMessagesSettingsRepositoryProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<OrderHistoryDao> provideOrderHistoryDaoProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private Provider<DetailRepository> bindDetailRepositoryProvider;

    private Provider<DishDAO> provideDishDAOProvider;

    private Provider<CustomisationDAO> provideCustomisationDAOProvider;

    private Provider<CustomisationOptionDAO> provideCustomisationOptionDAOProvider;

    private Provider<FeatureFlag> provideFeatureFlagModuleProvider;

    private Provider<HomeRepository> provideProvideHomeRepositoryProvider;

    private Provider<DynamicAssetDAO> provideDynamicAssetDAOProvider;

    private Provider<CategoryDAO> provideCategoryDAOProvider;

    private Provider<SkuDAO> provideSkuDAOProvider;

    private Provider<PersonalizationRemoteDataSource> providesPersonalizationRemoteDataSourceProvider;

    private Provider<DeviceEnvRepository> bindDeviceEnvRepositoryProvider;

    private Provider<RemoteConfigManager> provideRemoteConfigManagerProvider;

    private Provider<CustomerPreferences> provideCustomerPreferencesProvider;

    private Provider<OrderCartDao> provideOrderCartDaoProvider;

    private Provider<SettingsLocalRepository> bindSettingsLocalRepositoryProvider;

    private Provider<SettingsFirestoreRepository> bindSettingsFirestoreRepositoryProvider;

    private Provider<DeviceEnvFirestoreIntegrator> provideDeviceEnvFirestoreIntegratorProvider;

    private Provider<FeaturesFirestoreIntegrator> provideFeaturesFirestoreIntegratorProvider;

    private Provider<PaymentFirestoreIntegrator> providePaymentFirestoreIntegratorProvider;

    private Provider<PrinterReceiptFirestoreIntegrator> providePrinterReceiptFirestoreIntegratorProvider;

    private Provider<PromoCrmFirestoreIntegrator> providePromoCrmFirestoreIntegratorProvider;

    private Provider<SetupFirestoreIntegrator> provideSetupFirestoreIntegratorProvider;

    private Provider<ViewFirestoreIntegrator> provideViewFirestoreIntegratorProvider;

    private Provider<IntroRepository> provideIntroRepositoryProvider;

    private Provider<PhoneNumberUtil> providePhoneNumberUtilProvider;

    private Provider<LanguageDAO> provideLanguageDAOProvider;

    private Provider<AidenResources> provideRecommendationPreferenceModuleProvider;

    private Provider<HomeRedirection> bindHomeRedirectionProvider;

    private Provider<SearchRepository> provideProvideSearchRepositoryProvider;

    private Provider<TagDAO> provideTagDAOProvider;

    private Provider<TagGroupDAO> provideTagGroupDAOProvider;

    private Provider<CountryRepository> provideCountryRepositoryProvider;

    /**
     * Typed PinRepository and filled by pinRepositoryImpl through id 43. It is a separate binding
     * from the HomeRepository in provideProvideHomeRepositoryProvider.
     */
    private Provider<PinRepository> provideProvideHomeRepositoryProvider2;

    private Provider<StaffDAO> provideStaffDaoProvider;

    private Provider<DishRemoteDataSource> providesDishRemoteDataSourceProvider;

    private Provider<AuthenticationRemoteDataSource> providesAuthenticationRemoteDataSourceProvider;

    private Provider<PinRedirection> bindPinRedirectionProvider;

    private Provider<ZenmeTecLanguage> provideZenmeTecLanguageProvider;

    private Provider<PrinterManager> providePrinterManagerImpProvider;

    private Provider<CommonRedirection> bindCommonRedirectionProvider;

    private Provider<SettingsUtil> bindSettingsUtilProvider;

    private Provider<ThemeManager> providesThemeManagerProvider;

    private Provider<ThemeDataProcessor> providesThemeDataProcessorProvider;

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

    private Provider<ThemeFirestoreIntegrator> provideThemeFirestoreIntegratorProvider;

    private Provider<SettingsRedirection> provideSettingRedirectionProvider;

    private Provider<ZenmeTecDatabase> zenmeTecDatabaseProvider;

    /**
     * Only Builder.build calls this. initialize runs last, so every module field is set before any
     * provider could read one.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam, AppModuleHilt appModuleHiltParam, RemoteConfigModule remoteConfigModuleParam, SettingsPreferenceModule settingsPreferenceModuleParam, MigratedRepositoryModule migratedRepositoryModuleParam, SettingsRepositorySingletonModule settingsRepositorySingletonModuleParam, OrderHistoryModule orderHistoryModuleParam, CustomerPreferenceModule customerPreferenceModuleParam, FirestoreIntegratorModule firestoreIntegratorModuleParam, RedirectionModule redirectionModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.appModuleHilt = appModuleHiltParam;
      this.remoteConfigModule = remoteConfigModuleParam;
      this.settingsPreferenceModule = settingsPreferenceModuleParam;
      this.migratedRepositoryModule = migratedRepositoryModuleParam;
      this.settingsRepositorySingletonModule = settingsRepositorySingletonModuleParam;
      this.orderHistoryModule = orderHistoryModuleParam;
      this.customerPreferenceModule = customerPreferenceModuleParam;
      this.firestoreIntegratorModule = firestoreIntegratorModuleParam;
      this.redirectionModule = redirectionModuleParam;
      initialize();

    }

    /**
     * Creates all 67 providers without building anything; objects are made on first get. Order
     * here does not matter for dependencies, because a provider reads other provider fields only
     * inside get, after initialize has finished. Example: provideSettingsPreferencesProvider (id
     * 0) is created before provideNewRemoteConfigProvider (id 1), even though building the
     * settings preferences needs the remote config.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideSettingsPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPreferences>(singletonCImpl, 0));
      this.provideNewRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 1));
      this.bindPaymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodRepository>(singletonCImpl, 2));
      this.provideRepositoryDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MasterDataDatabase>(singletonCImpl, 3));
      this.bindPrinterUtilRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrinterUtil>(singletonCImpl, 4));
      this.bindReportRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepository>(singletonCImpl, 5));
      this.bindPaymentManagerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentManagerRepository>(singletonCImpl, 6));
      this.bindMessagesSettingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsMessagesRepository>(singletonCImpl, 7));
      this.localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalDataSource>(singletonCImpl, 8));
      this.provideOrderHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryDao>(singletonCImpl, 9));
      this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 10));
      this.bindDetailRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DetailRepository>(singletonCImpl, 11));
      this.provideDishDAOProvider = DoubleCheck.provider(new SwitchingProvider<DishDAO>(singletonCImpl, 12));
      this.provideCustomisationDAOProvider = DoubleCheck.provider(new SwitchingProvider<CustomisationDAO>(singletonCImpl, 13));
      this.provideCustomisationOptionDAOProvider = DoubleCheck.provider(new SwitchingProvider<CustomisationOptionDAO>(singletonCImpl, 14));
      this.provideFeatureFlagModuleProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlag>(singletonCImpl, 15));
      this.provideProvideHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HomeRepository>(singletonCImpl, 16));
      this.provideDynamicAssetDAOProvider = DoubleCheck.provider(new SwitchingProvider<DynamicAssetDAO>(singletonCImpl, 17));
      this.provideCategoryDAOProvider = DoubleCheck.provider(new SwitchingProvider<CategoryDAO>(singletonCImpl, 18));
      this.provideSkuDAOProvider = DoubleCheck.provider(new SwitchingProvider<SkuDAO>(singletonCImpl, 19));
      this.providesPersonalizationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationRemoteDataSource>(singletonCImpl, 20));
      this.bindDeviceEnvRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceEnvRepository>(singletonCImpl, 21));
      this.provideRemoteConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigManager>(singletonCImpl, 22));
      this.provideCustomerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<CustomerPreferences>(singletonCImpl, 23));
      this.provideOrderCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderCartDao>(singletonCImpl, 24));
      this.bindSettingsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLocalRepository>(singletonCImpl, 25));
      this.bindSettingsFirestoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsFirestoreRepository>(singletonCImpl, 26));
      this.provideDeviceEnvFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<DeviceEnvFirestoreIntegrator>(singletonCImpl, 27));
      this.provideFeaturesFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<FeaturesFirestoreIntegrator>(singletonCImpl, 28));
      this.providePaymentFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PaymentFirestoreIntegrator>(singletonCImpl, 29));
      this.providePrinterReceiptFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PrinterReceiptFirestoreIntegrator>(singletonCImpl, 30));
      this.providePromoCrmFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<PromoCrmFirestoreIntegrator>(singletonCImpl, 31));
      this.provideSetupFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<SetupFirestoreIntegrator>(singletonCImpl, 32));
      this.provideViewFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<ViewFirestoreIntegrator>(singletonCImpl, 33));
      this.provideIntroRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IntroRepository>(singletonCImpl, 34));
      this.providePhoneNumberUtilProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberUtil>(singletonCImpl, 35));
      this.provideLanguageDAOProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDAO>(singletonCImpl, 36));
      this.provideRecommendationPreferenceModuleProvider = DoubleCheck.provider(new SwitchingProvider<AidenResources>(singletonCImpl, 37));
      this.bindHomeRedirectionProvider = DoubleCheck.provider(new SwitchingProvider<HomeRedirection>(singletonCImpl, 38));
      this.provideProvideSearchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 39));
      this.provideTagDAOProvider = DoubleCheck.provider(new SwitchingProvider<TagDAO>(singletonCImpl, 40));
      this.provideTagGroupDAOProvider = DoubleCheck.provider(new SwitchingProvider<TagGroupDAO>(singletonCImpl, 41));
      this.provideCountryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CountryRepository>(singletonCImpl, 42));
      this.provideProvideHomeRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<PinRepository>(singletonCImpl, 43));
      this.provideStaffDaoProvider = DoubleCheck.provider(new SwitchingProvider<StaffDAO>(singletonCImpl, 44));
      this.providesDishRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DishRemoteDataSource>(singletonCImpl, 45));
      this.providesAuthenticationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationRemoteDataSource>(singletonCImpl, 46));
      this.bindPinRedirectionProvider = DoubleCheck.provider(new SwitchingProvider<PinRedirection>(singletonCImpl, 47));
      this.provideZenmeTecLanguageProvider = DoubleCheck.provider(new SwitchingProvider<ZenmeTecLanguage>(singletonCImpl, 48));
      this.providePrinterManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<PrinterManager>(singletonCImpl, 49));
      this.bindCommonRedirectionProvider = DoubleCheck.provider(new SwitchingProvider<CommonRedirection>(singletonCImpl, 50));
      this.bindSettingsUtilProvider = DoubleCheck.provider(new SwitchingProvider<SettingsUtil>(singletonCImpl, 51));
      this.providesThemeManagerProvider = DoubleCheck.provider(new SwitchingProvider<ThemeManager>(singletonCImpl, 52));
      this.providesThemeDataProcessorProvider = DoubleCheck.provider(new SwitchingProvider<ThemeDataProcessor>(singletonCImpl, 53));
      this.provideThemeColorDaoProvider = DoubleCheck.provider(new SwitchingProvider<ThemeColorDAO>(singletonCImpl, 54));
      this.provideSemanticColorDaoProvider = DoubleCheck.provider(new SwitchingProvider<SemanticColorDAO>(singletonCImpl, 55));
      this.provideFontFamilyDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontFamilyDAO>(singletonCImpl, 56));
      this.provideFontSizeDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontSizeDAO>(singletonCImpl, 57));
      this.provideFontWeightDAOProvider = DoubleCheck.provider(new SwitchingProvider<FontWeightDAO>(singletonCImpl, 58));
      this.provideLineHeightDAOProvider = DoubleCheck.provider(new SwitchingProvider<LineHeightDAO>(singletonCImpl, 59));
      this.provideParagraphIndentDAOProvider = DoubleCheck.provider(new SwitchingProvider<ParagraphIndentDAO>(singletonCImpl, 60));
      this.provideParagraphSpacingDAOProvider = DoubleCheck.provider(new SwitchingProvider<ParagraphSpacingDAO>(singletonCImpl, 61));
      this.provideTypefaceDAOProvider = DoubleCheck.provider(new SwitchingProvider<TypefaceDAO>(singletonCImpl, 62));
      this.provideLetterSpacingDAOProvider = DoubleCheck.provider(new SwitchingProvider<LetterSpacingDAO>(singletonCImpl, 63));
      this.provideThemeFirestoreIntegratorProvider = DoubleCheck.provider(new SwitchingProvider<ThemeFirestoreIntegrator>(singletonCImpl, 64));
      this.provideSettingRedirectionProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRedirection>(singletonCImpl, 65));
      this.zenmeTecDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ZenmeTecDatabase>(singletonCImpl, 66));
    }

    /**
     * The application context from ApplicationContextModule. The factory is called on every use,
     * and every Context-taking binding in the graph goes through here.
     */
    private Context provideContext() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
    }

    /**
     * SharedPreferences from AppModuleHilt, asked for again on every call. appsPreference wraps
     * it, and many bindings start from appsPreference.
     */
    private SharedPreferences preferences() {
      return AppModuleHilt_PreferencesFactory.preferences(singletonCImpl.appModuleHilt, singletonCImpl.provideContext());
    }

    /**
     * Unscoped, so it is reached many times. One retrofit() call reaches it four times: logger
     * prefs inside the network logger, the correlation-id interceptor, gson, and retrofit itself.
     * Each time goes back through preferences() to the module.
     */
    private AppsPreferences appsPreference() {
      return AppModuleHilt_AppsPreferenceFactory.appsPreference(singletonCImpl.appModuleHilt, singletonCImpl.preferences());
    }

    private JsonAdapter<RemoteConfigUrl> provideRemoteConfigUrlAdapter() {
      return AppModuleHilt_ProvideRemoteConfigUrlAdapterFactory.provideRemoteConfigUrlAdapter(singletonCImpl.appModuleHilt);
    }

    /**
     * Depends on the cached FirebaseRemoteConfig (id 1) and a JSON adapter fetched fresh from the
     * module. Only case 0 uses it, to build the settings preferences.
     */
    private ApiCoreConstant provideApiCoreConstant() {
      return AppModuleHilt_ProvideApiCoreConstantFactory.provideApiCoreConstant(singletonCImpl.appModuleHilt, singletonCImpl.provideNewRemoteConfigProvider.get(), singletonCImpl.provideRemoteConfigUrlAdapter());
    }

    /**
     * Backs PaymentMethodRepository (id 2) with two singletons: the settings preferences and the
     * master-data database.
     */
    private PaymentMethodRepositoryImpl paymentMethodRepositoryImpl() {
      return new PaymentMethodRepositoryImpl(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideRepositoryDatabaseProvider.get());
    }

    private HttpLoggingInterceptor httpLoggingInterceptor() {
      return AppModuleHilt_HttpLoggingInterceptorFactory.httpLoggingInterceptor(singletonCImpl.appModuleHilt);
    }

    private LogPrefs provideLoggerPrefs() {
      return AppModuleHilt_ProvideLoggerPrefsFactory.provideLoggerPrefs(singletonCImpl.appModuleHilt, singletonCImpl.appsPreference());
    }

    /**
     * Logger from the context and fresh logger prefs. Each user calls this again, among them the
     * network interceptor, the payment manager, the printer manager, analytics and the module
     * object behind GetForYouSection.
     */
    private ZenmetecLog provideLogger() {
      return AppModuleHilt_ProvideLoggerFactory.provideLogger(singletonCImpl.appModuleHilt, singletonCImpl.provideContext(), singletonCImpl.provideLoggerPrefs());
    }

    /**
     * The network logging interceptor gets a logger of its own from a separate provideLogger call
     * each time an OkHttpClient is made.
     */
    private NetworkLoggerInterceptor networkLoggerInterceptor() {
      return AppModuleHilt_NetworkLoggerInterceptorFactory.networkLoggerInterceptor(singletonCImpl.appModuleHilt, singletonCImpl.provideLogger());
    }

    private CorrelationIdInterceptor providesCorrelationIdInterceptor() {
      return AppModuleHilt_ProvidesCorrelationIdInterceptorFactory.providesCorrelationIdInterceptor(singletonCImpl.appModuleHilt, singletonCImpl.appsPreference());
    }

    /**
     * Builds the OkHttpClient from three interceptors, all rebuilt on each call: HTTP logging,
     * network logging and correlation id.
     */
    private OkHttpClient okHttpClient() {
      return AppModuleHilt_OkHttpClientFactory.okHttpClient(singletonCImpl.appModuleHilt, singletonCImpl.httpLoggingInterceptor(), singletonCImpl.networkLoggerInterceptor(), singletonCImpl.providesCorrelationIdInterceptor());
    }

    private Gson gson() {
      return AppModuleHilt_GsonFactory.gson(singletonCImpl.appModuleHilt, singletonCImpl.appsPreference());
    }

    /**
     * Retrofit is not cached in this graph. Every service or data source that asks for it triggers
     * a full okHttpClient(), gson() and appsPreference() chain. That covers the report,
     * cloud-settings and order-history services, the three network data sources (ids 20, 45, 46)
     * on their first get, and every call of provideAidenModule.
     */
    private Retrofit retrofit() {
      return AppModuleHilt_RetrofitFactory.retrofit(singletonCImpl.appModuleHilt, singletonCImpl.okHttpClient(), singletonCImpl.gson(), singletonCImpl.appsPreference());
    }

    private ReportService provideDailyOperationService() {
      return AppModuleHilt_ProvideDailyOperationServiceFactory.provideDailyOperationService(singletonCImpl.appModuleHilt, singletonCImpl.retrofit());
    }

    /**
     * Backs ReportRepository (id 5). Its service is a Retrofit interface made through
     * provideDailyOperationService with a fresh retrofit().
     */
    private ReportRepositoryImpl reportRepositoryImpl() {
      return new ReportRepositoryImpl(singletonCImpl.provideContext(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideDailyOperationService());
    }

    private PaymentPreferenceRepository paymentPreferenceRepository() {
      return new PaymentPreferenceRepository(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Backs PaymentManagerRepository (id 6). The payment preference repository is a fresh wrapper
     * over the shared settings preferences, and the logger is fetched fresh.
     */
    private PaymentManagerRepositoryImpl paymentManagerRepositoryImpl() {
      return new PaymentManagerRepositoryImpl(singletonCImpl.provideContext(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.paymentPreferenceRepository(), singletonCImpl.provideLogger());
    }

    /**
     * Needs only the application context. It is cached as id 7, so every settings use case shares
     * one messages repository.
     */
    private SettingsMessagesRepositoryImpl settingsMessagesRepositoryImpl() {
      return new SettingsMessagesRepositoryImpl(singletonCImpl.provideContext());
    }

    /**
     * Order-history Retrofit service for RemoteDataSource (id 10), built with the singleton's own
     * OrderHistoryModule.
     */
    private OrderHistoryApiService provideOrderHistoryApiService() {
      return OrderHistoryModule_ProvideOrderHistoryApiServiceFactory.provideOrderHistoryApiService(singletonCImpl.orderHistoryModule, singletonCImpl.retrofit());
    }

    private OrderHistoryPreferenceImpl orderHistoryPreferenceImpl() {
      return new OrderHistoryPreferenceImpl(singletonCImpl.appsPreference());
    }

    /**
     * OrderHistoryPreferences made by the module from a fresh OrderHistoryPreferenceImpl, which
     * wraps appsPreference.
     */
    private OrderHistoryPreferences provideOrderHistoryPreferences() {
      return OrderHistoryModule_ProvideOrderHistoryPreferencesFactory.provideOrderHistoryPreferences(singletonCImpl.orderHistoryModule, singletonCImpl.orderHistoryPreferenceImpl());
    }

    /**
     * Called each time an order-history repository is made, from either component, so each
     * repository gets the result of its own module call.
     */
    private OrderHistoryScheduler provideOrderHistoryScheduler() {
      return AppModuleHilt_ProvideOrderHistorySchedulerFactory.provideOrderHistoryScheduler(singletonCImpl.appModuleHilt, singletonCImpl.provideContext());
    }

    /**
     * Backs DetailRepository (id 11) with three master-data DAOs, settings preferences and the
     * feature flag. Each DAO is a singleton over the one cached database.
     */
    private DetailRepositoryImpl detailRepositoryImpl() {
      return new DetailRepositoryImpl(singletonCImpl.provideDishDAOProvider.get(), singletonCImpl.provideCustomisationDAOProvider.get(), singletonCImpl.provideCustomisationOptionDAOProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideFeatureFlagModuleProvider.get());
    }

    private CloudSettingsService provideCloudSettingService() {
      return AppModuleHilt_ProvideCloudSettingServiceFactory.provideCloudSettingService(singletonCImpl.appModuleHilt, singletonCImpl.retrofit());
    }

    /**
     * Backs DeviceEnvRepository (id 21). RemoteConfigManager (id 22) wraps the same cached
     * FirebaseRemoteConfig used for ApiCoreConstant, and the cloud-settings service gets its own
     * retrofit().
     */
    private DeviceEnvRepositoryImpl deviceEnvRepositoryImpl() {
      return new DeviceEnvRepositoryImpl(singletonCImpl.provideRemoteConfigManagerProvider.get(), singletonCImpl.provideCloudSettingService());
    }

    /**
     * Remote half of HomeEntityRepository. Only homeEntityRepository calls this, and that runs
     * once, since HomeRepository (id 16) is cached.
     */
    private HomeRemoteRepository homeRemoteRepository() {
      return new HomeRemoteRepository(singletonCImpl.providesPersonalizationRemoteDataSourceProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get());
    }

    /**
     * Backs HomeRepository (id 16) with four master-data DAOs, settings preferences, customer
     * preferences and the remote repository above. Its first use also builds the device-env
     * repository, through homeRemoteRepository.
     */
    private HomeEntityRepository homeEntityRepository() {
      return new HomeEntityRepository(singletonCImpl.provideDynamicAssetDAOProvider.get(), singletonCImpl.provideCategoryDAOProvider.get(), singletonCImpl.provideDishDAOProvider.get(), singletonCImpl.provideSkuDAOProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.homeRemoteRepository(), singletonCImpl.provideCustomerPreferencesProvider.get());
    }

    /**
     * SQLiteDatabase handed out by AppModuleHilt from the cached app database (id 66). It is used
     * by order-cart sync, the language object and the module object of ViewModelCImpl case 19.
     */
    private SQLiteDatabase database() {
      return AppModuleHilt_DatabaseFactory.database(singletonCImpl.appModuleHilt, singletonCImpl.zenmeTecDatabaseProvider.get());
    }

    /**
     * Called by every cart-changing use case, so each one gets the result of its own module call
     * over the database and app preferences.
     */
    private OrderCartSync provideOrderCartSync() {
      return AppModuleHilt_ProvideOrderCartSyncFactory.provideOrderCartSync(singletonCImpl.appModuleHilt, singletonCImpl.database(), singletonCImpl.appsPreference());
    }

    /**
     * Backs SettingsLocalRepository (id 25) with settings preferences, PrinterUtil and
     * DeviceEnvRepository. Its first use can therefore build the printer-manager chain as well.
     */
    private SettingsLocalRepositoryImpl settingsLocalRepositoryImpl() {
      return new SettingsLocalRepositoryImpl(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindPrinterUtilRepositoryProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get());
    }

    /**
     * Firestore from AppModuleHilt, fetched anew by each caller: the seven settings integrators,
     * the theme integrator, settingsFirestoreRepositoryImpl and analytics.
     */
    private FirebaseFirestore firestore() {
      return AppModuleHilt_FirestoreFactory.firestore(singletonCImpl.appModuleHilt);
    }

    /**
     * Backs SettingsFirestoreRepository (id 26) with seven cached Firestore integrators (ids 27 to
     * 33), settings preferences, the device-env repository and one more firestore() result.
     */
    private SettingsFirestoreRepositoryImpl settingsFirestoreRepositoryImpl() {
      return new SettingsFirestoreRepositoryImpl(singletonCImpl.provideDeviceEnvFirestoreIntegratorProvider.get(), singletonCImpl.provideFeaturesFirestoreIntegratorProvider.get(), singletonCImpl.providePaymentFirestoreIntegratorProvider.get(), singletonCImpl.providePrinterReceiptFirestoreIntegratorProvider.get(), singletonCImpl.providePromoCrmFirestoreIntegratorProvider.get(), singletonCImpl.provideSetupFirestoreIntegratorProvider.get(), singletonCImpl.provideViewFirestoreIntegratorProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get(), singletonCImpl.firestore());
    }

    /**
     * Not cached. FragmentCImpl and several ViewModelCImpl use cases each call this and get the
     * module's result for the application context every time.
     */
    private SettingFeaturesAvailability provideSettingFeaturesAvailibility() {
      return AppModuleHilt_ProvideSettingFeaturesAvailibilityFactory.provideSettingFeaturesAvailibility(singletonCImpl.appModuleHilt, singletonCImpl.provideContext());
    }

    /**
     * Backs IntroRepository (id 34) with the cached PhoneNumberUtil and LanguageDAO.
     */
    private IntroRepositoryImpl introRepositoryImpl() {
      return new IntroRepositoryImpl(singletonCImpl.providePhoneNumberUtilProvider.get(), singletonCImpl.provideLanguageDAOProvider.get());
    }

    /**
     * Built anew on every call from the context, a full retrofit() chain, the master-data
     * database, the cached resources of id 37, RemoteConfigManager and a logger. GetForYouSection
     * and GetItemRecommendationDish each trigger one call.
     */
    private Aiden provideAidenModule() {
      return AppModuleHilt_ProvideAidenModuleFactory.provideAidenModule(singletonCImpl.appModuleHilt, singletonCImpl.provideContext(), singletonCImpl.retrofit(), singletonCImpl.provideRepositoryDatabaseProvider.get(), singletonCImpl.provideRecommendationPreferenceModuleProvider.get(), singletonCImpl.provideRemoteConfigManagerProvider.get(), singletonCImpl.provideLogger());
    }

    /**
     * Backs SearchRepository (id 39) with settings preferences and the tag, tag-group, dish and
     * category DAOs, all over one database.
     */
    private SearchRepositoryImpl searchRepositoryImpl() {
      return new SearchRepositoryImpl(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideTagDAOProvider.get(), singletonCImpl.provideTagGroupDAOProvider.get(), singletonCImpl.provideDishDAOProvider.get(), singletonCImpl.provideCategoryDAOProvider.get());
    }

    private CountryRepositoryImpl countryRepositoryImpl() {
      return new CountryRepositoryImpl();
    }

    /**
     * Same factory as ViewModelCImpl.provideOrderHistoryRepo, but with the singleton's
     * OrderHistoryModule. Only provideDeleteOrderHistory uses this one.
     */
    private OrderHistoryRepository provideOrderHistoryRepo() {
      return OrderHistoryModule_ProvideOrderHistoryRepoFactory.provideOrderHistoryRepo(singletonCImpl.orderHistoryModule, singletonCImpl.localDataSourceProvider.get(), singletonCImpl.remoteDataSourceProvider.get(), singletonCImpl.provideOrderHistoryScheduler());
    }

    /**
     * Gives OrderHistoryViewModel its delete use case from AppModuleHilt. A new order-history
     * repository is requested each time.
     */
    private DeleteOrderHistory provideDeleteOrderHistory() {
      return AppModuleHilt_ProvideDeleteOrderHistoryFactory.provideDeleteOrderHistory(singletonCImpl.appModuleHilt, singletonCImpl.provideOrderHistoryRepo());
    }

    private FirebaseAnalytics firebaseAnalytics() {
      return AppModuleHilt_FirebaseAnalyticsFactory.firebaseAnalytics(singletonCImpl.appModuleHilt, singletonCImpl.provideContext());
    }

    /**
     * Analytics object from app preferences, a logger, FirebaseAnalytics and Firestore, rebuilt on
     * every call. Only the analytics repository in ViewModelCImpl uses it.
     */
    private ZenmeTecAnalytics zenmetecAnalytics() {
      return AppModuleHilt_ZenmetecAnalyticsFactory.zenmetecAnalytics(singletonCImpl.appModuleHilt, singletonCImpl.appsPreference(), singletonCImpl.provideLogger(), singletonCImpl.firebaseAnalytics(), singletonCImpl.firestore());
    }

    private AuthenticationLocalDataSource authenticationLocalDataSource() {
      return new AuthenticationLocalDataSource(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideStaffDaoProvider.get());
    }

    private AuthenticationRemoteRepository authenticationRemoteRepository() {
      return new AuthenticationRemoteRepository(singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.providesDishRemoteDataSourceProvider.get(), singletonCImpl.providesAuthenticationRemoteDataSourceProvider.get(), singletonCImpl.bindDeviceEnvRepositoryProvider.get());
    }

    /**
     * Backs PinRepository (id 43). The local half reads settings and the staff DAO. The remote
     * half uses the dish and authentication data sources plus DeviceEnvRepository.
     */
    private PinRepositoryImpl pinRepositoryImpl() {
      return new PinRepositoryImpl(singletonCImpl.provideDishDAOProvider.get(), singletonCImpl.provideSetupFirestoreIntegratorProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.authenticationLocalDataSource(), singletonCImpl.authenticationRemoteRepository());
    }

    /**
     * Feeds case 19 of the view-model switch. It is built anew each time from app preferences, the
     * language object (id 48), the SQLiteDatabase and the feature flag (id 15).
     */
    private ZenmetecRedcat provideRedcat() {
      return AppModuleHilt_ProvideRedcatFactory.provideRedcat(singletonCImpl.appModuleHilt, singletonCImpl.appsPreference(), singletonCImpl.provideZenmeTecLanguageProvider.get(), singletonCImpl.database(), singletonCImpl.provideFeatureFlagModuleProvider.get());
    }

    private SettingsUtilImpl settingsUtilImpl() {
      return new SettingsUtilImpl(singletonCImpl.provideSettingsPreferencesProvider.get());
    }

    /**
     * Nothing to inject into the application object, so the body is empty.
     */
    @Override
    public void injectZenmeTecApplication(ZenmeTecApplication zenmeTecApplication) {
    }

    /**
     * Empty set: no module contributes a value to this Hilt flag, so Hilt applies its default.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder and so, once built, a new retained component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One Provider class for all 67 singleton bindings. The int id chooses the branch, and every
     * branch reads its dependencies through singletonCImpl, so nothing is resolved until get runs.
     * Every instance is wrapped in DoubleCheck in initialize, so each branch runs at most once for
     * the app.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case labels are not in numeric order. That is harmless, since a switch jumps straight to
        // the matching label.
        switch (id) {
          case 1: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          return (T) RemoteConfigModule_ProvideNewRemoteConfigFactory.provideNewRemoteConfig(singletonCImpl.remoteConfigModule);

          case 0: // com.zenmetec.settings.domain.repository.SettingsPreferences 
          // Building the settings preferences pulls in app preferences and ApiCoreConstant. That
          // forces FirebaseRemoteConfig (id 1) to be created first, if it does not exist yet.
          return (T) SettingsPreferenceModule_ProvideSettingsPreferencesFactory.provideSettingsPreferences(singletonCImpl.settingsPreferenceModule, singletonCImpl.appsPreference(), singletonCImpl.provideApiCoreConstant());

          case 3: // com.zenmetec.kiosk.repository.database.MasterDataDatabase 
          // Master-data database from the application context. Every DAO branch below reads this
          // cached instance, so all DAOs share one database object.
          return (T) MigratedRepositoryModule_ProvideRepositoryDatabaseFactory.provideRepositoryDatabase(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideContext());

          case 2: // com.zenmetec.settings.domain.repository.PaymentMethodRepository 
          return (T) singletonCImpl.paymentMethodRepositoryImpl();

          case 4: // com.zenmetec.settings.domain.util.PrinterUtil 
          // PrinterUtil needs PrinterManager (id 49), which needs a logger and the language object
          // (id 48), which needs the SQLiteDatabase from the app database (id 66). The first get
          // walks this whole chain.
          return (T) SettingsRepositorySingletonModule_BindPrinterUtilRepositoryFactory.bindPrinterUtilRepository(singletonCImpl.settingsRepositorySingletonModule, singletonCImpl.providePrinterManagerImpProvider.get());

          case 5: // com.zenmetec.settings.domain.repository.ReportRepository 
          return (T) singletonCImpl.reportRepositoryImpl();

          case 6: // com.zenmetec.settings.domain.repository.PaymentManagerRepository 
          return (T) singletonCImpl.paymentManagerRepositoryImpl();

          case 7: // com.zenmetec.settings.domain.repository.SettingsMessagesRepository 
          return (T) singletonCImpl.settingsMessagesRepositoryImpl();

          case 9: // com.zenmetec.kiosk.repository.database.dao.OrderHistoryDao 
          return (T) MigratedRepositoryModule_ProvideOrderHistoryDaoFactory.provideOrderHistoryDao(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 8: // com.zenmetec.orderhistory.data.source.local.LocalDataSource 
          // LocalDataSource and its DAO are both cached, so one LocalDataSource is shared by every
          // order-history repository in either component.
          return (T) new LocalDataSource(singletonCImpl.provideOrderHistoryDaoProvider.get());

          case 10: // com.zenmetec.orderhistory.data.source.remote.RemoteDataSource 
          // Takes the Retrofit order-history service and OrderHistoryPreferences. Its first get
          // builds a Retrofit client, once only, because the result is cached.
          return (T) new RemoteDataSource(singletonCImpl.provideOrderHistoryApiService(), singletonCImpl.provideOrderHistoryPreferences());

          case 12: // com.zenmetec.kiosk.repository.database.dao.DishDAO 
          return (T) MigratedRepositoryModule_ProvideDishDAOFactory.provideDishDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 13: // com.zenmetec.kiosk.repository.database.dao.CustomisationDAO 
          return (T) MigratedRepositoryModule_ProvideCustomisationDAOFactory.provideCustomisationDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 14: // com.zenmetec.kiosk.repository.database.dao.CustomisationOptionDAO 
          return (T) MigratedRepositoryModule_ProvideCustomisationOptionDAOFactory.provideCustomisationOptionDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 15: // com.zenmetec.featureflag.FeatureFlag 
          // Feature flag from the application context. It is shared by DetailRepository and by the
          // module object of ViewModelCImpl case 19.
          return (T) AppModuleHilt_ProvideFeatureFlagModuleFactory.provideFeatureFlagModule(singletonCImpl.appModuleHilt, singletonCImpl.provideContext());

          case 11: // com.zenmetec.detail.domain.repository.DetailRepository 
          return (T) singletonCImpl.detailRepositoryImpl();

          case 17: // com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO 
          return (T) MigratedRepositoryModule_ProvideDynamicAssetDAOFactory.provideDynamicAssetDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 18: // com.zenmetec.kiosk.repository.database.dao.CategoryDAO 
          return (T) MigratedRepositoryModule_ProvideCategoryDAOFactory.provideCategoryDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 19: // com.zenmetec.kiosk.repository.database.dao.SkuDAO 
          return (T) MigratedRepositoryModule_ProvideSkuDAOFactory.provideSkuDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 20: // com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource 
          // The network data sources (ids 20, 45, 46) each build their own retrofit() chain on
          // first get, then stay cached.
          return (T) NetworkModule_ProvidesPersonalizationRemoteDataSourceFactory.providesPersonalizationRemoteDataSource(singletonCImpl.retrofit());

          case 22: // com.zenmetec.remoteconfigmanager.RemoteConfigManager 
          // Wraps the same FirebaseRemoteConfig (id 1) that ApiCoreConstant reads.
          return (T) RemoteConfigModule_ProvideRemoteConfigManagerFactory.provideRemoteConfigManager(singletonCImpl.remoteConfigModule, singletonCImpl.provideNewRemoteConfigProvider.get());

          case 21: // com.zenmetec.settings.domain.repository.DeviceEnvRepository 
          return (T) singletonCImpl.deviceEnvRepositoryImpl();

          case 23: // com.zenmetec.home.domain.repository.CustomerPreferences 
          // Customer preferences over app preferences. HomeEntityRepository is its only consumer
          // here.
          return (T) CustomerPreferenceModule_ProvideCustomerPreferencesFactory.provideCustomerPreferences(singletonCImpl.customerPreferenceModule, singletonCImpl.appsPreference());

          case 16: // com.zenmetec.home.domain.repository.HomeRepository 
          return (T) singletonCImpl.homeEntityRepository();

          case 24: // com.zenmetec.kiosk.repository.database.dao.OrderCartDao 
          return (T) MigratedRepositoryModule_ProvideOrderCartDaoFactory.provideOrderCartDao(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 25: // com.zenmetec.settings.domain.repository.SettingsLocalRepository 
          return (T) singletonCImpl.settingsLocalRepositoryImpl();

          case 27: // com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator 
          // Each of the seven Firestore integrators receives the Firestore object from a separate
          // firestore() call.
          return (T) FirestoreIntegratorModule_ProvideDeviceEnvFirestoreIntegratorFactory.provideDeviceEnvFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 28: // com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideFeaturesFirestoreIntegratorFactory.provideFeaturesFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 29: // com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePaymentFirestoreIntegratorFactory.providePaymentFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 30: // com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePrinterReceiptFirestoreIntegratorFactory.providePrinterReceiptFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 31: // com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvidePromoCrmFirestoreIntegratorFactory.providePromoCrmFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 32: // com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideSetupFirestoreIntegratorFactory.provideSetupFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 33: // com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator 
          return (T) FirestoreIntegratorModule_ProvideViewFirestoreIntegratorFactory.provideViewFirestoreIntegrator(singletonCImpl.firestoreIntegratorModule, singletonCImpl.firestore());

          case 26: // com.zenmetec.settings.domain.repository.SettingsFirestoreRepository 
          return (T) singletonCImpl.settingsFirestoreRepositoryImpl();

          case 35: // io.michaelrocks.libphonenumber.android.PhoneNumberUtil 
          // PhoneNumberUtil for IntroRepository, built from the application context. It is created
          // once and reused.
          return (T) PhoneNumberModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(singletonCImpl.provideContext());

          case 36: // com.zenmetec.kiosk.repository.database.dao.LanguageDAO 
          return (T) MigratedRepositoryModule_ProvideLanguageDAOFactory.provideLanguageDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 34: // com.zenmetec.intro.domain.repository.IntroRepository 
          return (T) singletonCImpl.introRepositoryImpl();

          case 37: // com.zenmetec.aiden.base.resources.AidenResources 
          // Resources built from the context, app preferences and the order-cart DAO (id 24). They
          // are passed on to provideAidenModule.
          return (T) AppModuleHilt_ProvideRecommendationPreferenceModuleFactory.provideRecommendationPreferenceModule(singletonCImpl.appModuleHilt, singletonCImpl.provideContext(), singletonCImpl.appsPreference(), singletonCImpl.provideOrderCartDaoProvider.get());

          case 38: // com.zenmetec.home.domain.route.HomeRedirection 
          // The redirection bindings (ids 38, 47, 50, 65) all come from the one RedirectionModule
          // instance. Only SettingsRedirection also takes the application context.
          return (T) RedirectionModule_BindHomeRedirectionFactory.bindHomeRedirection(singletonCImpl.redirectionModule);

          case 40: // com.zenmetec.kiosk.repository.database.dao.TagDAO 
          return (T) MigratedRepositoryModule_ProvideTagDAOFactory.provideTagDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 41: // com.zenmetec.kiosk.repository.database.dao.TagGroupDAO 
          return (T) MigratedRepositoryModule_ProvideTagGroupDAOFactory.provideTagGroupDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 39: // com.zenmetec.search.domain.repository.SearchRepository 
          return (T) singletonCImpl.searchRepositoryImpl();

          case 42: // com.zenmetec.intro.domain.repository.CountryRepository 
          // CountryRepositoryImpl has no dependencies but is still cached, so the whole app shares
          // one.
          return (T) singletonCImpl.countryRepositoryImpl();

          case 44: // com.zenmetec.kiosk.repository.database.dao.StaffDAO 
          return (T) MigratedRepositoryModule_ProvideStaffDaoFactory.provideStaffDao(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 45: // com.zenmetec.component.data.remote.source.DishRemoteDataSource 
          return (T) NetworkModule_ProvidesDishRemoteDataSourceFactory.providesDishRemoteDataSource(singletonCImpl.retrofit());

          case 46: // com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource 
          return (T) NetworkModule_ProvidesAuthenticationRemoteDataSourceFactory.providesAuthenticationRemoteDataSource(singletonCImpl.retrofit());

          case 43: // com.zenmetec.component.domain.repository.PinRepository 
          // Assembled from cached DAOs and integrators plus two helper objects built inline: the
          // authentication local data source and the authentication remote repository.
          return (T) singletonCImpl.pinRepositoryImpl();

          case 47: // com.zenmetec.component.domain.navigation.PinRedirection 
          return (T) RedirectionModule_BindPinRedirectionFactory.bindPinRedirection(singletonCImpl.redirectionModule);

          case 48: // com.zenmetec.core.language.ZenmeTecLanguage 
          // Language object from the context, app preferences and the SQLiteDatabase.
          // PrinterManager (id 49) and the module object of ViewModelCImpl case 19 use this cached
          // instance.
          return (T) AppModuleHilt_ProvideZenmeTecLanguageFactory.provideZenmeTecLanguage(singletonCImpl.appModuleHilt, singletonCImpl.provideContext(), singletonCImpl.appsPreference(), singletonCImpl.database());

          case 49: // com.zenmetec.printer.PrinterManager 
          // Gets a fresh logger and the cached language object. Both PrinterUtil and the printer
          // screens then share this one manager.
          return (T) AppModuleHilt_ProvidePrinterManagerImpFactory.providePrinterManagerImp(singletonCImpl.appModuleHilt, singletonCImpl.provideLogger(), singletonCImpl.provideZenmeTecLanguageProvider.get());

          case 50: // com.zenmetec.component.domain.navigation.CommonRedirection 
          return (T) RedirectionModule_BindCommonRedirectionFactory.bindCommonRedirection(singletonCImpl.redirectionModule);

          case 51: // com.zenmetec.settings.domain.util.SettingsUtil 
          return (T) singletonCImpl.settingsUtilImpl();

          case 54: // com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO 
          return (T) MigratedRepositoryModule_ProvideThemeColorDaoFactory.provideThemeColorDao(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 55: // com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO 
          return (T) MigratedRepositoryModule_ProvideSemanticColorDaoFactory.provideSemanticColorDao(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 56: // com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO 
          return (T) MigratedRepositoryModule_ProvideFontFamilyDAOFactory.provideFontFamilyDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 57: // com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO 
          return (T) MigratedRepositoryModule_ProvideFontSizeDAOFactory.provideFontSizeDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 58: // com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO 
          return (T) MigratedRepositoryModule_ProvideFontWeightDAOFactory.provideFontWeightDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 59: // com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO 
          return (T) MigratedRepositoryModule_ProvideLineHeightDAOFactory.provideLineHeightDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 60: // com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO 
          return (T) MigratedRepositoryModule_ProvideParagraphIndentDAOFactory.provideParagraphIndentDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 61: // com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO 
          return (T) MigratedRepositoryModule_ProvideParagraphSpacingDAOFactory.provideParagraphSpacingDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 62: // com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO 
          return (T) MigratedRepositoryModule_ProvideTypefaceDAOFactory.provideTypefaceDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 63: // com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO 
          return (T) MigratedRepositoryModule_ProvideLetterSpacingDAOFactory.provideLetterSpacingDAO(singletonCImpl.migratedRepositoryModule, singletonCImpl.provideRepositoryDatabaseProvider.get());

          case 53: // com.zenmetec.theme.data.ThemeDataProcessor 
          // The theme data processor takes ten theme DAOs (ids 54 to 63), all over the cached
          // master-data database.
          return (T) ThemeManagerModule_ProvidesThemeDataProcessorFactory.providesThemeDataProcessor(singletonCImpl.provideThemeColorDaoProvider.get(), singletonCImpl.provideSemanticColorDaoProvider.get(), singletonCImpl.provideFontFamilyDAOProvider.get(), singletonCImpl.provideFontSizeDAOProvider.get(), singletonCImpl.provideFontWeightDAOProvider.get(), singletonCImpl.provideLineHeightDAOProvider.get(), singletonCImpl.provideParagraphIndentDAOProvider.get(), singletonCImpl.provideParagraphSpacingDAOProvider.get(), singletonCImpl.provideTypefaceDAOProvider.get(), singletonCImpl.provideLetterSpacingDAOProvider.get());

          case 64: // com.zenmetec.theme.firestore.ThemeFirestoreIntegrator 
          return (T) ThemeManagerModule_ProvideThemeFirestoreIntegratorFactory.provideThemeFirestoreIntegrator(singletonCImpl.firestore());

          case 52: // com.zenmetec.theme.manager.ThemeManager 
          // ThemeManager (id 52) combines the context, the theme processor (id 53), settings
          // preferences and the theme integrator (id 64). Activities receive it as an injected
          // member.
          return (T) ThemeManagerModule_ProvidesThemeManagerFactory.providesThemeManager(singletonCImpl.provideContext(), singletonCImpl.providesThemeDataProcessorProvider.get(), singletonCImpl.provideSettingsPreferencesProvider.get(), singletonCImpl.provideThemeFirestoreIntegratorProvider.get());

          case 65: // com.zenmetec.settings.domain.router.SettingsRedirection 
          // The only redirection built with the application context. The settings activity and its
          // fragments all receive this one instance.
          return (T) RedirectionModule_ProvideSettingRedirectionFactory.provideSettingRedirection(singletonCImpl.redirectionModule, singletonCImpl.provideContext());

          case 66: // com.zenmetec.core.repository.database.ZenmeTecDatabase 
          // App database from the context and app preferences. database() reaches it for
          // order-cart sync, the language object and the module object of case 19.
          return (T) AppModuleHilt_ZenmeTecDatabaseFactory.zenmeTecDatabase(singletonCImpl.appModuleHilt, singletonCImpl.provideContext(), singletonCImpl.appsPreference());

          // Any id without a label ends here with an AssertionError naming the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
