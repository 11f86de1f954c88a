/*
 * Exposes KioskHomeModule's view method as a Factory of KioskHomeView; it needs no dependency
 * beyond the module itself.
 */
package com.zenmetec.kiosk.module.home.dagger;

import com.zenmetec.kiosk.module.home.mvp.KioskHomeView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.kiosk.module.home.dagger.KioskHomeScope")
public final class KioskHomeModule_ViewFactory implements Factory<KioskHomeView> {
  private final KioskHomeModule module;

  public KioskHomeModule_ViewFactory(KioskHomeModule module) {
    this.module = module;
  }

  @Override
  public KioskHomeView get() {
    return view(module);
  }

  public static KioskHomeModule_ViewFactory create(KioskHomeModule module) {
    return new KioskHomeModule_ViewFactory(module);
  }

  public static KioskHomeView view(KioskHomeModule instance) {
    // Calls the module on every use and throws NullPointerException on a null view; the
    // component's DoubleCheck is what makes the presenter and the activity share one view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
