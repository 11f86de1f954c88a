/*
 * Bundles the environment mode, isEcms flag and kiosk URL as one read-only value.
 */
package com.zenmetec.settings.domain.model

data class LoadDefaultUrlParam(
    val environmentMode: Int,
    val isEcms: Boolean,
    val kioskUrl: String
)
