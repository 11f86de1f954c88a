/*
 * Binds a fixed list of payment methods to themed text rows and turns the first tap on any row
 * into an emission on onClickPaymentMethod. One flag guards every row, so a tap on one method also
 * locks all the others, and a quick second tap on another row cannot emit a second method. Rows
 * bound before setStyleManager is called keep the layout's default look.
 */
package com.zenmetec.kiosk.module.payment.method.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import io.reactivex.subjects.PublishSubject

/**
 * Payment methods offered on the payment screen. A tap emits the method on onClickPaymentMethod
 * and blocks further taps until setClickableItemAvailibility(true) is called again.
 */
class PaymentMethodAdapter(
    private val context: Context,
    private val paymentMethods: List<PaymentMethodEntity>
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    /**
     * A hot subject: a subscriber only receives taps made after it subscribes, and earlier taps
     * are not replayed.
     */
    val onClickPaymentMethod: PublishSubject<PaymentMethodEntity> = PublishSubject.create()

    private var styleManager: StyleManager? = null
    /**
     * Shared by every row's listener. It starts true, the first accepted tap clears it, and only
     * setClickableItemAvailibility sets it again.
     */
    private var isClickable = true

    fun setStyleManager(styleManager: StyleManager) {
        this.styleManager = styleManager
    }

    fun setClickableItemAvailibility(isClickable: Boolean) {
        this.isClickable = isClickable
    }

    class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPaymentMethod: TextView = view.findViewById(R.id.tvPaymentMethod)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_kiosk_payment_method, parent, false)
        return PaymentMethodViewHolder(view)
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentMethod = paymentMethods[position]
        // Falls back only on null. A paymentType of "Card" shows "Card", and a null paymentType
        // with acquirerBank "Bank A" shows "Bank A". An empty, non-null paymentType shows an empty
        // row.
        holder.tvPaymentMethod.text = paymentMethod.paymentType ?: paymentMethod.acquirerBank ?: ""
        styleManager?.setTheme(
            holder.tvPaymentMethod,
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )
        // The listener is replaced on every bind, so a recycled row always emits the method
        // captured for its current position.
        holder.itemView.setOnClickListener {
            if (isClickable) {
                // The flag is cleared before emitting, so a subscriber that calls
                // setClickableItemAvailibility(true) while handling the tap is not overridden
                // afterwards.
                isClickable = false
                onClickPaymentMethod.onNext(paymentMethod)
            }
        }
    }
}
