/*
 * Koin definition that wraps the scope's SQLiteDatabase in a TableDynamicUI. Resolution throws
 * when no SQLiteDatabase definition can be reached from the scope.
 */
package com.zenmetec.kiosk

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.database.TableDynamicUI
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2

internal object TableDynamicUIDefinition : Function2<Scope, ParametersHolder, TableDynamicUI> {
    override fun invoke(scope: Scope, params: ParametersHolder): TableDynamicUI = TableDynamicUI(
        database = scope.get<SQLiteDatabase>()
    )
}
