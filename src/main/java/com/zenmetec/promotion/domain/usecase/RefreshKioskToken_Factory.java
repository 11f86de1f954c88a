/*
 * Builds RefreshKioskToken use cases for Dagger from an Android Context held in a provider. get
 * resolves the Context on each call and passes it to newInstance, which callers can also use
 * directly.
 */
package com.zenmetec.promotion.domain.usecase;

import android.content.Context;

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
public final class RefreshKioskToken_Factory implements Factory<RefreshKioskToken> {
  private final Provider<Context> contextProvider;

  public RefreshKioskToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Each call fetches the Context again, so the use case holds whatever Context the provider
  // binding returns.
  @Override
  public RefreshKioskToken get() {
    return newInstance(contextProvider.get());
  }

  public static RefreshKioskToken_Factory create(Provider<Context> contextProvider) {
    return new RefreshKioskToken_Factory(contextProvider);
  }

  public static RefreshKioskToken newInstance(Context context) {
    return new RefreshKioskToken(context);
  }
}
