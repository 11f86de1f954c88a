/*
 * Fills a SettingActivity's injected members from two providers. The presenter goes through the
 * base-activity injector, and the view is written straight into the activity's view field. The
 * instance form reads both providers on each injectMembers call. The static injectView lets a
 * caller set the field without holding an injector, and DaggerSettingComponent uses it that way.
 */
package com.zenmetec.core.module.settings;

import com.zenmetec.core.base.BaseActivity_MembersInjector;
import com.zenmetec.core.module.settings.mvp.SettingPresenter;
import com.zenmetec.core.module.settings.mvp.SettingView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<SettingView> viewProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider,
      Provider<SettingView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingPresenter> presenterProvider, Provider<SettingView> viewProvider) {
    return new SettingActivity_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The presenter is set before the view. Each call asks both providers again, so the result is
    // a new object only if the provider does not cache.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.module.settings.SettingActivity.view")
  public static void injectView(SettingActivity instance, SettingView view) {
    instance.view = view;
  }
}
