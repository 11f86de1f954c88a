/*
 * Declares the store-list and subcategory queries that StoreListingInteractor answers for the
 * store listing.
 */
package com.zenmetec.kiosk.module.storelisting

import com.zenmetec.core.repository.entity.CategoryEntity

interface StoreListingInteractorContract {
    fun getStoreList(keyword: String): List<CategoryEntity>

    fun getSubCategories(categoryId: Int): List<CategoryEntity>
}
