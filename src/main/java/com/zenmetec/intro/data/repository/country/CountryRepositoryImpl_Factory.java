/*
 * Creates CountryRepositoryImpl, which takes no dependencies, through a single shared factory
 * instance.
 */
package com.zenmetec.intro.data.repository.country;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  @Override
  public CountryRepositoryImpl get() {
    // Each call builds a fresh repository; only the factory object is shared.
    return newInstance();
  }

  public static CountryRepositoryImpl_Factory create() {
    // The holder class is loaded and INSTANCE is built on first access, so every create call
    // returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static CountryRepositoryImpl newInstance() {
    return new CountryRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final CountryRepositoryImpl_Factory INSTANCE = new CountryRepositoryImpl_Factory();
  }
}
