/*
 * Supplies a TabsFirestoreManager by passing AppsPreferences, FirebaseFirestore, FirebaseAuth and
 * StyleManager to NetworkModule.tabsFirestoreManager. Each of the four comes from a provider held
 * in a field and is resolved only when get() runs, so creating the factory builds none of them.
 * The module result is null-checked before it is returned, and nothing is cached, so every get()
 * call goes to the module again.
 */
package com.zenmetec.core.app.dagger.module;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.core.repository.firestore.TabsFirestoreManager;
import com.zenmetec.core.style.StyleManager;
import com.zenmetec.core.util.preferences.AppsPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("com.zenmetec.core.app.dagger.scope.AppScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_TabsFirestoreManagerFactory implements Factory<TabsFirestoreManager> {
  private final NetworkModule module;

  private final Provider<AppsPreferences> appsPreferencesProvider;

  // Its type is the same FirebaseFirestore that NetworkModule_FirestoreFactory produces, as the
  // auth provider's type matches NetworkModule_FirebaseAuthFactory.
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<StyleManager> styleManagerProvider;

  public NetworkModule_TabsFirestoreManagerFactory(NetworkModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StyleManager> styleManagerProvider) {
    this.module = module;
    this.appsPreferencesProvider = appsPreferencesProvider;
    this.firestoreProvider = firestoreProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.styleManagerProvider = styleManagerProvider;
  }

  @Override
  public TabsFirestoreManager get() {
    // Arguments are evaluated left to right: preferences, then Firestore, then auth, then the
    // style manager. An exception from any provider stops the later providers and the module call.
    return tabsFirestoreManager(module, appsPreferencesProvider.get(), firestoreProvider.get(), firebaseAuthProvider.get(), styleManagerProvider.get());
  }

  public static NetworkModule_TabsFirestoreManagerFactory create(NetworkModule module,
      Provider<AppsPreferences> appsPreferencesProvider,
      Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<StyleManager> styleManagerProvider) {
    return new NetworkModule_TabsFirestoreManagerFactory(module, appsPreferencesProvider, firestoreProvider, firebaseAuthProvider, styleManagerProvider);
  }

  public static TabsFirestoreManager tabsFirestoreManager(NetworkModule instance,
      AppsPreferences appsPreferences, FirebaseFirestore firestore, FirebaseAuth auth,
      StyleManager styleManager) {
    // The arguments go to the module in this order: preferences, Firestore, auth, style manager. A
    // null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tabsFirestoreManager(appsPreferences, firestore, auth, styleManager));
  }
}
