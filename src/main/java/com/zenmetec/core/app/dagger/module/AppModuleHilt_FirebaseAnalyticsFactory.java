/*
 * Supplies FirebaseAnalytics by calling AppModuleHilt.firebaseAnalytics with a Context that is
 * resolved on every get(). The static firebaseAnalytics method performs the module call and the
 * null check, and create() builds the factory from the module and the Context provider.
 */
package com.zenmetec.core.app.dagger.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModuleHilt_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModuleHilt module;

  /**
   * The QualifierMetadata entry marks this Context as the Hilt application context, so the module
   * receives the app-wide Context and not an activity one.
   */
  private final Provider<Context> contextProvider;

  public AppModuleHilt_FirebaseAnalyticsFactory(AppModuleHilt module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return firebaseAnalytics(module, contextProvider.get());
  }

  public static AppModuleHilt_FirebaseAnalyticsFactory create(AppModuleHilt module,
      Provider<Context> contextProvider) {
    return new AppModuleHilt_FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(AppModuleHilt instance, Context context) {
    // The result passes through checkNotNullFromProvides, so a null return fails fast with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(context));
  }
}
