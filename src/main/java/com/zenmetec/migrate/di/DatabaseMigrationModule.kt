/*
 * Dagger module that makes every injection of DatabaseMigrationManager receive
 * DatabaseMigrationManagerImpl, held as one instance per AppScope component.
 */
package com.zenmetec.migrate.di

import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager
import com.zenmetec.migrate.manager.database.DatabaseMigrationManagerImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DatabaseMigrationModule {

    @AppScope
    @Binds
    abstract fun provideDatabaseMigrationManager(databaseMigrationManagerImpl: DatabaseMigrationManagerImpl): DatabaseMigrationManager
}
