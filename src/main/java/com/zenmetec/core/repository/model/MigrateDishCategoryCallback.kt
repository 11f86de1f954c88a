/*
 * When invoked, passes the captured dish category list to the model's databaseMigrationManager,
 * and does nothing if the list is null.
 */
package com.zenmetec.core.repository.model

import com.zenmetec.core.repository.entity.DishCategoryEntity

internal class MigrateDishCategoryCallback(
    private val list: ArrayList<DishCategoryEntity>?,
    private val model: MasterDataModel
) : () -> Unit {

    override fun invoke() {
        list?.let {
            model.databaseMigrationManager.migrateDishCategory(it)
        }
    }
}
