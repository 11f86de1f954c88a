/*
 * Fills the presenter field of a BaseFragment with a presenter of type T taken from a provider.
 * injectMembers fetches one presenter per call and delegates the assignment to the static
 * injectPresenter.
 */
package com.zenmetec.core.base;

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
public final class BaseFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // The provider is queried on each injection, so whether repeated injections share one
    // presenter depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.base.BaseFragment.presenter")
  public static <T extends BasePresenter> void injectPresenter(BaseFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
