/*
 * Koin definition that supplies FirebaseAuth.getInstance(), the auth instance of the default
 * FirebaseApp, so the default app must be initialized before this resolves.
 */
package com.zenmetec.kiosk

import com.google.firebase.auth.FirebaseAuth
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object FirebaseAuthDefinition : Function2<Scope, ParametersHolder, FirebaseAuth> {
    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseAuth = FirebaseAuth.getInstance()
}
