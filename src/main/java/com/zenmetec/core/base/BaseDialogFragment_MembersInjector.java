/*
 * Fills the presenter field of a BaseDialogFragment with a presenter of type T from a provider.
 * injectMembers draws one presenter per call and passes it to the static injectPresenter, which
 * callers that already hold a presenter can use directly.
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
public final class BaseDialogFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseDialogFragment<T>> {
  private final Provider<T> presenterProvider;

  public BaseDialogFragment_MembersInjector(Provider<T> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseDialogFragment<T>> create(
      Provider<T> presenterProvider) {
    return new BaseDialogFragment_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<T> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.base.BaseDialogFragment.presenter")
  public static <T extends BasePresenter> void injectPresenter(BaseDialogFragment<T> instance,
      T presenter) {
    // The presenter is assigned as given with no null check, so a null from the provider ends up
    // in the field.
    instance.presenter = presenter;
  }
}
