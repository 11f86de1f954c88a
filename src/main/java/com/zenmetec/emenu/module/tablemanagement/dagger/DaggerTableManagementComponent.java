/*
 * Builds the object graph for the table-management screen from a TableManagementModule and an
 * AppComponent, then injects it into a TableManagementActivity. The builder needs both before
 * build() succeeds. The component wraps one SwitchingProvider per type in DoubleCheck, so the
 * view, service, model and presenter are each created once, on first use, and reused for the
 * component's lifetime. Asking for the presenter pulls in the view and the model, and the model
 * pulls in the service. A single inject call therefore builds the whole chain lazily, with
 * app-wide objects taken from the AppComponent.
 */
package com.zenmetec.emenu.module.tablemanagement.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.repository.service.TableManagementService;
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity;
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementModel;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter;
import com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTableManagementComponent {
  private DaggerTableManagementComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TableManagementModule tableManagementModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tableManagementModule(TableManagementModule tableManagementModule) {
      // Null is rejected here, at the time it is set, instead of later in build().
      this.tableManagementModule = Preconditions.checkNotNull(tableManagementModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TableManagementComponent build() {
      // Each check throws IllegalStateException if its setter was never called, so both the module
      // and the AppComponent are mandatory.
      Preconditions.checkBuilderRequirement(tableManagementModule, TableManagementModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TableManagementComponentImpl(tableManagementModule, appComponent);
    }
  }

  private static final class TableManagementComponentImpl implements TableManagementComponent {
    private final TableManagementModule tableManagementModule;

    private final AppComponent appComponent;

    /**
     * Self-reference passed to each SwitchingProvider so it can reach the module, the AppComponent
     * and the sibling providers.
     */
    private final TableManagementComponentImpl tableManagementComponentImpl = this;

    private Provider<TableManagementView> viewProvider;

    private Provider<TableManagementService> serviceProvider;

    private Provider<TableManagementModel> modelProvider;

    private Provider<TableManagementPresenter> presenterProvider;

    private TableManagementComponentImpl(TableManagementModule tableManagementModuleParam,
        AppComponent appComponentParam) {
      this.tableManagementModule = tableManagementModuleParam;
      this.appComponent = appComponentParam;
      initialize(tableManagementModuleParam, appComponentParam);
    }

    private void initialize(final TableManagementModule tableManagementModuleParam,
        final AppComponent appComponentParam) {
      // The order of assignment does not matter. SwitchingProvider.get reads the sibling fields
      // only when it is called, and by then all four are set. DoubleCheck keeps the first result,
      // so the view given to the presenter is the same object that is injected into the activity.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<TableManagementView>(tableManagementComponentImpl, 1));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<TableManagementService>(tableManagementComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<TableManagementModel>(tableManagementComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<TableManagementPresenter>(tableManagementComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private TableManagementActivity injectTableManagementActivity(
        TableManagementActivity instance) {
      // The presenter is requested first. Creating it builds and caches the view, so the
      // viewProvider.get on the next line returns that same instance.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      TableManagementActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(TableManagementActivity tableManagementActivity) {
      injectTableManagementActivity(tableManagementActivity);
    }

    /**
     * One provider class serves all four bindings, and the integer id picks which module factory
     * get() calls.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TableManagementComponentImpl tableManagementComponentImpl;

      private final int id;

      SwitchingProvider(TableManagementComponentImpl tableManagementComponentImpl, int id) {
        this.tableManagementComponentImpl = tableManagementComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids are 0 presenter, 1 view, 2 model and 3 service. Any other id throws
        // AssertionError.
        switch (id) {
          case 0: // com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementPresenter
          // checkNotNullFromComponent throws NullPointerException if the AppComponent returns null
          // for remoteConfigManager.
          return (T) TableManagementModule_PresenterFactory.presenter(tableManagementComponentImpl.tableManagementModule, tableManagementComponentImpl.viewProvider.get(), tableManagementComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.remoteConfigManager()));

          case 1: // com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementView
          return (T) TableManagementModule_ViewFactory.view(tableManagementComponentImpl.tableManagementModule);

          case 2: // com.zenmetec.emenu.module.tablemanagement.mvp.TableManagementModel
          // The model depends on the service (id 3) plus five app-wide objects, and each of those
          // five is checked for null as it comes from the AppComponent.
          return (T) TableManagementModule_ModelFactory.model(tableManagementComponentImpl.tableManagementModule, Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.database()), tableManagementComponentImpl.serviceProvider.get(), Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.TableManagementService
          // The service is built from the app-wide Retrofit instance, so it shares that client's
          // configuration.
          return (T) TableManagementModule_ServiceFactory.service(tableManagementComponentImpl.tableManagementModule, Preconditions.checkNotNullFromComponent(tableManagementComponentImpl.appComponent.retrofit()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
