/*
 * Models one customization group of options, maps its JSON keys through Gson, stores it in Realm
 * and passes it between Android components as a Parcelable. Option changes go through
 * updateSelectedOption or updatePreSelectedOption, which keep customizationOptionsSelected to at
 * most one entry per optionId and only entries with a positive quantity. isCustomizationValid and
 * isReachMaximum add up the quantities in that list and compare the total with minSelection and
 * maxSelection. Validation also recurses into the nested customization of each selected option.
 * The parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@StabilityInferred(parameters = 0)
@RealmClass
open class CustomizationEntity() : RealmObject(), Parcelable {
    /**
     * Kotlin runs the field initialisers before this body, so both option lists already exist when
     * readTypedList fills them.
     */
    constructor(parcel: Parcel) : this() {
        customizationId = parcel.readValue(Int::class.java.classLoader) as? Int
        paidPrice = parcel.readValue(Int::class.java.classLoader) as? Int
        isRecommendation = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        is2ColumnsView = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isActive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        customisationPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        customisationName = parcel.readString()
        customisationType = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        customisationMaxSelection = parcel.readValue(Int::class.java.classLoader) as? Int
        customisationHeaderText = parcel.readString()
        showImageCustomization = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        sequence = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        paidAfter = parcel.readValue(Int::class.java.classLoader) as? Int
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        maxSelection = parcel.readValue(Int::class.java.classLoader) as? Int
        minSelection = parcel.readValue(Int::class.java.classLoader) as? Int
        parcel.readTypedList(customizationOptions, CustomizationOptionEntity)
        parcel.readTypedList(customizationOptionsSelected, CustomizationOptionEntity)
        complete = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        exceed = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        customizationSavedId = parcel.readString()
        error = parcel.readString()
        // A missing value becomes 0 here, not the -1 default of the field.
        lastOptionPosition = parcel.readValue(Int::class.java.classLoader) as? Int ?: 0
        // writeToParcel always writes a non-null Boolean for this field, so the plain cast has a
        // value to read.
        followingCustomizationValid = parcel.readValue(Boolean::class.java.classLoader) as Boolean
        // Reads the nested CustomizationEntity back through this same constructor.
        invalidFollowingCustomization = parcel.readParcelable(CustomizationEntity::class.java.classLoader)
    }

    @SerializedName("customisation_header_text")
    var customisationHeaderText: String? = null

    @SerializedName("paid_price")
    var paidPrice: Int? = null

    @SerializedName("is_active")
    var isActive: Boolean? = null

    @SerializedName("is_2_columns_view")
    var is2ColumnsView: Boolean? = null

    @SerializedName("show_image_customization")
    var showImageCustomization: Boolean? = null

    @SerializedName("customization_id")
    var customizationId: Int? = null

    @SerializedName("customisation_name")
    var customisationName: String? = null

    @SerializedName("customisation_type")
    var customisationType: Boolean? = null

    @SerializedName("customisation_price")
    var customisationPrice: Double? = null

    @SerializedName("customisation_max_selection")
    var customisationMaxSelection: Int? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    @SerializedName("is_recommendation")
    var isRecommendation: Boolean? = null

    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @SerializedName("paid_after")
    var paidAfter: Int? = null

    @SerializedName("last_update")
    var lastUpdate: Long? = null

    @SerializedName("max_selection")
    var maxSelection: Int? = null

    @SerializedName("min_selection")
    var minSelection: Int? = null

    @PrimaryKey
    var customizationSavedId: String? = null

    /**
     * Realm does not store this list, but it does travel in parcels; isAllOptionPreselectLocked
     * walks it.
     */
    @Ignore
    var customizationOptions: ArrayList<CustomizationOptionEntity> = ArrayList()

    /**
     * Holds the options that are chosen now, at most one per optionId; the validation methods add
     * up their quantities.
     */
    var customizationOptionsSelected: RealmList<CustomizationOptionEntity> = RealmList()

    @Ignore
    var complete: Boolean? = false
        get() {
            return isCustomizationValid()
        }

    @Ignore
    var exceed: Boolean? = false

    /**
     * -1 means that no option position has been recorded yet.
     */
    @Ignore
    var lastOptionPosition: Int = -1

    @Ignore
    var followingCustomizationValid: Boolean = true

    @Ignore
    var error: String? = null

    @Ignore
    var invalidFollowingCustomization: CustomizationEntity? = null

    val customizationViewType: String
        get() {
            // The image flag wins over the column flag, so when both are true the result is "Image
            // View".
            return if (showImageCustomization == true) {
                "Image View"
            } else {
                if (is2ColumnsView == true) {
                    "2 Column View"
                } else {
                    "1 Column View"
                }
            }
        }

    /**
     * Selects each locked preselected option with quantity 1 and stops at the first option that is
     * not locked, returning false; options before that one stay selected. An empty option list
     * returns true.
     */
    fun isAllOptionPreselectLocked(): Boolean {
        var allPreselectedLocked = true
        customizationOptions.forEach {
            val preselectedLocked = it.isPreselectedLocked ?: false
            if (preselectedLocked) {
                it.quantity = 1
                updateSelectedOption(it)
            }
            allPreselectedLocked = allPreselectedLocked && preselectedLocked
            if (!allPreselectedLocked) {
                return false
            }
        }
        return allPreselectedLocked
    }

    /**
     * Runs the count check and the nested check together and also records the first incomplete
     * nested customization in invalidFollowingCustomization.
     */
    fun isCustomizationValid(): Boolean {
        maxSelection?.let {
            // A maxSelection of 0 counts as valid straight away, without counting or checking
            // nested customizations.
            if (maxSelection == 0) {
                return true
            }
        }

        var totalCount = 0
        followingCustomizationValid = true

        customizationOptionsSelected.listIterator().forEach {
            totalCount = totalCount.plus(it.quantity)

            // Reading nestedCustomization.complete runs the same validation on the nested entity,
            // so the check recurses through every level.
            it.nestedCustomization?.let { nestedCustomization ->
                val nestedComplete = nestedCustomization.complete == true
                // invalidFollowingCustomization changes only while every nested customization so
                // far is valid, so it ends up holding the first incomplete one, or null when all
                // are complete.
                if (followingCustomizationValid) {
                    if (!nestedComplete) {
                        invalidFollowingCustomization = it.nestedCustomization
                    } else {
                        invalidFollowingCustomization = null
                    }
                }
                followingCustomizationValid = followingCustomizationValid && nestedComplete
            }
        }
        // Defaults of -1 and 0 mean that a null maxSelection accepts only a total of 0. For
        // example, with min 1 and max 3, quantities 2 and 1 give a total of 3, which is valid; a
        // total of 4 is not.
        val minSelect = minSelection ?: -1
        val maxSelect = maxSelection ?: 0
        var minMaxValid = minSelect <= totalCount && totalCount <= maxSelect
        // A count failure clears the nested pointer, so a caller that finds it non-null knows a
        // nested customization is to blame.
        if (!minMaxValid) invalidFollowingCustomization = null

        return if (!minMaxValid || !followingCustomizationValid) {
            false
        } else {
            true
        }
    }

    /**
     * True only when the total quantity equals the limit exactly, or when maxSelection is 0.
     */
    fun isReachMaximum(): Boolean {
        maxSelection?.let {
            if (maxSelection == 0) {
                return true
            }
        }

        var totalCount = 0
        customizationOptionsSelected.listIterator().forEach {
            totalCount = totalCount.plus(it.quantity)
        }
        // The elvis operator binds tighter than !=, so a null maxSelection compares the total with
        // 0.
        return if (totalCount != maxSelection ?: 0) {
            false
        } else {
            true
        }
    }

    fun updatePreSelectedOption(nestedOption: CustomizationOptionEntity?, isFirstClickOnOpt: Boolean, isOrderInEditMode: Boolean, isOriginalNestedQty: Boolean) {
        nestedOption?.let {
            // Takes out any earlier entry with the same optionId, so the option is either added
            // back once or left out.
            val nestedOpt = customizationOptionsSelected.firstOrNull { customizationOption -> customizationOption.optionId == nestedOption.optionId }
            nestedOpt?.let {
                customizationOptionsSelected.remove(nestedOpt)
            }

            // This value is true only when the option is neither locked nor preselected, with null
            // counting as false; the branch below runs for locked or preselected options.
            val preselected = nestedOption.isPreselectedLocked?.not() ?: true && (nestedOption.isPreselected?.not() ?: true)
            if (!preselected) {
                if (nestedOption.quantity == 0 && isFirstClickOnOpt && !isOrderInEditMode && isOriginalNestedQty) {
                    // A preselected quantity of 0 still selects one
                    nestedOption.quantity = (nestedOption.preselectedQty ?: 1).takeIf { qty -> qty != 0 } ?: 1
                }
            }

            // A quantity of 0 leaves the option out of the selection, which is how a deselection
            // takes effect.
            if (nestedOption.quantity > 0) {
                customizationOptionsSelected.add(nestedOption)
            }
        }
    }

    /**
     * Replaces the selected entry with the same optionId with this option, and drops it when the
     * quantity is 0 or less.
     */
    fun updateSelectedOption(option: CustomizationOptionEntity?) {
        option?.let {
            val selected = customizationOptionsSelected.firstOrNull { customizationOption -> customizationOption.optionId == option.optionId}
            selected?.let {
                // Carry the nested quantities of the replaced selection over to the new option
                option.nestedCustomization?.customizationOptions?.forEach { nestedOption ->
                    selected.nestedCustomization?.customizationOptionsSelected?.forEach { nestedSelected ->
                        if(nestedOption.optionId == nestedSelected.optionId) {
                            nestedOption.quantity = nestedSelected.quantity
                        }
                    }
                }
                customizationOptionsSelected.remove(selected)
            }

            if (option.quantity > 0) {
                customizationOptionsSelected.add(option)
            }
        }
    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR, so the companion object has to
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationEntity> {
        override fun createFromParcel(parcel: Parcel): CustomizationEntity {
            return CustomizationEntity(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(customizationId)
        parcel.writeValue(paidPrice)
        parcel.writeValue(isRecommendation)
        parcel.writeValue(is2ColumnsView)
        parcel.writeValue(isActive)
        parcel.writeValue(customisationPrice)
        parcel.writeString(customisationName)
        parcel.writeValue(customisationType)
        parcel.writeValue(customisationMaxSelection)
        parcel.writeString(customisationHeaderText)
        parcel.writeValue(showImageCustomization)
        parcel.writeValue(sequence)
        parcel.writeValue(isDeleted)
        parcel.writeValue(paidAfter)
        parcel.writeValue(lastUpdate)
        parcel.writeValue(maxSelection)
        parcel.writeValue(minSelection)
        parcel.writeTypedList(customizationOptions)
        parcel.writeTypedList(customizationOptionsSelected)
        // Reading complete runs isCustomizationValid, which updates the two fields written at the
        // end before they are written.
        parcel.writeValue(complete)
        parcel.writeValue(exceed)
        parcel.writeString(customizationSavedId)
        parcel.writeString(error)
        parcel.writeValue(lastOptionPosition)
        parcel.writeValue(followingCustomizationValid)
        // Writes the nested entity recursively; null is allowed, and the constructor reads it back
        // as null.
        parcel.writeParcelable(invalidFollowingCustomization, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
