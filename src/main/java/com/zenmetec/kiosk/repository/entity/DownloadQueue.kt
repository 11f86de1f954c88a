/*
 * Wraps one download URL; unlike the other entities here, not Parcelable.
 */
package com.zenmetec.kiosk.repository.entity

data class DownloadQueue (
    val downloadUrl: String
)
