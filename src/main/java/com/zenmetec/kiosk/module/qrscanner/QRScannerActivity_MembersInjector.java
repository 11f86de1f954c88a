/*
 * Fills the injected fields of a QRScannerActivity from two providers: the presenter is set
 * through the base-activity injector's setter, and the view through this class's own setter. The
 * constructor and create only store the providers. Each injectMembers call asks each provider
 * once, so whether activities share instances depends on those providers.
 */
package com.zenmetec.kiosk.module.qrscanner;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QRScannerActivity_MembersInjector implements MembersInjector<QRScannerActivity> {
  private final Provider<QrScannerPresenter> presenterProvider;

  private final Provider<QrScannerView> viewProvider;

  public QRScannerActivity_MembersInjector(Provider<QrScannerPresenter> presenterProvider,
      Provider<QrScannerView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<QRScannerActivity> create(
      Provider<QrScannerPresenter> presenterProvider, Provider<QrScannerView> viewProvider) {
    return new QRScannerActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(QRScannerActivity instance) {
    // The presenter is set before the view; each get() may build a new object unless the provider
    // caches its result.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.qrscanner.QRScannerActivity.view")
  public static void injectView(QRScannerActivity instance, QrScannerView view) {
    // This is static so a component can set the field without building this injector, as
    // DaggerQrScannerComponent does. The field must not be private for this direct assignment to
    // compile.
    instance.view = view;
  }
}
