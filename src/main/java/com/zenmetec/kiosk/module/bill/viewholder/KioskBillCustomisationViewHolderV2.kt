/*
 * Binds one bill line (an OrderItemsEntity) into a kiosk RecyclerView row. The row shows the item
 * name with an optional SKU suffix, an image, prices with an optional struck-through discount, a
 * special request, a nested list of customisation options and a QuantityPicker. The init block
 * wires the nested adapter and applies fixed fonts and translated labels once; bind then rewrites
 * most views for the current item, because rows are recycled. Quantity caps are set in sequence
 * (reset to 99, personalisation type 1, single-quantity mode, then checkOTOandPromo), so a later
 * step overrides an earlier one. updatePriceAndCustomizationOption is a lighter refresh: it
 * recomputes totals from per-unit costs and reloads the options, but leaves the name, image and
 * availability alone.
 */
package com.zenmetec.kiosk.module.bill.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.common.util.ext.visible
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.OrderItemsEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.isCustomizationValid
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.emenu.R
import com.zenmetec.kiosk.module.bill.adapter.KioskBillCustomisationAdapter
import com.vicpin.krealmextensions.queryFirst
import timber.log.Timber

/**
 * The last two constructor parameters are vars, so the owner can change them after construction.
 * Each bind reads their current values.
 */
