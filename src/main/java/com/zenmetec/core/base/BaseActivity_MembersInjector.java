/*
 * Fills the presenter field of a BaseActivity with a presenter of type T taken from a provider.
 * injectMembers obtains one presenter per call and hands it to the static injectPresenter, which
 * only assigns the field.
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
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> presenterProvider;

  public BaseActivity_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> presenterProvider) {
    return new BaseActivity_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // The provider is asked for a presenter on every injection. Injecting the same activity twice
    // replaces its presenter with whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.base.BaseActivity.presenter")
  public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
