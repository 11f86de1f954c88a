/*
 * Models one cart line as a Realm object that also travels between Android components as a
 * Parcelable. placeOrder drives a save: checkExistingOrder builds a key from dish, sku, options
 * and special request, and findAllOrderWithOrderPrefix looks up a stored row with exactly that id.
 * Its quantity is then added in, and saved ids are stamped on the customizations before the row is
 * written and a sticky cart event is posted. The price and quantity helpers ignore this instance's
 * own values and read every stored OrderEntity row. The parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.zenmetec.core.repository.entity

import android.database.sqlite.SQLiteDatabase
import android.os.Parcel
import android.os.Parcelable
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.core.repository.database.TableDishCustomisations
import com.zenmetec.core.util.extension.getTotalPrice
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.Date

@RealmClass
open class OrderEntity() : RealmObject(), Parcelable {

    /**
     * Identity for Realm saves and deletes; checkExistingOrder replaces it with the computed key
     * before each save.
     */
    @PrimaryKey
    var orderId: String? = null
    var dish: DishEntity? = null
    var selectedSku: SkuEntity? = null
    var customizationOptionList = RealmList<CustomizationOptionEntity>()
    var customizationList = RealmList<CustomizationEntity>()
    var specialRequest: String = ""
    var quantity: Int = 1
    var lastUpdate = 0L
    var type: String? = null
    var parentItem: DishEntity? = null
    var parentSku: SkuEntity? = null
    var parentQuantity: Int? = null
    var category: CategoryEntity? = null
    var subCategory: CategoryEntity? = null
    var itemType: String = "I"
    var positionInList: Int? = null
    var isPersonalized: Int = 0
    var parentOrder: OrderEntity? = null
    var sequence: Int = 1
    @Ignore
    var isAvailableFromTbd: Boolean = true
    @Ignore
    var isOrderInEditMode: Boolean = false
    @Ignore
    var action = -1
    var isOTO: Boolean = false
    var selectionGroupId = "null"

    /**
     * Reads fields in exactly the order writeToParcel writes them; any field added to one side
     * must be added at the same position on the other.
     */
    constructor(parcel: Parcel) : this() {
        orderId = parcel.readString()
        dish = parcel.readParcelable(DishEntity::class.java.classLoader)
        selectedSku = parcel.readParcelable(SkuEntity::class.java.classLoader)
        parcel.readList(customizationOptionList, CustomizationOptionEntity::class.java.classLoader)
        parcel.readList(customizationList, CustomizationEntity::class.java.classLoader)
        specialRequest = parcel.readString() ?: ""
        quantity = parcel.readInt()
        lastUpdate = parcel.readLong()
        type = parcel.readString()
        parentItem = parcel.readParcelable(DishEntity::class.java.classLoader)
        parentSku = parcel.readParcelable(SkuEntity::class.java.classLoader)
        // Nullable Ints go through readValue/writeValue, so a null survives the round trip instead
        // of becoming 0.
        parentQuantity = parcel.readValue(Int::class.java.classLoader) as? Int
        category = parcel.readParcelable(CategoryEntity::class.java.classLoader)
        subCategory = parcel.readParcelable(CategoryEntity::class.java.classLoader)
        itemType = parcel.readString() ?: "I"
        positionInList = parcel.readValue(Int::class.java.classLoader) as? Int
        isPersonalized = parcel.readInt()
        selectionGroupId = parcel.readString() ?: ""
        sequence = parcel.readInt()
        isAvailableFromTbd = parcel.readByte() != 0.toByte()
        isOTO = parcel.readByte() != 0.toByte()
        action = parcel.readInt()
        parentOrder = parcel.readParcelable(OrderEntity::class.java.classLoader)
        isOrderInEditMode = parcel.readByte() != 0.toByte()

    }

    /**
     * These two instances serve only as receivers for the query extensions, so personalisation
     * rows can be looked up; they are not parcelled or stored.
     */
    @Ignore
    val tablePersonalisation = PersonalisationEntity()

    @Ignore
    val modelPersonalisation = PersonalisationEntity()

    // Builds the order key from dish, sku, options and special request so identical orders are merged
    private fun checkExistingOrder(editMode: Boolean, needDelete: Boolean) {
        // The key has the form dish-sku-option-qty[-nested-qty]...+specialRequest. For example,
        // dish 7, sku 2 and option 11 at quantity 1 with nested option 4 at quantity 2 give
        // "7-2-11-1-4-2"; a special request is appended with no separator.
        var orderIdToCheck = "${dish?.dishId}-${selectedSku?.id}"
        customizationOptionList.forEach { option ->
            orderIdToCheck = "$orderIdToCheck-${option.optionId}-${option.quantity}"
            option.nestedCustomization?.customizationOptionsSelected?.forEach { nestedOption ->
                orderIdToCheck = "$orderIdToCheck-${nestedOption.optionId}-${nestedOption.quantity}"
            }
        }
        orderIdToCheck += specialRequest
        // The time is refreshed only when lastUpdate is zero or positive, so a negative value is
        // left as it was.
        if (lastUpdate >= 0) {
            lastUpdate = Date().time
        }
        if (editMode) {
            if (needDelete) {
                // In edit mode the row under the current orderId is removed first, so when the key
                // changes the old row does not stay behind.
                delete(orderId)
            }
            val existingOrder = findAllOrderWithOrderPrefix(orderIdToCheck, true)
            orderId = existingOrder.orderId
            // A match adds its stored quantity to this one; with no match the returned placeholder
            // has quantity 0, so this quantity stays as it was.
            quantity += existingOrder.quantity
            sequence = existingOrder.sequence
        } else {
            val existingOrder = findAllOrderWithOrderPrefix(orderIdToCheck, true)
            orderId = existingOrder.orderId
            quantity += existingOrder.quantity

            val size = queryAll<OrderEntity>().size

            // A new line takes the current row count as its sequence; with 3 rows stored it gets
            // 3, whatever sequences those rows hold.
            sequence = size
        }

        // Each saved id chains the parent ids with lastUpdate. For example, customization 5 on
        // dish 7 and sku 2 gets "7-2-5-<lastUpdate>", and its option 9 at quantity 1 gets
        // "7-2-5-9-1-<lastUpdate>".
        customizationList.forEach {
            val mainOrderId = "${dish?.dishId}-${selectedSku?.id}-${it.customizationId}"
            it.customizationSavedId = "$mainOrderId-$lastUpdate"
            it.customizationOptionsSelected.forEach { selectedOption ->
                val nestedOrderId =
                    mainOrderId + "-" + "${selectedOption.optionId}-${selectedOption.quantity}"
                selectedOption.optionSavedId = "$nestedOrderId-$lastUpdate"
                selectedOption.nestedCustomization?.let { nestedCustomization ->
                    val nestedId =
                        nestedOrderId + "-" + "${nestedCustomization.customizationId}"
                    nestedCustomization.customizationSavedId = "$nestedId-$lastUpdate"
                    nestedCustomization.customizationOptionsSelected.forEach { referenceOption ->
                        val referenceOrderId =
                            nestedId + "-" + "${referenceOption.optionId}-${referenceOption.quantity}"
                        referenceOption.optionSavedId = "$referenceOrderId-$lastUpdate"
                    }

                }
            }
        }
    }

    /**
     * Despite the parameter name, it matches orderId exactly. It returns the stored row only when
     * exactly one matches and that row has as many options as this order; otherwise it returns a
     * fresh entity that carries the key with quantity 0.
     */
    private fun findAllOrderWithOrderPrefix(orderId: String, likeQuery: Boolean): OrderEntity {
        val list = if (likeQuery) {
            val tempList = arrayListOf<OrderEntity>()
            // Results are copied out of Realm before the instance is closed in finally, so the
            // returned object stays usable after the close.
            val realm = Realm.getDefaultInstance()
            try {
                tempList.addAll(
                    realm.copyFromRealm(
                        realm.where(OrderEntity::class.java).equalTo("orderId", orderId).findAll()
                    )
                )
            } finally {
                realm.close()
            }
            tempList
        } else return OrderEntity()

        return if (list.isEmpty())
            OrderEntity().apply {
                this.orderId = orderId
                this.quantity = 0
            }
        else
            if (list.size == 1) {
                val orderItem = list[0]
                if (orderItem.customizationOptionList.size == this.customizationOptionList.size) orderItem else
                    OrderEntity().apply {
                        this.orderId = orderId
                        this.quantity = 0
                    }
            } else OrderEntity().apply {
                this.orderId = orderId
                this.quantity = 0
            }
    }

    fun addCustomisationOptionList(customizationOptionEntity: CustomizationOptionEntity) {
        customizationOptionList.add(customizationOptionEntity)
    }

    /**
     * A null id does nothing; otherwise every stored row with that orderId is deleted.
     */
    fun delete(orderIdToDelete: String?) {
        orderIdToDelete?.let { id -> this.delete { equalTo("orderId", id) } }
    }

    fun getOrderAmount(): Double {
        // Option cost is multiplied by quantity. Example: quantity 2, sku 5.0, one option of
        // quantity 1 at 1.0 gives 12.0, as getThisOrderPrice does.
        var price = (quantity.toDouble() * (selectedSku?.price ?: 0.0))
        customizationOptionList.map { (it.quantity * this.quantity * (it.optionPrice ?: 0.0)) }.forEach { optionPrice -> price += optionPrice }
        return price
    }

    fun getOrderPrice(): Double {
        val orderList = arrayListOf<OrderEntity>()
        // The query runs over all stored orders, so the result is the cart total, not this line's
        // price.
        orderList.addAll(this.querySorted("lastUpdate", Sort.ASCENDING))

        var orderSum = 0.0
        orderList.forEach {
            // Option prices here go through getTotalPrice with the order quantity, so they
            // follow how many of the dish were ordered.
            val price: Double = (it.selectedSku?.price ?: 0.0) * it.quantity + it.customizationOptionList.getTotalPrice(it.quantity)
            orderSum += price
        }
        return orderSum
    }

    fun getOrderPriceWithoutPromo(): Double {
        val orderList = arrayListOf<OrderEntity>()
        orderList.addAll(this.querySorted("lastUpdate", Sort.ASCENDING))

        var orderSum = 0.0
        orderList.forEach {
            // The personalisation lookup uses each listed order's dish; a missing dish id looks
            // up 0.
            val personalise = tablePersonalisation.queryFirst { equalTo("dishId", it.dish?.dishId ?: 0) }
            // Rows of type "P" are left out, and so is any row whose dish's personalisation
            // type is 1.
            if (it.type != "P" && personalise?.type != 1) {
                val price: Double = (it.selectedSku?.price ?: 0.0) * it.quantity + it.customizationOptionList.getTotalPrice(it.quantity)
                orderSum += price
            }
        }
        return orderSum
    }

    /**
     * Sums quantities across every stored line for the dish, so one dish with two lines of 2 and 3
     * gives 5; a null id gives 0.
     */
    fun getOrderedItemQty(dishId: Int?): Int {
        var quantity = 0
        dishId?.let { dishIdValue ->
            val orders = query<OrderEntity> { equalTo("dish.dishId", dishIdValue) }
            orders.forEach { indOrder ->
                quantity += (indOrder.quantity)
            }
        }
        return quantity
    }

    /**
     * Only dish and sku are used here, without the options and special request that
     * checkExistingOrder adds.
     */
    fun getQuickModeOrderId(): String {
        return "${dish?.dishId}-${selectedSku?.id}"
    }

    /**
     * Gives the same result as getOrderAmount, accumulated in a different order.
     */
    fun getThisOrderPrice(): Double {
        var totalAmount = 0.0
        val skuAmount = (selectedSku?.price ?: 0.0) * this.quantity

        customizationOptionList.forEach {
            val qty = it.quantity * this.quantity
            totalAmount += (qty * (it.optionPrice ?: 0.0))
        }
        return totalAmount + skuAmount
    }

    /**
     * Same sum as getOrderedItemQty, but it takes a non-null id.
     */
    fun getTotalOrderFromDish(dishId: Int): Int {
        val data = this.query {
            equalTo("dish.dishId", dishId)
        }
        return data.sumBy { it.quantity }
    }

    /**
     * Adds the quantity of every stored line flagged isOTO, across all dishes.
     */
    fun getTotalQtyOTO(): Int {
        val orderList = arrayListOf<OrderEntity>()
        orderList.addAll(this.querySorted("lastUpdate", Sort.ASCENDING))
        var total = 0
        orderList.forEach {
            if (it.isOTO) {
                total += it.quantity
            }
        }
        return total
    }

    /**
     * Example: OTO lines for dish 3 with quantity 2 and dish 5 with quantity 1, called with 3,
     * give 1. A line with no dish is always counted.
     */
    fun getTotalQtyOTOWithout(dishId: Int): Int {
        val orderList = arrayListOf<OrderEntity>()
        orderList.addAll(this.querySorted("lastUpdate", Sort.ASCENDING))
        var total = 0
        orderList.forEach {
            val itemIdDish = it.dish?.dishId
            if (it.isOTO && (itemIdDish == null || itemIdDish != dishId)) {
                total += it.quantity
            }
        }
        return total
    }

    fun getUpdatedOrderEntity(): OrderEntity? {
        // Re-reads the stored row for the current orderId; it gives null when nothing was saved
        // under that id.
        return queryFirst<OrderEntity> { equalTo("orderId", orderId) }
    }

    fun isOrdered(dishId: Int?): Boolean {
        // True once any stored line references the dish; a null id gives false without a query.
        dishId?.let { dishIdValue ->
            return queryFirst<OrderEntity> { equalTo("dish.dishId", dishIdValue) } != null
        }
        return false
    }

    /**
     * Any one matching OTO line makes the result true. A null dishId matches OTO lines whose dish,
     * or its dishId, is null.
     */
    fun isOtoOrder(dishId: Int?): Boolean {
        val orderList = arrayListOf<OrderEntity>()
        orderList.addAll(this.querySorted("lastUpdate", Sort.ASCENDING))
        var isOto = false
        orderList.forEach {
            if (it.isOTO && dishId == it.dish?.dishId) {
                isOto = true
            }
        }
        return isOto
    }

    /**
     * checkExistingOrder must run first, because it fixes orderId, quantity and sequence before
     * the row is saved.
     */
    fun placeOrder(editMode: Boolean, needDelete: Boolean = true, needRefresh: Boolean = true, database: SQLiteDatabase) {
        this.apply {
            checkExistingOrder(editMode, needDelete)
            modelPersonalisation.queryFirst { equalTo("dishId", dish?.dishId) }.let {
                // A missing sku is checked as id 0. When the sku has no customizations in the
                // SQLite table, both customization lists are emptied before saving.
                if (!TableDishCustomisations(database).isItemHasCustomization(selectedSku?.id ?: 0)) {
                    this.customizationOptionList.clear()
                    this.customizationList.clear()
                }
                // Takes the personalisation type of the dish's row, or 0 when the dish has none.
                this.isPersonalized = it?.type ?: 0
            }
            save()
        }
        if (needRefresh) {
            val cartEvent = OrderCartEvent()
            cartEvent.message = "Reorder item ${dish?.dishName}"
            cartEvent.refreshPrice = true
            Timber.d("Reorder item")
            // Posted sticky, so a subscriber that registers later still receives the latest
            // refresh request.
            EventBus.getDefault().postSticky(cartEvent)
        }

        Timber.d("LOG NULL ORDER ${dish?.dishName}")
        Timber.d("LOG NULL ORDER Size ${OrderEntity().queryAll().size}")
    }

    /**
     * Keeps only options whose quantity is above 0 from each customization's full option list.
     */
    fun resetSelectedCustomization(selectedCustomization: ArrayList<CustomizationEntity>) {
        this.customizationList.clear()
        this.customizationList.addAll(selectedCustomization)
        this.customizationOptionList.clear()
        selectedCustomization.forEach {
            val selectedOptions = it.customizationOptions.filter { option -> option.quantity > 0 }
            this.customizationOptionList.addAll(selectedOptions)
        }
    }

    /**
     * Unlike resetSelectedCustomization, this reads each customization's already-selected options.
     * It sorts them by customizationSequence, then sequence, then dishId, and a null argument
     * leaves both lists untouched.
     */
    fun saveSelectedCustomization(selectedCustomization: ArrayList<CustomizationEntity>?) {
        selectedCustomization?.let { customizations ->
            this.customizationList.clear()
            this.customizationList.addAll(customizations)
            this.customizationOptionList.clear()
            customizations.forEach {
                val customizationOptions = it.customizationOptionsSelected?.sortedWith(compareBy({ it.customizationSequence }, { it.sequence }, { it.dishId }))
                customizationOptions?.let { options ->
                    this.customizationOptionList.addAll(options)
                }
            }
        }
    }

    /**
     * Writes booleans as single bytes (1 for true, 0 for false), which the parcel constructor
     * turns back by checking for non-zero.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeParcelable(dish, flags)
        parcel.writeParcelable(selectedSku, flags)
        parcel.writeList(customizationOptionList)
        parcel.writeList(customizationList)
        parcel.writeString(specialRequest)
        parcel.writeInt(quantity)
        parcel.writeLong(lastUpdate)
        parcel.writeString(type)
        parcel.writeParcelable(parentItem, flags)
        parcel.writeParcelable(parentSku, flags)
        parcel.writeValue(parentQuantity)
        parcel.writeParcelable(category, flags)
        parcel.writeParcelable(subCategory, flags)
        parcel.writeString(itemType)
        parcel.writeValue(positionInList)
        parcel.writeInt(isPersonalized)
        parcel.writeString(selectionGroupId)
        parcel.writeInt(sequence)
        parcel.writeByte(if (isAvailableFromTbd) 1 else 0)
        parcel.writeByte(if (isOTO) 1 else 0)
        parcel.writeInt(action)
        parcel.writeParcelable(parentOrder, flags)
        parcel.writeByte(if (isOrderInEditMode) 1 else 0)
    }

    /**
     * Issues one delete per id, and an empty list deletes nothing.
     */
    fun delete(orderIds: List<String>) {
        orderIds.forEach { this.delete { equalTo("orderId", it) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<OrderEntity> {
        override fun createFromParcel(parcel: Parcel): OrderEntity {
            return OrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
