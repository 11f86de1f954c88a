/*
 * Binds one customization option row in a RecyclerView, showing its name, price, quantity picker
 * and radio image, and turns taps and quantity changes into selection updates. bind restores the
 * option's quantity from the customization's selected list, sets the picker's limits and mode, and
 * wires the picker listener and the click listeners. Taps go through handleOptionClick and
 * onItemChecked into onCustomizationOptionChange, and picker changes go into
 * onCustomizationOptionChange directly. That method applies the single-select and maximum rules,
 * changes the option and customization entities in place, and only then notifies the listener.
 * Styling is layered: init sets base themes, bind sets selected or unselected themes, and
 * loadRadioButton sets the final card and label colours.
 */
package com.zenmetec.core.module.customization.viewholder.v2

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.adapter.v2.NewCustomizationOptionListener
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.getDefaultDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.setTintColor
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.emenu.R

/**
 * dishModel is used only to look up the dish name for an option's dishId. showImage switches every
 * bind between the image-tile layout with a separate price label and the plain row layout where
 * the price is folded into the name.
 */
class NewCustomizationOptionViewHolder(
    private val activity: AppCompatActivity,
    view: View,
    private val dishModel: TableDish?,
    private val showImage: Boolean,
    private val styleManager: StyleManager?,
    private val translator: ZenmeTecLanguage?,
    private val isOrderInEditMode: Boolean = false,
    private val listener : NewCustomizationOptionListener
) : RecyclerView.ViewHolder(view) {

    /**
     * Loaded once per holder and shared by all three click targets of the row through
     * handleOptionClick.
     */
    private val mBounceAnimation: Animation =
        AnimationUtils.loadAnimation(view.context, R.anim.anim_bounce)

    init {
        // Turns off the picker's autoUpdate, so the quantity it shows is the one set explicitly
        // through setCurrentQuantity in bind and onItemChecked.
        itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).autoUpdate = false
        itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setStyleManager(styleManager, 2)
        // Base theme for the name label, applied once when the holder is created. bind and
        // loadRadioButton restyle the same label each time a row is bound.
        styleManager?.let {
            it.setTheme(
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname),
                "ts_app_inactive_button_font_color",
                "ts_app_primary_font_size_base",
                "ts_app_primary_font_face_regular"
            )
        }
        // Only has an effect in image mode, because only that layout shows the price label
        // separately.
        setLabelPriceTheme()
    }


    /**
     * This method is for load radio button image according your select action
     * If user press or touch the item, the radio button is changed
     * from inactive in to active image. otherwise change image same inactive
     * The image load from your account dynamic UI
     */
    private fun loadRadioButton(active: Boolean) {
        // When the layout has no radio image, nothing below runs, so the card background and label
        // colours set here are not applied to that row either.
        if (itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose) != null) {
            val imageKey = if (active) "kiosk_android_radio_active" else "kiosk_android_radio_inactive"

            // Fallback drawable used when no dynamic image loads. It is tinted with the style's
            // primary colour, or with the colorPrimary resource when there is no style manager or
            // no colour for that key.
            val defaultDrawable = if (active) {
                "kiosk_android_radio_active".getDefaultDrawable(itemView.context).apply {
                    setTintColor(styleManager?.getColorFromKey("ts_app_primary_color") ?: ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
            } else {
                "kiosk_android_radio_inactive".getDefaultDrawable(itemView.context).apply {
                    setTintColor(styleManager?.getColorFromKey("ts_app_primary_color") ?: ContextCompat.getColor(itemView.context, R.color.colorPrimary))
                }
            }

            // Loads the account's image for the key. When the style manager or the image entry is
            // missing, the model is null and Glide shows the error drawable.
            // DiskCacheStrategy.NONE makes each bind read the file again instead of reusing a
            // cached copy.
            GlideApp.with(activity)
                .load(styleManager?.dynamicUI?.getImage(imageKey)?.imageName?.toZenmeTecUriFile(activity))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(defaultDrawable)
                .into(itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose))

            // Selected state: selected card background, bold name, and bold price in image mode.
            if (active) {
                itemView.findViewById<CardView>(R.id.cardItem)?.setCardBackgroundColor(
                    styleManager?.getColorFromKey("ts_app_primary_button_color_selected_bg_color") ?: Color.WHITE
                )

                styleManager?.let {
                    it.setTheme(
                        itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname),
                        "ts_app_secondary_font_face_bold",
                        "ts_app_primary_button_color_selected_font_color"
                    )
                }
                if (showImage) {
                    styleManager?.let {
                        it.setTheme(
                            itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price),
                            "ts_app_secondary_font_face_bold",
                            "ts_app_primary_button_color_selected_font_color"
                        )
                    }
                }

                // The tint is set on the ImageView rather than the drawable, so it also covers the
                // image once Glide delivers it, whichever drawable arrives.
                val selectedColor = styleManager?.getColorFromKey("ts_app_success_view_color")
                    ?: android.graphics.Color.GREEN
                itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)?.imageTintList = ColorStateList.valueOf(selectedColor)
            } else {
                itemView.findViewById<CardView>(R.id.cardItem)?.setCardBackgroundColor(
                    styleManager?.getColorFromKey("ts_app_primary_button_color_bg_color") ?: Color.LTGRAY
                )

                styleManager?.let {
                    it.setTheme(
                        itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname),
                        "ts_app_secondary_font_face_regular",
                        "ts_app_primary_button_color_font_color"
                    )
                }
                if (showImage) {
                    styleManager?.let {
                        it.setTheme(
                            itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price),
                            "ts_app_secondary_font_face_regular",
                            "ts_app_primary_button_color_font_color"
                        )
                    }
                }

                // Unselected state tints the radio image with the inactive colour, and
                // Color.LTGRAY when the style gives none.
                val inactiveColor = styleManager?.getColorFromKey("ts_app_inactive_button_bg_color") ?: Color.LTGRAY
                itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)?.imageTintList = ColorStateList.valueOf(inactiveColor)
            }
        }
    }

    /**
     * Applies the selection rules to a requested quantity, writes the result into option.quantity
     * and the customization's selected list, then calls the listener exactly once, or
     * onCustomizationMaxExceeded instead when the request is refused. The real* arguments and
     * needRefresh are only passed through to the listener.
     */
    internal fun onCustomizationOptionChange(
        newQty: Int,
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        needRefresh: Boolean = true,
        actionByUser:Int
    ) {
        // Qty changed to 0 → always allow (unselect)
        if (newQty == 0) {
             // The option's quantity is cleared before updateSelectedOption, so the customization
             // receives the option in its unselected state.
             option?.quantity = 0
            customization?.updateSelectedOption(option)
            listener.onCustomizationOptionChange(option, optionPosition,
                customization,
                customizationPosition,realCustomization, realCustomizationPosition, realOption, realOptionPosition, needRefresh,actionByUser)
            return
        }

        // Only when the customization is already at its maximum do the single-select swap and the
        // multi-select refusal below apply.
        if(customization?.isReachMaximum() == true) {

            // The previous choice is the first entry of the selected list, and its matching full
            // option is looked up by optionId so that its quantity can be cleared.
            if (customization.maxSelection == 1) {
                // Single selection: the new option replaces the previous one
                val prevSelected = customization.customizationOptionsSelected[0]

                val prevOption = customization.customizationOptions.find {
                    it?.optionId == prevSelected?.optionId
                }
                val prevOptionPos = customization.customizationOptions.indexOf(prevOption)

                // A locked previous choice cannot be swapped out, so the new option is forced back
                // to 0 and the previous one keeps its quantity. Tapping the locked option itself
                // still falls to the else branch.
                if (prevSelected?.isPreselectedLocked == true && prevSelected?.optionId != option?.optionId) {
                    // Deselect the NEW option choice (cannot override locked option)
                    option?.quantity = 0

                } else {
                    // Unselect the previous option and select the new one
                    prevOption?.quantity = 0
                    option?.quantity = newQty
                }

                // update internal list
                customization.updateSelectedOption(prevOption)
                // Both options are passed to updateSelectedOption with their new quantities, the
                // previous one first, so the selected list reflects the swap or the refusal.
                customization.updateSelectedOption(option)

                listener.onCustomizationOptionChange(
                    option, optionPosition,
                    customization, customizationPosition,
                    realCustomization, realCustomizationPosition,
                    realOption, realOptionPosition,
                    needRefresh, if(actionByUser != 0) 1 else  actionByUser //we flag 1 is important to handle single select options
                )
                return
            }

            // MULTI SELECT LIMIT EXCEEDED
            val prevSelected = customization.customizationOptionsSelected.find {
                it.optionId == option?.optionId
            }
            val prevQty = prevSelected?.quantity ?: 0

            // Example: maximum reached with this option at 2; a picker change to 3 is refused and
            // nothing changes, while a change to 1 is accepted. An option not yet selected has
            // prevQty 0, so any positive quantity is refused.
            if (newQty > prevQty) {
                listener.onCustomizationMaxExceeded(customization,customizationPosition  )
                return
            }

            option?.quantity = newQty
            customization.updateSelectedOption(option)
            listener.onCustomizationOptionChange(option, optionPosition, customization, customizationPosition, realCustomization, realCustomizationPosition, realOption, realOptionPosition, needRefresh,actionByUser)
            return
        }

        // If limit not yet reached → accept new selection normally
        option?.quantity = newQty
        customization?.updateSelectedOption(option)
        listener.onCustomizationOptionChange(option, optionPosition,
            customization,
            customizationPosition, realCustomization,realCustomizationPosition ,realOption, realOptionPosition, needRefresh,actionByUser)
    }


    /**
     * Toggles the option on a tap. option.selected, which bind derives from quantity, decides the
     * direction: unselected becomes quantity 1 with action 1, and selected becomes 0 with action
     * -1. A null option takes the deselect path.
     */
    private fun onItemChecked(
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int
    ){
       val actionByUser : Int
        if (option?.selected == false) {
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setCurrentQuantity(1)
            actionByUser = 1
        } else {
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setCurrentQuantity(0)
            actionByUser = -1
        }
        // The quantity passed on is read back from the picker after it was set, not the literal 1
        // or 0.
        onCustomizationOptionChange(
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).getCurrentQuantity(),
            option,
            optionPosition,
            customization,
            customizationPosition,
            realCustomization,
            realCustomizationPosition,
            realOption,
            realOptionPosition,
            true,
            actionByUser
        )
    }

    /**
     * Image mode only; the plain layout shows the price inside the name label.
     */
    private fun setLabelPriceTheme() {
        if (showImage) {
            styleManager?.let {
                it.setTheme(
                    itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price),
                    "ts_app_inactive_button_font_color",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_font_face_regular"
                )
            }
        }
    }

    /**
     * Fills the row for one option and rewires all its listeners, so the closures capture this
     * bind's entity and positions rather than those of a recycled row. It mutates the option: its
     * quantity, its selected flag and its positionInList.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        opt: CustomizationOptionEntity?,
        itemPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        multiple: Boolean,
        isSelected: Boolean
    ) {
        val entity = opt
        // If the customization already lists this option as selected, its stored quantity
        // overrides the option's own, so a rebound row shows the saved choice.
        val optionPreSelected =customization?.customizationOptionsSelected?.find {
            it?.optionId == opt?.optionId
        }
        if (optionPreSelected != null) {
            opt?.quantity = optionPreSelected.quantity
        }
        itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setLockedMode(entity?.isPreselectedLocked ?: false)

        when {

            // Locked preselected options hide the radio image and keep a minimum of 1. The child
            // views still have click listeners, but handleOptionClick and the picker listener both
            // ignore locked options.
            entity?.isPreselectedLocked == true -> {
                itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)?.visibility = View.GONE
                itemView.isClickable = false
                itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMinQuantity(1)
            }

            (entity?.isPreselected == true && optionPreSelected != null) -> {
                // Preselected option already chosen: radio button visibility is left as it is
            }

            else -> {
                itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)?.visibility = View.VISIBLE
            }

        }
        if(entity?.isQuantitySelection == true){

            // Example: maxSelection 3 allows up to 99 of this option; maxSelection 1 or null
            // allows only 1. Options without quantity selection are always capped at 1.
            val needQTY = customization?.maxSelection?: 0
            if(needQTY > 1){
                itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMaxQuantity(99)
            }else{
                itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMaxQuantity(1)
            }
        }else{
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMaxQuantity(1)
        }

        // Looks up the dish by the option's dishId, using 0 when there is none, and takes its
        // translated name.
        val optionName = translator?.translatedDishName(dishModel?.getDishEntityByDishId(entity?.dishId?: 0))
        // Example: with isShowSku on and skuName "Large", "Rice" is shown as "Rice [Large]".
        val finalName = if (entity?.isShowSku == true)
            "$optionName [${entity.skuName}]"
        else
            optionName

        itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).listener = object :
            QuantityPicker.QuantityPickerListener {
            // Changes for locked options, or for a null entity, are not forwarded. The method
            // always returns true whether or not the change was handled.
            override fun onQuantityChange(quantity: Int, actionbyUser: Int): Boolean {
                if (entity?.isPreselectedLocked == false) {
                    onCustomizationOptionChange(quantity, entity,itemPosition, customization,customizationPosition, realCustomization, realCustomizationPosition, realOption, realOptionPosition, needRefresh = true, actionbyUser)
                }
                return true
            }
        }
        // Image mode: the picker shows the option image, and the minimum goes back to 0, which
        // replaces the 1 set above for locked options.
        if (showImage) {
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setImageMode()
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMinQuantity(0)
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setCurrentQuantity(entity?.quantity ?: 0)
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setImageUrl(entity?.image ?: "")
            val price = entity?.optionPrice ?: 0.0
            // A free option hides the price label and allows three lines for the name. A priced
            // option gets two lines for the name and a separate "(+price)" label.
            if (price <= 0) {
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).maxLines = 3
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price).visibility = View.GONE
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).text =
                    finalName.toString()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).maxLines = 2
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).text =
                    finalName?.toString()
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price).visibility = View.VISIBLE
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price).text =
                    "(+" + entity?.optionPrice?.formatCurrency(activity) + ")"
            }
            // The triangle marker shows only for a row that is selected with a non-zero quantity
            // and whose option has nested customization options.
            val isItemChecked = (entity?.quantity != 0) && isSelected
            val isHasNestedCustomization = entity?.nestedCustomization?.customizationOptions?.isNotEmpty() == true
            if (isItemChecked && isSelected && isHasNestedCustomization) {
                itemView.findViewById<ImageView>(R.id.imgTriangleMarker)?.visible()
            } else {
                itemView.findViewById<ImageView>(R.id.imgTriangleMarker)?.gone()
            }
        } else {
            // Plain layout: the price is appended to the name as " (+price)" when it is positive.
            // The minimum is also reset to 0 here, as in image mode.
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setNormalMode()
            if (entity?.optionPrice ?: 0.0 <= 0) {
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).text =
                    finalName.toString()
            } else {
                itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).text = finalName.toString() + " (+" + entity?.optionPrice?.formatCurrency(
                    activity
                ) + ")"
            }
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setMinQuantity(0)
            itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).setCurrentQuantity(entity?.quantity?:0)
        }

        // The radio image, the card and the name label all route to the same handler, so a tap on
        // any of them plays the bounce and toggles the option.
        itemView.findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)?.setOnClickListener {
            handleOptionClick(this, entity,itemPosition, customization,customizationPosition, realCustomization, realCustomizationPosition, realOption, realOptionPosition, it)
        }

        itemView.findViewById<CardView>(R.id.cardItem)?.setOnClickListener {
            handleOptionClick(this, entity,itemPosition, customization,customizationPosition, realCustomization, realCustomizationPosition, realOption, realOptionPosition, it)
        }

        itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname).setOnClickListener {
            handleOptionClick(this, entity,itemPosition, customization,customizationPosition, realCustomization, realCustomizationPosition, realOption, realOptionPosition, it)
        }

        // selected is derived from quantity: null or 0 gives false. onItemChecked reads this flag
        // on the next tap to choose between select and deselect.
        entity?.selected = entity?.quantity?.let { it > 0 }?: false
        if (entity?.selected == true) {

            styleManager?.let {
                it.setTheme(itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname), "ts_app_primary_color", "ts_app_primary_font_face_bold")
            }
            if (showImage) {
                styleManager?.let {
                    it.setTheme(itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price), "ts_app_primary_color", "ts_app_primary_font_face_bold")
                }
            }

            // In the plain layout the picker is shown only for a selected option that allows
            // quantity selection; unselected rows always hide it.
            if (!showImage) {
                if(entity?.isQuantitySelection == true) {
                    itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).visibility = View.VISIBLE
                }else{
                    itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).visibility = View.GONE
                }

            }
        } else {
            if (!showImage) {
                itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).visibility = View.GONE
            }

            styleManager?.let {
                it.setTheme(itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname), "ts_app_inactive_button_font_color", "ts_app_primary_font_face_regular")
            }
            if (showImage) {
                styleManager?.let {
                    it.setTheme(itemView.findViewById<AppCompatTextView>(R.id.ts_kiosk_label_price), "ts_app_inactive_button_font_color", "ts_app_primary_font_face_regular")
                }
            }
        }
        itemView.findViewById<QuantityPicker>(R.id.pickerQuantity).changeEnabled(multiple)
        // Runs after the theming above, so for rows with a radio image its card colour and label
        // styling are applied last.
        loadRadioButton(entity?.selected?:false)
        // Records this row's adapter position on the option at the end of every bind.
        opt?.positionInList = itemPosition
    }

    companion object {

        /**
         * Takes the holder explicitly because it lives in the companion object. The bounce plays
         * on every tap, but the toggle runs only when isPreselectedLocked is false, so locked
         * options and a null entity only animate.
         */
        private fun handleOptionClick(
            holder: NewCustomizationOptionViewHolder,
            entity: CustomizationOptionEntity?,
            itemPosition: Int,
            customization: CustomizationEntity?,
            customizationPosition: Int,
            realCustomization: CustomizationEntity?,
            realCustomizationPosition: Int,
            realOption: CustomizationOptionEntity?,
            realOptionPosition: Int,
            view: View
        ) {
            view.startAnimation(holder.mBounceAnimation)
            if (entity?.isPreselectedLocked == false) {
                holder.onItemChecked(entity,itemPosition, customization,customizationPosition,realCustomization, realCustomizationPosition, realOption, realOptionPosition)
            }
        }
    }

}
