/*
 * Supplies PinRedirection for Dagger by calling bindPinRedirection on a stored RedirectionModule.
 * The get() method delegates to the static helper, which rejects a null result.
 */
package com.zenmetec.core.util.redirection.di;

import com.zenmetec.component.domain.navigation.PinRedirection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata; this factory holds no instance and calls the module on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedirectionModule_BindPinRedirectionFactory implements Factory<PinRedirection> {
  private final RedirectionModule module;

  public RedirectionModule_BindPinRedirectionFactory(RedirectionModule module) {
    this.module = module;
  }

  @Override
  public PinRedirection get() {
    return bindPinRedirection(module);
  }

  public static RedirectionModule_BindPinRedirectionFactory create(RedirectionModule module) {
    return new RedirectionModule_BindPinRedirectionFactory(module);
  }

  public static PinRedirection bindPinRedirection(RedirectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindPinRedirection());
  }
}
