/*
 * Builds the PaymentPresenter by passing PaymentModule.presenter the view, the main PaymentModel
 * and three payment-provider models (KFC, Windcave, Adyen). The same call also receives a logger,
 * API constants, remote config and the SaveOrderHistory use case. Its PaymentView, PaymentModel,
 * KFCModel and WindcaveModel inputs are the types produced by the view, model, KFC-model and
 * Windcave-model factories alongside it, so this class sits at the top of that set. It pulls those
 * inputs only when get() runs. The static presenter helper makes the single module call and
 * refuses a null result.
 */
package com.zenmetec.kiosk.module.payment.main.dagger;

import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.kiosk.module.adyen.AdyenModel;
import com.zenmetec.kiosk.module.kfc.KFCModel;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentModel;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentPresenter;
import com.zenmetec.kiosk.module.payment.main.mvp.PaymentView;
import com.zenmetec.kiosk.module.windcave.WindcaveModel;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.orderhistory.domain.usecase.SaveOrderHistory;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.main.dagger.PaymentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentModule_PresenterFactory implements Factory<PaymentPresenter> {
  private final PaymentModule module;

  // Provides the PaymentView type that PaymentModule_ViewFactory obtains from
  // PaymentModule.view().
  private final Provider<PaymentView> viewProvider;

  private final Provider<PaymentModel> modelProvider;

  private final Provider<KFCModel> kfcModelProvider;

  private final Provider<WindcaveModel> windcaveModelProvider;

  private final Provider<AdyenModel> adyenModelProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SaveOrderHistory> saveOrderHistoryProvider;

  public PaymentModule_PresenterFactory(PaymentModule module, Provider<PaymentView> viewProvider,
      Provider<PaymentModel> modelProvider, Provider<KFCModel> kfcModelProvider,
      Provider<WindcaveModel> windcaveModelProvider, Provider<AdyenModel> adyenModelProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SaveOrderHistory> saveOrderHistoryProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.kfcModelProvider = kfcModelProvider;
    this.windcaveModelProvider = windcaveModelProvider;
    this.adyenModelProvider = adyenModelProvider;
    this.loggerProvider = loggerProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.saveOrderHistoryProvider = saveOrderHistoryProvider;
  }

  // All nine providers are resolved, in argument order, before PaymentModule.presenter runs. A
  // failure while building any input therefore aborts presenter creation, for example a null from
  // the KFC or Windcave module method.
  @Override
  public PaymentPresenter get() {
    return presenter(module, viewProvider.get(), modelProvider.get(), kfcModelProvider.get(), windcaveModelProvider.get(), adyenModelProvider.get(), loggerProvider.get(), apiCoreConstantProvider.get(), remoteConfigManagerProvider.get(), saveOrderHistoryProvider.get());
  }

  public static PaymentModule_PresenterFactory create(PaymentModule module,
      Provider<PaymentView> viewProvider, Provider<PaymentModel> modelProvider,
      Provider<KFCModel> kfcModelProvider, Provider<WindcaveModel> windcaveModelProvider,
      Provider<AdyenModel> adyenModelProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SaveOrderHistory> saveOrderHistoryProvider) {
    return new PaymentModule_PresenterFactory(module, viewProvider, modelProvider, kfcModelProvider, windcaveModelProvider, adyenModelProvider, loggerProvider, apiCoreConstantProvider, remoteConfigManagerProvider, saveOrderHistoryProvider);
  }

  // Static form takes ready values so the module can be called without this factory;
  // checkNotNullFromProvides turns a null presenter into a NullPointerException at injection time.
  public static PaymentPresenter presenter(PaymentModule instance, PaymentView view,
      PaymentModel model, KFCModel kfcModel, WindcaveModel windcaveModel,
      AdyenModel adyenModel, ZenmetecLog logger, ApiCoreConstant apiCoreConstant,
      RemoteConfigManager remoteConfigManager, SaveOrderHistory saveOrderHistory) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, kfcModel, windcaveModel, adyenModel, logger, apiCoreConstant, remoteConfigManager, saveOrderHistory));
  }
}
