/*
 * Fills the presenter and view fields of a KioskContentFragment from two providers, for use when
 * Dagger injects the fragment's members through a MembersInjector. Each injectMembers call takes
 * one presenter and one view. The presenter is set through the base fragment's injector. The view
 * is set by the static injectView, which the component also calls directly.
 */
package com.zenmetec.kiosk.module.content;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.content.ContentPresenter;
import com.zenmetec.kiosk.module.content.mvp.KioskContentView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class KioskContentFragment_MembersInjector implements MembersInjector<KioskContentFragment> {
  private final Provider<ContentPresenter> presenterProvider;

  private final Provider<KioskContentView> viewProvider;

  public KioskContentFragment_MembersInjector(Provider<ContentPresenter> presenterProvider,
      Provider<KioskContentView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskContentFragment> create(
      Provider<ContentPresenter> presenterProvider, Provider<KioskContentView> viewProvider) {
    return new KioskContentFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskContentFragment instance) {
    // The presenter is set before the view. Both providers are asked again on every call, so
    // whether the fragment gets a shared or a new instance depends on the providers passed in.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.content.KioskContentFragment.view")
  public static void injectView(KioskContentFragment instance, KioskContentView view) {
    // Writes the field directly, so view must be visible from this package. A null view is stored
    // as it is.
    instance.view = view;
  }
}
