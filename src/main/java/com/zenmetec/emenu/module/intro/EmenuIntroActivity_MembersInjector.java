/*
 * Fills the injectable fields of an EmenuIntroActivity from a presenter provider and a view
 * provider. injectMembers sets the base activity's presenter through the shared base injector,
 * then sets the activity's own view field.
 */
package com.zenmetec.emenu.module.intro;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter;
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmenuIntroActivity_MembersInjector implements MembersInjector<EmenuIntroActivity> {
  private final Provider<EmenuIntroPresenter> presenterProvider;

  private final Provider<EmenuIntroView> viewProvider;

  public EmenuIntroActivity_MembersInjector(Provider<EmenuIntroPresenter> presenterProvider,
      Provider<EmenuIntroView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<EmenuIntroActivity> create(
      Provider<EmenuIntroPresenter> presenterProvider, Provider<EmenuIntroView> viewProvider) {
    return new EmenuIntroActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(EmenuIntroActivity instance) {
    // The presenter field is declared on the base activity, so it is set through that class's
    // injector rather than here.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The view is pulled from its provider on every call, so no caching happens in this class.
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.emenu.module.intro.EmenuIntroActivity.view")
  public static void injectView(EmenuIntroActivity instance, EmenuIntroView view) {
    instance.view = view;
  }
}
