/*
 * Koin definition that assembles a TabsFirestoreManager from four scoped dependencies: the
 * preferences, the Firestore and auth clients, and StyleManager. The get calls run in the order
 * the arguments are written, so the first missing definition stops construction.
 */
package com.zenmetec.kiosk

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.repository.firestore.TabsFirestoreManager
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object TabsFirestoreManagerDefinition : Function2<Scope, ParametersHolder, TabsFirestoreManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): TabsFirestoreManager = TabsFirestoreManager(
        appsPreferences = scope.get<AppsPreferences>(),
        firestore = scope.get<FirebaseFirestore>(),
        firebaseAuth = scope.get<FirebaseAuth>(),
        styleManager = scope.get<StyleManager>()
    )
}
