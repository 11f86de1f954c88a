/*
 * Receives option-change and exceeded-maximum notices from the option adapter, carrying both the
 * shown and the real customization and option, each with its position.
 */
package com.zenmetec.core.module.customization.adapter.v2

import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity

interface NewCustomizationListener {
    fun onCustomizationMaxExceeded(customization: CustomizationEntity?, position: Int)
    /**
     * The option adapter's forwarding call omits changesFromNestedOption, so calls from that path
     * always get false.
     */
    fun onCustomizationOptionChange(
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        needRefresh: Boolean,
        actionByUser: Int,
        changesFromNestedOption: Boolean = false
    )
}
