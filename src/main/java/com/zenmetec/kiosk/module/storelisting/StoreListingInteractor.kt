/*
 * Passes store and subcategory requests straight to the repository contract, returning its lists
 * unchanged; keyword and category id are forwarded as given.
 */
package com.zenmetec.kiosk.module.storelisting

import com.zenmetec.core.repository.entity.CategoryEntity

class StoreListingInteractor(private val repository: StoreListingRepositoryContract) :
    StoreListingInteractorContract {
    override fun getStoreList(keyword: String): List<CategoryEntity> {
        return repository.loadAllStores(keyword)
    }

    override fun getSubCategories(categoryId: Int): List<CategoryEntity> {
        return repository.getAllSubcategories(categoryId)
    }
}
