/*
 * Supplies a KioskMenuBarView by calling MenuBarModule.view, which takes no other inputs. get()
 * and the static view method share one null check.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuBarScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuBarModule_ViewFactory implements Factory<KioskMenuBarView> {
  private final MenuBarModule module;

  public MenuBarModule_ViewFactory(MenuBarModule module) {
    this.module = module;
  }

  @Override
  public KioskMenuBarView get() {
    // Calls the module again on every get(), so any caching must come from a wrapper.
    return view(module);
  }

  public static MenuBarModule_ViewFactory create(MenuBarModule module) {
    return new MenuBarModule_ViewFactory(module);
  }

  public static KioskMenuBarView view(MenuBarModule instance) {
    // Throws if the module returns a null view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
