/*
 * Koin definition that constructs a StyleManager from the scope's Context, SQLiteDatabase and
 * AppsPreferences. Each get<T>() throws if its type has no definition, and
 * TabsFirestoreManagerDefinition in turn resolves StyleManager.
 */
package com.zenmetec.kiosk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object StyleManagerDefinition : Function2<Scope, ParametersHolder, StyleManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): StyleManager = StyleManager(
        context = scope.get<Context>(),
        database = scope.get<SQLiteDatabase>(),
        appsPreferences = scope.get<AppsPreferences>()
    )
}
