/*
 * Mutable Parcelable menu header whose fields are all nullable and default to null, so it can be
 * built partly filled and changed later; its nested TableList is parcelled along with it.
 */
package com.zenmetec.kiosk.repository.entity

import android.os.Parcelable
import com.zenmetec.kiosk.repository.entity.list.TableList
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuHeader(

    var menuHeaderId: Long? = null,

    var name: String? = null,

    var sequence: Int? = null,

    var lastUpdate: Long? = null,

    var isActive: Boolean? = null,

    var isDeleted: Boolean? = null,

    var createdBy: Long? = null,

    var tables: TableList? = null

) : Parcelable {

}
