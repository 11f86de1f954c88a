/*
 * Mutable holder for a chosen customization and two list positions, both -1 until set.
 */
package com.zenmetec.core.module.customization.params

import com.zenmetec.core.repository.entity.CustomizationEntity

class CustomizationParams {
    var selectedCustomization: CustomizationEntity? = null
    var selectedCustomizationPosition: Int = -1
    var selectedCustomizationRealPosition: Int = -1
}
