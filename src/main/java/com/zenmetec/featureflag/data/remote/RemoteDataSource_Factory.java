/*
 * Creates a RemoteDataSource around a FirebaseFirestore instance taken from a provider. Each get
 * call fetches the Firestore handle and constructs a new data source. newInstance does the same
 * from a handle the caller already has.
 */
package com.zenmetec.featureflag.data.remote;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public RemoteDataSource_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public RemoteDataSource get() {
    return newInstance(firestoreProvider.get());
  }

  /**
   * Only stores the provider, so Firestore is not requested until get is called.
   */
  public static RemoteDataSource_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new RemoteDataSource_Factory(firestoreProvider);
  }

  public static RemoteDataSource newInstance(FirebaseFirestore firestore) {
    return new RemoteDataSource(firestore);
  }
}
