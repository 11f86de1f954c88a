/*
 * Fills the injected members of a MenuShareActivity: the presenter through the shared BaseActivity
 * injector, and the view field directly. injectMembers resolves each provider once per call and
 * assigns the presenter before the view.
 */
package com.zenmetec.emenu.module.menushare;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView;
import com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuShareActivity_MembersInjector implements MembersInjector<MenuShareActivity> {
  private final Provider<MenuSharePresenter> presenterProvider;

  private final Provider<KioskMenuShareView> viewProvider;

  public MenuShareActivity_MembersInjector(Provider<MenuSharePresenter> presenterProvider,
      Provider<KioskMenuShareView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MenuShareActivity> create(
      Provider<MenuSharePresenter> presenterProvider, Provider<KioskMenuShareView> viewProvider) {
    return new MenuShareActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(MenuShareActivity instance) {
    // The presenter belongs to the BaseActivity part of the activity, so it is set through
    // BaseActivity_MembersInjector rather than by a field write here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.menushare.MenuShareActivity.view")
  public static void injectView(MenuShareActivity instance, KioskMenuShareView view) {
    // This is a plain field write with no null check, and MenuShareActivity.view must be visible
    // to this package for it to compile.
    instance.view = view;
  }
}
