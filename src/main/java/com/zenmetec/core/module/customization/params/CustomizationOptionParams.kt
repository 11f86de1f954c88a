/*
 * Mutable holder for the chosen customization, its chosen option and their list positions, which
 * start at -1, plus a refresh flag and an integer actionByUser.
 */
package com.zenmetec.core.module.customization.params

import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity

class CustomizationOptionParams {
    var selectedCustomization: CustomizationEntity? = null
    var selectedCustomizationOption: CustomizationOptionEntity? = null
    var selectedCustomizationPosition: Int = -1
    var selectedCustomizationRefresh: Boolean = false
    var selectedCustomizationOptionPosition: Int = -1
    var actionByUser = 0
}
