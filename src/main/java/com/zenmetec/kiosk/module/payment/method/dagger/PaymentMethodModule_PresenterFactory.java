/*
 * Produces the PaymentMethodPresenter from six values: the view, model, bill model, promotion
 * preference, remote config manager and logger, each taken from its provider. These are passed to
 * the module's presenter method. get() resolves all six providers before the module runs, so a
 * provider that throws stops construction before any presenter exists. The static presenter method
 * is the common construction path, and its null check keeps a null presenter out of the graph.
 */
package com.zenmetec.kiosk.module.payment.method.dagger;

import com.zenmetec.core.module.bill.BillModel;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodModel;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodPresenter;
import com.zenmetec.kiosk.module.payment.method.mvp.PaymentMethodView;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.method.dagger.PaymentMethodScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodModule_PresenterFactory implements Factory<PaymentMethodPresenter> {
  private final PaymentMethodModule module;

  private final Provider<PaymentMethodView> viewProvider;

  private final Provider<PaymentMethodModel> modelProvider;

  private final Provider<BillModel> billModelProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  // Only stores the module and providers; nothing is resolved until get() is called.
  public PaymentMethodModule_PresenterFactory(PaymentMethodModule module,
      Provider<PaymentMethodView> viewProvider, Provider<PaymentMethodModel> modelProvider,
      Provider<BillModel> billModelProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> loggerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.billModelProvider = billModelProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    // Java evaluates arguments left to right, so the view is fetched before the model, the model
    // before the bill model, and so on. Any side effects of these lookups happen in that order.
    return presenter(module, viewProvider.get(), modelProvider.get(), billModelProvider.get(), promotionPreferenceProvider.get(), remoteConfigManagerProvider.get(), loggerProvider.get());
  }

  public static PaymentMethodModule_PresenterFactory create(PaymentMethodModule module,
      Provider<PaymentMethodView> viewProvider, Provider<PaymentMethodModel> modelProvider,
      Provider<BillModel> billModelProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<ZenmetecLog> loggerProvider) {
    return new PaymentMethodModule_PresenterFactory(module, viewProvider, modelProvider, billModelProvider, promotionPreferenceProvider, remoteConfigManagerProvider, loggerProvider);
  }

  // Callable directly by a component that already holds the six inputs, bypassing the providers.
  public static PaymentMethodPresenter presenter(PaymentMethodModule instance,
      PaymentMethodView view, PaymentMethodModel model, BillModel billModel,
      PromotionPreference promotionPreference, RemoteConfigManager remoteConfigManager,
      ZenmetecLog logger) {
    // Throws a NullPointerException if the module's presenter method returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, billModel, promotionPreference, remoteConfigManager, logger));
  }
}
