/*
 * Exposes the module's view() as a Factory with no dependencies: get() calls the static view,
 * which rejects null. The component's case 1 uses it, and the resulting view goes both to the
 * presenter and to the fragment.
 */
package com.zenmetec.kiosk.module.payment.process.adyen.dagger;

import com.zenmetec.kiosk.module.payment.process.adyen.mvp.AdyenPaymentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.payment.process.adyen.dagger.AdyenPaymentScope")
@QualifierMetadata
@DaggerGenerated
public final class AdyenPaymentModule_ViewFactory implements Factory<AdyenPaymentView> {
  private final AdyenPaymentModule module;

  public AdyenPaymentModule_ViewFactory(AdyenPaymentModule module) {
    this.module = module;
  }

  @Override
  public AdyenPaymentView get() {
    // No caching here. Whether the view is shared depends on the wrapping provider and on what the
    // module's view() returns.
    return view(module);
  }

  public static AdyenPaymentModule_ViewFactory create(AdyenPaymentModule module) {
    return new AdyenPaymentModule_ViewFactory(module);
  }

  public static AdyenPaymentView view(AdyenPaymentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
