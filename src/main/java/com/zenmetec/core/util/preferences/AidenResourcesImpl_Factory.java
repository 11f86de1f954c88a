/*
 * Creates AidenResourcesImpl objects for Dagger from three providers: a Context, an
 * AppsPreferences and an OrderCartDao. Each call to get() reads one value from every provider, in
 * that order, and passes them to newInstance, which calls the constructor. The static create
 * method wraps the providers in a factory, and newInstance lets a caller build the object directly
 * from values it already has.
 */
package com.zenmetec.core.util.preferences;

import android.content.Context;

import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, and get() calls the constructor each time, so every request yields
 * a new AidenResourcesImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AidenResourcesImpl_Factory implements Factory<AidenResourcesImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  private final Provider<OrderCartDao> orderCartDaoProvider;

  public AidenResourcesImpl_Factory(Provider<Context> contextProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<OrderCartDao> orderCartDaoProvider) {
    this.contextProvider = contextProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.orderCartDaoProvider = orderCartDaoProvider;
  }

  @Override
  public AidenResourcesImpl get() {
    // Providers are read again on each call, so a change in what they supply shows up in the next
    // object built.
    return newInstance(contextProvider.get(), appsPreferencesProvider.get(), orderCartDaoProvider.get());
  }

  public static AidenResourcesImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<OrderCartDao> orderCartDaoProvider) {
    return new AidenResourcesImpl_Factory(contextProvider, appsPreferencesProvider, orderCartDaoProvider);
  }

  // Takes the dependencies as resolved values, in the same order as the constructor.
  public static AidenResourcesImpl newInstance(Context context, AppsPreferences appsPreferences,
      OrderCartDao orderCartDao) {
    return new AidenResourcesImpl(context, appsPreferences, orderCartDao);
  }
}
