package com.zenmetec.kiosk

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.log.ZenmetecLog
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

/**
 * Resolves four dependencies from the same scope. FirebaseAnalytics, FirebaseFirestore,
 * ZenmetecLog and AppsPreferences each need a definition, or resolving this throws.
 */
internal object ZenmeTecAnalyticsDefinition : Function2<Scope, ParametersHolder, ZenmeTecAnalytics> {
    override fun invoke(scope: Scope, params: ParametersHolder): ZenmeTecAnalytics = ZenmeTecAnalytics(
        appsPreferences = scope.get<AppsPreferences>(),
        logger = scope.get<ZenmetecLog>(),
        firebaseAnalytics = scope.get<FirebaseAnalytics>(),
        firestore = scope.get<FirebaseFirestore>()
    )
}
