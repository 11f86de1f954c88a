/*
 * Supplies a KioskCustomizationView from the module's view method, which takes no arguments. It
 * works either on each get or through the static view method that the component calls, and nothing
 * is cached here.
 */
package com.zenmetec.kiosk.module.customization.dagger;

import com.zenmetec.kiosk.module.customization.KioskCustomizationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.customization.dagger.KioskCustomizationScope")
@QualifierMetadata
@DaggerGenerated
public final class KioskCustomizationModule_ViewFactory implements Factory<KioskCustomizationView> {
  private final KioskCustomizationModule module;

  public KioskCustomizationModule_ViewFactory(KioskCustomizationModule module) {
    this.module = module;
  }

  @Override
  public KioskCustomizationView get() {
    return view(module);
  }

  public static KioskCustomizationModule_ViewFactory create(KioskCustomizationModule module) {
    return new KioskCustomizationModule_ViewFactory(module);
  }

  public static KioskCustomizationView view(KioskCustomizationModule instance) {
    // A null from the module's view method throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
