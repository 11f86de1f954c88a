/*
 * Builds the object graph for the kiosk content screen and injects a KioskContentFragment with it.
 * A Builder takes a KioskContentModule and an AppComponent, both required, and build() creates the
 * component. The component wraps six providers in DoubleCheck, so each binding is made at most
 * once per component instance. Each provider is a SwitchingProvider that picks its binding by an
 * integer id and reads the module, the app component and the other providers back from the
 * component. Bindings are therefore created lazily, on first get().
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.content.ContentModel;
import com.zenmetec.core.module.content.ContentPresenter;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.core.repository.service.CrmService;
import com.zenmetec.core.repository.service.Personalisation;
import com.zenmetec.kiosk.module.content.KioskContentFragment;
import com.zenmetec.kiosk.module.content.KioskContentFragment_MembersInjector;
import com.zenmetec.kiosk.module.content.mvp.KioskContentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskContentComponent {
  private DaggerKioskContentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskContentModule kioskContentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskContentModule(KioskContentModule kioskContentModule) {
      // Rejects null right away with a NullPointerException, rather than leaving the field unset
      // until build().
      this.kioskContentModule = Preconditions.checkNotNull(kioskContentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskContentComponent build() {
      // Both parts must have been set before build(). If either was never set, it throws instead
      // of building a component with a null dependency.
      Preconditions.checkBuilderRequirement(kioskContentModule, KioskContentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskContentComponentImpl(kioskContentModule, appComponent);
    }
  }

  private static final class KioskContentComponentImpl implements KioskContentComponent {
    private final KioskContentModule kioskContentModule;

    private final AppComponent appComponent;

    /**
     * Self-reference passed to every SwitchingProvider, so that get() can read this component's
     * module, app component and provider fields.
     */
    private final KioskContentComponentImpl kioskContentComponentImpl = this;

    private Provider<ContentPresenter> presenterProvider;

    private Provider<KioskContentView> viewProvider;

    private Provider<ContentModel> modelProvider;

    private Provider<Personalisation> serviceProvider;

    private Provider<CrmService> crmServiceProvider;

    private Provider<AppCoreService> appCoreServiceProvider;

    private KioskContentComponentImpl(KioskContentModule kioskContentModuleParam,
        AppComponent appComponentParam) {
      this.kioskContentModule = kioskContentModuleParam;
      this.appComponent = appComponentParam;
      // initialize only creates the provider wrappers. No module method or AppComponent accessor
      // runs until some provider's get() is first called.
      initialize(kioskContentModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final KioskContentModule kioskContentModuleParam,
        final AppComponent appComponentParam) {
      // The ids match the cases in SwitchingProvider.get(). The order of these assignments does
      // not matter, because each wrapper holds the component and reads the other provider fields
      // only when get() runs.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskContentView>(kioskContentComponentImpl, 1));
      this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<Personalisation>(kioskContentComponentImpl, 3));
      this.crmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(kioskContentComponentImpl, 4));
      this.appCoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskContentComponentImpl, 5));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<ContentModel>(kioskContentComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<ContentPresenter>(kioskContentComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private KioskContentFragment injectKioskContentFragment(KioskContentFragment instance) {
      // The presenter is fetched first. Building it calls viewProvider.get(), so the view set on
      // the next line is the same cached instance that the presenter was given.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskContentFragment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(KioskContentFragment kioskContentFragment) {
      // The only way in to this component. The fragment is changed in place, and the returned
      // instance is discarded.
      injectKioskContentFragment(kioskContentFragment);
    }

    /**
     * One class serves all six bindings; id chooses which factory method get() calls. For example,
     * id 2 builds a ContentModel from the module, several AppComponent objects and the cached
     * Personalisation, CrmService and AppCoreService.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskContentComponentImpl kioskContentComponentImpl;

      private final int id;

      SwitchingProvider(KioskContentComponentImpl kioskContentComponentImpl, int id) {
        this.kioskContentComponentImpl = kioskContentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case casts to T without a check. This is correct only because initialize pairs each
        // id with the matching provider type.
        switch (id) {
          case 0: // com.zenmetec.core.module.content.ContentPresenter 
          // Needs the view and the model from their cached providers, so the first presenter
          // request also builds the model and, through it, the three Retrofit services. A null
          // from any AppComponent accessor throws NullPointerException here.
          return (T) KioskContentModule_PresenterFactory.presenter(kioskContentComponentImpl.kioskContentModule, kioskContentComponentImpl.viewProvider.get(), kioskContentComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.apiCoreConstant()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.aiden()));

          case 1: // com.zenmetec.kiosk.module.content.mvp.KioskContentView 
          return (T) KioskContentModule_ViewFactory.view(kioskContentComponentImpl.kioskContentModule);

          case 2: // com.zenmetec.core.module.content.ContentModel 
          // preference() and apiCoreConstant() are read from AppComponent again here, separately
          // from case 0. Whether both cases get the same object depends on AppComponent.
          return (T) KioskContentModule_ModelFactory.model(kioskContentComponentImpl.kioskContentModule, Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.database()), kioskContentComponentImpl.serviceProvider.get(), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.zenmetecAnalytics()), kioskContentComponentImpl.crmServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.apiCoreConstant()), kioskContentComponentImpl.appCoreServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.masterDataDatabase()), Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.featureFlag()));

          case 3: // com.zenmetec.core.repository.service.Personalisation 
          // Cases 3 to 5 each take the Retrofit instance from AppComponent and pass it to the
          // module, which makes one service from it.
          return (T) KioskContentModule_ServiceFactory.service(kioskContentComponentImpl.kioskContentModule, Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.retrofit()));

          case 4: // com.zenmetec.core.repository.service.CrmService 
          return (T) KioskContentModule_CrmServiceFactory.crmService(kioskContentComponentImpl.kioskContentModule, Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.retrofit()));

          case 5: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskContentModule_AppCoreServiceFactory.appCoreService(kioskContentComponentImpl.kioskContentModule, Preconditions.checkNotNullFromComponent(kioskContentComponentImpl.appComponent.retrofit()));

          // Reached only by an id outside 0 to 5, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
