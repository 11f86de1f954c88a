/*
 * Shares ordering-flow state between screens. The home screen stores the chosen dish, category and
 * subcategory here, and the detail screen observes them. A recommendation can also select a dish
 * by id, which is loaded asynchronously. The redirect methods hand navigation out of the flow to
 * HomeRedirection.
 */
package com.zenmetec.preordering.navigation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.home.domain.route.HomeRedirection
import com.zenmetec.home.domain.usecase.GetDishById
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the dish, category and subcategory chosen on the home screen for the detail screen, and
 * the routes that leave the ordering flow.
 */
@HiltViewModel
class PreorderingViewModel @Inject constructor(
    private val redirection: HomeRedirection,
    private val getDishById: GetDishById,
) : ViewModel() {

    private val _selectedDish = MutableStateFlow<Dish?>(null)
    /**
     * A read-only view; only the setters below can change the value.
     */
    val selectedDish: StateFlow<Dish?> get() = _selectedDish

    private val _selectedCategory = MutableStateFlow<Category?>(null)
    val selectedCategory: StateFlow<Category?> get() = _selectedCategory

    private val _selectedSubCategory = MutableStateFlow<Category?>(null)
    val selectedSubCategory: StateFlow<Category?> get() = _selectedSubCategory

    fun setSelectedDish(dish: Dish?) {
        _selectedDish.value = dish
    }

    fun setSelectedCatgory(category: Category?) {
        _selectedCategory.value = category
    }

    fun setSelectedSubCatgory(subCategory: Category?) {
        _selectedSubCategory.value = subCategory
    }

    /**
     * Loads the dish a recommendation points to and makes it the selected dish.
     */
    fun getDishFromRecommendation(dishId: Int) {
        // The load runs in viewModelScope and is cancelled when the ViewModel is cleared. A failed
        // or empty result leaves the current selection as it is.
        getDishById.execute(viewModelScope, dishId.toLong()) { result ->
            result.getOrNull()?.let { setSelectedDish(it) }
        }
    }

    /**
     * Leaves the flow by restarting the kiosk app through HomeRedirection.
     */
    fun redirectToSplash(context: Context) {
        redirection.restartKioskApp(context)
    }

    fun redirectToDiningOption(context: Context) {
        redirection.goToDiningOption(context)
    }
}
