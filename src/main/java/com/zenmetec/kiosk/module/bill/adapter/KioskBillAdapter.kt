/*
 * Shows the kiosk bill from one list of order items in one of two layouts chosen by type. With
 * type 1 each row is a category holding its items through KioskBillViewHolderV2; otherwise each
 * row is one item in KioskBillViewHolder. reloadOrderItemList must be called to load the items,
 * display flags and type before any rows appear. The other setters change shared state and mostly
 * force a full rebind. User actions from either kind of holder are pushed out on three
 * PublishSubjects, so the owning screen subscribes to those and not to the holders.
 */
package com.zenmetec.kiosk.module.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import com.zenmetec.kiosk.module.bill.viewholder.KioskBillViewHolder
import com.zenmetec.kiosk.module.bill.viewholder.KioskBillViewHolderV2
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.subjects.PublishSubject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent lets the redcat field be resolved through inject().
 */
class KioskBillAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    /**
     * Emits quantity edits; the wrapper is handed the adapter's backing list, and its action is
     * the signed change in units.
     */
    val onOrderItemChange = PublishSubject.create<ItemChangeWrapper>()
    val onOrderItemClicked = PublishSubject.create<OrderItemsEntity>()
    /**
     * Fires from three places: tapping the unavailable label, stepping a quantity down to zero,
     * and deletes forwarded from category rows.
     */
    val onOrderItemDelete = PublishSubject.create<OrderItemsEntity>()
    /**
     * In type 1 this list is not indexed by adapter position, since positions then count
     * categories.
     */
    private val listOfOrderItemsEntity: ArrayList<OrderItemsEntity> = arrayListOf()
    var styleManager: StyleManager? = null
    private var translator: ZenmeTecLanguage? = null
    /**
     * Also returned as the view type of every row, so one adapter never mixes the two holder
     * kinds.
     */
    private var type = 0
    /**
     * Category names in first-seen order, one per row in type 1.
     */
    private var categoryList: List<String> = arrayListOf()

    /**
     * Dish id of the take-away charge as a string; copied into holders when they are created and
     * at each bind.
     */
    private var takeAwayChargeItem = "0"

    private var isMultipleQuantity = true
    private var isDishAllCaps = false
    private var isQuickAddEnabled = false
    private var maxOto = 0
    private var crmEnabled = false
    /**
     * Used only to translate the points label.
     */
    private val redcat: ZenmetecRedcat by inject()

    /**
     * Only checked for null at bind; no points are shown there until a profile is set.
     */
    private var redcatProfile: RedcatProfileDto? = null

    private var restrictedPromotion = false

    private fun removeTakeAwayChargeItemIfExist(takeAwayChargeId: String){
        // Compares the dish id's string form, ignoring case, and takes only the first match.
        val removedItem = listOfOrderItemsEntity.filter { it.dish?.dishId?.toString().equals(takeAwayChargeId, true) }.firstOrNull()
        if(removedItem != null){
            val removedIndex = listOfOrderItemsEntity.indexOf(removedItem)
            listOfOrderItemsEntity.remove(removedItem)
            // In type 1 an item index has no matching row, so the whole list is redrawn.
            if (type == 1) {
                notifyDataSetChanged()
            } else {
                notifyItemRemoved(removedIndex)
                // Rebinds the rows after the gap so their listeners capture their shifted
                // positions.
                notifyItemRangeChanged(removedIndex, listOfOrderItemsEntity.size)
            }
        }

    }

    override fun getItemCount(): Int {
        return when(type) {
            1 -> categoryList.size
            else -> listOfOrderItemsEntity.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return type
    }

    /**
     * Looks up each item's personalisation record by dish id, using 0 when the item is missing.
     * Only records of type 1 with a non-empty minimum are tested, each against the order price
     * without promotion.
     */
    fun isAnyInvalidItem(): Boolean {
        var isInvalidItem = false
        val personalisationEntity = PersonalisationEntity()
        val orderEntity = OrderEntity()
        listOfOrderItemsEntity.forEach {
            personalisationEntity.queryFirst {
                equalTo("dishId", it.item?.dishId ?: 0)
            }?.let { entity ->
                if (entity.type == 1) {
                    // The total comes from getOrderPriceWithoutPromo on the instance made above,
                    // not from summing these items.
                    val totalOrderPrice = orderEntity.getOrderPriceWithoutPromo()
                    val moq = if (entity.minimumOrderValue.isNotEmpty()) {
                        entity.minimumOrderValue.toDouble()
                    } else 0.0

                    // Once any type-1 item falls short of its minimum the result stays true.
                    // With a minimum of 20.0, a total of exactly 20.0 counts as
                    // invalid.
                    isInvalidItem = isInvalidItem || when {
                        moq != 0.0 -> {
                            totalOrderPrice <= moq
                        }
                        else -> false
                    }
                }
            }
        }
        return isInvalidItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is KioskBillViewHolder) {
            holder.takeAwayChargeItem = takeAwayChargeItem
            holder.restrictedPromotion = restrictedPromotion
            holder.bind(listOfOrderItemsEntity[position], isDishAllCaps, isMultipleQuantity, isQuickAddEnabled, maxOto)

            // Click listeners are replaced on every bind and capture this position, so they index
            // the list as it stood at bind time.
            val unavailableText = holder.itemView.findViewById<TextView>(R.id.tvUnavailable)

            unavailableText.setOnClickListener {
                onOrderItemDelete.onNext(listOfOrderItemsEntity[position])
            }

            val editTextView = holder.itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem)
            editTextView.setOnClickListener {
                onOrderItemClicked.onNext(listOfOrderItemsEntity[position])
            }
            // show the redcat point of the item; it is recalculated when the quantity changes
            val redcatPointPerUnit = listOfOrderItemsEntity[position].totalRedcatPoint
            listOfOrderItemsEntity[position]?.let {
                if (it.totalRedcatPoint != null && redcatProfile != null) {
                    // Points scale with units, taken as 1 when null; 5 points per unit with 3
                    // units shows 15.
                    val point = it.totalRedcatPoint?.times(it.units ?: 1)
                    holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).text = String.format(redcat.getTranslation(RedcatLanguage.WITHDRAW_POINT), point)
                    holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).visible()
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).gone()
                }
            }
            holder.itemView.findViewById<QuantityPicker>(R.id.quantityPicker).listener = object : QuantityPicker.QuantityPickerListener {
                override fun onQuantityChange(quantity: Int, action: Int): Boolean {
                    // A zero quantity sends only a delete event, tagged with its position, and no
                    // change event.
                    if (quantity == 0) {
                        listOfOrderItemsEntity[position].apply {
                            this.position = position
                            onOrderItemDelete.onNext(this)
                        }
                        return true
                    }
                    listOfOrderItemsEntity[position].apply {
                        // Taken before the quantity is overwritten below; going from 2 to 5 gives
                        // 3, and from 3 to 1 gives -2.
                        val totalDiff = quantity - (this.item?.quantity ?: 0)
                        if(this.isOTO == true){
                            // Changing one OTO item asks every other OTO row to rebind, since they
                            // share the maxOto limit passed to each holder.
                            listOfOrderItemsEntity.forEachIndexed { index, orderItemsEntity ->
                                if(orderItemsEntity.isOTO == true && index != position)
                                    notifyItemChanged(index)
                            }
                        }
                        this.position = position
                        this.item?.quantity = quantity
                        holder.updatePriceAndCustomizationOption(this, maxOto)
                        // update redcat point (when we change quantity in cart items)
                        if (redcatPointPerUnit != null) {
                            val point = quantity.times(redcatPointPerUnit)
                            holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).text = String.format(redcat.getTranslation(RedcatLanguage.WITHDRAW_POINT), point)
                            holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).visible()
                        } else {
                            holder.itemView.findViewById<TextView>(R.id.tvRedcatPoint).gone()
                        }

                        onOrderItemChange.onNext(
                                ItemChangeWrapper().also {
                                    it.data = this
                                    it.list = listOfOrderItemsEntity
                                    it.position = position
                                    it.action = totalDiff
                                }
                        )
                    }
                    return true
                }
            }
        } else if (holder is KioskBillViewHolderV2) {
            holder.takeAwayChargeItem = takeAwayChargeItem
            holder.restrictedPromotion = restrictedPromotion
            // Collects the items whose category name equals this row's category.
            val list = listOfOrderItemsEntity.filter {
                it.item?.categoryName == categoryList[position]
            }

            // Re-emits the holder's events on the adapter's subjects, so subscribers see one
            // stream for both layouts.
            holder.setListener(object : KioskBillViewHolderV2.Listener {
                override fun onOrderItemChange(wrapper: ItemChangeWrapper) {
                    this@KioskBillAdapter.onOrderItemChange.onNext(wrapper)
                }

                override fun onOrderItemClicked(orderItemsEntity: OrderItemsEntity) {
                    this@KioskBillAdapter.onOrderItemClicked.onNext(orderItemsEntity)
                }

                override fun onOrderItemDelete(orderItemsEntity: OrderItemsEntity) {
                    this@KioskBillAdapter.onOrderItemDelete.onNext(orderItemsEntity)
                }

            })

            // toMutableList gives the holder its own list of the same item objects.
            holder.bind(list.toMutableList(), categoryList[position], isDishAllCaps, isMultipleQuantity, isQuickAddEnabled, crmEnabled, maxOto)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is always the current type, as returned by getItemViewType.
        return if (viewType == 1) {
            KioskBillViewHolderV2(
                    LayoutInflater.from(parent.context).inflate(com.zenmetec.kiosk.R.layout.item_kiosk_view_bill_v2, parent, false),
                    translator,
                    styleManager,
                    takeAwayChargeItem
            )
        } else
                KioskBillViewHolder(
                        LayoutInflater.from(parent.context).inflate(com.zenmetec.kiosk.R.layout.item_kiosk_view_bill, parent, false),
                        translator,
                        styleManager,
                        takeAwayChargeItem
                )
    }

    fun reloadOrderItemList(
            orderItemsEntity: List<OrderItemsEntity>,
            isDishAllCaps: Boolean,
            isMultipleQuantity: Boolean,
            isQuickAdditionMode: Boolean,
            crmEnabled: Boolean,
            maxOto: Int,
            type: Int
    ) {
        // Missing categories map to an empty name, and distinct keeps first-seen order, so Drinks,
        // Mains, Drinks gives two rows.
        val list = orderItemsEntity.map {
            it.item?.categoryName ?: ""
        }.distinct()
        categoryList = if(list.isNotEmpty()) {
            list
        } else orderItemsEntity.map {
            it.item?.categoryName ?: ""
        }
        this.isMultipleQuantity = isMultipleQuantity
        this.isDishAllCaps = isDishAllCaps
        this.isQuickAddEnabled = isQuickAdditionMode
        this.maxOto = maxOto
        this.crmEnabled = crmEnabled
        // Type drives both the row count and the holder kind, so it is set before the refresh
        // below.
        this.type = type

        listOfOrderItemsEntity.clear()
        listOfOrderItemsEntity.addAll(orderItemsEntity)

        notifyDataSetChanged()
    }

    /**
     * Triggers a full rebind so that points appear on the bound rows.
     */
    fun setRedcatProfile(profileDto: RedcatProfileDto) {
        redcatProfile = profileDto
        notifyDataSetChanged()
    }

    /**
     * Copied into every holder at bind, hence the full rebind.
     */
    fun setPromoRestrictionMode(promoRestriction: Boolean){
        restrictedPromotion = promoRestriction
        notifyDataSetChanged()
    }

    /**
     * The value "0" removes the current charge item; any other value only replaces the stored id.
     */
    fun takeAwayChargeItem(newTakeAwayChargeItem: String){
        if(newTakeAwayChargeItem.equals("0", true)){
            // Passes the old id, so it must run before the field is overwritten.
            removeTakeAwayChargeItemIfExist(takeAwayChargeItem)
        }
        // Nothing is rebound here; holders already on screen keep the old value until their next
        // bind.
        takeAwayChargeItem = newTakeAwayChargeItem

    }

    /**
     * The translator reaches holders only through their constructor, so the rebind refreshes rows
     * without giving existing holders the new one.
     */
    fun setTranslator(translator: ZenmeTecLanguage) {
        this.translator = translator
        notifyDataSetChanged()
    }

}
