/*
 * Creates the KioskOtpPresenter by resolving a view, a model and an ApiCoreConstant from their
 * providers and passing them to KioskOtpModule.presenter. A null presenter is rejected. Unlike the
 * InputPhone presenter, it takes an ApiCoreConstant instead of a RemoteConfigManager.
 */
package com.zenmetec.core.module.phone.activity.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpModel;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpPresenter;
import com.zenmetec.kiosk.module.otp.mvp.KioskOtpView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.core.module.phone.activity.dagger.KioskOtpScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskOtpModule_PresenterFactory implements Factory<KioskOtpPresenter> {
  private final KioskOtpModule module;

  private final Provider<KioskOtpView> viewProvider;

  private final Provider<KioskOtpModel> modelProvider;

  /**
   * The ApiCoreConstant passed to the module's presenter method is resolved on each get, like the
   * view and the model.
   */
  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public KioskOtpModule_PresenterFactory(KioskOtpModule module,
      Provider<KioskOtpView> viewProvider, Provider<KioskOtpModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  /**
   * The view resolves first, then the model, then ApiCoreConstant. If one throws, the rest are
   * skipped and no presenter is built.
   */
  @Override
  public KioskOtpPresenter get() {
    return presenter(module, viewProvider.get(), modelProvider.get(), apiCoreConstantProvider.get());
  }

  public static KioskOtpModule_PresenterFactory create(KioskOtpModule module,
      Provider<KioskOtpView> viewProvider, Provider<KioskOtpModel> modelProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new KioskOtpModule_PresenterFactory(module, viewProvider, modelProvider, apiCoreConstantProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if instance.presenter returns null, so
   * a null presenter never reaches the caller.
   */
  public static KioskOtpPresenter presenter(KioskOtpModule instance, KioskOtpView view,
      KioskOtpModel model, ApiCoreConstant apiCoreConstant) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, apiCoreConstant));
  }
}
