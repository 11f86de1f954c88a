/*
 * Binds one cart order line in a kiosk RecyclerView and marks it unavailable when it cannot be
 * ordered. The constructor styles the row's views and sets the unavailable label once per holder.
 * bind then fills in the quantity, the dish name with its SKU, the short description, the computed
 * price and the customisation summary. It also decides availability from three checks: the order's
 * isAvailableFromTbd flag, a promotion minimum read from PersonalisationEntity, and category
 * stock-out and order-type checks against the app's configured order type. Database and preference
 * access comes from the application component.
 */
package com.zenmetec.kiosk.module.cart.viewholder

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.emenu.R
import com.vicpin.krealmextensions.queryFirst

class KioskOrderCartViewHolder(private val activity: AppCompatActivity, view: View, private val translator: ZenmeTecLanguage?, private val styleManager: StyleManager?) : RecyclerView.ViewHolder(view) {
    private val database = ZenmeTecApplication.get(activity).appComponent.database()
    private val appsPreferences = ZenmeTecApplication.get(activity).appComponent.preference()

    private val dishModel = TableDish(database, appsPreferences)
    private val tableCategory = TableCategory(database, appsPreferences)
    private val tablePersonalisation = PersonalisationEntity()
    private val tableOrder = OrderEntity()
    /**
     * This is public and reset to true on every bind. Only a type 1 personalisation whose minimum
     * is not met sets it to false, so after bind it describes the most recently bound order.
     */
    var isPromoValid = true

