/*
 * Builds the object graph for the QR scanner screen from a QrScannerModule and an AppComponent.
 * The Builder collects both, rejecting a null at the setter and a missing value at build(). The
 * component creates three DoubleCheck-cached providers, for view, model and presenter, and one
 * SwitchingProvider class picks the module factory by a numeric id. inject() then writes the
 * presenter and view into a QRScannerActivity. Every activity injected through one component
 * instance therefore shares the same presenter, view and model.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.zenmetec.core.app.dagger.components.AppComponent;
import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.qrscanner.QRScannerActivity;
import com.zenmetec.kiosk.module.qrscanner.QRScannerActivity_MembersInjector;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerModel;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerQrScannerComponent {
  private DaggerQrScannerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QrScannerModule qrScannerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder qrScannerModule(QrScannerModule qrScannerModule) {
      // checkNotNull throws on null at once, so a null argument fails here rather than later at
      // build().
      this.qrScannerModule = Preconditions.checkNotNull(qrScannerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public QrScannerComponent build() {
      // Both values are mandatory: build() throws if either setter was never called.
      Preconditions.checkBuilderRequirement(qrScannerModule, QrScannerModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new QrScannerComponentImpl(qrScannerModule, appComponent);
    }
  }

  private static final class QrScannerComponentImpl implements QrScannerComponent {
    private final QrScannerModule qrScannerModule;

    private final AppComponent appComponent;

    /**
     * This self-reference is handed to each SwitchingProvider so it can reach the module, the
     * AppComponent and the sibling providers.
     */
    private final QrScannerComponentImpl qrScannerComponentImpl = this;

    private Provider<QrScannerView> viewProvider;

    private Provider<QrScannerModel> modelProvider;

    private Provider<QrScannerPresenter> presenterProvider;

    private QrScannerComponentImpl(QrScannerModule qrScannerModuleParam,
        AppComponent appComponentParam) {
      this.qrScannerModule = qrScannerModuleParam;
      this.appComponent = appComponentParam;
      initialize(qrScannerModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final QrScannerModule qrScannerModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck makes the first get() build the object, and later calls return that same
      // instance. The assignment order is harmless, because id 0 reads viewProvider and
      // modelProvider only when get() runs, after initialize has finished.
      this.viewProvider = DoubleCheck.provider(new SwitchingProvider<QrScannerView>(qrScannerComponentImpl, 1));
      this.modelProvider = DoubleCheck.provider(new SwitchingProvider<QrScannerModel>(qrScannerComponentImpl, 2));
      this.presenterProvider = DoubleCheck.provider(new SwitchingProvider<QrScannerPresenter>(qrScannerComponentImpl, 0));
    }

    @Override
    public void inject(QRScannerActivity qrScannerActivity) {
      injectQRScannerActivity(qrScannerActivity);
    }

    @CanIgnoreReturnValue
    private QRScannerActivity injectQRScannerActivity(QRScannerActivity instance) {
      // The presenter comes first because its get() builds it with viewProvider.get(). The cached
      // view created there is the same instance that is set on the activity on the next line.
      BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
      QRScannerActivity_MembersInjector.injectView(instance, viewProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final QrScannerComponentImpl qrScannerComponentImpl;

      private final int id;

      SwitchingProvider(QrScannerComponentImpl qrScannerComponentImpl, int id) {
        this.qrScannerComponentImpl = qrScannerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 0 calls viewProvider.get() and then modelProvider.get(). Id 2 then pulls
        // four services from the AppComponent, each checked for null, before the module's
        // presenter method runs.
        switch (id) {
          case 0: // com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter 
          return (T) QrScannerModule_PresenterFactory.presenter(qrScannerComponentImpl.qrScannerModule, qrScannerComponentImpl.viewProvider.get(), qrScannerComponentImpl.modelProvider.get());

          case 1: // com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView 
          return (T) QrScannerModule_ViewFactory.view(qrScannerComponentImpl.qrScannerModule);

          case 2: // com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerModel 
          return (T) QrScannerModule_ModelFactory.model(qrScannerComponentImpl.qrScannerModule, Preconditions.checkNotNullFromComponent(qrScannerComponentImpl.appComponent.preference()), Preconditions.checkNotNullFromComponent(qrScannerComponentImpl.appComponent.zenmetecLanguage()), Preconditions.checkNotNullFromComponent(qrScannerComponentImpl.appComponent.styleManager()), Preconditions.checkNotNullFromComponent(qrScannerComponentImpl.appComponent.zenmetecAnalytics()));

          // Only ids 0 to 2 are assigned in initialize, so any other id signals an internal error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
