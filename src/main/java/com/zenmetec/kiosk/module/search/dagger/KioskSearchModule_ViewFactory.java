/*
 * Supplies the KioskSearchView by calling KioskSearchModule.view(), which needs no other inputs.
 * get() and the static view method both go through the same null check, and no instance is cached
 * here, so each get() asks the module anew.
 */
package com.zenmetec.kiosk.module.search.dagger;

import com.zenmetec.kiosk.module.search.mvp.KioskSearchView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.search.dagger.KioskSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KioskSearchModule_ViewFactory implements Factory<KioskSearchView> {
  private final KioskSearchModule module;

  public KioskSearchModule_ViewFactory(KioskSearchModule module) {
    this.module = module;
  }

  @Override
  public KioskSearchView get() {
    return view(module);
  }

  public static KioskSearchModule_ViewFactory create(KioskSearchModule module) {
    return new KioskSearchModule_ViewFactory(module);
  }

  public static KioskSearchView view(KioskSearchModule instance) {
    // Throws NullPointerException when the module's view() returns null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
