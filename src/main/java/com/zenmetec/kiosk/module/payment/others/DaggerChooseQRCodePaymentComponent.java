/*
 * Assembles the dependency graph for the QR-code payment choice screen. A Builder collects the
 * screen's module and the app-wide AppComponent, and build() returns a component that injects a
 * ChoosePaymentActivity. Inside, the view, the model and the presenter are each wrapped in
 * DoubleCheck, so each is created once per component instance and then reused. A single
 * SwitchingProvider class chooses what to build by an integer id. The presenter is built through
 * the cached view and model providers, so the activity and the presenter receive the same view
 * instance.
 */
package com.zenmetec.kiosk.module.payment.others;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.base.BaseModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerChooseQRCodePaymentComponent {
  private DaggerChooseQRCodePaymentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ChooseQRCodePaymentMainModule chooseQRCodePaymentMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder chooseQRCodePaymentMainModule(
        ChooseQRCodePaymentMainModule chooseQRCodePaymentMainModule) {
      // checkNotNull fails fast on a null module, so the error appears at this setter rather than
      // inside build().
      this.chooseQRCodePaymentMainModule = Preconditions.checkNotNull(chooseQRCodePaymentMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChooseQRCodePaymentComponent build() {
      // Both setters must have been called first. checkBuilderRequirement throws an
      // IllegalStateException naming the missing class otherwise.
      Preconditions.checkBuilderRequirement(chooseQRCodePaymentMainModule, ChooseQRCodePaymentMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChooseQRCodePaymentComponentImpl(chooseQRCodePaymentMainModule, appComponent);
    }
  }

  private static final class ChooseQRCodePaymentComponentImpl implements ChooseQRCodePaymentComponent {
    private final AppComponent appComponent;

    /**
     * A self-reference handed to each SwitchingProvider, so the provider can reach this instance's
     * module, AppComponent and other providers.
     */
    private final ChooseQRCodePaymentComponentImpl chooseQRCodePaymentComponentImpl = this;

    private final ChooseQRCodePaymentMainModule chooseQRCodePaymentMainModule;

    private Provider<ChoosePaymentQRCodeView> viewProvider;

    private Provider<BaseModel> modelProvider;

    private Provider<ChoosePaymentQRCodePresenter> presenterProvider;

    private ChooseQRCodePaymentComponentImpl(
        ChooseQRCodePaymentMainModule chooseQRCodePaymentMainModuleParam,
        AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
      this.chooseQRCodePaymentMainModule = chooseQRCodePaymentMainModuleParam;
      initialize(chooseQRCodePaymentMainModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChooseQRCodePaymentMainModule chooseQRCodePaymentMainModuleParam,
        final AppComponent appComponentParam) {
      // The ids map to cases in SwitchingProvider.get(): 1 is the view, 2 the model and 0 the
      // presenter. Assignment order does not matter here, because a SwitchingProvider reads the
      // other providers only when get() runs, which is after initialize has finished.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<ChoosePaymentQRCodeView>(chooseQRCodePaymentComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<BaseModel>(chooseQRCodePaymentComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<ChoosePaymentQRCodePresenter>(chooseQRCodePaymentComponentImpl, 0));
    }

    @Override
    public void inject(ChoosePaymentActivity activity) {
      injectChoosePaymentActivity(activity);
    }

    @CanIgnoreReturnValue
    private ChoosePaymentActivity injectChoosePaymentActivity(ChoosePaymentActivity instance) {
      // The presenter is requested first, and its case pulls the view through viewProvider. The
      // later viewProvider.get() therefore returns that same cached view instead of building
      // another.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      ChoosePaymentActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChooseQRCodePaymentComponentImpl chooseQRCodePaymentComponentImpl;

      private final int id;

      SwitchingProvider(ChooseQRCodePaymentComponentImpl chooseQRCodePaymentComponentImpl,
          int id) {
        this.chooseQRCodePaymentComponentImpl = chooseQRCodePaymentComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id is fixed at construction. An id outside 0 to 2 throws an AssertionError on get().
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.others.ChoosePaymentQRCodePresenter 
          // Going through viewProvider and modelProvider, rather than calling the view and model
          // factories directly, keeps the presenter's view and model identical to this component's
          // single cached instances.
          return (T) ChooseQRCodePaymentMainModule_PresenterFactory.presenter(chooseQRCodePaymentComponentImpl.chooseQRCodePaymentMainModule, chooseQRCodePaymentComponentImpl.viewProvider.get(), chooseQRCodePaymentComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.payment.others.ChoosePaymentQRCodeView 
          return (T) ChooseQRCodePaymentMainModule_ViewFactory.view(chooseQRCodePaymentComponentImpl.chooseQRCodePaymentMainModule);

          case 2: // com.zenmetec.core.base.BaseModel 
          // checkNotNullFromComponent throws a NullPointerException if the AppComponent returns
          // null for any of the four inputs. Because modelProvider is wrapped in DoubleCheck, this
          // case runs at most once per component unless construction throws.
          return (T) ChooseQRCodePaymentMainModule_ModelFactory.model(chooseQRCodePaymentComponentImpl.chooseQRCodePaymentMainModule, Preconditions.checkNotNullFromComponent(chooseQRCodePaymentComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(chooseQRCodePaymentComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(chooseQRCodePaymentComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(chooseQRCodePaymentComponentImpl.appComponent.zenmetecAnalytics()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
