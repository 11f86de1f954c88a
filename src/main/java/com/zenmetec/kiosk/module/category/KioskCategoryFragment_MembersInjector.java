/*
 * Sets a KioskCategoryFragment's injected members from two providers. The presenter is set through
 * the base fragment's injector, and the view is written straight into the fragment's view field.
 * Each injectMembers call pulls a value from each provider, so whether instances are shared
 * depends on how those providers were built.
 */
package com.zenmetec.kiosk.module.category;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.category.CategoryPresenter;
import com.zenmetec.kiosk.module.category.mvp.KioskCategoryView;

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
public final class KioskCategoryFragment_MembersInjector implements MembersInjector<KioskCategoryFragment> {
  private final Provider<CategoryPresenter> presenterProvider;

  private final Provider<KioskCategoryView> viewProvider;

  public KioskCategoryFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider,
      Provider<KioskCategoryView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskCategoryFragment> create(
      Provider<CategoryPresenter> presenterProvider, Provider<KioskCategoryView> viewProvider) {
    return new KioskCategoryFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskCategoryFragment instance) {
    // The presenter is set before the view. The presenter field belongs to the base fragment, so
    // its setter lives in BaseFragment_MembersInjector rather than here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.category.KioskCategoryFragment.view")
  public static void injectView(KioskCategoryFragment instance, KioskCategoryView view) {
    // This is a plain field write with no null check, so whatever the caller passes is stored as
    // is. It works because the fragment's view field is reachable from this package.
    instance.view = view;
  }
}
