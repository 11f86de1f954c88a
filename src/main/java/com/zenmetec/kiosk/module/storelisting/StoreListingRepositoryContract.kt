/*
 * Declares the data queries behind the store listing. In StoreListingRepository, an empty keyword
 * to loadAllStores means all root categories.
 */
package com.zenmetec.kiosk.module.storelisting

import com.zenmetec.core.module.base.BaseRepositoryContract
import com.zenmetec.core.repository.entity.CategoryEntity

interface StoreListingRepositoryContract : BaseRepositoryContract {
    fun loadAllStores(keyword: String): List<CategoryEntity>

    fun getAllSubcategories(categoryId: Int): List<CategoryEntity>
}
