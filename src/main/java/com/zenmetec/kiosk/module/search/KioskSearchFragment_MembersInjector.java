/*
 * Fills the injected fields of a KioskSearchFragment: a SearchPresenter through the base-fragment
 * injector's setter, and a KioskSearchView through this class's own setter. The constructor and
 * create only store the two providers. Each injectMembers call reads each provider once, presenter
 * first.
 */
package com.zenmetec.kiosk.module.search;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.search.mvp.SearchPresenter;
import com.zenmetec.kiosk.module.search.mvp.KioskSearchView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskSearchFragment_MembersInjector implements MembersInjector<KioskSearchFragment> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<KioskSearchView> viewProvider;

  public KioskSearchFragment_MembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<KioskSearchView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskSearchFragment> create(
      Provider<SearchPresenter> presenterProvider, Provider<KioskSearchView> viewProvider) {
    return new KioskSearchFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskSearchFragment instance) {
    // The base fragment's injector owns the presenter field, so this class writes only the view
    // itself.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.search.KioskSearchFragment.view")
  public static void injectView(KioskSearchFragment instance, KioskSearchView view) {
    // This is static so a component can assign the field without creating this injector. The field
    // must not be private for this direct assignment to compile.
    instance.view = view;
  }
}
