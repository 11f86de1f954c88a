/*
 * Binds one customization option row in a RecyclerView, made of a name label, an optional radio
 * image and a QuantityPicker. bind first applies preselection and lock rules to the option entity
 * in place. It then sets the picker's mode and range and builds the label from the translated dish
 * name, SKU and price. Finally it derives data.selected from the quantity and styles the row to
 * match. Taps on the radio or the label, and changes in the picker, go to Listener with the row
 * position, except for locked preselected options.
 */
package com.zenmetec.core.module.customization.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.emenu.R

// Lookups of the option item's child views
private val View.pickerQuantity get() = findViewById<QuantityPicker>(R.id.pickerQuantity)
private val View.ts_kiosk_label_itemname get() = findViewById<AppCompatTextView>(R.id.ts_kiosk_label_itemname)
private val View.ts_kiosk_radiobutton_choose get() = findViewById<ImageView>(R.id.ts_kiosk_radiobutton_choose)

class CustomizationOptionViewHolder(
    private val activity: AppCompatActivity,
    view: View,
    private val showImage: Boolean,
    private val styleManager: StyleManager?,
    private val translator: ZenmeTecLanguage?,
    internal val listener: Listener?
) : RecyclerView.ViewHolder(view) {
    private val database = ZenmeTecApplication.get(activity).appComponent.database()
    private val appsPreferences = ZenmeTecApplication.get(activity).appComponent.preference()
    // Used only to look up the dish entity whose translated name becomes the label.
    private val dishModel = TableDish(database, appsPreferences)

    // Played on the tapped view whenever the radio image or the label is tapped.
    private val mBounceAnimation = AnimationUtils.loadAnimation(view.context, R.anim.anim_bounce)
    private var pickerBackground: Drawable? = null

    init {
        itemView.pickerQuantity.autoUpdate = false
        itemView.pickerQuantity.setStyleManager(styleManager, 2)
        if (styleManager != null) {
            styleManager.setTheme(
                itemView.ts_kiosk_label_itemname,
                "ts_app_inactive_button_font_color",
                "ts_app_primary_font_size_base",
                "ts_app_primary_font_face_regular"
            )
        }
    }

    // Picks the active or inactive radio image key and loads it through Glide. Nothing loads when
    // the layout has no radio view.
    private fun loadRadioButton(active: Boolean) {
        val radioKey =
            if (itemView.ts_kiosk_radiobutton_choose != null) {
                if (active) "kiosk_android_radio_active" else "kiosk_android_radio_inactive"
            } else null

        radioKey?.let { key ->
            GlideApp
                .with(activity)
                .load(styleManager?.dynamicUI?.getImage(key)?.imageName?.toZenmeTecUriFile(activity))
                .into(itemView.ts_kiosk_radiobutton_choose)
        }
    }

    // Toggles the option. An unselected option goes to quantity 1, while a selected option or a
    // null entity goes to 0. The picker's resulting quantity is then reported.
    private fun onItemChecked(data: CustomizationOptionEntity?, pos: Int) {
        if (data != null && !data.selected) {
            itemView.pickerQuantity.setCurrentQuantity(1)
        } else {
            itemView.pickerQuantity.setCurrentQuantity(0)
        }

        listener?.onOptionItemChanged(data, itemView.pickerQuantity.getCurrentQuantity(), pos)
    }

    @SuppressLint("SetTextI18n")
    fun bind(customization: CustomizationEntity?, data: CustomizationOptionEntity?, skuName: String?, multiple: Boolean, pos: Int) {
        // Uses a positive preselectedQty, otherwise 1: preselectedQty 0 gives 1 and 3 gives 3.
        val defaultPreQty = if (data?.preselectedQty ?: 0 > 0) data?.preselectedQty else 1

        // Preselection applies only while the customization has no selected options. The default
        // quantity is written, and isPreselected cleared, only if the quantity is not already
        // positive. The listener is still told on every such bind.
        if (customization?.customizationOptionsSelected?.isEmpty() == true && data?.isPreselected == true) {
            if (data.quantity <= 0) {
                data.quantity = defaultPreQty ?: 1
                data.isPreselected = false
            }

            listener?.onOptionItemPreselected(data, data.quantity, pos)
        }

        // A locked preselected option hides its radio and makes the row unclickable. Its quantity
        // is forced to the default and reported on each bind.
        if (data?.isPreselectedLocked == true) {
            itemView.ts_kiosk_radiobutton_choose?.visibility = View.GONE
            itemView.isClickable = false
            data.quantity = defaultPreQty ?: 1
            itemView.pickerQuantity.setMinQuantity(1)
            itemView.pickerQuantity.setMaxQuantity(1)
            listener?.onOptionItemPreselected(data, data.quantity, pos)
        } else {
            itemView.ts_kiosk_radiobutton_choose?.visibility = View.VISIBLE
        }

        // Quantity-selection options can count up to 3000. Other options are capped at 1, so they
        // act as on/off.
        if (data?.isQuantitySelection == true) {
            itemView.pickerQuantity.setMaxQuantity(3000)
        } else {
            itemView.pickerQuantity.setMaxQuantity(1)
        }

        pickerBackground?.let {
            itemView.pickerQuantity.setBackgroundImage(it)
        }

        // A null entity looks up dish id 0.
        var dishName = translator?.translatedDishName(dishModel.getDishEntityByDishId(data?.dishId ?: 0))

        if (data?.isShowSku == true) {
            // Adds the SKU in brackets, as in "Latte [Large]".
            dishName = "$dishName [${data.skuName}]"
        }

        // Image mode puts the price on a second line, and normal mode puts it after the name. A
        // price is shown only when it is above zero.
        if (showImage) {
            itemView.pickerQuantity.setImageMode()
            itemView.pickerQuantity.setMinQuantity(0)
            itemView.pickerQuantity.setCurrentQuantity(data?.quantity ?: 0)
            itemView.pickerQuantity.setImageUrl(data?.image ?: "")
            if ((data?.optionPrice ?: 0.0) <= 0) {
                itemView.ts_kiosk_label_itemname.text = dishName.toString()
            } else {
                itemView.ts_kiosk_label_itemname.text = "$dishName\n(${data?.optionPrice?.formatCurrency(activity)})"
            }
        } else {
            itemView.pickerQuantity.setNormalMode()
            if ((data?.optionPrice ?: 0.0) <= 0) {
                itemView.ts_kiosk_label_itemname.text = dishName.toString()
            } else {
                itemView.ts_kiosk_label_itemname.text = "$dishName (${data?.optionPrice?.formatCurrency(activity)})"
            }

            itemView.pickerQuantity.setMinQuantity(0)
            itemView.pickerQuantity.setCurrentQuantity(data?.quantity ?: 0)
        }

        // The listener is replaced on each bind so that it captures this row's data and pos. The
        // `== false` check skips both locked options and a null entity.
        itemView.pickerQuantity.listener = object : QuantityPicker.QuantityPickerListener {
            override fun onQuantityChange(quantity: Int, action: Int): Boolean {
                if (data?.isPreselectedLocked == false) {
                    listener?.onOptionItemChanged(data, quantity, pos)
                }
                return true
            }
        }

        // Both the radio and the label toggle the option through onItemChecked, under the same
        // lock check as the picker.
        itemView.ts_kiosk_radiobutton_choose?.setOnClickListener { view ->
            view.startAnimation(mBounceAnimation)
            if (data?.isPreselectedLocked == false) {
                onItemChecked(data, pos)
            }
        }
        itemView.ts_kiosk_label_itemname.setOnClickListener { view ->
            view.startAnimation(mBounceAnimation)
            if (data?.isPreselectedLocked == false) {
                onItemChecked(data, pos)
            }
        }

        // selected is computed after preselection and locking have set the quantity, so the
        // styling below reflects them.
        if (data != null) {
            data.selected = data.quantity > 0
        }

        // In normal mode a selected option shows the picker only if it allows quantity selection.
        // An unselected option hides the picker. Image mode always keeps the picker visible.
        if (data?.selected == true) {
            styleManager?.setTheme(
                itemView.ts_kiosk_label_itemname,
                "ts_app_primary_color",
                "ts_app_primary_font_face_bold"
            )
            if (!showImage) {
                if (data.isQuantitySelection == true) {
                    itemView.pickerQuantity.visibility = View.VISIBLE
                } else {
                    itemView.pickerQuantity.visibility = View.GONE
                }
            }
        } else {
            if (!showImage) {
                itemView.pickerQuantity.visibility = View.GONE
            }
            styleManager?.setTheme(
                itemView.ts_kiosk_label_itemname,
                "ts_app_inactive_button_font_color"
            )
        }
        // The picker is enabled only when the customization allows multiple choices.
        itemView.pickerQuantity.changeEnabled(multiple)
        loadRadioButton(data?.selected == true)
    }

    // onOptionItemChanged carries user changes from taps or the picker. onOptionItemPreselected
    // carries quantities applied by bind for preselected or locked options.
    interface Listener {
        fun onOptionItemChanged(data: CustomizationOptionEntity?, quantity: Int, position: Int)

        fun onOptionItemPreselected(data: CustomizationOptionEntity?, quantity: Int, position: Int)
    }
}
