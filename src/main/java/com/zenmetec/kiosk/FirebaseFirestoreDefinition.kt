/*
 * Koin definition that supplies FirebaseFirestore.getInstance(), the Firestore client of the
 * default FirebaseApp, for lookups such as the one in TabsFirestoreManagerDefinition.
 */
package com.zenmetec.kiosk

import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object FirebaseFirestoreDefinition : Function2<Scope, ParametersHolder, FirebaseFirestore> {
    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseFirestore = FirebaseFirestore.getInstance()
}
