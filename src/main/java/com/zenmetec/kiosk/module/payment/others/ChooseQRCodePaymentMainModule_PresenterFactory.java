/*
 * Creates the ChoosePaymentQRCodePresenter by resolving the view and then the model from their
 * providers. Both are passed to the module's presenter method, and the result is null-checked
 * before it is returned.
 */
package com.zenmetec.kiosk.module.payment.others;

import com.zenmetec.core.base.BaseModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.others.ChooseQRCodePaymentMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseQRCodePaymentMainModule_PresenterFactory implements Factory<ChoosePaymentQRCodePresenter> {
  private final ChooseQRCodePaymentMainModule module;

  private final Provider<ChoosePaymentQRCodeView> viewProvider;

  private final Provider<BaseModel> modelProvider;

  public ChooseQRCodePaymentMainModule_PresenterFactory(ChooseQRCodePaymentMainModule module,
      Provider<ChoosePaymentQRCodeView> viewProvider, Provider<BaseModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChoosePaymentQRCodePresenter get() {
    // The view provider is called before the model provider because Java evaluates arguments left
    // to right.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static ChooseQRCodePaymentMainModule_PresenterFactory create(
      ChooseQRCodePaymentMainModule module,
      Provider<ChoosePaymentQRCodeView> viewProvider, Provider<BaseModel> modelProvider) {
    return new ChooseQRCodePaymentMainModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static ChoosePaymentQRCodePresenter presenter(ChooseQRCodePaymentMainModule instance,
      ChoosePaymentQRCodeView view, BaseModel model) {
    // Throws a NullPointerException when the module returns no presenter, so injection fails here
    // rather than later when the presenter is used.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
