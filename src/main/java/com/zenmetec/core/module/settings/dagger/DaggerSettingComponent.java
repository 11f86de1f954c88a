/*
 * Builds the object graph for the settings screen. A Builder collects a SettingModule and the
 * app-wide AppComponent, and build() returns a component whose inject fills a SettingActivity with
 * a presenter and a view. Each of the fourteen settings-level bindings sits behind a
 * DoubleCheck-wrapped SwitchingProvider keyed by an integer id, so it is made on first request and
 * then reused for the life of that component instance. A SwitchingProvider resolves its
 * dependencies by calling back into the component's provider fields, so building the presenter
 * recursively pulls in the view, model, printer manager, KFC model and sync use case. Values taken
 * from AppComponent are not cached here; they are read from it each time a binding is built.
 */
package com.zenmetec.core.module.settings.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.settings.SettingActivity;
import com.zenmetec.core.module.settings.SettingActivity_MembersInjector;
import com.zenmetec.core.module.settings.mvp.SettingModel;
import com.zenmetec.core.module.settings.mvp.SettingPresenter;
import com.zenmetec.core.module.settings.mvp.SettingView;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.core.repository.service.ReportService;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.settings.data.network.CloudSettingsService;
import com.zenmetec.settings.domain.repository.DeviceEnvRepository;
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository;
import com.zenmetec.settings.domain.repository.SettingsLocalRepository;
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository;
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncAvailibility;
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingComponent {
  // The constructor is private because the class serves only as the entry point for builder().
  private DaggerSettingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters run, and build() refuses to proceed if either is
     * still null.
     */
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder settingModule(SettingModule settingModule) {
      // checkNotNull throws NullPointerException at once on a null argument, so the mistake is
      // reported at the setter rather than later in build().
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SettingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called. For example, builder().appComponent(c).build() fails here on SettingModule.
      Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() makes a new component with its own caches, so two components yield two
      // separate presenters, views and repositories.
      return new SettingComponentImpl(settingModule, appComponent);
    }
  }

  // Holds the module, the parent component and one cached provider per binding. The provider
  // fields are written once in initialize and only read afterward.
  private static final class SettingComponentImpl implements SettingComponent {
    private final SettingModule settingModule;

    private final AppComponent appComponent;

    /**
     * This self-reference is handed to each SwitchingProvider so that provider can reach the
     * module, the parent component and the other provider fields.
     */
    private final SettingComponentImpl settingComponentImpl = this;

    private Provider<SettingView> viewProvider;

    private Provider<ReportService> reportServiceProvider;

    private Provider<SettingModel> modelProvider;

    private Provider<PrinterManager> providePrinterManagerImpProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<BillService> billServiceProvider;

    private Provider<KFCModel> kfcModelProvider;

    private Provider<CloudSettingsService> cloudSettingsServiceProvider;

    /**
     * Both the local (id 9) and Firestore (id 12) settings repositories use this provider. Because
     * of the DoubleCheck wrapper, both receive the same DeviceEnvRepository instance.
     */
    private Provider<DeviceEnvRepository> provideDeviceEnvRepositoryProvider;

    private Provider<SettingsLocalRepository> provideSettingsLocalRepositoryProvider;

    private Provider<SettingsFirestoreRepository> provideSettingsFirestoreRepositoryProvider;

    private Provider<SettingsMessagesRepository> provideSettingMessageRepositoryProvider;

    private Provider<SyncSettingsFromFirestore> provideSyncAppConfigFirestoreToLocalProvider;

    private Provider<SettingPresenter> presenterProvider;

    private SettingComponentImpl(SettingModule settingModuleParam, AppComponent appComponentParam) {
      this.settingModule = settingModuleParam;
      this.appComponent = appComponentParam;
      // initialize is called from the constructor, so every provider field is set before any
      // caller can reach inject.
      initialize(settingModuleParam, appComponentParam);

    }

    /**
     * This value is not cached, so each call builds a new AppConfigFirestoreSyncAvailibility. It
     * is called only while building the presenter (id 0), and that result is cached, so in this
     * component it runs once.
     */
    private AppConfigFirestoreSyncAvailibility appConfigFirestoreSyncAvailibility() {
      // checkNotNullFromComponent throws NullPointerException if AppComponent returns null for the
      // feature-availability dependency.
      return new AppConfigFirestoreSyncAvailibility(Preconditions.checkNotNullFromComponent(appComponent.settingFeatureAvailibility()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingModule settingModuleParam,
        final AppComponent appComponentParam) {
      // The assignment order follows neither the ids nor the dependencies, and it does not have
      // to. A SwitchingProvider reads other fields only inside get(), which cannot run until every
      // field here is set. DoubleCheck keeps the first value returned, so each binding is built
      // once per component.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<SettingView>(settingComponentImpl, 1));
      this.reportServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReportService>(settingComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<SettingModel>(settingComponentImpl, 2));
      this.providePrinterManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<PrinterManager>(settingComponentImpl, 4));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(settingComponentImpl, 6));
      this.billServiceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(settingComponentImpl, 7));
      this.kfcModelProvider = DoubleCheck.provider(new SwitchingProvider<KFCModel>(settingComponentImpl, 5));
      this.cloudSettingsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CloudSettingsService>(settingComponentImpl, 11));
      this.provideDeviceEnvRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceEnvRepository>(settingComponentImpl, 10));
      this.provideSettingsLocalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsLocalRepository>(settingComponentImpl, 9));
      this.provideSettingsFirestoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsFirestoreRepository>(settingComponentImpl, 12));
      this.provideSettingMessageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsMessagesRepository>(settingComponentImpl, 13));
      this.provideSyncAppConfigFirestoreToLocalProvider = DoubleCheck.provider(new SwitchingProvider<SyncSettingsFromFirestore>(settingComponentImpl, 8));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<SettingPresenter>(settingComponentImpl, 0));
    }

    @Override
    public void inject(SettingActivity activity) {
      // Delegates to the private injector and discards its return value.
      injectSettingActivity(activity);
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The presenter is fetched first. That single get() builds the view, model, printer manager,
      // KFC model and sync use case through their providers, so the view requested next is already
      // cached and returns without new work.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SettingActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * Maps an integer id to one binding so a single class can serve every provider field. The id
     * is fixed at construction and chosen in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SettingComponentImpl settingComponentImpl;

      private final int id;

      SwitchingProvider(SettingComponentImpl settingComponentImpl, int id) {
        this.settingComponentImpl = settingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace for id 8: it first builds the local repository (id 9). That needs the
        // device environment repository (id 10), which needs the cloud settings service (id 11)
        // and thus the app's Retrofit. Next it builds the Firestore repository (id 12), which
        // reuses the cached id 10 instance, and finally the messages repository (id 13).
        switch (id) {
          case 0: // com.zenmetec.core.module.settings.mvp.SettingPresenter 
          // Arguments are fetched in order at the moment the presenter is built. The logger comes
          // from AppComponent and is checked for null, feature availability is built fresh, and
          // the rest come from this component's caches.
          return (T) SettingModule_PresenterFactory.presenter(settingComponentImpl.settingModule, settingComponentImpl.viewProvider.get(), settingComponentImpl.modelProvider.get(), settingComponentImpl.providePrinterManagerImpProvider.get(), settingComponentImpl.kfcModelProvider.get(), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.logger()), settingComponentImpl.appConfigFirestoreSyncAvailibility(), settingComponentImpl.provideSyncAppConfigFirestoreToLocalProvider.get());

          case 1: // com.zenmetec.core.module.settings.mvp.SettingView 
          return (T) SettingModule_ViewFactory.view(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.settingFeatureAvailibility()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.printerUtil()));

          case 2: // com.zenmetec.core.module.settings.mvp.SettingModel 
          // The model depends on the report service (id 3), so the first model request also
          // creates and caches the report service.
          return (T) SettingModule_ModelFactory.model(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.okHttpClient()), settingComponentImpl.reportServiceProvider.get(), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.ReportService 
          return (T) SettingModule_ReportServiceFactory.reportService(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.printer.PrinterManager 
          return (T) SettingModule_ProvidePrinterManagerImpFactory.providePrinterManagerImp(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.logger()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.zenmetecLanguage()));

          case 5: // com.zenmetec.kiosk.module.kfc.KFCModel 
          // The KFC model pulls the database (id 6) and bill service (id 7) through their cached
          // providers, so both are created here on first use.
          return (T) SettingModule_KfcModelFactory.kfcModel(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.preference()), settingComponentImpl.appDatabaseProvider.get(), settingComponentImpl.billServiceProvider.get(), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.logger()));

          case 6: // com.zenmetec.commons.room.AppDatabase 
          return (T) SettingModule_AppDatabaseFactory.appDatabase(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.context()));

          case 7: // com.zenmetec.core.repository.service.BillService 
          return (T) SettingModule_BillServiceFactory.billService(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.retrofit()));

          case 8: // com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore 
          // The sync use case depends on the local, Firestore and messages repositories, so its
          // first request builds all three.
          return (T) SettingModule_ProvideSyncAppConfigFirestoreToLocalFactory.provideSyncAppConfigFirestoreToLocal(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.settingPreference()), settingComponentImpl.provideSettingsLocalRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.settingFeatureAvailibility()), settingComponentImpl.provideSettingsFirestoreRepositoryProvider.get(), settingComponentImpl.provideSettingMessageRepositoryProvider.get());

          case 9: // com.zenmetec.settings.domain.repository.SettingsLocalRepository 
          return (T) SettingModule_ProvideSettingsLocalRepositoryFactory.provideSettingsLocalRepository(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.settingPreference()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.printerUtil()), settingComponentImpl.provideDeviceEnvRepositoryProvider.get());

          case 10: // com.zenmetec.settings.domain.repository.DeviceEnvRepository 
          return (T) SettingModule_ProvideDeviceEnvRepositoryFactory.provideDeviceEnvRepository(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.remoteConfigManager()), settingComponentImpl.cloudSettingsServiceProvider.get());

          case 11: // com.zenmetec.settings.data.network.CloudSettingsService 
          return (T) SettingModule_CloudSettingsServiceFactory.cloudSettingsService(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.retrofit()));

          case 12: // com.zenmetec.settings.domain.repository.SettingsFirestoreRepository 
          return (T) SettingModule_ProvideSettingsFirestoreRepositoryFactory.provideSettingsFirestoreRepository(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.deviceEnvFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.featuresFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.paymentFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.printerReceiptFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.promoCrmFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.setupFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.viewFirestoreIntegrator()), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.settingPreference()), settingComponentImpl.provideDeviceEnvRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.firestore()));

          case 13: // com.zenmetec.settings.domain.repository.SettingsMessagesRepository 
          return (T) SettingModule_ProvideSettingMessageRepositoryFactory.provideSettingMessageRepository(settingComponentImpl.settingModule, Preconditions.checkNotNullFromComponent(settingComponentImpl.appComponent.context()));

          // Reachable only with an id outside 0 to 13, which initialize never passes. The error
          // carries the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
