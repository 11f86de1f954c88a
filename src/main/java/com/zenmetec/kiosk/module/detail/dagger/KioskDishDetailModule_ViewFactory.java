/*
 * Supplies the KioskDishDetailView by calling KioskDishDetailModule.view; get and the static view
 * method share that path, and the component calls view directly.
 */
package com.zenmetec.kiosk.module.detail.dagger;

import com.zenmetec.kiosk.module.detail.KioskDishDetailView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.detail.dagger.KioskDishDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskDishDetailModule_ViewFactory implements Factory<KioskDishDetailView> {
  private final KioskDishDetailModule module;

  public KioskDishDetailModule_ViewFactory(KioskDishDetailModule module) {
    this.module = module;
  }

  @Override
  public KioskDishDetailView get() {
    return view(module);
  }

  public static KioskDishDetailModule_ViewFactory create(KioskDishDetailModule module) {
    return new KioskDishDetailModule_ViewFactory(module);
  }

  public static KioskDishDetailView view(KioskDishDetailModule instance) {
    // A null from the module throws NullPointerException here, before the view can reach the
    // presenter or the fragment.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
