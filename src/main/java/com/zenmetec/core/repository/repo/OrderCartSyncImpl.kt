/*
 * Copies domain OrderCart items into the legacy order store. A cart is first turned into an
 * OrderEntity: dish, SKU and categories are looked up through SQLite table helpers, and
 * customisations are converted into Realm lists. The entity is then handed to placeOrder with the
 * edit flag and the database. Deletions and quantity changes work directly on Realm OrderEntity
 * records, matched by orderId, through the krealmextensions helpers.
 */
package com.zenmetec.core.repository.repo

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableSKU
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.repo.mapper.toCustomizationEntity
import com.zenmetec.core.repository.repo.mapper.toCustomizationOptionEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.repository.OrderCartSync
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.realm.RealmList

/**
 * The database and preferences are shared by every table helper that the lookups below create.
 */
class OrderCartSyncImpl(
    private val database: SQLiteDatabase,
    private val preferences: AppsPreferences
): OrderCartSync {

    /**
     * Each option is paired with the first customisation that has the same customisationId and
     * converted with lastUpdate. A null option list yields an empty RealmList, and so does a null
     * customisation list. Example: options for customisations 1 and 2, with only customisation 1
     * present, give a list of one entity.
     */
    private fun buildLegacyCustomOption(lastUpdate: String, customList: List<Customisation>?, customOptionList: List<CustomisationOption>?) : RealmList<CustomizationOptionEntity> {
        val legacyCustomOptionList = RealmList<CustomizationOptionEntity>()

        customOptionList?.forEach { customOption ->
            val customisation = customList?.firstOrNull { it.customisationId == customOption.customisationId }
            // options without a matching customisation are skipped
            val customOptionEntity = customisation?.let { customOption.toCustomizationOptionEntity(lastUpdate, it) }
            if (customOptionEntity != null) {
                legacyCustomOptionList.add(customOptionEntity)
            }
        }

        return legacyCustomOptionList
    }

    /**
     * Converts each customisation in its original order; a null list gives an empty RealmList.
     */
    private fun buildLegacyCustomisation(lastUpdate: String, customisationList: List<Customisation>?) : RealmList<CustomizationEntity> {
        val legacyCustomisationList = RealmList<CustomizationEntity>()

        customisationList?.forEach { customisation ->
            legacyCustomisationList.add(customisation.toCustomizationEntity(lastUpdate))
        }

        return legacyCustomisationList
    }

    /**
     * A new table helper is built for each lookup.
     */
    private fun getCategoryById(categoryId: Int) : CategoryEntity? {
        return TableCategory(database, preferences).getCategoryById(categoryId)
    }

    /**
     * Unlike the SKU and category lookups, this one is declared non-null.
     */
    private fun getDishById(dishId: Int) : DishEntity {
        return TableDish(database, preferences).getDishEntityByDishIdWithoutFilter(dishId)
    }

    private fun getSkuById(skuId: Int) : SkuEntity? {
        val skuEntityList = TableSKU(database, preferences).getAllSkuBySkuId(skuId)
        // Several rows can share a SKU id; only the first is used, and null is returned when there
        // are none.
        return if(skuEntityList.isNotEmpty()) skuEntityList[0] else null
    }

    override fun addToLegacyOrderCart(
        orderCart: OrderCart,
        editMode: Boolean
    ) {
        val orderEntity = OrderEntity().apply {
            orderId = orderCart.orderId
            // When the dish or its id is null, the lookup is skipped and the field stays null; the
            // SKU and category lines below work the same way.
            dish = orderCart.dish?.dishId?.toInt()?.let { getDishById(it) }
            selectedSku = orderCart.selectedSku?.skuId?.toInt()?.let { getSkuById(it) }
            // The customisation list is defaulted to empty so that option matching still runs. A
            // cart without customisations therefore stores no options.
            customizationOptionList =
                buildLegacyCustomOption(orderCart.lastUpdate.toString(), orderCart.customisationList ?: emptyList(), orderCart.customisationOptionList)
            customizationList =
                buildLegacyCustomisation(orderCart.lastUpdate.toString(), orderCart.customisationList)
            specialRequest = orderCart.specialRequest.toString()
            quantity = orderCart.quantity.toInt()
            lastUpdate = orderCart.lastUpdate
            type = orderCart.type
            // The parent links, positionInList and parentOrder are cleared, so each entity written
            // here carries none of them.
            parentItem = null
            parentQuantity = null
            parentSku = null
            category = orderCart.category?.categoryId?.toInt()?.let { getCategoryById(it) }
            subCategory = orderCart.subCategory?.categoryId?.toInt()?.let { getCategoryById(it) }
            itemType = orderCart.itemType
            positionInList = null
            isPersonalized = orderCart.isPersonalized.toInt()
            selectionGroupId = orderCart.selectionGroupId.toString()
            sequence = orderCart.sequence.toInt()
            isOTO = orderCart.isOTO
            parentOrder = null
        }

        // The edit flag is passed through unchanged, so placeOrder decides whether to edit or add.
        orderEntity.placeOrder(editMode, database = database)
    }

    /**
     * Deletion is delegated to OrderEntity's delete, called on a fresh instance.
     */
    override fun deleteFromLegacyOrderCart(orderCartId: String) {
        OrderEntity().delete(orderCartId)
    }

    /**
     * List form of the single-id delete above.
     */
    override fun deleteFromLegacyOrderCart(orderCartIds: List<String>) {
        OrderEntity().delete(orderCartIds)
    }

    /**
     * Only quantity is changed. If no record has the cart's orderId, nothing happens.
     */
    override fun updateLegacyOrderQty(orderCart: OrderCart, qty: Int) {
        // Only the first matching record is updated, even if several share the orderId.
        val orderEntity = OrderEntity().queryFirst { equalTo("orderId", orderCart.orderId )}
        orderEntity?.apply {
            this.quantity = qty
            this.save()
        }
    }

    /**
     * Removes every OrderEntity record, whatever cart it came from.
     */
    override fun deleteFromLegacyOrderCart() {
        OrderEntity().deleteAll()
    }
}
