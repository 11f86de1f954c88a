/*
 * Builds a ValidatePromotionVoucher for the kiosk bill graph by calling
 * KioskBillModule.providesValidatePromoVoucher with a promotion repository, a promotion preference
 * and a ValidatePromoWithPaymentMethod. The instance form pulls each dependency from its Provider
 * on every get(). The static form lets a caller that already holds the three values pass them
 * straight in. Either way, a null returned by the module method is rejected with an exception
 * rather than handed on.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.domain.repository.PromotionPreference;
import com.zenmetec.promotion.domain.usecase.ValidatePromoWithPaymentMethod;
import com.zenmetec.promotion.domain.usecase.ValidatePromotionVoucher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskBillModule_ProvidesValidatePromoVoucherFactory implements Factory<ValidatePromotionVoucher> {
  private final KioskBillModule module;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  private final Provider<PromotionPreference> promotionPreferenceProvider;

  /**
   * This is the third argument to the module method, and the type that the payment-method factory
   * in this package produces. Its Provider is resolved at each get(), not at construction.
   */
  private final Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider;

  public KioskBillModule_ProvidesValidatePromoVoucherFactory(KioskBillModule module,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider) {
    this.module = module;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    this.promotionPreferenceProvider = promotionPreferenceProvider;
    this.validatePromoWithPaymentMethodProvider = validatePromoWithPaymentMethodProvider;
  }

  @Override
  public ValidatePromotionVoucher get() {
    // Nothing is cached here: each call resolves all three providers and invokes the module method
    // again. Any single-instance behaviour for the bill scope has to come from a wrapper around
    // this factory.
    return providesValidatePromoVoucher(module, promotionRepositoryProvider.get(), promotionPreferenceProvider.get(), validatePromoWithPaymentMethodProvider.get());
  }

  public static KioskBillModule_ProvidesValidatePromoVoucherFactory create(KioskBillModule module,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<PromotionPreference> promotionPreferenceProvider,
      Provider<ValidatePromoWithPaymentMethod> validatePromoWithPaymentMethodProvider) {
    return new KioskBillModule_ProvidesValidatePromoVoucherFactory(module, promotionRepositoryProvider, promotionPreferenceProvider, validatePromoWithPaymentMethodProvider);
  }

  public static ValidatePromotionVoucher providesValidatePromoVoucher(KioskBillModule instance,
      PromotionRepository promotionRepository, PromotionPreference promotionPreference,
      ValidatePromoWithPaymentMethod validatePromoWithPaymentMethod) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing validator therefore fails at injection time instead of later inside billing code.
    return Preconditions.checkNotNullFromProvides(instance.providesValidatePromoVoucher(promotionRepository, promotionPreference, validatePromoWithPaymentMethod));
  }
}
