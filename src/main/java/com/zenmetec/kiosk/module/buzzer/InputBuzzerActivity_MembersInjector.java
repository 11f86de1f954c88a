/*
 * Fills the injectable fields of an InputBuzzerActivity. The presenter field inherited from the
 * base activity is set through BaseActivity_MembersInjector, and the activity's own view field is
 * set directly. The static injectView lets the buzzer component set the view without building this
 * injector.
 */
package com.zenmetec.kiosk.module.buzzer;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter;
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InputBuzzerActivity_MembersInjector implements MembersInjector<InputBuzzerActivity> {
  private final Provider<InputBuzzerPresenter> presenterProvider;

  private final Provider<InputBuzzerView> viewProvider;

  public InputBuzzerActivity_MembersInjector(Provider<InputBuzzerPresenter> presenterProvider,
      Provider<InputBuzzerView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<InputBuzzerActivity> create(
      Provider<InputBuzzerPresenter> presenterProvider, Provider<InputBuzzerView> viewProvider) {
    return new InputBuzzerActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(InputBuzzerActivity instance) {
    // The presenter is set before the view. Both values come from providers, so whether they share
    // one view instance depends on what those providers cache.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.kiosk.module.buzzer.InputBuzzerActivity.view")
  public static void injectView(InputBuzzerActivity instance, InputBuzzerView view) {
    // This is a direct field write, so the view field must stay visible to this package for the
    // assignment to compile.
    instance.view = view;
  }
}
