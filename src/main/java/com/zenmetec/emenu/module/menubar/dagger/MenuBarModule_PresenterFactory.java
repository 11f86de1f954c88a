/*
 * Produces a MenuBarPresenter by passing a KioskMenuBarView and a MenuBarModel to
 * MenuBarModule.presenter. get() resolves the view provider and then the model provider before
 * delegating to the static presenter method. That method null-checks what the module returns.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarModel;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuBarScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuBarModule_PresenterFactory implements Factory<MenuBarPresenter> {
  private final MenuBarModule module;

  private final Provider<KioskMenuBarView> viewKioskProvider;

  private final Provider<MenuBarModel> modelProvider;

  public MenuBarModule_PresenterFactory(MenuBarModule module,
      Provider<KioskMenuBarView> viewKioskProvider, Provider<MenuBarModel> modelProvider) {
    this.module = module;
    this.viewKioskProvider = viewKioskProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MenuBarPresenter get() {
    // A new presenter is built on each call. Sharing one view with an activity depends on the view
    // provider returning a cached instance.
    return presenter(module, viewKioskProvider.get(), modelProvider.get());
  }

  public static MenuBarModule_PresenterFactory create(MenuBarModule module,
      Provider<KioskMenuBarView> viewKioskProvider, Provider<MenuBarModel> modelProvider) {
    // Wraps the providers without resolving them, so nothing is built until get().
    return new MenuBarModule_PresenterFactory(module, viewKioskProvider, modelProvider);
  }

  public static MenuBarPresenter presenter(MenuBarModule instance, KioskMenuBarView viewKiosk,
      MenuBarModel model) {
    // A null presenter from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(viewKiosk, model));
  }
}
