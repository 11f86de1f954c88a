/*
 * Saves payment methods to the local table and, when the databaseMigration feature flag is on,
 * also hands the same list to the migration manager. The outcome is returned as a Result rather
 * than thrown.
 */
package com.zenmetec.core.repository.model.usecase

import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.migrate.manager.database.DatabaseMigrationManager

class PaymentMethodSync(
    private val tablePaymentMethods: TablePaymentMethods,
    private val databaseMigrationManager: DatabaseMigrationManager,
    private val featureFlag: FeatureFlag,
    private val appsPreferences: AppsPreferences
) {

    @SuppressWarnings("Detekt.TooGenericExceptionCaught")
    fun execute(paymentMethods: List<PaymentMethodEntity>?): Result<Boolean> {
        return try {
            // A null list yields a failure without touching storage, while an empty list succeeds
            // with nothing saved.
            if (paymentMethods != null) {
                val isDatabaseMigration = featureFlag.databaseMigration

                for (paymentMethod in paymentMethods) {
                    tablePaymentMethods.savePaymentMethod(paymentMethod)
                }

                // Migration runs only after every row is saved locally.
                if (isDatabaseMigration) {
                    databaseMigrationManager.migratePaymentMethods(paymentMethods)
                }

                Result.success(true)
            } else {
                Result.failure(Throwable("Getting null Payment Methods"))
            }
        } catch (e: Exception) {
            // Any exception from saving or migrating becomes a failure, and rows saved before it
            // stay saved.
            Result.failure(e)
        }
    }
}
