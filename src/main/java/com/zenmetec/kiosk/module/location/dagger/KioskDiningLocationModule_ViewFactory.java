/*
 * Supplies a KioskDiningLocationView by calling KioskDiningLocationModule.view with no other
 * inputs, either through get() on an instance or through the static view method.
 */
package com.zenmetec.kiosk.module.location.dagger;

import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.location.dagger.KioskDiningLocationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class KioskDiningLocationModule_ViewFactory implements Factory<KioskDiningLocationView> {
  private final KioskDiningLocationModule module;

  public KioskDiningLocationModule_ViewFactory(KioskDiningLocationModule module) {
    this.module = module;
  }

  @Override
  public KioskDiningLocationView get() {
    // Calls the module again on each get(). This class keeps no view of its own.
    return view(module);
  }

  public static KioskDiningLocationModule_ViewFactory create(KioskDiningLocationModule module) {
    return new KioskDiningLocationModule_ViewFactory(module);
  }

  public static KioskDiningLocationView view(KioskDiningLocationModule instance) {
    // Throws a NullPointerException if the module's view method returns null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
