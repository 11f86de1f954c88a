/*
 * Creates a LocalDataSource from an Android Context supplied by a provider. Every get call fetches
 * the context and constructs a new data source. newInstance does the same with a context the
 * caller passes in.
 */
package com.zenmetec.featureflag.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<Context> contextProvider;

  public LocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider, so no context is requested until get runs.
   */
  public static LocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new LocalDataSource_Factory(contextProvider);
  }

  public static LocalDataSource newInstance(Context context) {
    return new LocalDataSource(context);
  }
}
