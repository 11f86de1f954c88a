/*
 * Builds the objects for the kiosk customization screen. The Builder takes a
 * KioskCustomizationModule and an AppComponent, both required, and build returns the
 * implementation whose inject fills a KioskCustomization's presenter and view. Inside, the view,
 * the model and the presenter each sit behind a caching provider. Each provider creates its value
 * lazily through a SwitchingProvider, which picks one of three getters by an integer id. The
 * getters call the module's static factory methods with app-wide services read from the
 * AppComponent, so one component hands out a single view, model and presenter.
 */
package com.zenmetec.kiosk.module.customization.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.customization.CustomizationModel;
import com.zenmetec.core.module.customization.CustomizationPresenter;
import com.zenmetec.kiosk.module.customization.KioskCustomization;
import com.zenmetec.kiosk.module.customization.KioskCustomizationView;
import com.zenmetec.kiosk.module.customization.KioskCustomization_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerKioskCustomizationComponent {
  private DaggerKioskCustomizationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskCustomizationModule kioskCustomizationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskCustomizationModule(KioskCustomizationModule kioskCustomizationModule) {
      // Null is refused here with a NullPointerException, so a missing module shows up at the
      // setter and not later.
      this.kioskCustomizationModule = Preconditions.checkNotNull(kioskCustomizationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskCustomizationComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(kioskCustomizationModule, KioskCustomizationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskCustomizationComponentImpl(kioskCustomizationModule, appComponent);
    }
  }

  private static final class KioskCustomizationComponentImpl implements KioskCustomizationComponent {
    /**
     * This reference to the component itself goes to each SwitchingProvider, so the provider can
     * call back into this component's getters.
     */
    private final KioskCustomizationComponentImpl kioskCustomizationComponentImpl = this;

    private Provider<KioskCustomizationView> viewProvider;

    private Provider<CustomizationModel> modelProvider;

    private Provider<CustomizationPresenter> presenterProvider;

    private final KioskCustomizationModule kioskCustomizationModule;

    private final AppComponent appComponent;

    private KioskCustomizationComponentImpl(KioskCustomizationModule kioskCustomizationModule,
        AppComponent appComponentParam) {
      this.kioskCustomizationModule = kioskCustomizationModule;
      this.appComponent = appComponentParam;
      // All three providers must be set before any inject call, because the getters and inject
      // read them.
      initialize(kioskCustomizationModule, appComponentParam);
    }

    private CustomizationModel getCustomizationModel() {
      // Each app-level dependency is checked as it is read, and a null from the AppComponent
      // throws NullPointerException. This runs once per component, because modelProvider caches
      // the result.
      return KioskCustomizationModule_ModelFactory.model(kioskCustomizationModule, Preconditions.checkNotNullFromComponent(appComponent.database()), Preconditions.checkNotNullFromComponent(appComponent.preference()), Preconditions.checkNotNullFromComponent(appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(appComponent.styleManager()), Preconditions.checkNotNullFromComponent(appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(appComponent.featureFlag()));
    }

    private CustomizationPresenter getCustomizationPresenter() {
      // The view and the model come from the cached providers, so the presenter holds the same
      // view instance that is later written into the fragment.
      return KioskCustomizationModule_PresenterFactory.presenter(kioskCustomizationModule, viewProvider.get(), modelProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.logger()), Preconditions.checkNotNullFromComponent(appComponent.appConfigRepository()));
    }

    private KioskCustomizationView getKioskCustomizationView() {
      return KioskCustomizationModule_ViewFactory.view(kioskCustomizationModule);
    }

    private void initialize(KioskCustomizationModule kioskCustomizationModule,
        AppComponent appComponentParam) {
      // DoubleCheck makes the first get create the value and later gets return that same value,
      // giving one instance per component. The SwitchingProviders read the other fields only when
      // get runs, so these three assignments may come in any order.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskCustomizationView>(kioskCustomizationComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<CustomizationModel>(kioskCustomizationComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<CustomizationPresenter>(kioskCustomizationComponentImpl, 0));
    }

    @CanIgnoreReturnValue
    private KioskCustomization injectKioskCustomization(KioskCustomization instance) {
      // The presenter comes first: its get builds the view and the model, and the view read on the
      // next line returns that same cached instance.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskCustomization_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    @Override
    public void inject(KioskCustomization dialogFragment) {
      injectKioskCustomization(dialogFragment);
    }

    /**
     * One Provider class serves all three types and picks the getter by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskCustomizationComponentImpl kioskCustomizationComponentImpl;

      private final int id;

      SwitchingProvider(KioskCustomizationComponentImpl kioskCustomizationComponentImpl, int id) {
        this.kioskCustomizationComponentImpl = kioskCustomizationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.zenmetec.core.module.customization.CustomizationPresenter 
          return (T) kioskCustomizationComponentImpl.getCustomizationPresenter();

          case 1: // com.zenmetec.kiosk.module.customization.KioskCustomizationView 
          return (T) kioskCustomizationComponentImpl.getKioskCustomizationView();

          case 2: // com.zenmetec.core.module.customization.CustomizationModel 
          return (T) kioskCustomizationComponentImpl.getCustomizationModel();

          // initialize assigns only ids 0, 1 and 2, so any other id throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
