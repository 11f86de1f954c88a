/*
 * Packs one customisation option, its parent customisation, and its quantity and edit callbacks
 * into one parameter.
 */
package com.zenmetec.detail.presentation.view.customization.option

import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

/**
 * By default the customizable label is shown and the edit callback does nothing, so callers may
 * leave out both.
 */
data class CustomizationOptionParam (
    val customisation: Customisation,
    val customisationOption: CustomisationOption,
    val totalCustomisationQty: Int,
    val countryCode: String,
    val needtoShowCustomizableLabel: Boolean = true,
    val onChangedQtyOption: (CustomisationOption) -> Unit,
    val onEditFollowingCustomization : (CustomisationOption) -> Unit = {}
)