@StabilityInferred(parameters = 0)
class KioskBillCustomisationViewHolderV2(
    view: View,
    private val translator: ZenmeTecLanguage?,
    private val styleManager: StyleManager?,
    var takeAwayChargeItem: String = "0",
    var restrictedPromotion: Boolean = false
) :
    RecyclerView.ViewHolder(view) {
    /**
     * A fresh, unsaved instance that serves only as the receiver for queryFirst in bind. That call
     * looks up a stored personalisation record by dishId.
     */
    private val tablePersonalisation = PersonalisationEntity()
    /**
     * Created once per holder and used only for getTotalQtyOTOWithout and
     * getOrderPriceWithoutPromo, which feed the quantity caps and the minimum-order check.
     */
    private val tableOrder = OrderEntity()

    private val billCustomisationAdapter = KioskBillCustomisationAdapter()

    private val linearLayoutManager = LinearLayoutManager(view.context)

    /**
     * Runs once per holder, not per item. Anything set here survives recycling unless bind
     * overwrites it, as bind does for the edit label.
     */
    init {
        itemView.findViewById<RecyclerView>(R.id.rvCustomOrderList).adapter = billCustomisationAdapter
        itemView.findViewById<RecyclerView>(R.id.rvCustomOrderList).layoutManager = linearLayoutManager

        itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setMinQuantity(0)

        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname),
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_base",
            "ts_app_primary_text_color"
        )
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem),
            "ts_app_secondary_font_face_italic",
            "ts_app_primary_font_size_sm",
            "ts_app_secondary_text_color"
        )
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice),
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_secondary_text_color"
        )
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice),
            "ts_app_secondary_font_face_regular",
            "ts_app_primary_font_size_md",
            "ts_app_secondary_text_color"
        )
        // This call passes four theme keys, unlike the three passed above, so it goes through a
        // different setTheme overload.
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.tvUnavailable),
            "ts_app_primary_font_face_bold",
            "ts_app_light_text_color",
            "ts_app_primary_font_size_xl",
            "ts_app_error_view_color"
        )

        itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem)?.text = translator?.getTranslation("txtEdit")
        itemView.findViewById<TextView>(R.id.tvUnavailable)?.text =
            translator?.getTranslation(
                "itemUnavailableLong", itemView.context.getString(
                    com.zenmetec.kiosk.R.string.item_unavailable_long
                )
            )
    }

    /**
     * Applies the OTO block first and the promotion block second. For a dish that is both, the
     * promotion cap wins. Example: maxOto 3 with getTotalQtyOTOWithout returning 1 gives 2; if the
     * picker already shows 2, the plus button is hidden. With restrictedPromotion the cap is 1
     * regardless of maxOto.
     */
    private fun checkOTOandPromo(data: OrderItemsEntity, maxOto: Int) {
        val quantityPicker = itemView.findViewById<QuantityPicker>(R.id.quantityPicker)
        if (data.isOTO == true) {
            val availableQty =
                if (restrictedPromotion) 1 else (maxOto - tableOrder.getTotalQtyOTOWithout(
                    data.dish?.dishId ?: 0
                ))

            quantityPicker.setMaxQuantity(availableQty)
            if (availableQty <= quantityPicker.getCurrentQuantity()) {
                quantityPicker.hidePlusPicker()
            } else {
                quantityPicker.showPlusPicker()
            }
        }

        // An unrestricted promotion restores the cap to 99. This can lift a cap of 1 set earlier
        // in bind by personalisation or single-quantity mode.
        if (data.dish?.isPromotion == true) {
            if (restrictedPromotion) {
                quantityPicker.setMaxQuantity(1)
                quantityPicker.hidePlusPicker()
            } else {
                quantityPicker.showPlusPicker()
                quantityPicker.setMaxQuantity(99)
            }
        }
    }

    /**
     * isDishNameCaps and crmEnabled are accepted but not read in this body.
     */
    fun bind(
        data: OrderItemsEntity,
        isDishNameCaps: Boolean = false,
        isMultipleQuantity: Boolean,
        isQuickAddEnabled: Boolean,
        crmEnabled: Boolean,
        maxOto: Int,
        isLastPosition: Boolean
    ) {

        // Only hides the separator. Nothing in bind makes it visible again.
        if (isLastPosition)
            itemView.findViewById<View>(R.id.v_separator).gone()

        // Builds the name from the translated dish name plus a bracketed SKU label. When the SKU
        // translation is empty, the label falls back to the SKU's own name. Example: dish "Latte"
        // with SKU name "Large" and an empty translation gives "Latte [Large]".
        val skuTrans = translator?.translatedDishName(data.item?.dishId ?: 0)
        var itemName = skuTrans
        data.sku?.let {
            val skuTranslatorName = translator?.translateSkuBySkuId(it.id ?: 0)
            itemName = if (skuTranslatorName?.isEmpty() == true) {
                "$itemName [${it.skuName}]"
            } else {
                "$itemName [$skuTranslatorName]"
            }
        }

        itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem)?.text = translator?.getTranslation("txtEdit")
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname)?.text = itemName

        // An empty SKU image falls back to the dish image
        if (data.dish?.hasSkuImage == true) {
            data.sku?.let {
                if (it.skuImage != null && it.skuImage?.isEmpty() == true) {
                    GlideApp.with(itemView)
                        .load(
                            data.dish?.image?.toZenmeTecUriFile(
                                itemView.context,
                                styleManager
                            )
                        )
                        .noCache(itemView.context)
                        .into(itemView.findViewById<ImageView>(R.id.imgDish))
                } else {
                    GlideApp.with(itemView)
                        .load(
                            it.skuImage?.toZenmeTecUriFile(
                                itemView.context,
                                styleManager
                            )
                        )
                        .noCache(itemView.context)
                        .into(itemView.findViewById<ImageView>(R.id.imgDish))
                }
            }

        } else {
            GlideApp.with(itemView)
                .load(data.dish?.image?.toZenmeTecUriFile(itemView.context, styleManager))
                .noCache(itemView.context)
                .into(itemView.findViewById<ImageView>(R.id.imgDish))
        }

        var quantity = data.item?.quantity ?: 1
        itemView.findViewById<QuantityPicker>(R.id.quantityPicker)?.setCurrentQuantity(quantity)
        // A recycled row may still hold another item's cap, so the picker's default of 99 comes
        // back before the caps below are applied.
        itemView.findViewById<QuantityPicker>(R.id.quantityPicker)?.setMaxQuantity(99)
        // Despite its name, this holds the price after discount. Example: amount 10 and
        // amountDiscount 3 give 7. A discount larger than the amount would go negative, so it is
        // clamped to 0.
        var discount = (data.amount ?: 0.0) - (data.amountDiscount ?: 0.0)

        Timber.d("amountDiscount ${data.amountDiscount}")

        if (discount < 0) {
            discount = 0.0
        }

        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice)?.text =
            data.amount?.formatCurrencyWithContext(itemView.context)

        // The discounted price is shown, and the full price struck through, only when a non-zero
        // discount actually lowers the price. Example: amount 10, amountDiscount 3 shows 7 beside
        // a struck 10. The else branch clears the strike flag, so a recycled row never keeps it.
        if ((data.amountDiscount ?: 0.0) != 0.0 && discount < (data.amount ?: 0.0)) {
            itemView.findViewById<TextView>(R.id.item_discount_price).visible()
            itemView.findViewById<TextView>(R.id.item_discount_price).text =
                discount.formatCurrencyWithContext(itemView.context)
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice).paintFlags =
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            itemView.findViewById<TextView>(R.id.item_discount_price).gone()
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice).paintFlags =
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Shows the per-unit price. Example: amount 12 with units 3 shows 4; a null units counts
        // as 1.
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice)?.text = data.amount?.let {
            (it / (data.units ?: 1)).formatCurrencyWithContext(itemView.context)

        }

        // The adapter receives the main dish quantity before the list reload, so the rows it
        // builds can use it.
        val mainDishQuantity = data.item?.quantity ?: 1
        billCustomisationAdapter.mainDishQty = mainDishQuantity

        val customizationOptions = data.item?.customizationOptions ?: ArrayList()
        billCustomisationAdapter.reloadOrderCustomisationList(customizationOptions)

        // A null remarks string fails the isEmpty check and goes to the else branch, which shows
        // the view with null text.
        if (data.item?.remarks?.isEmpty() == true) {
            itemView.findViewById<TextView>(R.id.tvSpecialRequest).visibility = View.GONE
        } else {
            itemView.findViewById<TextView>(R.id.tvSpecialRequest)?.text = data.item?.remarks
            itemView.findViewById<TextView>(R.id.tvSpecialRequest).visibility = View.VISIBLE
        }

        // A personalisation record of type 1 limits the row to 0..1. Its minimumOrderValue string,
        // or 0 when empty, must not exceed getOrderPriceWithoutPromo for the item to count as
        // addable. Example: minimum "20" against an order price of 15 makes canAdd false. Every
        // other type, or no record, is addable.
        var minimumOrderValue = 0.0
        val entity = tablePersonalisation.queryFirst {
            equalTo(
                "dishId",
                data.item?.dishId ?: 0
            )
        }

        val canAdd = if (entity?.type == 1) {
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setMinQuantity(0)
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setMaxQuantity(1)
            minimumOrderValue = if (entity.minimumOrderValue.isNotEmpty()) {
                entity.minimumOrderValue.toDouble()
            } else {
                0.0
            }
            tableOrder.getOrderPriceWithoutPromo() >= minimumOrderValue
        } else {
            true
        }

        // Collects options whose isTbdAvailable is false. A null option list yields null here,
        // which later counts as empty.
        val listTbd = data.item?.customizationOptions?.filter { !it.isTbdAvailable }

        // The row keeps its normal colours only if the item is available from Tbd, passes the
        // personalisation check and has no unavailable option. Otherwise the name and prices
        // switch to the error colour and tvUnavailable appears.
        if (data.item?.isAvailableFromTbd == true && canAdd && listTbd.isNullOrEmpty()) {
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname),
                "ts_app_secondary_text_color",
                "ts_app_primary_background_color"
            )
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice),
                "ts_app_secondary_text_color",
                "ts_app_primary_background_color"
            )
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice),
                "ts_app_secondary_text_color",
                "ts_app_primary_background_color"
            )
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
        } else {
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname),
                "ts_app_error_view_color"
            )
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice),
                "ts_app_error_view_color"
            )
            styleManager?.setTheme(
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice),
                "ts_app_error_view_color"
            )
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
        }

        // The adapter's style manager and translator are set on every bind, after the list reload
        // above.
        billCustomisationAdapter.setStyleManager(styleManager)
        billCustomisationAdapter.setTranslator(translator)
        itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setStyleManager(styleManager, 3)
        // Single-quantity mode caps the picker at 1 after the personalisation step.
        // checkOTOandPromo, called last, can still change this cap.
        if (!isMultipleQuantity) {
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setMinQuantity(0)
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setMaxQuantity(1)
        }

        // Matches the dish id as text, ignoring case. A null dish id becomes the text "null". The
        // else branch shows the picker, edit button and original price again, which a recycled
        // takeaway-charge row would otherwise keep hidden.
        if (takeAwayChargeItem.equals(data.dish?.dishId.toString(), true)) {
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setVisibility(View.GONE)
            itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice).inVisible()
        } else {
            itemView.findViewById<QuantityPicker>(R.id.quantityPicker).setVisibility(View.VISIBLE)
            itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice).visible()
        }

        // The edit button is hidden only when the dish has at most one SKU, isCustomizationValid
        // returns something other than 1, and quick add is enabled. This runs after the visibility
        // reset above, so the hide is not undone in the same bind.
        var isDisableEdit = false
        if ((data.dish?.skuList?.size ?: 0) <= 1) {
            isDisableEdit = data.dish?.customizationList?.isCustomizationValid()?.let { it != 1 } == true
        }

        if (isDisableEdit && isQuickAddEnabled) {
            itemView.findViewById<TextView>(R.id.ts_kiosk_button_edititem).gone()
        }

        checkOTOandPromo(data, maxOto)
    }

    /**
     * Recomputes prices from costPerUnit and option billPrice instead of the stored amount. It
     * does not touch the discount view or the strike-through flag.
     */
    fun updatePriceAndCustomizationOption(data: OrderItemsEntity, maxOto: Int) {
        val qty = data.item?.quantity ?: 1
        val originalCostPerUnit = data.costPerUnit ?: 0.0
        val mPrice = originalCostPerUnit * qty
        itemView.findViewById<QuantityPicker>(R.id.quantityPicker)?.setCurrentQuantity(qty)

        var totalBillCost = 0.0
        var totalOriginalBillCost = 0.0
        // Each option and each of its children is weighted by the option's own quantity, giving a
        // per-unit add-on total.
        data.item?.customizationOptions?.forEach {
            totalBillCost += (it.billPrice ?: 0.0) * it.quantity
            totalOriginalBillCost += (it.billPrice ?: 0.0) * it.quantity
            it.customizationOptionChild?.forEach { child ->
                totalBillCost += (child.billPrice ?: 0.0) * it.quantity
                totalOriginalBillCost += (child.billPrice ?: 0.0) * it.quantity
            }
        }

        // Only the displayed total is scaled by the dish quantity. The original-price line stays
        // per unit. Example: costPerUnit 5, qty 2, one option with billPrice 1, quantity 1 and a
        // child at 0.5 gives a total of 1.5 × 2 + 10 = 13 and an original price of 1.5 + 5 = 6.5.
        totalBillCost *= qty

        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemtotalprice)?.text =
            (totalBillCost + mPrice).formatCurrencyWithContext(itemView.context)
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemoriginalprice)?.text =
            (totalOriginalBillCost + (data.costPerUnit ?: 0.0)).formatCurrencyWithContext(
                itemView.context
            )

        val mainDishQuantity = data.item?.quantity ?: 1
        billCustomisationAdapter.mainDishQty = mainDishQuantity

        val customizationOptions = data.item?.customizationOptions ?: ArrayList()
        billCustomisationAdapter.reloadOrderCustomisationList(customizationOptions)

        // Re-applies the OTO and promotion caps, because the current quantity set above may now
        // reach the cap and need the plus button hidden.
        checkOTOandPromo(data, maxOto)
    }
}
