/*
 * Supplies FirebaseFirestore from the held NetworkModule, and the instance method and the static
 * firestore helper both end in the same null-checked module call.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.firestore.FirebaseFirestore;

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
public final class NetworkModule_FirestoreFactory implements Factory<FirebaseFirestore> {
  private final NetworkModule module;

  public NetworkModule_FirestoreFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // Delegates to the static helper so both entry points share one code path, and nothing is
    // cached between calls.
    return firestore(module);
  }

  public static NetworkModule_FirestoreFactory create(NetworkModule module) {
    return new NetworkModule_FirestoreFactory(module);
  }

  public static FirebaseFirestore firestore(NetworkModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.firestore());
  }
}
