/*
 * Koin definition that constructs ZenmeTecLanguage from the scope's Context, AppsPreferences and
 * SQLiteDatabase. These are the same three types StyleManagerDefinition needs, so each must have a
 * definition before either one can resolve.
 */
package com.zenmetec.kiosk

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.util.preferences.AppsPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object ZenmeTecLanguageDefinition : Function2<Scope, ParametersHolder, ZenmeTecLanguage> {
    override fun invoke(scope: Scope, params: ParametersHolder): ZenmeTecLanguage = ZenmeTecLanguage(
        context = scope.get<Context>(),
        appsPreferences = scope.get<AppsPreferences>(),
        database = scope.get<SQLiteDatabase>()
    )
}
