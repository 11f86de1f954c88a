/*
 * Fetches store categories and subcategories for a listing screen. Each request runs the
 * interactor call on the IO dispatcher within viewModelScope, then sets the result on the main
 * thread into its own LiveData, which the matching getter exposes read-only.
 */
package com.zenmetec.kiosk.module.storelisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.repository.entity.CategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreListingViewModel(
    private val interactor: StoreListingInteractorContract
) : StoreListingViewModelContract() {

    private val categoryLiveData: MutableLiveData<List<CategoryEntity>> by lazy {
        MutableLiveData()
    }

    private val subCategoryLiveData: MutableLiveData<List<CategoryEntity>> by lazy {
        MutableLiveData()
    }

    override fun getStores(keyword: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val storeList = withContext(Dispatchers.IO) { interactor.getStoreList(keyword) }
            // Set on Main because LiveData.value may only be assigned on the main thread;
            // overlapping calls each assign, so whichever finishes last wins.
            categoryLiveData.value = storeList
        }
    }

    override fun getStoresLiveData(): LiveData<List<CategoryEntity>> {
        return categoryLiveData
    }

    override fun getSubCategories(categoryId: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val subCategories = withContext(Dispatchers.IO) { interactor.getSubCategories(categoryId) }
            subCategoryLiveData.value = subCategories
        }
    }

    override fun getSubCategoriesLiveData(): LiveData<List<CategoryEntity>> {
        return subCategoryLiveData
    }


}
