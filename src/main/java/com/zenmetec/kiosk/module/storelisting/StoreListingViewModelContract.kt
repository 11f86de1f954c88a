/*
 * Declares the store listing ViewModel as request/observe pairs: getStores or getSubCategories
 * triggers a load, and results arrive through the matching LiveData getter.
 */
package com.zenmetec.kiosk.module.storelisting

import androidx.lifecycle.LiveData
import com.zenmetec.commons.base.BaseViewModel
import com.zenmetec.core.repository.entity.CategoryEntity

abstract class StoreListingViewModelContract : BaseViewModel() {

    abstract fun getStores(keyword : String)

    abstract fun getStoresLiveData() : LiveData<List<CategoryEntity>>

    abstract fun getSubCategories(categoryId :Int)

    abstract fun getSubCategoriesLiveData() : LiveData<List<CategoryEntity>>
}
