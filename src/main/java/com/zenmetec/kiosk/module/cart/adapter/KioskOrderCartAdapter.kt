/*
 * Shows cart orders in a RecyclerView using an internal list that the caller replaces, updates or
 * trims by position. While binding a row, it looks up stock-out and order-type status for the
 * row's category and subcategory. It also writes the subcategory's order types onto the dish.
 * Clicks on the row or its unavailable label go to the Listener along with those results and the
 * holder's promo state.
 */
package com.zenmetec.kiosk.module.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.cart.viewholder.KioskOrderCartViewHolder

@StabilityInferred(parameters = 0)
class KioskOrderCartAdapter(
    private val activity: AppCompatActivity
) : RecyclerView.Adapter<KioskOrderCartViewHolder>() {

    /**
     * This is read when a click happens, not when the row is bound, so it can be set or replaced
     * at any time.
     */
    var listener : Listener? = null
    /**
     * The current value is passed into each view holder when the holder is created.
     */
    private var translator : ZenmeTecLanguage? = null
    private val listOrderEntity = ArrayList<OrderEntity>()
    var styleManager : StyleManager? = null

    /**
     * All rows are rebound so visible items pick up the new language.
     */
    fun setTranslator(translator: ZenmeTecLanguage) {
        this.translator = translator
        notifyDataSetChanged()
    }

    /**
     * The position must lie within 0 until itemCount, or the list throws
     * IndexOutOfBoundsException. Only that one row is rebound.
     */
    fun updateOrder(position: Int, orderEntity: OrderEntity) {
        listOrderEntity[position] = orderEntity
        notifyItemChanged(position)
    }

    /**
     * The adapter copies the elements into its own list, so later changes to orderList itself are
     * not reflected here.
     */
    fun reloadOrderList(orderList: List<OrderEntity>) {
        listOrderEntity.clear()
        listOrderEntity.addAll(orderList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int  = listOrderEntity.size

    override fun onBindViewHolder(holderKiosk: KioskOrderCartViewHolder, position: Int) {
        // A missing category or subcategory id becomes 0. For example, an order with category 5
        // and no subcategory is checked as (5, 0).
        val orderStatus = holderKiosk.getCategoryStockOutStatus(
            listOrderEntity[position].category?.categoryId ?: 0,
            if(listOrderEntity[position].subCategory?.categoryId == null) 0 else listOrderEntity[position].subCategory?.categoryId!!
        )
        val validateCategoryOrderType : Boolean = holderKiosk.validateCategoryOrderType(
            listOrderEntity[position].category?.categoryId ?: 0,
            if(listOrderEntity[position].subCategory?.categoryId == null) 0 else listOrderEntity[position].subCategory?.categoryId!!
        )

        // This mutates the stored entity. If dish is null, the assignment and the lookup on its
        // right side are both skipped.
        listOrderEntity[position].dish?.orderTypeIds = holderKiosk.getCategoryOrderType(
            if(listOrderEntity[position].subCategory?.categoryId == null) 0 else listOrderEntity[position].subCategory?.categoryId!!
        )
        holderKiosk.bind(listOrderEntity[position])
        // The statuses are computed at bind time and captured in the click handler, while the
        // entity at that position is read when the click happens.
        holderKiosk.itemView.findViewById<LinearLayout>(R.id.linOrderCart).setOnClickListener {
            listener?.onOrderCartItemClicked(it, listOrderEntity[position], position, holderKiosk.isPromoValid, orderStatus, validateCategoryOrderType)
        }
        // The unavailable label reports the same click data as the row itself.
        holderKiosk.itemView.findViewById<TextView>(R.id.tvUnavailable).setOnClickListener {
            listener?.onOrderCartItemClicked(it, listOrderEntity[position], position, holderKiosk.isPromoValid, orderStatus, validateCategoryOrderType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KioskOrderCartViewHolder {
        // The view is inflated without attaching it to the parent, because RecyclerView attaches
        // holder views itself.
        val view = LayoutInflater.from(activity)
            .inflate(com.zenmetec.kiosk.R.layout.item_kiosk_order_cart, parent, false)
        return KioskOrderCartViewHolder(activity,view,translator,styleManager)
    }

    fun deleteOrder(position: Int) {
        listOrderEntity.removeAt(position)
        // A full refresh rebinds every row, which also refreshes the positions captured by the
        // click handlers of the rows after the removed one.
        notifyDataSetChanged()
    }

    interface Listener {
        fun onOrderCartItemClicked(
            view: View,
            orderEntity: OrderEntity,
            position: Int,
            isPromoValid: Boolean = true,
            isCategoryStockOut: Boolean = false,
            isOrderTypeValid: Boolean
        )
    }
}