    /**
     * This runs once per holder, so styling and the unavailable text persist across rebinds. If
     * the translator has no entry, or is null, the string resource is not applied because the safe
     * call yields null.
     */
    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_base")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemprice), "ts_app_secondary_font_face_bold", "ts_app_light_text_color", "ts_app_secondary_font_size_base")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvDishCustomisation), "ts_app_secondary_font_face_regular", "ts_app_light_text_color", "ts_app_secondary_font_size_sm")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvItemPosition), "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_md", "ts_app_primary_button_color_selected_bg_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvUnavailable), "ts_app_primary_font_face_bold", "ts_app_light_text_color", "ts_app_primary_font_size_lg", "ts_app_error_view_color")
        styleManager?.setTheme(itemView.findViewById<NestedScrollView>(R.id.nestedScroll), "ts_app_primary_background_color")
        val translation = translator?.getTranslation("itemUnavailableShort",
            itemView.context.getString(com.zenmetec.kiosk.R.string.item_unavailable_short))
        itemView.findViewById<TextView>(R.id.tvUnavailable).text = translation
    }

    fun bind(data: OrderEntity) {
        // A missing category becomes 0; validateCategoryOrderType treats 0 as unrestricted only
        // when both ids are 0.
        val mainCategory = data.category?.categoryId ?: 0
        val subCategory = data.subCategory?.categoryId ?: 0
        val isStockOutCategory = getCategoryStockOutStatus(mainCategory, subCategory)
        val isOrderTypeCategory = validateCategoryOrderType(mainCategory, subCategory)
        // The row is orderable only if neither category is stocked out and both accept the current
        // order type.
        val availableOrderType = !isStockOutCategory && isOrderTypeCategory
        itemView.findViewById<TextView>(R.id.tvItemPosition).text = data.quantity.toString()
        var dishtext = translator?.translatedDishName(data.dish)
        var dishSKuOption = 0.0
        var dishDietaryOptions = ""
        data.selectedSku?.let {
            val skuName = translator?.translateSku(it)
            // An empty translated SKU name falls back to the SKU's own skuName in the brackets.
            dishtext = if (skuName != null && skuName.isEmpty()) {
                "$dishtext [${it.skuName}]"
            } else {
                "$dishtext [$skuName]"
            }
        }
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname).text = dishtext

        // A null description or null dish makes this test false and takes the else branch, which
        // leaves the view visible.
        if (data.dish?.shortDescription?.isEmpty() == true) {
            itemView.findViewById<TextView>(R.id.tv_short_description).gone()
        } else {
            itemView.findViewById<TextView>(R.id.tv_short_description).text = data.dish?.shortDescription
            itemView.findViewById<TextView>(R.id.tv_short_description).visibility = View.VISIBLE
        }

        // The SKU price scales with the line quantity, for example 4.50 × 2 = 9.00. Without a SKU
        // the base price is 0.
        val selectedSizePrice = (data.selectedSku?.price ?: 0.0) * data.quantity
        for (i in data.customizationOptionList) {
            val orderedDish = dishModel.getDishEntityByDishId(i.dishId ?: 0)
            // Option quantities multiply by the line quantity. For example, an option with
            // quantity 2 on a line of 3 gives 6, and at an option price of 0.50 it adds 3.00.
            val customDishQuantity = i.quantity * data.quantity
            dishSKuOption += ((i.optionPrice ?: 0.0) * customDishQuantity)
            dishDietaryOptions += ("${translator?.translatedDishName(orderedDish)} (x$customDishQuantity)" + ", ")

            if (i.nestedCustomization?.customizationOptionsSelected != null) {
                val nestedOption: List<CustomizationOptionEntity> =
                    i.nestedCustomization!!.customizationOptionsSelected!!
                // Nested option prices scale with their parent option's quantity on every dish, as
                // in the order total (getTotalPrice).
                nestedOption.mapIndexed { _, customizationOptions ->
                    dishSKuOption += customizationOptions.quantity * customDishQuantity * (customizationOptions.optionPrice ?: 0.0)
                }
            }
        }

        // drop the trailing ", " separator
        if (dishDietaryOptions.length > 3)
            dishDietaryOptions = dishDietaryOptions.substring(0, dishDietaryOptions.length - 2)
        // OTO lines always show a zero price, whatever options they carry.
        if (data.isOTO) {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemprice).text = 0.0.formatCurrency(activity)
        } else {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemprice).text = (selectedSizePrice + dishSKuOption).formatCurrency(activity)
        }
        // INVISIBLE keeps the view's layout space when there are no customisations, unlike gone.
        if (data.customizationOptionList.size > 0) {
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).text = dishDietaryOptions
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tvDishCustomisation).visibility = View.INVISIBLE
        }

        isPromoValid = true
        // This takes the first personalisation whose dishId matches; a missing dish queries with
        // id 0.
        val personalisation = tablePersonalisation.queryFirst {
            equalTo("dishId", data.dish?.dishId ?: 0)
        }

        // type 1 promotions require a minimum order value
        if (personalisation?.type == 1) {
            val minVal = if (personalisation.minimumOrderValue.isNotEmpty()) personalisation.minimumOrderValue.toDouble() else 0.0
            // The check uses tableOrder's price without promo rather than this row's price, and
            // equality passes: with a minimum of 20 and a price of 20, the promo is valid.
            isPromoValid = tableOrder.getOrderPriceWithoutPromo() >= minVal
        }

        // All three conditions must hold. Otherwise the quantity written earlier is replaced with
        // "!" and the unavailable label is shown.
        if (data.isAvailableFromTbd && isPromoValid && availableOrderType) {
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvItemPosition).text =
                data.quantity.toString()
        } else {
            itemView.findViewById<TextView>(R.id.tvUnavailable).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvItemPosition).text = "!"
        }
    }

    fun getCategoryOrderType(categoryId: Int): String {
        return tableCategory.getCategoryOrderType(categoryId)
    }

    /**
     * Either category being stocked out marks the row; an id of 0 is still looked up.
     */
    fun getCategoryStockOutStatus(category: Int, subCategory: Int): Boolean {
        val isStockOutMainCategory = tableCategory.isCategoryStockOut(category)
        val isStockOutSubCategory = tableCategory.isCategoryStockOut(subCategory)

        return isStockOutMainCategory || isStockOutSubCategory
    }

    /**
     * Both order-type strings must contain the app's order type as a substring. For example, an
     * order type of 2 passes against "1,2". Only when both ids are 0 does the check skip the
     * lookups.
     */
    fun validateCategoryOrderType(category: Int, subCategory: Int): Boolean {
        if (category == 0 && subCategory == 0)
            return true
        val subOrderType = getCategoryOrderType(subCategory)
        val appsOrderType = appsPreferences.orderType.toString()
        return getCategoryOrderType(category).contains(appsOrderType) && subOrderType.contains(
            appsOrderType)
    }
}
