/*
 * Immutable value grouping a point-of-sale product's vendor, name, version and provider number.
 */
package com.zenmetec.commons.data.model.entity.tyro

data class PosProductDataEntity(
    val posProductVendor: String,
    val posProductName: String,
    val posProductVersion: String,
    val providerNumber: String
)
