/*
 * Creates the ValidatePromoWithPaymentMethod use case for the bill graph from a
 * PromotionPaymentMethodRepo and a PromotionRepository, using
 * KioskBillModule.providesValidatePromoWithPaymentMethod. get() resolves both providers and
 * forwards them to the static method, which also serves callers that hold concrete instances. The
 * result is the type the voucher factory in this package takes as an input, so this factory can
 * feed that one.
 */
package com.zenmetec.kiosk.module.bill.dagger;

import com.zenmetec.promotion.PromotionRepository;
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo;
import com.zenmetec.promotion.domain.usecase.ValidatePromoWithPaymentMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.kiosk.module.bill.dagger.KioskBillScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskBillModule_ProvidesValidatePromoWithPaymentMethodFactory implements Factory<ValidatePromoWithPaymentMethod> {
  private final KioskBillModule module;

  private final Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider;

  private final Provider<PromotionRepository> promotionRepositoryProvider;

  public KioskBillModule_ProvidesValidatePromoWithPaymentMethodFactory(KioskBillModule module,
      Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    this.module = module;
    this.promotionPaymentMethodRepoProvider = promotionPaymentMethodRepoProvider;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
  }

  @Override
  public ValidatePromoWithPaymentMethod get() {
    // The providers are read in parameter order: the payment-method repo first, then the promotion
    // repo. Each get() builds a fresh result unless a caching wrapper sits around this factory.
    return providesValidatePromoWithPaymentMethod(module, promotionPaymentMethodRepoProvider.get(), promotionRepositoryProvider.get());
  }

  public static KioskBillModule_ProvidesValidatePromoWithPaymentMethodFactory create(
      KioskBillModule module,
      Provider<PromotionPaymentMethodRepo> promotionPaymentMethodRepoProvider,
      Provider<PromotionRepository> promotionRepositoryProvider) {
    return new KioskBillModule_ProvidesValidatePromoWithPaymentMethodFactory(module, promotionPaymentMethodRepoProvider, promotionRepositoryProvider);
  }

  public static ValidatePromoWithPaymentMethod providesValidatePromoWithPaymentMethod(
      KioskBillModule instance, PromotionPaymentMethodRepo promotionPaymentMethodRepo,
      PromotionRepository promotionRepo) {
    // A null result from the module method becomes a NullPointerException here, so callers never
    // receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesValidatePromoWithPaymentMethod(promotionPaymentMethodRepo, promotionRepo));
  }
}
