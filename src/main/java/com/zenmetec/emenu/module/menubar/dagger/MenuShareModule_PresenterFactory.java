/*
 * Builds a MenuSharePresenter by calling MenuShareModule.presenter with a KioskMenuShareView and a
 * MenuShareModel taken from their providers. The instance get path resolves both providers when it
 * is called and hands the values to the static presenter method. Other code can also call that
 * method directly with values it already holds. Either way, a null result from the module is
 * rejected.
 */
package com.zenmetec.emenu.module.menubar.dagger;

import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView;
import com.zenmetec.emenu.module.menubar.mvp.MenuShareModel;
import com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.zenmetec.emenu.module.menubar.dagger.MenuShareScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuShareModule_PresenterFactory implements Factory<MenuSharePresenter> {
  private final MenuShareModule module;

  private final Provider<KioskMenuShareView> viewProvider;

  private final Provider<MenuShareModel> modelProvider;

  public MenuShareModule_PresenterFactory(MenuShareModule module,
      Provider<KioskMenuShareView> viewProvider, Provider<MenuShareModel> modelProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MenuSharePresenter get() {
    // The view provider is asked before the model provider, because Java evaluates arguments left
    // to right.
    return presenter(module, viewProvider.get(), modelProvider.get());
  }

  public static MenuShareModule_PresenterFactory create(MenuShareModule module,
      Provider<KioskMenuShareView> viewProvider, Provider<MenuShareModel> modelProvider) {
    return new MenuShareModule_PresenterFactory(module, viewProvider, modelProvider);
  }

  public static MenuSharePresenter presenter(MenuShareModule instance, KioskMenuShareView view,
      MenuShareModel model) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(view, model));
  }
}
