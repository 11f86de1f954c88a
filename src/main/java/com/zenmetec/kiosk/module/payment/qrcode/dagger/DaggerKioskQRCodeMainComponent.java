/*
 * Builds the object graph for the QR code payment screen from a KioskQRCodeMainModule and an
 * AppComponent. The Builder takes both, checks that they were set, and creates a
 * KioskQRCodeMainComponentImpl. Its initialize method wraps one SwitchingProvider per binding in
 * DoubleCheck, so each binding is created lazily and at most once per component. Injecting a
 * QrCodePayment asks for the presenter, which pulls the view and the model; the model pulls the
 * auth service, which pulls Retrofit from the AppComponent. Because the view is cached, the
 * fragment's view field and the presenter's view are the same object.
 */
package com.zenmetec.kiosk.module.payment.qrcode.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.repository.service.AppCoreService;
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment;
import com.zenmetec.kiosk.module.payment.qrcode.QrCodePayment_MembersInjector;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView;
import com.zenmetec.kiosk.module.payment.qrcode.mvp.QRCodeModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerKioskQRCodeMainComponent {
  private DaggerKioskQRCodeMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private KioskQRCodeMainModule kioskQRCodeMainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder kioskQRCodeMainModule(KioskQRCodeMainModule kioskQRCodeMainModule) {
      // A null argument fails here at once, instead of surfacing later as a missing requirement in
      // build().
      this.kioskQRCodeMainModule = Preconditions.checkNotNull(kioskQRCodeMainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build() throws if either setter was never called, so both setters must run before build.
     */
    public KioskQRCodeMainComponent build() {
      Preconditions.checkBuilderRequirement(kioskQRCodeMainModule, KioskQRCodeMainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new KioskQRCodeMainComponentImpl(kioskQRCodeMainModule, appComponent);
    }
  }

  private static final class KioskQRCodeMainComponentImpl implements KioskQRCodeMainComponent {
    /**
     * This self reference is handed to every SwitchingProvider, so each one can read the module,
     * the AppComponent and the sibling providers when it resolves.
     */
    private final KioskQRCodeMainComponentImpl kioskQRCodeMainComponentImpl = this;

    private final KioskQRCodeMainModule kioskQRCodeMainModule;

    private final AppComponent appComponent;

    private Provider<KioskQRCodeMainView> viewProvider;

    private Provider<AppCoreService> authServiceProvider;

    private Provider<QRCodeModel> modelProvider;

    private Provider<KioskQRCodeMainPresenter> presenterProvider;

    private KioskQRCodeMainComponentImpl(KioskQRCodeMainModule kioskQRCodeMainModuleParam,
        AppComponent appComponentParam) {
      this.kioskQRCodeMainModule = kioskQRCodeMainModuleParam;
      this.appComponent = appComponentParam;
      initialize(kioskQRCodeMainModuleParam, appComponentParam);
    }

    /**
     * Assignment order here does not matter, because a SwitchingProvider reads sibling fields only
     * inside get(), and all four fields are set in the constructor before inject can run. The ids
     * map as 0 presenter, 1 view, 2 model and 3 auth service.
     */
    private void initialize(final KioskQRCodeMainModule kioskQRCodeMainModuleParam,
        final AppComponent appComponentParam) {
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<KioskQRCodeMainView>(kioskQRCodeMainComponentImpl, 1));
      this.authServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppCoreService>(kioskQRCodeMainComponentImpl, 3));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<QRCodeModel>(kioskQRCodeMainComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<KioskQRCodeMainPresenter>(kioskQRCodeMainComponentImpl, 0));
    }

    @Override
    public void inject(QrCodePayment qrCodePayment) {
      injectQrCodePayment(qrCodePayment);
    }

    @CanIgnoreReturnValue
    private QrCodePayment injectQrCodePayment(QrCodePayment instance) {
      // The presenter comes first; building it through id 0 also creates and caches the view, so
      // the view fetched on the next line is that same instance.
      BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      QrCodePayment_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final KioskQRCodeMainComponentImpl kioskQRCodeMainComponentImpl;

      private final int id;

      SwitchingProvider(KioskQRCodeMainComponentImpl kioskQRCodeMainComponentImpl, int id) {
        this.kioskQRCodeMainComponentImpl = kioskQRCodeMainComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the module's static factory method with values from sibling providers or
        // the AppComponent. For example, the first get() on id 2 resolves id 3, which in turn asks
        // the AppComponent for Retrofit.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainPresenter 
          return (T) KioskQRCodeMainModule_PresenterFactory.presenter(kioskQRCodeMainComponentImpl.kioskQRCodeMainModule, kioskQRCodeMainComponentImpl.viewProvider.get(), kioskQRCodeMainComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.payment.qrcode.mvp.KioskQRCodeMainView 
          return (T) KioskQRCodeMainModule_ViewFactory.view(kioskQRCodeMainComponentImpl.kioskQRCodeMainModule);

          case 2: // com.zenmetec.kiosk.module.payment.qrcode.mvp.QRCodeModel 
          // Every AppComponent value passes through checkNotNullFromComponent, so a null from any
          // of the five accessors throws here instead of reaching the model.
          return (T) KioskQRCodeMainModule_ModelFactory.model(kioskQRCodeMainComponentImpl.kioskQRCodeMainModule, Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.preference()), kioskQRCodeMainComponentImpl.authServiceProvider.get(), Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.zenmetecAnalytics()), Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.apiCoreConstant()));

          case 3: // com.zenmetec.core.repository.service.AppCoreService 
          return (T) KioskQRCodeMainModule_AuthServiceFactory.authService(kioskQRCodeMainComponentImpl.kioskQRCodeMainModule, Preconditions.checkNotNullFromComponent(kioskQRCodeMainComponentImpl.appComponent.retrofit()));

          // Only ids 0 to 3 are created in initialize, so any other id means the switch and
          // initialize no longer match.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
