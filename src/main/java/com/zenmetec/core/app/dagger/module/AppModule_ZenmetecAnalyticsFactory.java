/*
 * Assembles a ZenmeTecAnalytics through AppModule.zenmetecAnalytics from four dependencies.
 * Construction, or create, captures the module and the four providers without calling them. Only
 * get() resolves them, in the order preferences, logger, FirebaseAnalytics, Firestore, and hands
 * them to the static zenmetecAnalytics. That static method is the one place that calls the module
 * and enforces a non-null result, whether it is reached from get() or called directly with ready
 * values.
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
 * Factory for ZenmeTecAnalytics, combining preferences, logging, Firebase Analytics and
 * Firestore.
 */
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ZenmetecAnalyticsFactory implements Factory<ZenmeTecAnalytics> {
  /**
   * The module whose zenmetecAnalytics method does the construction; it is set once in the
   * constructor and never replaced.
   */
  private final AppModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public AppModule_ZenmetecAnalyticsFactory(AppModule module,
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
    // Nothing is cached: each get() fetches all four dependencies again and calls the module
    // again.
    return zenmetecAnalytics(module, appsPreferencesProvider.get(), loggerProvider.get(), firebaseAnalyticsProvider.get(), firestoreProvider.get());
  }

  /**
   * Equivalent to the constructor; it lets callers build the factory through a static call.
   */
  public static AppModule_ZenmetecAnalyticsFactory create(AppModule module,
      Provider<AppsPreferences> appsPreferencesProvider, Provider<ZenmetecLog> loggerProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new AppModule_ZenmetecAnalyticsFactory(module, appsPreferencesProvider, loggerProvider, firebaseAnalyticsProvider, firestoreProvider);
  }

  public static ZenmeTecAnalytics zenmetecAnalytics(AppModule instance,
      AppsPreferences appsPreferences, ZenmetecLog logger,
      FirebaseAnalytics firebaseAnalytics, FirebaseFirestore firestore) {
    // A null return from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.zenmetecAnalytics(appsPreferences, logger, firebaseAnalytics, firestore));
  }
}
