/*
 * Renders a scrollable list of customisation groups. Each group is drawn as a header card with
 * only its top corners rounded, stacked over an option-grid card with only its bottom corners
 * rounded, so the two read as one panel. Each group's header text and requirement info go to
 * OptionHeader, and its options go to OptionVerticalGrid. A tapped option travels up through
 * onOptionClick, and the outer function adds the group's position before calling
 * onUpdateCustomizationOption. Nothing is remembered here, so updated selections only show once
 * the caller passes in a new customisationList.
 */
package com.zenmetec.detail.presentation.view.customization.option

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
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.neutral100
import com.zenmetec.commonui.compose.view.VerticalGrid
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.countTotalQty

/**
 * The outerIndex passed upward is the group's position in customisationList, so a tap inside the
 * third group reports 2 together with the option that the option view handed to its callback.
 */
@Composable
fun NestedCustomizationOptionGridView(
    modifier: Modifier = Modifier,
    customisationList: List<Customisation>,
    countryCode: String,
    onUpdateCustomizationOption: (outerIndex: Int, CustomisationOption) -> Unit,
) {
    // The list scrolls vertically and composes only the groups that are on screen, so a group's
    // grid and header are built when they scroll into view.
    LazyColumn(
        modifier = modifier
            .fillMaxHeight()
            .padding(
                horizontal = mainPadding
            )
    ) {
        // No key is supplied, so items are tracked by position, and reordering customisationList
        // shifts which group each index refers to.
        itemsIndexed(
            items = customisationList,
        ) { index, customisation ->
            OptionHeader(
                headerText = customisation.headerText,
                customisation = customisation
            )

            val customisationOptionList = customisation.customisationOptionList
            OptionVerticalGrid(
                customisation = customisation,
                options = customisationOptionList,
                countryCode = countryCode,
            ) { option ->
                onUpdateCustomizationOption(index, option)
            }

        }
    }
}

/**
 * The header text arrives separately from customisation, although the caller takes it from
 * customisation.headerText, and it defaults to an empty title.
 */
@Composable
private fun OptionHeader(
    modifier: Modifier = Modifier,
    headerText: String = "",
    customisation: Customisation
) {
    // This top-only rounding pairs with the bottom-only rounding of the grid card below it.
    val shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = neutral100,
        elevation = 1.dp
    ) {
        // The same modifier given to OptionHeader is applied to both the Card and this Row.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the title whatever width RequirementInfoHeaderView leaves, and a
            // long title is cut to one ellipsized line instead of pushing that view out.
            Text(
                text = headerText,
                Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h2
            )
            RequirementInfoHeaderView(Modifier, customisation)
        }
    }
}

/**
 * Emits the grid card and then a Spacer, with nothing else between groups.
 */
@Composable
private fun OptionVerticalGrid(
    modifier: Modifier = Modifier,
    customisation: Customisation,
    options: List<CustomisationOption>,
    countryCode: String,
    onOptionClick: (CustomisationOption) -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp),
        elevation = 1.dp
    ) {
        VerticalGrid(
            modifier = Modifier.padding(16.dp),
            list = options,
            itemsPerRow = when {
                // The image layout is checked first, so a group with showImageCustomisation set
                // gets 4 per row even if twoColumn() would also return true.
                customisation.showImageCustomisation -> 4
                // Groups that neither show images nor return true from twoColumn() fall through to
                // a single column.
                customisation.twoColumn() -> 2
                else -> 1
            },
            horizontal = Arrangement.spacedBy(16.dp),
            vertical = Arrangement.spacedBy(16.dp)
        ) { option ->
            if (customisation.showImageCustomisation) {
                // Both branches pass needtoShowCustomizableLabel = false and the same totals, so only the
                // chosen view differs; taps are forwarded through onOptionClick without changing
                // the option here.
                CustomizationOptionWithImageView(
                    modifier = Modifier,
                    param = CustomizationOptionParam(
                        customisation = customisation,
                        customisationOption = option,
                        totalCustomisationQty = options.countTotalQty(),
                        countryCode = countryCode,
                        needtoShowCustomizableLabel = false,
                        { onOptionClick(it) }
                    )
                )
            } else {
                // totalCustomisationQty is the sum over the whole group's options, so every option
                // in the group receives the same total, recomputed once per option.
                CustomizationOptionNoImageView(
                    customizationOptionNoImageParam = CustomizationOptionParam(
                        customisation = customisation,
                        customisationOption = option,
                        totalCustomisationQty = options.countTotalQty(),
                        countryCode = countryCode,
                        needtoShowCustomizableLabel = false,
                        { onOptionClick(it) }
                    )
                )
            }
        }
    }
    // Adds 28dp of height after the grid card, separating this group from the next header.
    Spacer(
        modifier = modifier
            .height(28.dp)
    )
}
