/*
 * Parcelable holder of a mutable list of customization options, with a companion named CREATOR
 * that builds instances through the Parcel constructor, which delegates to the no-argument
 * constructor.
 */
package com.zenmetec.core.module.customization.adapter

import android.os.Parcel
import android.os.Parcelable
import com.zenmetec.core.repository.entity.CustomizationOptionEntity

class CustomizationChild() : Parcelable {

    var listCustomizationOption: ArrayList<CustomizationOptionEntity> = ArrayList()

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparcelling
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<CustomizationChild> {
        override fun createFromParcel(parcel: Parcel): CustomizationChild {
            return CustomizationChild(parcel)
        }

        override fun newArray(size: Int): Array<CustomizationChild?> {
            return arrayOfNulls(size)
        }
    }
}
