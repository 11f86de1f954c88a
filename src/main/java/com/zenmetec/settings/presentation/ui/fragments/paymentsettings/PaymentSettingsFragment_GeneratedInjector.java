/*
 * Declares a Hilt entry point in the fragment component, whose one method lets that component fill
 * the payment settings fragment's injected fields; Dagger supplies the implementation.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PaymentSettingsFragment_GeneratedInjector {
  void injectPaymentSettingsFragment(PaymentSettingsFragment paymentSettingsFragment);
}
