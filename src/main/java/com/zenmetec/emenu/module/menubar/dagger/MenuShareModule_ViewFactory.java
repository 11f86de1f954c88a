/*
 * Supplies the KioskMenuShareView by asking MenuShareModule.view; it needs no other inputs, and
 * get and the static view method share the same null check.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuShareScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuShareModule_ViewFactory implements Factory<KioskMenuShareView> {
  private final MenuShareModule module;

  public MenuShareModule_ViewFactory(MenuShareModule module) {
    this.module = module;
  }

  @Override
  public KioskMenuShareView get() {
    return view(module);
  }

  public static MenuShareModule_ViewFactory create(MenuShareModule module) {
    return new MenuShareModule_ViewFactory(module);
  }

  public static KioskMenuShareView view(MenuShareModule instance) {
    // A null from instance.view() ends in a NullPointerException here rather than being handed on
    // to whatever asked for the view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
