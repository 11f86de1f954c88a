/*
 * Builds the object graph for the splash screen: a Builder collects a SplashModule and an
 * AppComponent, build() returns a SplashComponentImpl, and inject() fills a SplashActivity with a
 * presenter and a view. Inside, eight bindings sit behind DoubleCheck-wrapped SwitchingProviders,
 * each picked by an int id, created lazily on the first get() and then reused for the life of that
 * component. App-level objects are fetched from AppComponent at each use and null-checked, while
 * splash-level objects are made through the SplashModule factories' static methods.
 */
package com.zenmetec.core.module.splash.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager;
import com.zenmetec.core.module.splash.SplashActivity;
import com.zenmetec.core.module.splash.SplashActivity_MembersInjector;
import com.zenmetec.core.module.splash.mvp.AppUpdateDialog;
import com.zenmetec.core.module.splash.mvp.SplashPresenter;
import com.zenmetec.core.module.splash.mvp.SplashView;
import com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.promotion.domain.usecase.RefreshKioskToken;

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
public final class DaggerSplashComponent {
  // No instances of the outer class; the only entry point is builder().
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module fails here with NullPointerException rather than later at build().
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; a missing module or AppComponent makes build() throw
     * IllegalStateException naming the missing class.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashModule, appComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final AppComponent appComponent;

    private final SplashModule splashModule;

    /**
     * Self-reference handed to every SwitchingProvider so it can read this component's module,
     * AppComponent and provider fields.
     */
    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<AppDatabase> appDatabaseProvider;

    private Provider<BillService> serviceProvider;

    private Provider<KFCModel> kfcModelProvider;

    private Provider<MasterDataSyncServiceManager> providesMasterDataSyncServiceManagerProvider;

    private Provider<SyncSettingsLegacyToFirestore> firestoreSyncUsecaseProvider;

    private Provider<AppUpdateDialog> updateDialogProvider;

    private Provider<SplashView> viewProvider;

    private Provider<SplashPresenter> presenterProvider;

    /**
     * Both fields are stored before initialize() and before the constructor returns, so they are
     * set before any provider can be asked for a value.
     */
    private SplashComponentImpl(SplashModule splashModuleParam, AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.splashModule = splashModuleParam;
      initialize(splashModuleParam, appComponentParam);
    }

    /**
     * Not cached: each call builds a fresh RefreshKioskToken from the AppComponent context, so it
     * is made once per presenter creation.
     */
    private RefreshKioskToken refreshKioskToken() {
      return new RefreshKioskToken(Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    /**
     * Each binding is a SwitchingProvider with a fixed id wrapped in DoubleCheck, so the first
     * get() runs that id's switch case and later calls return the same object, with locking when
     * threads race. The assignment order here is free because no provider is called yet; fields
     * are read only when get() runs, after all eight are set.
     */
    private void initialize(final SplashModule splashModuleParam,
        final AppComponent appComponentParam) {
      this.updateDialogProvider = DoubleCheck.provider(new SwitchingProvider<AppUpdateDialog>(splashComponentImpl, 2));
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<SplashView>(splashComponentImpl, 1));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(splashComponentImpl, 4));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(splashComponentImpl, 5));
      this.kfcModelProvider = DoubleCheck.provider(new SwitchingProvider<KFCModel>(splashComponentImpl, 3));
      this.providesMasterDataSyncServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<MasterDataSyncServiceManager>(splashComponentImpl, 6));
      this.firestoreSyncUsecaseProvider = DoubleCheck.provider(new SwitchingProvider<SyncSettingsLegacyToFirestore>(splashComponentImpl, 7));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<SplashPresenter>(splashComponentImpl, 0));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      SplashActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    /**
     * One Provider class serves all eight bindings; the id chooses which module factory method to
     * call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SplashComponentImpl splashComponentImpl;

      private final int id;

      SwitchingProvider(SplashComponentImpl splashComponentImpl, int id) {
        this.splashComponentImpl = splashComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dependencies come through the sibling DoubleCheck providers, so for example case 3
        // reuses the database from case 4 and the service from case 5 instead of making new ones.
        switch (id) {
          case 0: // com.zenmetec.core.module.splash.mvp.SplashPresenter 
          // App-level values are fetched from AppComponent each time and checkNotNullFromComponent
          // throws NullPointerException if one is null; the argument order must match
          // SplashModule_PresenterFactory.presenter.
          return (T) SplashModule_PresenterFactory.presenter(splashComponentImpl.splashModule, splashComponentImpl.viewProvider.get(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.masterData()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.tabsFirestoreManager()), splashComponentImpl.kfcModelProvider.get(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.logger()), splashComponentImpl.providesMasterDataSyncServiceManagerProvider.get(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.appConfigRepository()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.remoteConfigManager()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.appConfigCloudSyncValidation()), splashComponentImpl.firestoreSyncUsecaseProvider.get(), splashComponentImpl.refreshKioskToken(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.featureFlags()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.themeManager()));

          case 1: // com.zenmetec.core.module.splash.mvp.SplashView 
          return (T) SplashModule_ViewFactory.view(splashComponentImpl.splashModule, splashComponentImpl.updateDialogProvider.get());

          case 2: // com.zenmetec.core.module.splash.mvp.AppUpdateDialog 
          return (T) SplashModule_UpdateDialogFactory.updateDialog(splashComponentImpl.splashModule);

          case 3: // com.zenmetec.kiosk.module.kfc.KFCModel 
          return (T) SplashModule_KfcModelFactory.kfcModel(splashComponentImpl.splashModule, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.preference()), splashComponentImpl.appDatabaseProvider.get(), splashComponentImpl.serviceProvider.get(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.logger()));

          case 4: // com.zenmetec.commons.room.AppDatabase 
          return (T) SplashModule_AppDatabaseFactory.appDatabase(splashComponentImpl.splashModule, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.context()));

          case 5: // com.zenmetec.core.repository.service.BillService 
          return (T) SplashModule_ServiceFactory.service(splashComponentImpl.splashModule, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.retrofit()));

          case 6: // com.zenmetec.core.masterdatav2.service.MasterDataSyncServiceManager 
          return (T) SplashModule_ProvidesMasterDataSyncServiceManagerFactory.providesMasterDataSyncServiceManager(splashComponentImpl.splashModule);

          case 7: // com.zenmetec.core.module.splash.usecase.SyncSettingsLegacyToFirestore 
          return (T) SplashModule_FirestoreSyncUsecaseFactory.firestoreSyncUsecase(splashComponentImpl.splashModule, Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.printerUtil()), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.firestore()));

          // An id outside 0 to 7 means a provider was constructed with a wrong number, and it
          // fails at the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
