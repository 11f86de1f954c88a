/*
 * Koin definition function returning FirebaseFirestore.getInstance(), the default Firebase app's
 * Firestore instance; scope and parameters go unused.
 */
package com.zenmetec.kiosk

import com.google.firebase.firestore.FirebaseFirestore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkFirebaseFirestore : Function2<Scope, ParametersHolder, FirebaseFirestore> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

}
