/*
 * Supplies FirebaseFirestore from AppModuleHilt.firestore, which takes no arguments. get() and the
 * static firestore method both end in that single module call.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModuleHilt_FirestoreFactory implements Factory<FirebaseFirestore> {
  private final AppModuleHilt module;

  public AppModuleHilt_FirestoreFactory(AppModuleHilt module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return firestore(module);
  }

  public static AppModuleHilt_FirestoreFactory create(AppModuleHilt module) {
    return new AppModuleHilt_FirestoreFactory(module);
  }

  public static FirebaseFirestore firestore(AppModuleHilt instance) {
    // A null from the module throws NullPointerException rather than reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.firestore());
  }
}
