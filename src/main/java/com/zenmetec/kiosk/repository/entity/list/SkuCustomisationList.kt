/*
 * Wraps SkuCustomisation items as one Parcelable; as a plain class, equality compares references,
 * not list contents.
 */
package com.zenmetec.kiosk.repository.entity.list

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.SkuCustomisation
import kotlinx.parcelize.Parcelize

@Parcelize
class SkuCustomisationList(val data: List<SkuCustomisation>) : Parcelable
