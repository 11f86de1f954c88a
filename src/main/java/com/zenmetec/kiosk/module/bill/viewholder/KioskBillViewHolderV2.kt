/*
 * Shows one category group of the bill: a header with the category name and a nested list whose
 * items are rendered by a child customisation adapter. The child adapter and its layout manager
 * are created once per holder and attached in init. Each bind re-registers a forwarding listener,
 * passes the items and display flags to the adapter, then gives it the style manager and
 * translator. Clicks, changes and deletes from the nested list reach whatever Listener was set
 * through setListener.
 */
package com.zenmetec.kiosk.module.bill.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.adapter.KioskBillCustomisationAdapterV2
import com.zenmetec.kiosk.module.bill.util.ItemChangeWrapper

class KioskBillViewHolderV2(view: View, private val translator: ZenmeTecLanguage?, private val styleManager: StyleManager?,  var takeAwayChargeItem: String = "0", var restrictedPromotion: Boolean = false) : RecyclerView.ViewHolder(view) {

    private val billCustomisationAdapter = KioskBillCustomisationAdapterV2()
    private val linearLayoutManager = LinearLayoutManager(view.context)
    /**
     * Null until setListener is called; events raised before that are dropped by the safe calls in
     * the forwarding listener.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onOrderItemClicked(orderItemsEntity: OrderItemsEntity)

        fun onOrderItemChange(wrapper: ItemChangeWrapper)

        fun onOrderItemDelete(orderItemsEntity: OrderItemsEntity)
    }

    init {
        itemView.findViewById<RecyclerView>(R.id.rl_item).adapter = billCustomisationAdapter
        itemView.findViewById<RecyclerView>(R.id.rl_item).layoutManager = linearLayoutManager
    }

    fun bind(data: MutableList<OrderItemsEntity>, categoryName: String, isDishAllCaps: Boolean, isMultipleQuantity: Boolean, isQuicAdditionMode: Boolean, crmEnabled: Boolean, maxOto: Int) {
        itemView.findViewById<TextView>(R.id.tv_category_name).text = categoryName

        // The forwarder reads the listener field at event time, so a listener set after bind still
        // receives events.
        billCustomisationAdapter.setListener(object: KioskBillCustomisationAdapterV2.Listener {
            override fun onOrderItemClicked(orderItemsEntity: OrderItemsEntity) {
                listener?.onOrderItemClicked(orderItemsEntity)
            }

            override fun onOrderItemChange(wrapper: ItemChangeWrapper) {
                listener?.onOrderItemChange(wrapper)
            }

            override fun onOrderItemDelete(orderItemsEntity: OrderItemsEntity) {
                listener?.onOrderItemDelete(orderItemsEntity)
            }
        })

        billCustomisationAdapter.initData(data, isDishAllCaps, isMultipleQuantity, isQuicAdditionMode, crmEnabled, maxOto)
        billCustomisationAdapter.setStyleManager(styleManager)
        billCustomisationAdapter.setTranslator(translator)

    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

}
