/*
 * Fills a MenuBarFragment's injected fields from two providers. The presenter goes through the
 * base fragment injector, and the kiosk menu bar view is written straight into the fragment's
 * viewKiosk field. A component can build an instance with create and call injectMembers, or call
 * the static injectViewKiosk directly, as DaggerMenuBarComponent does.
 */
package com.zenmetec.emenu.module.menubar;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuBarView;
import com.zenmetec.emenu.module.menubar.mvp.MenuBarPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MenuBarFragment_MembersInjector implements MembersInjector<MenuBarFragment> {
  private final Provider<MenuBarPresenter> presenterProvider;

  private final Provider<KioskMenuBarView> viewKioskProvider;

  public MenuBarFragment_MembersInjector(Provider<MenuBarPresenter> presenterProvider,
      Provider<KioskMenuBarView> viewKioskProvider) {
    this.presenterProvider = presenterProvider;
    this.viewKioskProvider = viewKioskProvider;
  }

  public static MembersInjector<MenuBarFragment> create(
      Provider<MenuBarPresenter> presenterProvider,
      Provider<KioskMenuBarView> viewKioskProvider) {
    return new MenuBarFragment_MembersInjector(presenterProvider, viewKioskProvider);
  }

  @Override
  public void injectMembers(MenuBarFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectViewKiosk(instance, viewKioskProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.menubar.MenuBarFragment.viewKiosk")
  public static void injectViewKiosk(MenuBarFragment instance, KioskMenuBarView viewKiosk) {
    instance.viewKiosk = viewKiosk;
  }
}
