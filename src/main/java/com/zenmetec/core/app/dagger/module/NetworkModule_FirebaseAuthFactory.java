/*
 * Supplies FirebaseAuth by asking the held NetworkModule for it, and both get() and the static
 * firebaseAuth helper end in the same null check.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final NetworkModule module;

  public NetworkModule_FirebaseAuthFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    // This factory keeps no copy, so each call reaches the module again.
    return firebaseAuth(module);
  }

  public static NetworkModule_FirebaseAuthFactory create(NetworkModule module) {
    return new NetworkModule_FirebaseAuthFactory(module);
  }

  public static FirebaseAuth firebaseAuth(NetworkModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the fields it
    // is injected into.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAuth());
  }
}
