/*
 * Produces the AdyenPaymentPresenter, the binding that sits above all the others in this feature.
 * It takes the view, the AdyenPaymentModel, the AdyenModel, a RemoteConfigManager and
 * ApiCoreConstant, and passes them to the module's presenter method. Because get() resolves the
 * view and both models first, asking for a presenter pulls in the whole chain beneath it. The
 * static presenter method is what the component's case 0 calls.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentModel;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentPresenter;
import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_PresenterFactory implements Factory<AdyenPaymentPresenter> {
  private final AdyenPaymentModule module;

  private final Provider<AdyenPaymentView> viewProvider;

  private final Provider<AdyenPaymentModel> modelProvider;

  private final Provider<AdyenModel> adyenModelProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  public AdyenPaymentModule_PresenterFactory(AdyenPaymentModule module,
      Provider<AdyenPaymentView> viewProvider, Provider<AdyenPaymentModel> modelProvider,
      Provider<AdyenModel> adyenModelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.adyenModelProvider = adyenModelProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
  }

  @Override
  public AdyenPaymentPresenter get() {
    // When the view provider is scoped, as the component's DoubleCheck wrapper makes it, the
    // presenter here and the fragment later receive the same view instance.
    return presenter(module, viewProvider.get(), modelProvider.get(), adyenModelProvider.get(), remoteConfigManagerProvider.get(), apiCoreConstantProvider.get());
  }

  public static AdyenPaymentModule_PresenterFactory create(AdyenPaymentModule module,
      Provider<AdyenPaymentView> viewProvider, Provider<AdyenPaymentModel> modelProvider,
      Provider<AdyenModel> adyenModelProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider) {
    return new AdyenPaymentModule_PresenterFactory(module, viewProvider, modelProvider, adyenModelProvider, remoteConfigManagerProvider, apiCoreConstantProvider);
  }

  public static AdyenPaymentPresenter presenter(AdyenPaymentModule instance,
      AdyenPaymentView view, AdyenPaymentModel model, AdyenModel adyenModel,
      RemoteConfigManager remoteConfigManager, ApiCoreConstant apiCoreConstant) {
    // A null presenter from the module is rejected with NullPointerException before it can be
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, adyenModel, remoteConfigManager, apiCoreConstant));
  }
}
