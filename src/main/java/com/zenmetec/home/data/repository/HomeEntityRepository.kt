/*
 * Serves the home screen's data by reading dishes, categories, SKUs and dynamic assets from local
 * DAOs and mapping the rows to domain models, and keeps the current customer's details in
 * CustomerPreferences. Most reads return Flows that re-map each DAO emission, while
 * getDishByDishId and getDishSKUByDishId read once and wrap the result in flowOf.
 * SettingsPreferences feeds both the order-type category query and every toActiveSKU call on dish
 * SKUs. getTopOrderedDishes turns type 3 personalisations into Dish copies carrying a preselected
 * SKU, preselected customisations and a validity flag. Customer lookups go to
 * HomeRemoteRepository, and each answer is written to, or cleared from, CustomerPreferences.
 */
package com.zenmetec.home.data.repository

import com.zenmetec.aiden.personalisation.data.model.Personalisation
import com.zenmetec.component.data.mapper.toActiveSKU
import com.zenmetec.component.data.mapper.toCategory
import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.data.mapper.toSKU
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.home.data.mapper.toCategoryDishWrapper
import com.zenmetec.home.data.mapper.toCustomisationOptionOrder
import com.zenmetec.home.data.mapper.toCustomisationOrder
import com.zenmetec.home.data.mapper.mapToDynamicAsset
import com.zenmetec.home.data.remote.HomeRemoteRepository
import com.zenmetec.home.data.remote.model.ModelCustomer
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.model.PersonalisationDishSku
import com.zenmetec.home.domain.repository.CustomerPreferences
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.home.domain.static_.ForYouCategory
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.kiosk.repository.database.dao.DynamicAssetDAO
import com.zenmetec.kiosk.repository.database.dao.SkuDAO
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.settings.domain.repository.SettingsPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Implements HomeRepository over the injected DAOs; settingPreferences is internal, so it is
 * visible across the module, and is passed to every toActiveSKU and toCategoryDishWrapper call
 * here.
 */
