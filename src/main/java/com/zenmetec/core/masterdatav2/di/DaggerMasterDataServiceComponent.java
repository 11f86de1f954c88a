/*
 * Builds the object graph for a MasterDataSyncService and injects it. The Builder takes an
 * optional MasterDataServiceModule and a required AppComponent. build() hands both to
 * MasterDataServiceComponentImpl, which wraps four SwitchingProvider instances in DoubleCheck
 * providers, one each for MasterDataPoller, KFCModel, AppDatabase and BillService. inject() asks
 * for the poller, which the first time builds a KFCModel, which in turn builds an AppDatabase and
 * a BillService. Values that the module does not make, such as context, preferences, Retrofit,
 * logger and master data, come from the AppComponent.
 */
package com.zenmetec.core.masterdatav2.di;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.commons.room.AppDatabase;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.masterdatav2.poller.MasterDataPoller;
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService;
import com.zenmetec.core.masterdatav2.service.MasterDataSyncService_MembersInjector;
import com.zenmetec.core.repository.service.BillService;
import com.zenmetec.kiosk.module.kfc.KFCModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerMasterDataServiceComponent  {
  private DaggerMasterDataServiceComponent() {
  }

  // Each builder, and each build() call on it, yields a new component instance with its own
  // provider caches.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MasterDataServiceModule masterDataServiceModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder masterDataServiceModule(MasterDataServiceModule masterDataServiceModule) {
      // A null argument fails here at once. Never calling this setter is allowed, because build()
      // then creates a default module.
      this.masterDataServiceModule = Preconditions.checkNotNull(masterDataServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Unlike the module, the AppComponent has no default, so build() requires this setter to
      // have been called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MasterDataServiceComponent build() {
      if (masterDataServiceModule == null) {
        // The module is created with its no-argument constructor when the caller supplied none.
        this.masterDataServiceModule = new MasterDataServiceModule();
      }
      // Throws if appComponent(...) was never called, so the component is never built without its
      // parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MasterDataServiceComponentImpl(masterDataServiceModule, appComponent);
    }
  }

  private static final class MasterDataServiceComponentImpl implements MasterDataServiceComponent {
    private final MasterDataServiceModule masterDataServiceModule;

    private final AppComponent appComponent;

    /**
     * Passed to every SwitchingProvider so it can reach the module, the AppComponent and the
     * sibling provider fields when get() runs.
     */
    private final MasterDataServiceComponentImpl masterDataServiceComponentImpl = this;

    private Provider<AppDatabase> providesAppDatabaseProvider;

    private Provider<KFCModel> providesKfcModelProvider;

    private Provider<BillService> providesBillServiceProvider;

    private Provider<MasterDataPoller> providesMasterDataPollerProvider;

    private MasterDataServiceComponentImpl(MasterDataServiceModule masterDataServiceModuleParam,
        AppComponent appComponentParam) {
      this.masterDataServiceModule = masterDataServiceModuleParam;
      this.appComponent = appComponentParam;

      // Runs after both fields are stored, because SwitchingProvider.get() reads them through this
      // instance.
      initialize(masterDataServiceModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MasterDataServiceModule masterDataServiceModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck runs the switch case on the first get() and returns that same object
      // afterwards, so each of the four types is built at most once per component. The assignment
      // order need not follow the dependency chain, because SwitchingProvider reads sibling
      // providers only inside get(). All four must still be assigned before the first injection.
      this.providesAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(masterDataServiceComponentImpl, 2));

      this.providesBillServiceProvider = DoubleCheck.provider(new SwitchingProvider<BillService>(masterDataServiceComponentImpl, 3));

      this.providesKfcModelProvider = DoubleCheck.provider(new SwitchingProvider<KFCModel>(masterDataServiceComponentImpl, 1));

      // Id 0 is the poller, the top of the chain: poller needs KFCModel (id 1), and KFCModel needs
      // AppDatabase (id 2) and BillService (id 3).
      this.providesMasterDataPollerProvider = DoubleCheck.provider(new SwitchingProvider<MasterDataPoller>(masterDataServiceComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private MasterDataSyncService injectMasterDataSyncService(MasterDataSyncService instance) {
      // The first injection triggers the whole chain through the cached providers. Later
      // injections reuse the same poller.
      MasterDataSyncService_MembersInjector.injectMasterDataPoller(instance, providesMasterDataPollerProvider.get());
      // The app config repository is not cached here; it is asked of the AppComponent on each
      // injection. A null result fails with an exception instead of being injected.
      MasterDataSyncService_MembersInjector.injectAppConfigRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfigRepository()));
      return instance;
    }

    @Override
    public void inject(MasterDataSyncService masterDataSyncService) {
      injectMasterDataSyncService(masterDataSyncService);
    }

    /**
     * One provider class serves all four bindings, choosing which factory method to call by the id
     * given at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final MasterDataServiceComponentImpl masterDataServiceComponentImpl;

      private final int id;

      SwitchingProvider(MasterDataServiceComponentImpl masterDataServiceComponentImpl, int id) {
        this.masterDataServiceComponentImpl = masterDataServiceComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: get() with id 1 first calls providesAppDatabaseProvider.get() (id 2) and
        // providesBillServiceProvider.get() (id 3), then passes their results with context,
        // preference and logger into the KFCModel factory.
        switch (id) {
          case 0: // com.zenmetec.core.masterdatav2.poller.MasterDataPoller 
          return (T) MasterDataServiceModule_ProvidesMasterDataPollerFactory.providesMasterDataPoller(masterDataServiceComponentImpl.masterDataServiceModule, Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.masterData()), masterDataServiceComponentImpl.providesKfcModelProvider.get(), Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.logger()));

          case 1: // com.zenmetec.kiosk.module.kfc.KFCModel 
          return (T) MasterDataServiceModule_ProvidesKfcModelFactory.providesKfcModel(masterDataServiceComponentImpl.masterDataServiceModule, Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.context()), Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.preference()), masterDataServiceComponentImpl.providesAppDatabaseProvider.get(), masterDataServiceComponentImpl.providesBillServiceProvider.get(), Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.logger()));

          case 2: // com.zenmetec.commons.room.AppDatabase 
          return (T) MasterDataServiceModule_ProvidesAppDatabaseFactory.providesAppDatabase(masterDataServiceComponentImpl.masterDataServiceModule, Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.context()));

          case 3: // com.zenmetec.core.repository.service.BillService 
          return (T) MasterDataServiceModule_ProvidesBillServiceFactory.providesBillService(masterDataServiceComponentImpl.masterDataServiceModule, Preconditions.checkNotNullFromComponent(masterDataServiceComponentImpl.appComponent.retrofit()));

          // initialize only uses ids 0 to 3, so any other id is treated as an impossible state.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
