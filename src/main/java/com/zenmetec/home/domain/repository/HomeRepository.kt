/*
 * Declares the home screen's data source: dish, category, SKU and dynamic asset lookups, a CRM
 * customer lookup and a guest-mode switch. Most reads return a Flow that callers collect. The
 * parent-category and SKU lookups return their results directly, and the list form of the
 * parent-category lookup does not suspend.
 */
package com.zenmetec.home.domain.repository

import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.DynamicAsset
import kotlinx.coroutines.flow.Flow

interface HomeRepository {

    fun setGuestMode()

    suspend fun getAllDishes(): Flow<List<Dish>>
    fun getDishesByCategoryId(categoryId: Long): Flow<List<CategoryDishWrapper>>
    /**
     * The Flow can emit null, so collectors must handle a dish that is not found.
     */
    suspend fun getDishByDishId(dishId: Long): Flow<Dish?>
    suspend fun getDishSKUByDishId(dishId: Long): Flow<Dish?>

    fun getDishesWithParentByDishIds(dishIds: List<Long>): List<DishWithParentCategory>
    /**
     * The result is nullable, so callers must handle a missing match.
     */
    suspend fun getDishWithParentByDishId(dishId: Long): DishWithParentCategory?

    fun getAllRootCategories(): Flow<List<Category>>

    /**
     * An empty personalisation list is passed through as is.
     */
    suspend fun getPersonalisationDishes(personalisations: List<Personalisation>): Flow<List<CategoryDishWrapper>>

    fun getDynamicAssetList(imagePrefix: String): Flow<List<DynamicAsset>>
    fun getDynamicAsset(imagePrefix: String): Flow<DynamicAsset>

    // CRM
    suspend fun getCustomerDetails(phoneNumber: String): Flow<Boolean>

    suspend fun getAllSKU(): List<SKU>

}
