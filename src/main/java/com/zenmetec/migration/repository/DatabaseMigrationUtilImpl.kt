/*
 * Writes migrated dynamic UI assets and payment methods into MasterDataDatabase. Each method
 * converts every source interface record into its database model, then passes the whole list to
 * the matching DAO's insertAll in a single call. Callers supply only a Context and never hold a
 * database handle. Neither function is suspend, so the thread they run on is the caller's choice.
 */
package com.zenmetec.migration.repository

import android.content.Context
import com.zenmetec.kiosk.repository.database.MasterDataDatabase
import com.zenmetec.kiosk.repository.database.model.misc.ModelDynamicAsset
import com.zenmetec.kiosk.repository.database.model.restaurant.ModelPaymentMethod
import com.zenmetec.migration.repository.entity.DynamicUIMigration
import com.zenmetec.migration.repository.entity.PaymentMethodMigration

object DatabaseMigrationUtilImpl {
    /**
     * Every save call fetches the database again through MasterDataDatabase.getDatabase, since
     * this object caches nothing.
     */
    private fun getDatabase(applicationContext: Context): MasterDataDatabase {
        return MasterDataDatabase.getDatabase(applicationContext)
    }

    /**
     * Maps each record to ModelDynamicAsset field for field.
     */
    fun saveDynamicAssets(
        applicationContext: Context,
        data: List<DynamicUIMigration>,
    ) {
        val dynamicAssetDAO = getDatabase(applicationContext).dynamicAssetDAO
        // An empty data list still reaches insertAll, as an empty list.
        dynamicAssetDAO.insertAll(data.map {
            ModelDynamicAsset(
                imageId = it.imageId,
                imageKey = it.imageKey,
                imageFile = it.imageFile,
                isActive = it.getIsActive(),
                isDeleted = it.getIsDeleted()
            )
        })
    }

    fun savePaymentMethod(
        applicationContext: Context,
        data: List<PaymentMethodMigration>,
    ) {
        val dao = getDatabase(applicationContext).paymentMethodDAO
        // Nullable migration fields pass straight through, so the model gets null wherever the
        // source had null; only id is always non-null.
        dao.insertAll(data.map {
            ModelPaymentMethod(
                id = it.migrationId,
                paymentId = it.migrationPaymentId,
                paymentType = it.migrationPaymentType,
                terminalId = it.migrationTerminalId,
                postPaymentType = it.migrationPostPaymentType,
                acquirerBank = it.migrationAcquirerBank,
                sequence = it.migrationSequence,
            )
        })
    }
}
