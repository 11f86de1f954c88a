/*
 * Shows the bill's order items as rows and turns quantity picker, unavailable and edit taps into
 * calls on a Listener. initData supplies the rows and the display flags that every bind hands to
 * the view holder, together with a flag marking the last row. A picked quantity of zero asks the
 * listener to delete the item. Any other quantity is written into the row's entity, refreshes that
 * row's price and is reported as an ItemChangeWrapper, and rows marked isOTO rebind each other so
 * their limits stay in step. The style manager and translator go to holders only when they are
 * created.
 */
package com.zenmetec.kiosk.module.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper
import com.zenmetec.kiosk.module.bill.viewholder.KioskBillCustomisationViewHolderV2

class KioskBillCustomisationAdapterV2(
) : RecyclerView.Adapter<KioskBillCustomisationViewHolderV2>() {

    private var data: List<OrderItemsEntity> = ArrayList()

    private val listOfCustomisationOptionEntity = ArrayList<CustomizationOptionEntity>()
    var mainDishQty = 1
    private var styleManager: StyleManager? = null
    private var translator: ZenmeTecLanguage? = null

    private var isMultipleQuantity: Boolean = true
    private var isDishAllCaps = false
    private var isQuickAddEnabled: Boolean = false
    private var maxOto: Int = 0
    private var crmEnabled: Boolean = false

    override fun getItemCount(): Int = data.size

    fun initData(
        data: List<OrderItemsEntity>,
        isDishAllCaps: Boolean,
        isMultipleQuantity: Boolean,
        isQuicAdditionMode: Boolean,
        crmEnabled: Boolean,
        maxOto: Int
    ) {
        // The caller's list is kept by reference, so the entities the picker edits are the
        // caller's own entities.
        this.data = data
        this.isMultipleQuantity = isMultipleQuantity
        this.isDishAllCaps = isDishAllCaps
        this.isQuickAddEnabled = isQuicAdditionMode
        this.maxOto = maxOto
        this.crmEnabled = crmEnabled

        notifyDataSetChanged()
    }

    fun reloadOrderCustomisationList(customizationOptionEntity: List<CustomizationOptionEntity>) {
        listOfCustomisationOptionEntity.clear()
        listOfCustomisationOptionEntity.addAll(customizationOptionEntity)
        notifyDataSetChanged()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setStyleManager(styleManager: StyleManager?){
        this.styleManager = styleManager
        notifyDataSetChanged()
    }

    fun setTranslator(translator: ZenmeTecLanguage?) {
        this.translator = translator
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KioskBillCustomisationViewHolderV2, position: Int) {
        holder.bind(
            data[position],
            isDishAllCaps,
            isMultipleQuantity,
            isQuickAddEnabled,
            crmEnabled,
            maxOto,
            position == data.size - 1,
        )

        // A new picker listener is set on every bind and captures this bind's position. It
        // replaces the listener from the row's earlier bind, so a recycled row reports against its
        // current position.
        holder.itemView.findViewById<QuantityPicker>(R.id.quantityPicker).listener = object : QuantityPicker.QuantityPickerListener{
            override fun onQuantityChange(quantity: Int, action: Int): Boolean {
                // Zero means delete. The picker is put back to 1 and the item, with its position
                // filled in, goes to the listener. The row stays in data until the caller supplies
                // new rows through initData.
                if (quantity == 0){
                    val it = data[position]
                    it.position = position
                    holder.itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setCurrentQuantity(1)
                    listener?.onOrderItemDelete(it)
                } else {
                    val it = data[position]
                    val currentQty = it.item?.quantity ?: 0
                    // The reported action is the change, not the new total. A stored quantity of 2
                    // picked up to 3 gives 1, and picked down to 1 gives -1. A null item counts as
                    // a stored quantity of 0.
                    val action = quantity - currentQty

                    // Refresh the other one-time-offer rows so their limits update
                    if (it.isOTO == true){
                        data.forEachIndexed { i, orderItemsEntity ->
                            if (orderItemsEntity.isOTO == true && i != position){
                                notifyItemChanged(i)
                            }
                        }
                    }

                    it.position = position
                    // This writes into the same entity that data holds, so the wrapper and any
                    // later rebind see the new quantity.
                    it.item?.quantity = quantity
                    holder.updatePriceAndCustomizationOption(it, maxOto)
                    val wrapper = ItemChangeWrapper()
                    wrapper.data = it
                    // toMutableList gives the listener a new list holding the same entities, so
                    // the listener can reorder or shrink it without changing this adapter's data.
                    wrapper.list = data.toMutableList()
                    wrapper.position = position
                    wrapper.action = action
                    listener?.onOrderItemChange(wrapper)
                }

                return true
            }
        }

        // Both taps read data at this bind's captured position, the same way the picker listener
        // does.
        holder.itemView.findViewById<TextView>(R.id.tvUnavailable).setOnClickListener {
            listener?.onOrderItemDelete(data[position])
        }

        holder.itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem).setOnClickListener {
            listener?.onOrderItemClicked(
                data[position]
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KioskBillCustomisationViewHolderV2 {
        // This row layout comes from the kiosk module's R, while the picker and button ids used in
        // onBindViewHolder come from the emenu R imported at the top.
        val view = LayoutInflater.from(parent.context).inflate(
            com.zenmetec.kiosk.R.layout.item_kiosk_view_bill_child,
            parent,
            false
        )

        return KioskBillCustomisationViewHolderV2(
            view,
            translator,
            styleManager
        )
    }

    interface Listener {
        fun onOrderItemChange(wrapper: ItemChangeWrapper)
        fun onOrderItemClicked(orderItemsEntity: OrderItemsEntity)
        fun onOrderItemDelete(orderItemsEntity: OrderItemsEntity)
    }
}
