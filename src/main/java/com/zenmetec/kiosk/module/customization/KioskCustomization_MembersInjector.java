/*
 * Sets the two injected fields of a KioskCustomization from a pair of providers. Each
 * injectMembers call asks both providers for a value and writes the presenter first, then the
 * view; the component calls the static injectView the same way.
 */
package com.zenmetec.kiosk.module.customization;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.customization.CustomizationPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskCustomization_MembersInjector implements MembersInjector<KioskCustomization> {
  private final Provider<CustomizationPresenter> presenterProvider;

  private final Provider<KioskCustomizationView> viewProvider;

  public KioskCustomization_MembersInjector(Provider<CustomizationPresenter> presenterProvider,
      Provider<KioskCustomizationView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskCustomization> create(
      Provider<CustomizationPresenter> presenterProvider,
      Provider<KioskCustomizationView> viewProvider) {
    return new KioskCustomization_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskCustomization instance) {
    // The presenter field belongs to the base fragment type, so it is set through that type's
    // injector instead of this one.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.customization.KioskCustomization.view")
  public static void injectView(KioskCustomization instance, KioskCustomizationView view) {
    // This is a direct field write, so the view field must not be private.
    instance.view = view;
  }
}
