/*
 * Assembles ZenmeTecAnalytics from four dependencies: AppsPreferences, a ZenmetecLog,
 * FirebaseAnalytics and FirebaseFirestore. Each one sits behind a Provider and is resolved only
 * when get() runs. The static zenmetecAnalytics helper then forwards all four to AppModuleHilt and
 * checks that the result is not null. create and the constructor are interchangeable ways to wire
 * the providers.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.core.analytics.ZenmeTecAnalytics;
import com.zenmetec.core.util.preferences.AppsPreferences;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for ZenmeTecAnalytics built from preferences, a logger, FirebaseAnalytics and
 * Firestore. With no scope here, each get() calls the module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModuleHilt_ZenmetecAnalyticsFactory implements Factory<ZenmeTecAnalytics> {
  private final AppModuleHilt module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  // Held as a Provider so Firestore is obtained only when get() runs, not when the factory is
  // built.
  private final Provider<FirebaseFirestore> firestoreProvider;

  public AppModuleHilt_ZenmetecAnalyticsFactory(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.loggerProvider = loggerProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public ZenmeTecAnalytics get() {
    // Providers are queried in argument order: preferences, logger, FirebaseAnalytics, then
    // Firestore. An exception from one stops the rest and skips the module call.
    return zenmetecAnalytics(module, appsPreferencesProvider.get(), loggerProvider.get(), firebaseAnalyticsProvider.get(), firestoreProvider.get());
  }

  public static AppModuleHilt_ZenmetecAnalyticsFactory create(AppModuleHilt module,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    // Stores the providers exactly as passed; none of them is called until get().
    return new AppModuleHilt_ZenmetecAnalyticsFactory(module, appsPreferencesProvider, loggerProvider, firebaseAnalyticsProvider, firestoreProvider);
  }

  public static ZenmeTecAnalytics zenmetecAnalytics(AppModuleHilt instance,
      AppsPreferences appsPreferences, ZenmetecLog logger, FirebaseAnalytics firebaseAnalytics,
      FirebaseFirestore firestore) {
    // Callers already holding the four objects can invoke this directly. A null from the module
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.zenmetecAnalytics(appsPreferences, logger, firebaseAnalytics, firestore));
  }
}
