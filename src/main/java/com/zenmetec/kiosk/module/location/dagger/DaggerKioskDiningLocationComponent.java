/*
 * Wires the dining-location screen: a Builder collects a KioskDiningLocationModule and an
 * AppComponent, and build() returns a component that can inject a KioskDiningLocationActivity.
 * Inside, three lazily created, cached providers produce the view, model and presenter. The
 * presenter is built from the view and model plus the app-wide remote config manager, and the
 * model from the preferences, database, language, style and analytics objects that the
 * AppComponent supplies. Injection asks for the presenter first, which creates the view, so the
 * activity and its presenter share one view object.
 */
package com.zenmetec.kiosk.module.location.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity;
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity_MembersInjector;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationModel;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter;
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerKioskDiningLocationComponent {
  private DaggerKioskDiningLocationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskDiningLocationModule kioskDiningLocationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskDiningLocationModule(KioskDiningLocationModule kioskDiningLocationModule) {
      // A null argument fails at once with a NullPointerException rather than at build time.
      this.kioskDiningLocationModule = Preconditions.checkNotNull(kioskDiningLocationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public KioskDiningLocationComponent build() {
      // Both setters must be called before build(). If either is missing, checkBuilderRequirement
      // throws an IllegalStateException that names the missing class.
      Preconditions.checkBuilderRequirement(kioskDiningLocationModule, KioskDiningLocationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskDiningLocationComponentImpl(kioskDiningLocationModule, appComponent);
    }
  }

  private static final class KioskDiningLocationComponentImpl implements KioskDiningLocationComponent {
    private final KioskDiningLocationModule kioskDiningLocationModule;

    private final AppComponent appComponent;

    /**
     * Self reference handed to each SwitchingProvider so it can read this component's module, its
     * AppComponent and its other providers.
     */
    private final KioskDiningLocationComponentImpl kioskDiningLocationComponentImpl = this;

    private Provider<KioskDiningLocationView> viewProvider;

    private Provider<KioskDiningLocationModel> modelProvider;

    private Provider<KioskDiningLocationPresenter> presenterProvider;

    private KioskDiningLocationComponentImpl(
        KioskDiningLocationModule kioskDiningLocationModuleParam,
        AppComponent appComponentParam) {
      this.kioskDiningLocationModule = kioskDiningLocationModuleParam;
      this.appComponent = appComponentParam;
      initialize(kioskDiningLocationModuleParam, appComponentParam);

    }

    private void initialize(final KioskDiningLocationModule kioskDiningLocationModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck creates each binding at most once per component, and does so thread-safely.
      // The id picks the branch in SwitchingProvider.get. The presenter provider can be assigned
      // last because its branch reads viewProvider and modelProvider only when get() runs, after
      // the constructor has set all three.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskDiningLocationView>(kioskDiningLocationComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<KioskDiningLocationModel>(kioskDiningLocationComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<KioskDiningLocationPresenter>(kioskDiningLocationComponentImpl, 0));
    }

    @Override
    public void inject(KioskDiningLocationActivity kioskDiningLocationActivity) {
      injectKioskDiningLocationActivity(kioskDiningLocationActivity);
    }

    @CanIgnoreReturnValue
    private KioskDiningLocationActivity injectKioskDiningLocationActivity(
        KioskDiningLocationActivity instance) {
      // Example: on the first call, presenterProvider.get() runs case 0, which calls
      // viewProvider.get() (case 1) and modelProvider.get() (case 2) and caches all three.
      // viewProvider.get() on the next line then returns that same cached view.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      KioskDiningLocationActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskDiningLocationComponentImpl kioskDiningLocationComponentImpl;

      private final int id;

      SwitchingProvider(KioskDiningLocationComponentImpl kioskDiningLocationComponentImpl,
          int id) {
        this.kioskDiningLocationComponentImpl = kioskDiningLocationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 maps to the presenter, 1 to the view and 2 to the model. Any other id throws an
        // AssertionError.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter 
          // The AppComponent value passes through checkNotNullFromComponent, which throws a
          // NullPointerException if the component returns null.
          return (T) KioskDiningLocationModule_PresenterFactory.presenter(kioskDiningLocationComponentImpl.kioskDiningLocationModule, kioskDiningLocationComponentImpl.viewProvider.get(), kioskDiningLocationComponentImpl.modelProvider.get(), Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.remoteConfigManager()));

          case 1: // com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView 
          return (T) KioskDiningLocationModule_ViewFactory.view(kioskDiningLocationComponentImpl.kioskDiningLocationModule);

          case 2: // com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationModel 
          return (T) KioskDiningLocationModule_ModelFactory.model(kioskDiningLocationComponentImpl.kioskDiningLocationModule, Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.database()), Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskDiningLocationComponentImpl.appComponent.zenmetecAnalytics()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
