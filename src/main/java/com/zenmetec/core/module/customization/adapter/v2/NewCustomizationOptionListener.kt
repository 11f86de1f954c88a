/*
 * The option adapter implements this contract, passes itself to each view holder it creates,
 * tracks the selected row and relays both calls to NewCustomizationListener.
 */
package com.zenmetec.core.module.customization.adapter.v2

import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity

interface NewCustomizationOptionListener {
    /**
     * The adapter forwards its own customization position instead of this argument.
     */
    fun onCustomizationMaxExceeded(customization: CustomizationEntity?, position: Int)
    /**
     * When needRefresh is set, the adapter selects realOptionPosition, or optionPosition if that
     * is -1.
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
        actionByUser: Int
    )
}
