/*
 * Builds the object graph for the table picker screen and injects it into a TablePickerFragment. A
 * Builder collects a TablePickerModule and an AppComponent, then build creates
 * TablePickerComponentImpl. That class wraps four SwitchingProviders in DoubleCheck, so each
 * binding is made lazily and at most once per component. Asking for the presenter pulls in the
 * view and the model. The model pulls in the table management service plus several AppComponent
 * objects, and the service needs the AppComponent's Retrofit.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.repository.service.TableManagementService;
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment;
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment_MembersInjector;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerModel;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter;
import com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerTablePickerComponent {
  private DaggerTablePickerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TablePickerModule tablePickerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tablePickerModule(TablePickerModule tablePickerModule) {
      // A null argument fails here at once with a NullPointerException rather than later in build.
      this.tablePickerModule = Preconditions.checkNotNull(tablePickerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TablePickerComponent build() {
      // Both inputs are required; a builder where either setter was never called throws
      // IllegalStateException instead of building a half-wired component.
      Preconditions.checkBuilderRequirement(tablePickerModule, TablePickerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TablePickerComponentImpl(tablePickerModule, appComponent);
    }
  }

  private static final class TablePickerComponentImpl implements TablePickerComponent {
    private final TablePickerModule tablePickerModule;

    private final AppComponent appComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize hands it to the SwitchingProviders.
     */
    private final TablePickerComponentImpl tablePickerComponentImpl = this;

    private Provider<TablePickerView> viewProvider;

    private Provider<TableManagementService> authServiceProvider;

    private Provider<TablePickerModel> modelProvider;

    private Provider<TablePickerPresenter> presenterProvider;

    private TablePickerComponentImpl(TablePickerModule tablePickerModuleParam,
        AppComponent appComponentParam) {
      this.tablePickerModule = tablePickerModuleParam;
      this.appComponent = appComponentParam;
      initialize(tablePickerModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TablePickerModule tablePickerModuleParam,
        final AppComponent appComponentParam) {
      // Only wrappers are built here and nothing is created yet, so the assignment order does not
      // matter. All four fields just have to be set before the first get, which holds because the
      // constructor finishes first. The ids are 0 presenter, 1 view, 2 model and 3 service.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<TablePickerView>(tablePickerComponentImpl, 1));
      this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<TableManagementService>(tablePickerComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<TablePickerModel>(tablePickerComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<TablePickerPresenter>(tablePickerComponentImpl, 0));
    }

    @Override
    public void inject(TablePickerFragment fragment) {
      injectTablePickerFragment(fragment);
    }

    @CanIgnoreReturnValue
    private TablePickerFragment injectTablePickerFragment(TablePickerFragment instance) {
      // Trace of a first inject: presenterProvider runs case 0, which calls viewProvider (case 1,
      // view created and cached) and then modelProvider. That runs case 2, which calls
      // authServiceProvider (case 3, using Retrofit). The next line then gets the cached view, so
      // the fragment and its presenter hold the same view. A second fragment injected by the same
      // component receives these same instances.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      TablePickerFragment_MembersInjector.injectTablePickerView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TablePickerComponentImpl tablePickerComponentImpl;

      private final int id;

      SwitchingProvider(TablePickerComponentImpl tablePickerComponentImpl, int id) {
        this.tablePickerComponentImpl = tablePickerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerPresenter 
          return (T) TablePickerModule_PresenterFactory.presenter(tablePickerComponentImpl.tablePickerModule, tablePickerComponentImpl.viewProvider.get(), tablePickerComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerView 
          return (T) TablePickerModule_ViewFactory.view(tablePickerComponentImpl.tablePickerModule);

          case 2: // com.zenmetec.emenu.module.tablemanagement.fragment.mvp.TablePickerModel 
          // Each AppComponent getter result is checked, so a null from any of them throws a
          // NullPointerException when the model is first requested, not when the component is
          // built.
          return (T) TablePickerModule_ModelFactory.model(tablePickerComponentImpl.tablePickerModule, Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.database()), tablePickerComponentImpl.authServiceProvider.get(), Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.zenmetecAnalytics()));

          case 3: // com.zenmetec.core.repository.service.TableManagementService 
          return (T) TablePickerModule_AuthServiceFactory.authService(tablePickerComponentImpl.tablePickerModule, Preconditions.checkNotNullFromComponent(tablePickerComponentImpl.appComponent.retrofit()));

          // Reached only if an id outside 0 to 3 is passed to the constructor.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
