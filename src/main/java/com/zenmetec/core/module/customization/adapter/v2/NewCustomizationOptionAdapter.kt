package com.zenmetec.core.module.customization.adapter.v2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.viewholder.v2.NewCustomizationOptionViewHolder
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

class NewCustomizationOptionAdapter(
    private val activity: AppCompatActivity,
    private val dishModel: TableDish,
    private val styleManager: StyleManager?,
    private val translator: ZenmeTecLanguage?,
    private val isOrderInEditMode: Boolean = false,
    private val listener: NewCustomizationListener
): RecyclerView.Adapter<NewCustomizationOptionViewHolder>(), NewCustomizationOptionListener {

    companion object {
        const val TYPE_NO_IMAGE = 1
        const val TYPE_WITH_IMAGE = 2
    }

    private var customization : CustomizationEntity? = null
    private var realCustomisation : CustomizationEntity? = null
    private var realOption : CustomizationOptionEntity? = null
    private var realCustomisationPosition : Int = -1
    private var realOptionPosition : Int = -1
    private var viewType : Int = TYPE_NO_IMAGE

    private var optionList : ArrayList<CustomizationOptionEntity> = arrayListOf()

    private var customizationPosition : Int = -1
    var currentPosition : Int = -1

    /**
     * Shows "msgKioskMinimalOptionSelected" error message in the following customization.
     *
     * Conditions we check:
     * 1- is the customization data available or not.
     * 2- is the customization exists inside the current customization we show.
     * 3- is the following customization meet minSelection
     */
    fun checkIsCurrentFollowingCustomizationError(): CustomizationOptionEntity? {
        // Check if current position is valid
        if (currentPosition == -1 || currentPosition >= optionList.size) return null

        // Get the customization option at the current position
        val optionModel = optionList[currentPosition]

        // Check if the following customization exists and has not met its minimum selection requirement
        val customizationModel = optionModel.nestedCustomization
        // Only an explicit false counts as incomplete; a null complete flag shows no error.
        if (customizationModel == null || customizationModel.complete != false) return null

        // If conditions are met, prepare the error message
        val msgError = translator?.getTranslation("msgKioskMinimalOptionSelected")?.format(
            customizationModel.minSelection,
            translator?.translatedCustomisationHeaderText(customizationModel)
        )

        // Set the error message for the following customization
        customizationModel.error = msgError

        // Return the option model
        return optionModel
    }

    override fun getItemCount(): Int = optionList.size

    /**
     * All rows share one view type, chosen per reload, so a list never mixes rows with and without
     * images.
     */
    override fun getItemViewType(position: Int): Int = viewType

    fun getOptionInPosition(position: Int): CustomizationOptionEntity? {
        return if (position in 0..<optionList.size) optionList[position] else null
    }

    override fun onCustomizationMaxExceeded(customization: CustomizationEntity?, position: Int) {
        // The incoming position is ignored; the host always receives the position of the
        // customization this adapter shows, as set by the last reload.
        listener.onCustomizationMaxExceeded(customization = customization, position = this.customizationPosition)
    }

    override fun onCustomizationOptionChange(
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        needRefresh: Boolean,
        actionByUser: Int
    ) {
        // Determine the index of the option model based on the real option position
        val optionIndex = if (realOptionPosition == -1) optionPosition else realOptionPosition

        // Update the selected customization option if it should be refreshed
        if (needRefresh) {
            val currentPos = currentPosition
            // Redraw the previously examined row so it loses its current-position state; skipped
            // when the same row is tapped again or no row was current (-1).
            if (optionIndex != currentPos && currentPos >= 0) {
                notifyItemChanged(currentPosition)
            }
            // Every later check of the following customization reads the option at this index.
            currentPosition = optionIndex
        }

        // Notify the listener about the customization option change
        listener.onCustomizationOptionChange(option, optionPosition, customization, customizationPosition,
            realCustomization,realCustomizationPosition,realOption,realOptionPosition, needRefresh,
            actionByUser)
    }

    fun reloadData(customization: CustomizationEntity, customizationPosition : Int, viewType: Int){
        // A top-level reload clears any nested context so view holders no longer get a stale real
        // customization or option.
        realCustomisation = null
        realCustomisationPosition = -1
        realOption = null
        realOptionPosition = -1

        this.customizationPosition = customizationPosition
        this.viewType = viewType
        this.customization = customization
        optionList.clear()
        // Options are shown in ascending sequence order, so list indexes follow sequence, not the
        // entity's original order.
        optionList.addAll(customization.customizationOptions.sortedBy { it.sequence })
        notifyDataSetChanged()
    }

    fun reloadFollowingCustomisationData(
        customization: CustomizationEntity?,
        customizationPosition : Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        viewType: Int){
        this.realCustomisation = realCustomization
        this.realCustomisationPosition = realCustomizationPosition
        this.realOption = realOption
        this.realOptionPosition = realOptionPosition
        // In a nested list the row matching the real option's position starts as current; this
        // stays -1 when there is no real option.
        currentPosition = realOptionPosition

        this.customizationPosition = customizationPosition
        this.viewType = viewType
        this.customization = customization
        optionList.clear()
        // A null customization gives an empty list, so getItemCount returns 0.
        optionList.addAll((customization?.customizationOptions ?: arrayListOf()).sortedBy { it.sequence })
        notifyDataSetChanged()
    }

    /**
     * Shows error in current *or* following customization.
     *
     * Conditions we check:
     * 1- is the customization data available or not.
     * 2- is the customization exists inside the current customization we show.
     * 3- is the following customization meet minSelection
     */
    fun showErrorFollowingCustomization(): CustomizationOptionEntity? {
        // Check if the current position is valid
        if (currentPosition == -1 || currentPosition >= optionList.size) return null

        // Get the customization model of the current item in the list
        val optionModel = optionList[currentPosition]

        // Check if the following customization is complete
        val customizationModel = optionModel.nestedCustomization
        if (customizationModel != null && customizationModel.complete == false) {
            // If it's not complete, notify that the dataset has changed
            notifyDataSetChanged()
            // Store the current position as the option's sequence
            optionModel.sequence = currentPosition
            // Return the option model and indicate success
            return optionModel
        }

        // If the following customization is complete, find the first incomplete customization
        val newPosition = optionList.indexOfFirst { model ->
            val customizationModel = model.nestedCustomization
            customizationModel != null && customizationModel.complete == false
        }

        // Check if an incomplete customization exists
        if (newPosition >= 0) {
            // Update the current position with the new index
            currentPosition = newPosition
        } else {
            // If no incomplete customization was found, return failure
            return null
        }

        // Notify that the dataset has changed
        notifyDataSetChanged()

        // Store the new position as the sequence of the option found
        val newOptionModel = optionList[newPosition]
        newOptionModel.sequence = newPosition

        // Return the option model and indicate success
        return newOptionModel
    }

    override fun onBindViewHolder(
        holder: NewCustomizationOptionViewHolder,
        position: Int
    ) {
        val optionModel = optionList[position]
        val customizationModel = customization
        val customizationPosition= customizationPosition
        val realCustomisationModel = realCustomisation
        val realCustomisationPosition = realCustomisationPosition
        val realOptionModel = realOption
        val realOptionPosition = realOptionPosition
        // Multiple selection means maxSelection above 1; a null customization or null maxSelection
        // counts as 0, giving single selection.
        val isMultipleSelection = (customizationModel?.maxSelection ?: 0) > 1
        // Only the current row is told to examine its following customization.
        val examineCurrentPosition = position == currentPosition

        holder.bind(
            opt = optionModel,
            itemPosition = position,
            customization = customizationModel,
            customizationPosition = customizationPosition,
            realCustomization = realCustomisationModel,
            realCustomizationPosition = realCustomisationPosition,
            realOption = realOptionModel,
            realOptionPosition = realOptionPosition,
            multiple = isMultipleSelection,
            isSelected = examineCurrentPosition
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCustomizationOptionViewHolder {
        // Any view type other than TYPE_NO_IMAGE uses the with-image layout; the boolean argument
        // is true only for TYPE_WITH_IMAGE.
        if (viewType == TYPE_NO_IMAGE){
            val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_customisation_option_without_image, parent, false);
            return NewCustomizationOptionViewHolder(activity, view, dishModel, viewType == TYPE_WITH_IMAGE, styleManager, translator,isOrderInEditMode, this)
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_customisation_option_with_image, parent, false);
        return NewCustomizationOptionViewHolder(activity, view, dishModel, viewType == TYPE_WITH_IMAGE, styleManager, translator,isOrderInEditMode, this)
    }
}
