/*
 * Koin definition function returning FirebaseAuth.getInstance(), the default Firebase app's auth
 * instance; scope and parameters are ignored.
 */
package com.zenmetec.kiosk

import com.google.firebase.auth.FirebaseAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkFirebaseAuth : Function2<Scope, ParametersHolder, FirebaseAuth> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
