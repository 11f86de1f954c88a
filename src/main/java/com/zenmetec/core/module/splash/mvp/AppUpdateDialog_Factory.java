/*
 * Creates an AppUpdateDialog directly through its constructor, taking the SplashActivity from a
 * provider. Unlike the SplashModule factories, it needs no module and makes no null check on the
 * result.
 */
package com.zenmetec.core.module.splash.mvp;

import com.zenmetec.core.module.splash.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateDialog_Factory implements Factory<AppUpdateDialog> {
  private final Provider<SplashActivity> activityProvider;

  public AppUpdateDialog_Factory(Provider<SplashActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUpdateDialog get() {
    return newInstance(activityProvider.get());
  }

  public static AppUpdateDialog_Factory create(Provider<SplashActivity> activityProvider) {
    return new AppUpdateDialog_Factory(activityProvider);
  }

  // Lets callers build the dialog from an activity they already hold. Each call makes a new
  // instance.
  public static AppUpdateDialog newInstance(SplashActivity activity) {
    return new AppUpdateDialog(activity);
  }
}
