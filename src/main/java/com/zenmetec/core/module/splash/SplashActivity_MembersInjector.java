/*
 * Fills the injectable fields of a SplashActivity: injectMembers takes a presenter and a view from
 * the two providers given at construction and writes them into the activity, the presenter through
 * the base-activity injector and the view straight into its field.
 */
package com.zenmetec.core.module.splash;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.splash.mvp.SplashPresenter;
import com.zenmetec.core.module.splash.mvp.SplashView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<SplashView> viewProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<SplashView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider, Provider<SplashView> viewProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The presenter goes in before the view; each provider is asked once per injectMembers call,
    // so whether two injections share objects depends on what those providers return.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.splash.SplashActivity.view")
  public static void injectView(SplashActivity instance, SplashView view) {
    instance.view = view;
  }
}