internal class HomeEntityRepository @Inject constructor(
    private val dynamicAssetDAO: DynamicAssetDAO,
    private val categoryDAO : CategoryDAO,
    private val dishDAO: DishDAO,
    private val skuDAO: SkuDAO,
    internal val settingPreferences: SettingsPreferences,
    private val homeRemoteRepository: HomeRemoteRepository,
    private val customerPreferences: CustomerPreferences
) : HomeRepository {

    override fun getDynamicAssetList(imagePrefix: String): Flow<List<DynamicAsset>> =
        dynamicAssetDAO.getImages(imagePrefix = imagePrefix)
            .map { assets -> assets.map { it.mapToDynamicAsset() } }

    /**
     * A missing asset row becomes an empty DynamicAsset() instead of null, so collectors still get
     * a value; exceptions from the upstream flow go to the DynamicAssetFallback handler given to
     * catch.
     */
    override fun getDynamicAsset(imagePrefix: String): Flow<DynamicAsset> =
        dynamicAssetDAO.getImageFlow(imagePrefix = imagePrefix)
            .map { it?.mapToDynamicAsset() ?: DynamicAsset() }
            .catch(DynamicAssetFallback())

    override fun getDishesByCategoryId(categoryId: Long): Flow<List<CategoryDishWrapper>> {
        // Loads every category relation and keeps, on each emission, the subcategories of the
        // given category: dishes are filed under a subcategory, not under its root category.
        return categoryDAO.getCategoryDishSku().map { relations ->
            relations.filter { it.category.parentCategoryId == categoryId }
                .map { it.toCategoryDishWrapper(settingPreferences) }
        }
    }

    override fun getDishesWithParentByDishIds(dishIds : List<Long>) : List<DishWithParentCategory> {
        return dishDAO.getDishesWithParentByIds(dishIds).map {
            // The relation's subCategory fills the result's category and its category fills
            // subCategory; getDishWithParentByDishId maps them the same way.
            DishWithParentCategory(
                dish= it.dish.toDish().apply {
                    // The dish's SKUs are replaced by the result of toActiveSKU, which depends on
                    // the current settings.
                    skus = it.skus.toActiveSKU(settingPreferences)
                },
                category = it.subCategory?.toCategory(), subCategory = it.category?.toCategory()
            )
        }
    }

    override suspend fun getDishWithParentByDishId(dishId: Long): DishWithParentCategory? {
        // Returns null when the DAO finds no row for dishId.
        return dishDAO.getDishWithParentById(dishId)?.run {
            DishWithParentCategory(
                dish= dish.toDish().apply {
                    // The this@run label is needed: inside apply a bare skus would resolve to the
                    // new Dish's own property, not the relation's SKU rows.
                    skus = this@run.skus.toActiveSKU(settingPreferences)
                },
                category = subCategory?.toCategory(), subCategory = category?.toCategory()
            )
        }
    }

    override suspend fun getAllDishes(): Flow<List<Dish>> {
        return dishDAO.getAllDishes().map { dishes -> dishes.map { it.toDish() } }
    }

    override suspend fun getAllSKU(): List<SKU> {
        return skuDAO.getAllSKU().map {
            it.toSKU()
        }
    }

    /**
     * For each type 3 personalisation, rebuilds the stored order as a Dish copy: it checks that
     * the saved SKU and customisation choices still fit the dish's current customisation groups,
     * and sets isDishValid false whenever any check fails.
     */
    internal suspend fun getTopOrderedDishes(personalisationDishes: List<PersonalisationDishSku>): List<Dish> {
        // Personalisations of any other type are dropped from the result.
        return personalisationDishes.filter { it.personalisation.type == 3 }.map {
            val orderCartDish = it.dish.copy()
            var isAllOk = true
            val preselectedOptions = mutableListOf<CustomisationOption>()
            val customization = mutableListOf<Customisation>()
            val dishSku = it.personalisation.skuId.toLongOrNull()
            // A skuId that does not parse as a number marks the dish invalid and skips all
            // preselection; the SKU lookup below then searches for -1.
            if (dishSku == null) {
                isAllOk = false
            } else if (it.personalisation.customizations.isEmpty().not()) {
                val dishCustomisation =
                    dishDAO.getDishWithCustomization(it.dish.dishId)
                val selectedSKU =
                    dishCustomisation?.getSelectedSkuWithCustomisation(dishSku)
                if (dishCustomisation != null && selectedSKU != null) {
                    // The Boolean marks whether a saved entry has been matched to an option; each
                    // entry is consumed by the first matching option, so an option repeated in a
                    // later group is not filled again.
                    val personalisations = it.personalisation.customizations.map { it -> Pair(it, false) }.toMutableList()
                    selectedSKU.customisation.forEach {
                        var qty = 0
                        val options =
                            mutableListOf<com.zenmetec.ordercart.domain.model.CustomisationOption>()
                        it.customisationOptions.forEachIndexed { indexOption, option ->
                            personalisations.forEachIndexed { indexCustom, entry ->
                                if (option.dishId == (entry.first.dishId ?: -1).toLong() && option.skuId == (entry.first.skuId ?: -1).toLong() && entry.second.not()) {
                                    val selectedOption = option.toCustomisationOptionOrder()
                                    options.add(selectedOption.copy(quantity = entry.first.quantity ?: 1))
                                    qty += entry.first.quantity ?: 1
                                    option.preselectedQuantity
                                    personalisations[indexCustom] = entry.copy(second = true)
                                }
                            }
                        }
                        // Because && binds tighter than ||, a group fails if it is active, not a
                        // recommendation, not deleted and its matched quantity is outside
                        // minSelection..maxSelection, or if it is inactive or deleted yet got a
                        // quantity. Example: min 1, max 2 and two entries of quantity 2 give qty
                        // 4, which fails; a recommendation group with qty 0 neither fails nor is
                        // added.
                        if (it.customisation.let { custom ->
                                custom.isActive && !custom.isRecommendation && !custom.isDeleted && (custom.minSelection > qty || custom.maxSelection < qty)
                                        || (!custom.isActive || custom.isDeleted) && qty > 0
                            }) {
                            isAllOk = false
                        } else if (qty > 0) {
                            val customisation = it.customisation.toCustomisationOrder()
                            customisation.customisationOptionList.addAll(options)
                            customization.add(customisation)
                        }

                    }
                    // Any saved entry that matched no option of the selected SKU makes the dish
                    // invalid.
                    if (personalisations.any { it.second.not() }) {
                        isAllOk = false
                    }
                    // preselect the options whose SKU appears in the personalisation, with its quantity
                    preselectedOptions.clear()

                    // Options are deduplicated across groups by skuId alone, keeping the first,
                    // whereas the matching above also compares dishId.
                    val distinctOptions = selectedSKU.customisation.flatMap { i -> i.customisationOptions }.distinctBy { i -> i.skuId }
                    val personalisedOptions = distinctOptions.filter { option -> option.skuId in (it.personalisation.customizations.map { cus -> cus.skuId?.toLong() ?: -1L }) }.map { distinctOption ->
                        distinctOption.toCustomisationOptionOrder().run {
                            // The first it here is the PersonalisationDishSku being mapped, since
                            // the enclosing lambdas name their parameters; the inner it is each
                            // saved customization.
                            val matchingCustomizations = it.personalisation.customizations.filter { (it.skuId?:-1).toLong() == distinctOption.skuId }
                            // Takes the first matching entry's quantity; a null quantity gives 1.
                            copy(quantity = matchingCustomizations.map { a -> a.quantity }.firstOrNull() ?: 1)
                        }
                    }
                    preselectedOptions.addAll(personalisedOptions)
                } else {
                    isAllOk = false
                }
            }
            // When the preselected SKU is found on the dish, its stock-out flag also clears
            // hasStock; otherwise the dish's own hasStock is kept.
            val sku = if (it.dish.skus.isNotEmpty()) it.dish.skus.find { sku ->
                sku.skuId == (dishSku ?: -1L)
            } else null
            return@map orderCartDish.copy(
                hasStock = if (sku != null) it.dish.hasStock && !sku.isStockOut else it.dish.hasStock,
                isDishValid = isAllOk,
                preSelectedSkuId = dishSku,
                preselectedCustomisationOptions = preselectedOptions,
                preselectedCustomisation = customization
            )
        }
    }

    override fun getAllRootCategories(): Flow<List<Category>> {
        // Categories are filtered by the order type from settings, passed as its string form.
        return categoryDAO
            .getCategoriesByOrderType(settingPreferences.orderType.toString())
            .map { categories -> categories.map { it.toCategory() } }
    }

    override suspend fun getPersonalisationDishes(personalisations: List<Personalisation>) : Flow<List<CategoryDishWrapper>> {
        // Recommended For You takes the type 2 entries, Your Top Ordered Items the type 3 ones (see the collector).
        val dishes = dishDAO.getDishSkuByIds(personalisations.map{it.dishId.toLong()})
        // The DAO result is read once here; the personalisation list, this repository and the
        // ForYouCategory value are passed on to PersonalisationDishesMapFlow.
        return PersonalisationDishesMapFlow(dishes, personalisations, this, ForYouCategory.get())
    }

    override suspend fun getDishByDishId(dishId: Long): Flow<Dish?> {
        // The DAO is read once at call time and flowOf emits that single value, so later database
        // changes are not observed.
        val dishes = dishDAO.getDishByDishId(dishId)
        return flowOf(
            if (dishes != null ) {
                dishes.toDish()
            } else {
                null
            }
        )
    }

    override suspend fun getDishSKUByDishId(dishId: Long): Flow<Dish?> {
        val dishes = dishDAO.getDishSKUByDishId(dishId)
        // Like getDishByDishId, a single read, but the dish's SKUs are replaced with toActiveSKU.
        return flowOf(
            if (dishes != null ) {
                dishes.dish.toDish().apply {
                    skus = dishes.skus.toActiveSKU(settingPreferences)
                }
            } else {
                null
            }
        )
    }

    override suspend fun getCustomerDetails(phoneNumber: String): Flow<Boolean> {
        // Each remote emission is saved to preferences before being reduced to whether a customer
        // was found, so a null result also clears the stored customer.
        return homeRemoteRepository.getCustomerDetails(phoneNumber).map { customer ->
            saveCustomerDetail(customer)
            customer != null
        }
    }

    /**
     * Save Customer Detail
     */
    fun saveCustomerDetail(customer : ModelCustomer?) {
        // Only non-null fields overwrite preferences; a null field keeps the value stored from an
        // earlier customer.
        if(customer != null) {
            customer.id?.let {
                customerPreferences.customerId = it.toInt()
            }
            customer.phone?.let {
                customerPreferences.customerPhone = it
            }
            customer.firstName?.let {
                customerPreferences.customerFirstName = it
            }
            customer.lastName?.let {
                customerPreferences.customerLastName = it
            }
            customer.address?.let {
                customerPreferences.customerAddress = it
            }
            customer.tin?.let {
                customerPreferences.customerTin = it
            }
            customer.businessStyle?.let {
                customerPreferences.customerBusinessStyle = it
            }
            customer.sessionId?.let {
                customerPreferences.txnSessionId = it
            }
            customer.email?.let {
                customerPreferences.customerEmail = it
            }
        } else {
            // Only id, phone, names and email are reset; address, TIN, business style and session
            // id keep their stored values.
            customerPreferences.customerId = -1
            customerPreferences.customerPhone = ""
            customerPreferences.customerFirstName = ""
            customerPreferences.customerLastName = ""
            customerPreferences.customerEmail = ""
        }
    }

    override fun setGuestMode() {
        // Marks a guest session and clears id, names and phone; the stored email is left as it
        // was.
        customerPreferences.guestSession = true
        customerPreferences.customerId = -1
        customerPreferences.customerFirstName = ""
        customerPreferences.customerLastName = ""
        customerPreferences.customerPhone = ""
    }



}
