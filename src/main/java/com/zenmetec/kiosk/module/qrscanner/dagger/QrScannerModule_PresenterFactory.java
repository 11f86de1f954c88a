/*
 * Supplies a QrScannerPresenter by handing a view and a model to the module's presenter method.
 * get() fetches the view, then the model, from its providers on each call and keeps nothing. The
 * static presenter method lets a caller pass instances it already has.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger;

import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerModel;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerPresenter;
import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.qrscanner.dagger.QrScannerScope")
@QualifierMetadata
@DaggerGenerated
public final class QrScannerModule_PresenterFactory implements Factory<QrScannerPresenter> {
  private final QrScannerModule module;

  private final Provider<QrScannerView> viewProvider;

  private final Provider<QrScannerModel> modelProvider;

  public QrScannerModule_PresenterFactory(QrScannerModule module,
      Provider<QrScannerView> viewProvider, Provider<QrScannerModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public QrScannerPresenter get() {
    // The view is requested before the model, matching the parameter order of presenter.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static QrScannerModule_PresenterFactory create(QrScannerModule module,
      Provider<QrScannerView> viewProvider, Provider<QrScannerModel> modelProvider) {
    return new QrScannerModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static QrScannerPresenter presenter(QrScannerModule instance, QrScannerView view,
      QrScannerModel model) {
    // If the module's presenter method returns null, this throws instead of passing null to the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
