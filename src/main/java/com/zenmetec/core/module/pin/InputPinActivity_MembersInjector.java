/*
 * Fills an InputPinActivity's injected fields from two providers. injectMembers takes one
 * presenter and one view, passes the presenter to the base-activity injector, and writes the view
 * directly into the activity's view field.
 */
package com.zenmetec.core.module.pin;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.pin.mvp.InputPinPresenter;
import com.zenmetec.core.module.pin.mvp.InputPinView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPinActivity_MembersInjector implements MembersInjector<InputPinActivity> {
  private final Provider<InputPinPresenter> presenterProvider;

  private final Provider<InputPinView> viewProvider;

  public InputPinActivity_MembersInjector(Provider<InputPinPresenter> presenterProvider,
      Provider<InputPinView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InputPinActivity> create(
      Provider<InputPinPresenter> presenterProvider, Provider<InputPinView> viewProvider) {
    return new InputPinActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InputPinActivity instance) {
    // Each call draws from both providers again. Whether two activities get the same presenter or
    // view is therefore decided by the providers passed to create, not here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  // This is static so the component can set the view field with values it already holds, without
  // building an injector instance.
  @InjectedFieldSignature("com.zenmetec.core.module.pin.InputPinActivity.view")
  public static void injectView(InputPinActivity instance, InputPinView view) {
    instance.view = view;
  }
}
