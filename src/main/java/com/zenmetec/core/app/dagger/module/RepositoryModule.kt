/*
 * Binds AppConfigRepository to AppConfigEntityRepository, creating one instance per AppScope
 * component.
 */
package com.zenmetec.core.app.dagger.module

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.core.app.dagger.scope.AppScope
import com.zenmetec.core.util.connectionmanager.ConnectionManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.migrate.repository.appconfig.AppConfigEntityRepository
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository
import com.zenmetec.settings.domain.usecases.AppConfigFirestoreSyncValidation
import com.zenmetec.settings.domain.util.PrinterUtil
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    @AppScope
    @Provides
    fun providesAppConfigRepository(
        firebaseFirestore: FirebaseFirestore,
        appsPreferences: AppsPreferences,
        connectionManager: ConnectionManager,
        setupFirestoreIntegrator: SetupFirestoreIntegrator,
        printerUtil: PrinterUtil,
        appConfigFirestoreSyncValidation: AppConfigFirestoreSyncValidation
    ): AppConfigRepository {
        // Assembled from Firestore, stored preferences, connectivity, the Firestore setup
        // integrator, printer utilities and a sync validation use case. Each of these must be
        // bound in the same graph, and every consumer of AppConfigRepository in this scope
        // receives this one instance.
        return AppConfigEntityRepository(
            firebaseFirestore,
            appsPreferences,
            connectionManager,
            setupFirestoreIntegrator,
            printerUtil,
            appConfigFirestoreSyncValidation
        )
    }

}
