/*
 * Builds the search screen's object graph from a KioskSearchModule and an AppComponent, and
 * injects a KioskSearchFragment with a presenter and a view. The Builder collects both inputs, and
 * build() creates KioskSearchComponentImpl, which wraps one SwitchingProvider per binding in a
 * caching provider. The presenter pulls the view and the model, and the model pulls an
 * AppCoreService built from the AppComponent's Retrofit. Because each provider caches its value,
 * the fragment's view is the same instance the presenter received.
 */
package com.zenmetec.kiosk.module.search.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.search.mvp.SearchModel;
import com.zenmetec.core.module.search.mvp.SearchPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.kiosk.module.search.KioskSearchFragment;
import com.zenmetec.kiosk.module.search.KioskSearchFragment_MembersInjector;
import com.zenmetec.kiosk.module.search.mvp.KioskSearchView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskSearchComponent {
  private DaggerKioskSearchComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskSearchModule kioskSearchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskSearchModule(KioskSearchModule kioskSearchModule) {
      // Null is rejected here with a NullPointerException, so at build() this field is either a
      // real module or still unset.
      this.kioskSearchModule = Preconditions.checkNotNull(kioskSearchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called, because both inputs are
     * required and neither has a default.
     */
    public KioskSearchComponent build() {
      Preconditions.checkBuilderRequirement(kioskSearchModule, KioskSearchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskSearchComponentImpl(kioskSearchModule, appComponent);
    }
  }

  private static final class KioskSearchComponentImpl implements KioskSearchComponent {
    private final KioskSearchModule kioskSearchModule;

    private final AppComponent appComponent;

    /**
     * Field initializers run before the constructor body, so this reference is already set when
     * initialize() hands it to each SwitchingProvider.
     */
    private final KioskSearchComponentImpl kioskSearchComponentImpl = this;

    private Provider<KioskSearchView> viewProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private Provider<SearchModel> modelProvider;

    private Provider<SearchPresenter> presenterProvider;

    private KioskSearchComponentImpl(KioskSearchModule kioskSearchModuleParam,
        AppComponent appComponentParam) {
      this.kioskSearchModule = kioskSearchModuleParam;
      this.appComponent = appComponentParam;

      initialize(kioskSearchModuleParam, appComponentParam);

    }

    /**
     * DoubleCheck creates the value on the first get() and returns that same object afterwards.
     * SwitchingProvider reads the provider fields only inside get(), so the assignment order here
     * does not matter. All four fields must still be set before any get(), and the constructor
     * ensures this.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KioskSearchModule kioskSearchModuleParam,
        final AppComponent appComponentParam) {
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskSearchView>(kioskSearchComponentImpl, 1));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskSearchComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<SearchModel>(kioskSearchComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<SearchPresenter>(kioskSearchComponentImpl, 0));
    }

    /**
     * The presenter is resolved first, which also creates and caches the view. The next
     * viewProvider.get() returns that cached view, so the fragment and the presenter share one
     * KioskSearchView.
     */
    @CanIgnoreReturnValue
    private KioskSearchFragment injectKioskSearchFragment(KioskSearchFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskSearchFragment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(KioskSearchFragment fragment) {
      injectKioskSearchFragment(fragment);
    }

    /**
     * One class serves all four bindings, and the id picks what is built: 0 is the presenter, 1
     * the view, 2 the model and 3 the AppCoreService.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskSearchComponentImpl kioskSearchComponentImpl;

      private final int id;

      SwitchingProvider(KioskSearchComponentImpl kioskSearchComponentImpl, int id) {
        this.kioskSearchComponentImpl = kioskSearchComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For id 0, the view and model lookups go back through DoubleCheck, and the id 2 branch
        // asks for id 3. One presenter request therefore builds the whole chain, and each part is
        // built at most once.
        switch (id) {
          case 0: // com.zenmetec.core.module.search.mvp.SearchPresenter 
          // checkNotNullFromComponent throws NullPointerException if an AppComponent accessor
          // returns null, before the module method runs.
          return (T) KioskSearchModule_PresenterFactory.presenter(kioskSearchComponentImpl.kioskSearchModule, kioskSearchComponentImpl.viewProvider.get(), kioskSearchComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.aiden()));

          case 1: // com.zenmetec.kiosk.module.search.mvp.KioskSearchView 
          return (T) KioskSearchModule_ViewFactory.view(kioskSearchComponentImpl.kioskSearchModule);

          case 2: // com.zenmetec.core.module.search.mvp.SearchModel 
          return (T) KioskSearchModule_ModelFactory.model(kioskSearchComponentImpl.kioskSearchModule, Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.zenmetecAnalytics()), kioskSearchComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskSearchModule_AppCoreServiceFactory.appCoreService(kioskSearchComponentImpl.kioskSearchModule, Preconditions.checkNotNullFromComponent(kioskSearchComponentImpl.appComponent.retrofit()));

          // Reached only for an id with no branch above, and every id passed in initialize() has
          // one.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
