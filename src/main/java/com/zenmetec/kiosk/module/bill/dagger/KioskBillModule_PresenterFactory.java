/*
 * Assembles a BillPresenter by resolving fourteen providers and handing their values, with the
 * stored KioskBillModule, to the module's presenter method. Several inputs match the outputs of
 * sibling factories in this package: BillModel comes from KioskBillModule_ModelFactory, and
 * GetOrderById, DeleteOrderById, SetOrderQuantity and DeleteOrdersByIds come from the Provides
 * factories. Providers are stored untouched at construction and resolved only inside get(). get()
 * asks them in parameter order and then delegates to the static presenter method, which rejects a
 * null presenter. Nothing is cached between calls.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.aiden.Aiden;
import com.zenmetec.core.constant.ApiCoreConstant;
import com.zenmetec.core.module.bill.BillModel;
import com.zenmetec.core.module.bill.BillPresenter;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart;
import com.zenmetec.kiosk.module.bill.mvp.KioskBillView;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById;
import com.zenmetec.ordercart.domain.usecase.DeleteOrdersByIds;
import com.zenmetec.ordercart.domain.usecase.GetOrderById;
import com.zenmetec.ordercart.domain.usecase.SetOrderQuantity;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher;
import com.zenmetec.remoteconfigmanager.RemoteConfigManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the KioskBillScope name only; get() below still calls the module on every invocation.
 */
@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskBillModule_PresenterFactory implements Factory<BillPresenter> {
  // Module instance whose presenter method is called with the resolved values; the factory adds no
  // logic of its own around that call.
  private final KioskBillModule module;

  // Resolved on each get(), so the presenter receives whatever KioskBillView this provider returns
  // at that moment.
  private final Provider<KioskBillView> viewProvider;

  // If this provider is a KioskBillModule_ModelFactory, each presenter build also builds a new
  // BillModel, and that model's fourteen inputs are resolved before the presenter's remaining
  // ones.
  private final Provider<BillModel> modelProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<ApiCoreConstant> apiCoreConstantProvider;

  private final Provider<Aiden> aidenProvider;

  // The order-cart use cases below are separate providers, each resolved on its own, so they share
  // an OrderCartSync or repository instance only if their providers do.
  private final Provider<GetOrderById> getOrderByIdProvider;

  private final Provider<DeleteOrderById> deleteOrderByIdProvider;

  private final Provider<SetOrderQuantity> setOrderQuantityProvider;

  private final Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider;

  private final Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider;

  private final Provider<ValidatePromotionVoucher> validatePromotionVoucherProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  // Only assigns fields. No provider is called here, so building the factory cannot fail because a
  // dependency is unavailable.
  public KioskBillModule_PresenterFactory(KioskBillModule module,
      Provider<KioskBillView> viewProvider, Provider<BillModel> modelProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider, Provider<Aiden> aidenProvider,
      Provider<GetOrderById> getOrderByIdProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider,
      Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider,
      Provider<ValidatePromotionVoucher> validatePromotionVoucherProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PromotionPreference> promotionPreferenceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.apiCoreConstantProvider = apiCoreConstantProvider;
    this.aidenProvider = aidenProvider;
    this.getOrderByIdProvider = getOrderByIdProvider;
    this.deleteOrderByIdProvider = deleteOrderByIdProvider;
    this.setOrderQuantityProvider = setOrderQuantityProvider;
    this.validateAndAddOrderToCartProvider = validateAndAddOrderToCartProvider;
    this.deleteOrdersByIdsProvider = deleteOrdersByIdsProvider;
    this.validatePromotionVoucherProvider = validatePromotionVoucherProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
  }

  // Resolution follows the presenter parameters: view, then model, then the rest in declared
  // order. An exception from any provider stops the build before the module is reached.
  @Override
  public BillPresenter get() {
    return presenter(module, viewProvider.get(), modelProvider.get(), appsPreferencesProvider.get(), loggerProvider.get(), apiCoreConstantProvider.get(), aidenProvider.get(), getOrderByIdProvider.get(), deleteOrderByIdProvider.get(), setOrderQuantityProvider.get(), validateAndAddOrderToCartProvider.get(), deleteOrdersByIdsProvider.get(), validatePromotionVoucherProvider.get(), remoteConfigManagerProvider.get(), promotionPreferenceProvider.get());
  }

  // Static counterpart of the constructor with the same fifteen parameters, forwarded unchanged.
  public static KioskBillModule_PresenterFactory create(KioskBillModule module,
      Provider<KioskBillView> viewProvider, Provider<BillModel> modelProvider,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<ApiCoreConstant> apiCoreConstantProvider, Provider<Aiden> aidenProvider,
      Provider<GetOrderById> getOrderByIdProvider,
      Provider<DeleteOrderById> deleteOrderByIdProvider,
      Provider<SetOrderQuantity> setOrderQuantityProvider,
      Provider<ValidateAndAddOrderToCart> validateAndAddOrderToCartProvider,
      Provider<DeleteOrdersByIds> deleteOrdersByIdsProvider,
      Provider<ValidatePromotionVoucher> validatePromotionVoucherProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<PromotionPreference> promotionPreferenceProvider) {
    return new KioskBillModule_PresenterFactory(module, viewProvider, modelProvider, appsPreferencesProvider, loggerProvider, apiCoreConstantProvider, aidenProvider, getOrderByIdProvider, deleteOrderByIdProvider, setOrderQuantityProvider, validateAndAddOrderToCartProvider, deleteOrdersByIdsProvider, validatePromotionVoucherProvider, remoteConfigManagerProvider, promotionPreferenceProvider);
  }

  // Calls instance.presenter with the arguments in the same order and passes the result through
  // checkNotNullFromProvides, so a null presenter fails here with NullPointerException.
  public static BillPresenter presenter(KioskBillModule instance, KioskBillView view, BillModel model,
      AppsPreferences appsPreferences, ZenmetecLog logger, ApiCoreConstant apiCoreConstant,
      Aiden aiden, GetOrderById getOrderById, DeleteOrderById deleteOrderById,
      SetOrderQuantity setOrderQuantity, ValidateAndAddOrderToCart validateAndAddOrderToCart,
      DeleteOrdersByIds deleteOrdersByIds, ValidatePromotionVoucher validatePromotionVoucher,
      RemoteConfigManager remoteConfigManager, PromotionPreference promotionPreference) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model, appsPreferences, logger, apiCoreConstant, aiden, getOrderById, deleteOrderById, setOrderQuantity, validateAndAddOrderToCart, deleteOrdersByIds, validatePromotionVoucher, remoteConfigManager, promotionPreference));
  }
}
