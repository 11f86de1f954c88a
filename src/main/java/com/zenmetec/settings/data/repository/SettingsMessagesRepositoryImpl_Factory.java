/*
 * Dagger factory that builds SettingsMessagesRepositoryImpl from a single Android Context
 * provider; get() resolves the context on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.zenmetec.settings.data.repository;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context argument as the application context, so the component
 * must supply that binding, not any other Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsMessagesRepositoryImpl_Factory implements Factory<SettingsMessagesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public SettingsMessagesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsMessagesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SettingsMessagesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new SettingsMessagesRepositoryImpl_Factory(contextProvider);
  }

  public static SettingsMessagesRepositoryImpl newInstance(Context context) {
    return new SettingsMessagesRepositoryImpl(context);
  }
}
