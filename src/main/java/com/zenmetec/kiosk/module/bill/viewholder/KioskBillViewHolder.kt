/*
 * Shows one order line of a kiosk bill inside a RecyclerView row: the dish name, image, prices,
 * discount, special request, customisation sub-list and a quantity picker. The adapter calls bind
 * for a full refresh of the row. It calls updatePriceAndCustomizationOption when only the quantity
 * or options changed. Both methods end in checkOTO, so its cap on the quantity picker is applied
 * last and overrides any earlier limit. Realm is queried through empty PersonalisationEntity and
 * OrderEntity instances to read promotion rules and cart totals.
 */
package com.zenmetec.kiosk.module.bill.viewholder

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
 * takeAwayChargeItem holds the dish id that marks the take-away charge line, compared as a string,
 * and defaults to "0". restrictedPromotion switches promo items to a single-unit limit.
 */
class KioskBillViewHolder(view: View,
                          private val translator: ZenmeTecLanguage?,
                          private val styleManager: StyleManager?,
                          var takeAwayChargeItem:String = "0",
                          var restrictedPromotion: Boolean = false): RecyclerView.ViewHolder(view) {

    /**
     * The row keeps one nested adapter and reuses it across binds; each bind only reloads its
     * list.
     */
    private val billCustomisationAdapter: KioskBillCustomisationAdapter = KioskBillCustomisationAdapter()
    private val linearLayoutManager = LinearLayoutManager(view.context)
    /**
     * These blank instances serve as receivers for the Realm queries and order-total helpers;
     * their own fields are never read here.
     */
    private val tablePersonalisation = PersonalisationEntity()
    private val tableOrder = OrderEntity()

    init {
        itemView.rvCustomOrderList.adapter = billCustomisationAdapter
        itemView.rvCustomOrderList.layoutManager = linearLayoutManager
        // Minimum 0 lets the picker reach zero, so the row can drop to an empty quantity.
        itemView.quantityPicker.setMinQuantity(0)
        styleManager?.setTheme(itemView.ts_kiosk_label_itemname, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_base", "ts_app_primary_text_color")
        styleManager?.setTheme(itemView.ts_kiosk_button_edititem, "ts_app_secondary_font_face_italic", "ts_app_primary_font_size_sm", "ts_app_secondary_text_color")
        styleManager?.setTheme(itemView.ts_kiosk_label_itemtotalprice, "ts_app_secondary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_secondary_text_color")
        styleManager?.setTheme(itemView.ts_kiosk_label_itemoriginalprice, "ts_app_secondary_font_face_regular", "ts_app_primary_font_size_md", "ts_app_secondary_text_color")
        styleManager?.setTheme(itemView.tvUnavailable, "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_xl", "ts_app_error_view_color")
        // The edit label is set here and again in bind, so a translation change shows on the next
        // bind.
        itemView.ts_kiosk_button_edititem.text = translator?.getTranslation("txtEdit")
        itemView.tvUnavailable.text = translator?.getTranslation("itemUnavailableLong",itemView.context.getString(com.zenmetec.kiosk.R.string.item_unavailable_long))
    }

    /**
     * For OTO items only, the maximum is 1 under restrictedPromotion. Otherwise it is maxOto minus
     * the OTO quantity already held by other dishes in the order. For example, maxOto 3 with 2
     * held elsewhere gives 1. The plus button hides once the current quantity reaches that cap.
     */
    private fun checkOTO(data: OrderItemsEntity, maxOto: Int) {
        if(data.isOTO == true) {
            val validQtyOTO = if(restrictedPromotion) 1 else
                maxOto - tableOrder.getTotalQtyOTOWithout(data.dish?.dishId ?: 0)
            itemView.quantityPicker.setMaxQuantity(validQtyOTO)
            if(validQtyOTO <= itemView.quantityPicker.getCurrentQuantity()) {
                itemView.quantityPicker.hidePlusPicker()
            } else {
                itemView.quantityPicker.showPlusPicker()
            }
        }
    }

    /**
     * Clearing uses xor only when the flag is set, so calling it with false on an un-struck view
     * leaves the flags unchanged.
     */
    fun addPriceStrikethrough(textView: TextView, isAdd: Boolean) {
        if (isAdd) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else if ((textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG) == Paint.STRIKE_THRU_TEXT_FLAG) {
            textView.paintFlags = textView.paintFlags xor Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun bind(data: OrderItemsEntity, isDishNameCaps: Boolean = false,
             isMultipleQuantity: Boolean,
             isQuickAddEnabled: Boolean,
             maxOto: Int) {

        // A null dishId is looked up as 0. A SKU name in brackets is appended, and an empty
        // translation falls back to the SKU's own name.
        var dishName = translator?.translatedDishName(data.item?.dishId ?: 0)
        data.sku?.let { safeSku ->

            var skuName = translator?.translateSkuBySkuId(safeSku.id ?: 0)
            if (skuName != null && skuName.isEmpty()) {
                skuName = safeSku.skuName
                dishName += " [$skuName]"
            } else {
                dishName += " [$skuName]"
            }
        }
        itemView.ts_kiosk_label_itemname.isAllCaps = isDishNameCaps
        val edit = translator?.getTranslation("txtEdit")
        itemView.ts_kiosk_button_edititem.text = edit



        itemView.ts_kiosk_label_itemname.text = dishName
        // The SKU image is used only when the dish has SKU images and the SKU image is non-empty;
        // every other case loads the dish image.
        if (data.dish?.hasSkuImage == true) {
            data.sku?.let { safeSku ->
                if (safeSku.skuImage?.isEmpty() == true) {
                    GlideApp.with(itemView)
                            .load(data.dish?.image?.toZenmeTecUriFile(itemView.context, styleManager))
                            .noCache(itemView.context)
                            .into(itemView.imgDish)
                } else
                    GlideApp.with(itemView)
                            .load(safeSku.skuImage?.toZenmeTecUriFile(itemView.context, styleManager))
                            .noCache(itemView.context)
                            .into(itemView.imgDish)
            }
        } else
            GlideApp.with(itemView)
                    .load(data.dish?.image?.toZenmeTecUriFile(itemView.context, styleManager))
                    .noCache(itemView.context)
                    .into(itemView.imgDish)

        // A null item quantity is treated as 1.
        val currentQty = data.item?.quantity ?: 1
        itemView.quantityPicker.setCurrentQuantity(currentQty)

        var totalDiscountPrice=0.0
        Timber.d("amountDiscount ${data.amountDiscount}")
        // The discounted total is clamped at 0. For example, amount 10.0 with discount 3.0 shows
        // 7.0 and strikes through 10.0. A discount of 15.0 shows 0.0.
        totalDiscountPrice = (data.amount ?: 0.0) - (data.amountDiscount ?: 0.0)
        if(totalDiscountPrice < 0) totalDiscountPrice = 0.0

        // A zero or missing discount hides the discount label and removes the strike-through. This
        // reset matters because recycled rows may still carry the flag from an earlier item.
        if ((data.amountDiscount ?: 0.0) == 0.0 || totalDiscountPrice >= (data.amount ?: 0.0)) {
            itemView.item_discount_price.gone()
            itemView.ts_kiosk_label_itemtotalprice.paintFlags = itemView.ts_kiosk_label_itemtotalprice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        else {
            itemView.item_discount_price.visible()
            itemView.item_discount_price.text = totalDiscountPrice.formatCurrencyWithContext(itemView.context)
            itemView.ts_kiosk_label_itemtotalprice.paintFlags = itemView.ts_kiosk_label_itemtotalprice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        itemView.ts_kiosk_label_itemtotalprice.text = data.amount?.formatCurrencyWithContext(itemView.context)

        // The unit price is the line amount divided by units, with null units read as 1. For
        // example, 12.0 over 3 units gives 4.0.
        val itemPrice = data.amount?.div(data.units ?: 1)?.formatCurrencyWithContext(itemView.context)
        itemView.ts_kiosk_label_itemoriginalprice.text = itemPrice

        // mainDishQty is set before the reload so the sub-list is built with the current dish
        // quantity.
        billCustomisationAdapter.mainDishQty = data.item?.quantity ?: 1
        billCustomisationAdapter.reloadOrderCustomisationList(data.item?.customizationOptions
                ?: ArrayList())

        if (data.item?.remarks?.isEmpty() == true) {
            itemView.tvSpecialRequest.visibility = View.GONE
        } else {
            itemView.tvSpecialRequest.text = data.item?.remarks
            itemView.tvSpecialRequest.visibility = View.VISIBLE
        }

        //region Check Restricted Promotion if this promo item can be added
        val cartItemPersonalisation = tablePersonalisation.queryFirst {
            equalTo("dishId", data.item?.dishId ?: 0)
        }
        var isValid = true
        // 99 is the default picker cap for items without a type-1 personalisation.
        var validQty = 99
        if(cartItemPersonalisation != null) {
            if(cartItemPersonalisation.type == 1 ) {
                if (restrictedPromotion) {
                    itemView.quantityPicker.setMinQuantity(0)
                    itemView.quantityPicker.setMaxQuantity(1)
                    itemView.ts_kiosk_button_edititem.inVisible()
                    isValid = tableOrder.getOrderPriceWithoutPromo() >= if (cartItemPersonalisation.minimumOrderValue.isNotEmpty()) cartItemPersonalisation.minimumOrderValue.toDouble() else 0.0
                } else {
                    itemView.quantityPicker.setMaxQuantity(validQty)
                }
            } else itemView.quantityPicker.setMaxQuantity(validQty)
        } else itemView.quantityPicker.setMaxQuantity(validQty)
        //endregion

        val totalValidCustomizationOptions = data.item?.customizationOptions?.filter { !it.isTbdAvailable }
        // The row is styled as available only when the item is available, the promo is valid, and
        // no customisation option has isTbdAvailable false. Any failing condition shows the
        // unavailable banner in the error colour.
        if (data.item?.isAvailableFromTbd == true && isValid && (totalValidCustomizationOptions.isNullOrEmpty())) {
            styleManager?.setTheme(itemView.ts_kiosk_label_itemname, "ts_app_secondary_text_color", "ts_app_primary_background_color")
            styleManager?.setTheme(itemView.ts_kiosk_label_itemtotalprice, "ts_app_secondary_text_color", "ts_app_primary_background_color")
            styleManager?.setTheme(itemView.item_discount_price, "ts_app_secondary_text_color", "ts_app_primary_background_color")
            styleManager?.setTheme(itemView.ts_kiosk_label_itemoriginalprice, "ts_app_secondary_text_color", "ts_app_primary_background_color")
            itemView.tvUnavailable.visibility = View.GONE
        } else {
            styleManager?.setTheme(itemView.ts_kiosk_label_itemname, "ts_app_error_view_color")
            styleManager?.setTheme(itemView.ts_kiosk_label_itemtotalprice, "ts_app_error_view_color")
            styleManager?.setTheme(itemView.ts_kiosk_label_itemoriginalprice, "ts_app_error_view_color")
            itemView.tvUnavailable.visibility = View.VISIBLE
        }

        billCustomisationAdapter.setStyleManager(styleManager)
        billCustomisationAdapter.setTranslator(translator)

        itemView.quantityPicker.setStyleManager(styleManager, 3)
        // This runs after the personalisation caps, so single-quantity mode replaces them with a
        // 0..1 range. checkOTO may still change the maximum afterwards.
        if(!isMultipleQuantity) {
            itemView.quantityPicker.setMinQuantity(0)
            itemView.quantityPicker.setMaxQuantity(1)
        }

        // The comparison ignores case against the dish id's string form. A null dishId becomes
        // "null" and so never matches the default "0".
        if (takeAwayChargeItem.equals(data.dish?.dishId.toString(), true)) {
            itemView.quantityPicker.visibility = View.GONE
            itemView.ts_kiosk_button_edititem.visibility = View.GONE
            itemView.ts_kiosk_label_itemoriginalprice.inVisible()
        } else {
            itemView.quantityPicker.visibility = View.VISIBLE
            itemView.ts_kiosk_button_edititem.visibility = View.VISIBLE
            itemView.ts_kiosk_label_itemoriginalprice.visible()
        }

        val skuCount = data.dish?.skuList?.size?:0

        // This runs after the take-away block has made edit visible. Edit is hidden again for
        // dishes with at most one SKU whose customisation check does not return 1, when quick add
        // is on.
        if (skuCount <= 1 && data.dish?.customizationList?.isCustomizationValid()?.let { it != 1 } == true
            && isQuickAddEnabled){
            itemView.ts_kiosk_button_edititem.gone()
        }

        checkOTO(data, maxOto)
    }

    /**
     * Totals are rebuilt from costPerUnit and option bill prices, not from data.amount. Child
     * prices are multiplied by the parent option's quantity. For example, qty 2, cost 5.0 and one
     * option at 1.0 with a 0.5 child gives 1.5 per unit, so the total is 1.5×2+10.0=13.0 and the
     * unit price is 6.5.
     */
    fun updatePriceAndCustomizationOption(data: OrderItemsEntity, maxOto: Int) {
        val itemQty = data.item?.quantity ?: 1
        val dishQty = data.costPerUnit ?: 0.0
        var totalDishPrice = itemQty * dishQty
        itemView.quantityPicker.setCurrentQuantity(itemQty)
        var totalCustomPrice = 0.0
        var totalCustomPriceUnit = 0.0
        data.item?.customizationOptions?.let {
            for (cOption in it) {
                totalCustomPrice += ((cOption.billPrice ?: 0.0) * cOption.quantity)
                totalCustomPriceUnit += ((cOption.billPrice ?: 0.0) * cOption.quantity)

                for (cOptionChild in cOption.customizationOptionChild ?: ArrayList()) {
                    totalCustomPrice += (cOptionChild.billPrice ?: 0.0) * cOption.quantity
                    totalCustomPriceUnit += (cOptionChild.billPrice ?: 0.0) * cOption.quantity
                }
            }
        }

        // Only the total is scaled by item quantity; totalCustomPriceUnit stays per unit for the
        // unit-price label.
        totalCustomPrice *= itemQty
        itemView.ts_kiosk_label_itemtotalprice.text = (totalCustomPrice + totalDishPrice).formatCurrencyWithContext(itemView.context)
        itemView.ts_kiosk_label_itemoriginalprice.text = (totalCustomPriceUnit + (data.costPerUnit?:0.0)).formatCurrencyWithContext(itemView.context)

        billCustomisationAdapter.mainDishQty = data.item?.quantity ?: 1
        billCustomisationAdapter.reloadOrderCustomisationList(data.item?.customizationOptions?: ArrayList())
        checkOTO(data, maxOto)
    }

}

// Lookups of the child views in the bill item layout
private val View.rvCustomOrderList: RecyclerView get() = findViewById(R.id.rvCustomOrderList)
/**
 * Each property read runs findViewById again; the results are not cached between accesses.
 */
private val View.quantityPicker: QuantityPicker get() = findViewById(R.id.quantityPicker)
private val View.ts_kiosk_label_itemname: TextView get() = findViewById(R.id.ts_kiosk_label_itemname)
private val View.ts_kiosk_button_edititem: TextView get() = findViewById(R.id.ts_kiosk_button_edititem)
private val View.ts_kiosk_label_itemtotalprice: TextView get() = findViewById(R.id.ts_kiosk_label_itemtotalprice)
private val View.ts_kiosk_label_itemoriginalprice: TextView get() = findViewById(R.id.ts_kiosk_label_itemoriginalprice)
private val View.item_discount_price: TextView get() = findViewById(R.id.item_discount_price)
private val View.tvUnavailable: TextView get() = findViewById(R.id.tvUnavailable)
private val View.tvSpecialRequest: TextView get() = findViewById(R.id.tvSpecialRequest)
private val View.imgDish: ImageView get() = findViewById(R.id.imgDish)
