/*
 * Holds the data, SKU selection, scroll state and callbacks that a customization option grid takes
 * as one parameter.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.lazy.LazyListState
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption

/**
 * Both option callbacks take a customization id with the chosen option, so one handler can serve
 * every customization in the list.
 */
data class CustomizationOptionGridParam (
    val customisationList: List<Customisation>,
    val skuList : List<SKU>,
    val selectedSKU : SKU,
    val countryCode : String,
    val scrollState : LazyListState,
    val onChangeSelectedSKU : (SKU) -> Unit,
    val onUpdateCustomizationOption : (customizationId: Int, option: CustomisationOption) -> Unit,
    val onRedirectToNestedCustomisationOption : (customizationId: Int, option: CustomisationOption) -> Unit
)
