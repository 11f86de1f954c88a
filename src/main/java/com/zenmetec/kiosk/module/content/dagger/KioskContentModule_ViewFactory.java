/*
 * Supplies the KioskContentView that the module returns from view(). It needs nothing but the
 * module, so get() and the static view method both just call the module.
 */
package com.zenmetec.kiosk.module.content.dagger;

import com.zenmetec.kiosk.module.content.mvp.KioskContentView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.content.dagger.KioskContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskContentModule_ViewFactory implements Factory<KioskContentView> {
  private final KioskContentModule module;

  public KioskContentModule_ViewFactory(KioskContentModule module) {
    this.module = module;
  }

  @Override
  public KioskContentView get() {
    return view(module);
  }

  public static KioskContentModule_ViewFactory create(KioskContentModule module) {
    return new KioskContentModule_ViewFactory(module);
  }

  public static KioskContentView view(KioskContentModule instance) {
    // Each call asks the module again. The component caches the result, so the fragment and the
    // presenter share one view, and a null view throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
