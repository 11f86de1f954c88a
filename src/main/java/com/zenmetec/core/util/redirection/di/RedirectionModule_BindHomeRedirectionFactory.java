/*
 * Supplies HomeRedirection for Dagger by calling bindHomeRedirection on a stored
 * RedirectionModule. The get() method goes through the static helper, which rejects a null result.
 */
package com.zenmetec.core.util.redirection.di;

import com.zenmetec.home.domain.route.HomeRedirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded as metadata only; this factory itself re-invokes the module on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedirectionModule_BindHomeRedirectionFactory implements Factory<HomeRedirection> {
  private final RedirectionModule module;

  public RedirectionModule_BindHomeRedirectionFactory(RedirectionModule module) {
    this.module = module;
  }

  @Override
  public HomeRedirection get() {
    return bindHomeRedirection(module);
  }

  public static RedirectionModule_BindHomeRedirectionFactory create(RedirectionModule module) {
    return new RedirectionModule_BindHomeRedirectionFactory(module);
  }

  public static HomeRedirection bindHomeRedirection(RedirectionModule instance) {
    // A null return from the module method leads to a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.bindHomeRedirection());
  }
}
