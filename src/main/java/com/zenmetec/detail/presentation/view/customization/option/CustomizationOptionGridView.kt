/*
 * Builds a scrollable customization screen. A lazy column shows a SKU variant picker first, then
 * one header-plus-grid section for each entry in customisationList. Every list, selection, country
 * code and callback comes from a single CustomizationOptionGridParam. SKU taps go straight to
 * onChangeSelectedSKU. Option events from a section are paired with that section's list index
 * before they reach onUpdateCustomizationOption or onRedirectToNestedCustomisationOption. Each
 * header card has rounded top corners and each grid card has rounded bottom corners, so a header
 * and its grid look like one card.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.assets.radio.radioSelectedWithCheck
import com.zenmetec.commonui.compose.view.VerticalGrid
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.detail.presentation.view.sku.SkuDetailItemView
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CustomizationOptionGridView(
    modifier: Modifier = Modifier,
    customizationOptionGridParam: CustomizationOptionGridParam
) {
    // The configuration is read here only for the screen height used by the trailing spacer.
    val config = LocalConfiguration.current
    // The scroll state is owned by the caller through the param, so the caller can read or set the
    // scroll position.
    LazyColumn(
        modifier = modifier.fillMaxHeight().padding(start = 16.dp),
        state = customizationOptionGridParam.scrollState,
    ) {
        // The SKU header and grid sit in one item so they scroll as a unit; this item is emitted
        // even when skuList is empty.
        item {
            //To show sku on top with header select item variant
            OptionHeader(headerText = "Select Item Variant")
            SkuVerticalGrid(
                skus = customizationOptionGridParam.skuList,
                selectedSKU = customizationOptionGridParam.selectedSKU,
                countryCode = customizationOptionGridParam.countryCode,
                onSkuSelected = customizationOptionGridParam.onChangeSelectedSKU
            )
        }

        // idx is the section's position in customisationList, and each callback sends it back so
        // the caller knows which customisation the option belongs to.
        itemsIndexed(customizationOptionGridParam.customisationList) { idx, customisation ->
            OptionHeader(headerText = customisation.headerText, customisation = customisation)

            OptionVerticalGrid(
                customisation = customisation,
                customisationOptionList = customisation.customisationOptionList,
                countryCode = customizationOptionGridParam.countryCode,
                onUpdate = {
                    customizationOptionGridParam.onUpdateCustomizationOption(
                        idx,
                        it
                    )
                },
                onRedirect = {
                    customizationOptionGridParam.onRedirectToNestedCustomisationOption(
                        idx,
                        it
                    )
                })
        }

        //Add spacer so user can scroll the option for expand purpose
        if (customizationOptionGridParam.customisationList.isNotEmpty()) {
            // The spacer is 60% of the screen height, e.g. 480dp on an 800dp screen. It is added
            // only when there is at least one section, so the last section can be scrolled high
            // enough to expand.
            item {
                // add spacer so last item can expand section
                Spacer(
                    Modifier.height(
                        (config.screenHeightDp * 0.6).dp
                    )
                )
            }
        }
    }
}

@Composable
internal fun OptionHeader(
    modifier: Modifier = Modifier, headerText: String = "", customisation: Customisation? = null
) {
    // This 12dp radius matches the bottom corners of the grid cards.
    val xlCornerSize = 12
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = xlCornerSize.dp, topEnd = xlCornerSize.dp),
        backgroundColor = ZenmetecTheme.semanticScheme.customizationSectionBackground,
        elevation = 1.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The check icon needs a non-null customisation that reports completion, so the SKU
            // header, which passes no customisation, never shows it.
            if (customisation?.isCustomisationCompleted() == true) {
                Image(
                    radioSelectedWithCheck,
                    "Icon indicator when progress is completed",
                    modifier = Modifier.padding(end = 4.dp)
                )
            }

            // weight(1f) gives the title the width left after the icon and requirement info, and
            // long titles are cut to one ellipsized line.
            Text(
                headerText,
                modifier = Modifier.weight(1f),
                color = ZenmetecTheme.semanticScheme.textBody,
                style = ZenmetecTheme.typography.title.semibold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Requirement info is drawn only for customisation sections.
            customisation?.let {
                RequirementInfoHeaderView(customisation = it)
            }
        }
    }
}

@Composable
internal fun OptionVerticalGrid(
    modifier: Modifier = Modifier,
    customisation: Customisation,
    customisationOptionList: List<CustomisationOption>,
    countryCode: String,
    onUpdate: (CustomisationOption) -> Unit,
    onRedirect: (CustomisationOption) -> Unit
) {
    val xlCornerSize = 12
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomStart = xlCornerSize.dp,
            bottomEnd = xlCornerSize.dp
        ),
        backgroundColor = ZenmetecTheme.semanticScheme.backgroundSecondary,
        elevation = 1.dp
    ) {
        val lgPadding = 24
        val mdPadding = 16

        // The image flag wins over twoColumn: with images the grid has 4 columns; without images
        // it has 2 when twoColumn() is true and 1 otherwise.
        val columnSize = if (customisation.showImageCustomisation) 4 else
            if (customisation.twoColumn()) 2 else 1
        VerticalGrid(
            modifier = Modifier.padding(lgPadding.dp),
            list = customisationOptionList,
            itemsPerRow = columnSize,
            horizontal = Arrangement.spacedBy(lgPadding.dp),
            vertical = Arrangement.spacedBy(mdPadding.dp)
        ) { data ->
            val onClick: (CustomisationOption) -> Unit = {
                if (data.redirectToNestedCustomisation()) {
                    // The redirect check uses the grid item data, not the callback argument, and
                    // the forwarded option is reset to quantity 1.
                    onRedirect.invoke(it.copy(quantity = 1))
                } else {
                    // Options without a nested redirect pass the changed option through unchanged,
                    // carrying whatever quantity the cell set.
                    onUpdate.invoke(it)
                }
            }
            if (customisation.showImageCustomisation) {
                // countTotalQty runs over the whole section list for each cell, so every cell sees
                // the section's total quantity. onEditFollowingCustomization receives onRedirect
                // directly, without the quantity-1 copy made in onClick.
                CustomizationOptionWithImageView(
                    modifier = Modifier,
                    param = CustomizationOptionParam(
                        customisation = customisation,
                        customisationOption = data,
                        totalCustomisationQty = customisationOptionList.countTotalQty(),
                        countryCode = countryCode,
                        onChangedQtyOption = onClick,
                        onEditFollowingCustomization = onRedirect
                    )
                )
            } else {
                // This branch builds the same param as the image branch; only the cell composable
                // differs.
                CustomizationOptionNoImageView(
                    customizationOptionNoImageParam = CustomizationOptionParam(
                        customisation = customisation,
                        customisationOption = data,
                        totalCustomisationQty = customisationOptionList.countTotalQty(),
                        countryCode = countryCode,
                        onChangedQtyOption = onClick,
                        onEditFollowingCustomization = onRedirect
                    )
                )
            }
        }
    }
    // The 32dp gap after the card separates this section from the next header.
    Spacer(modifier.height(32.dp))
}

@Composable
internal fun SkuVerticalGrid(
    modifier: Modifier = Modifier,
    skus: List<SKU>,
    selectedSKU: SKU,
    countryCode: String,
    onSkuSelected: (SKU) -> Unit
) {
    val xlCornerSize = 12

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            bottomStart = xlCornerSize.dp,
            bottomEnd = xlCornerSize.dp
        ),
        backgroundColor = ZenmetecTheme.semanticScheme.backgroundSecondary,
        elevation = 1.dp
    ) {
        val lgPadding = 24
        val mdPadding = 16

        // SKU grids always use two columns with 16dp horizontal spacing, narrower than the 24dp
        // used between option cells.
        val columnSize = 2
        VerticalGrid(
            modifier = Modifier.padding(lgPadding.dp),
            list = skus,
            itemsPerRow = columnSize,
            horizontal = Arrangement.spacedBy(mdPadding.dp),
            vertical = Arrangement.spacedBy(mdPadding.dp)
        ) { data ->
            val isSelected: Boolean = selectedSKU.skuId == data.skuId
            // Selection is decided by comparing skuId, so a SKU counts as selected even when it is
            // a different instance with the same id.
            SkuDetailItemView(
                modifier = Modifier,
                sku = data,
                isSelected = isSelected,
                countryCode = countryCode,
                onChooseSKU = onSkuSelected
            )
        }
    }

    // This gap keeps the SKU block apart from the first customisation header.
    Spacer(modifier.height(32.dp))
}
