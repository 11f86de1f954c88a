/*
 * Renders the expanded review for one SKU as a lazy column. The first row shows the SKU itself,
 * and the rows after it show each selected customisation option, all sharing the same index and
 * title.
 */
package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.util.getAllSelectedCustomisationOptionList

/**
 * Holds everything the column needs, fixed at construction; being private, it can only be built by
 * code in this file.
 */
private class ReviewCustomizationExpandedContent(
    private val modifier: Modifier,
    private val customisations: List<Customisation>,
    private val index: Int,
    private val sku: SKU,
    private val title: String,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
        ) {
            item {
                ReviewSkuItemView(
                    index = index,
                    sku = sku,
                    skuTitle = title,
                )
            }
            // Every option row gets the outer index, not its own position in the list
            itemsIndexed(getAllSelectedCustomisationOptionList(customisations)) { _,
                                                                                  selectedCustomisationOption ->
                ReviewCustomizationListItemView(
                    index = index,
                    selectedCustomisationOption = selectedCustomisationOption,
                    skuTitle = title
                )
            }
        }
    }
}
