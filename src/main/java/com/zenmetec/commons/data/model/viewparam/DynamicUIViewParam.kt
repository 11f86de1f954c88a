/*
 * Mutable image record for the dynamic UI; @Parcelize generates its Parcelable code, so instances
 * can travel in Intents or Bundles.
 */
package com.zenmetec.commons.data.model.viewparam

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DynamicUIViewParam(
    var id: Int,
    var imageLocation: String,
    var imageName: String,
    var isActive: Boolean,
    var isDeleted: Boolean,
    var lastUpdate: Long,
    var folderImage: String
): Parcelable
