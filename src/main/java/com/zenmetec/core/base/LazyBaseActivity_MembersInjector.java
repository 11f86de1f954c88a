/*
 * Fills the presenter field of a LazyBaseActivity with a presenter of type T from a provider.
 * injectMembers fetches the presenter only when it is called and passes it to the static
 * injectPresenter, so the field stays unset until injection runs.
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
public final class LazyBaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<LazyBaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public LazyBaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<LazyBaseActivity<T>> create(
      Provider<T> presenterProvider) {
    return new LazyBaseActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(LazyBaseActivity<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // The field named here, LazyBaseActivity.presenter, must stay accessible from this package for
  // the direct assignment below to compile.
  @InjectedFieldSignature("com.zenmetec.core.base.LazyBaseActivity.presenter")
  public static <T extends BasePresenter> void injectPresenter(LazyBaseActivity<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
