/*
 * Fills the injectable fields of a KioskDishDetail fragment from two providers: injectMembers sets
 * the presenter through the base fragment's injector and then the view through injectView. Each
 * call asks both providers once, so whether a fragment gets a fresh or a shared object depends on
 * the providers passed to create.
 */
package com.zenmetec.kiosk.module.detail;

import com.zenmetec.core.base.BaseFragment_MembersInjector;
import com.zenmetec.core.module.detail.DishDetailPresenter;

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
public final class KioskDishDetail_MembersInjector implements MembersInjector<KioskDishDetail> {
  private final Provider<DishDetailPresenter> presenterProvider;

  private final Provider<KioskDishDetailView> viewProvider;

  public KioskDishDetail_MembersInjector(Provider<DishDetailPresenter> presenterProvider,
      Provider<KioskDishDetailView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<KioskDishDetail> create(
      Provider<DishDetailPresenter> presenterProvider, Provider<KioskDishDetailView> viewProvider) {
    return new KioskDishDetail_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(KioskDishDetail instance) {
    // The presenter field belongs to the base fragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // Assigns the field directly, so KioskDishDetail.view must not be private; the annotation
  // records which field is written.
  @InjectedFieldSignature("com.zenmetec.kiosk.module.detail.KioskDishDetail.view")
  public static void injectView(KioskDishDetail instance, KioskDishDetailView view) {
    instance.view = view;
  }
}
