/*
 * Supplies CommonRedirection for Dagger by calling bindCommonRedirection on a RedirectionModule
 * instance. The get() method passes the stored module to the static helper, which rejects a null
 * result.
 */
package com.zenmetec.core.util.redirection.di;

import com.zenmetec.component.domain.navigation.CommonRedirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata records Singleton, but get() itself caches nothing and calls the module again
 * each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedirectionModule_BindCommonRedirectionFactory implements Factory<CommonRedirection> {
  private final RedirectionModule module;

  public RedirectionModule_BindCommonRedirectionFactory(RedirectionModule module) {
    this.module = module;
  }

  @Override
  public CommonRedirection get() {
    return bindCommonRedirection(module);
  }

  public static RedirectionModule_BindCommonRedirectionFactory create(RedirectionModule module) {
    return new RedirectionModule_BindCommonRedirectionFactory(module);
  }

  public static CommonRedirection bindCommonRedirection(RedirectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindCommonRedirection());
  }
}
