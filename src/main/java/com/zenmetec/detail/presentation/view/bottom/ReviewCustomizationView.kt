/*
 * Renders the review-customization card: a clickable header with the title, a rotating arrow and,
 * when collapsed, a summary string, plus an animated body that lists the SKU row followed by each
 * selected customisation option, with nested options indented beneath their parent. Both public
 * card variants build the same header. The expanded flag and the click handler come from the
 * caller, and onClick is only forwarded, so the open/closed state lives outside this code. Every
 * line item splits its width 85/15 and then 30/10/20 for name, quantity and price, so all columns
 * line up. Each price is the unit price times quantity times count, or "-" when the unit price is
 * exactly 0.0.
 */
package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ExpandLess
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.getAllSelectedCustomisationOptionList
import com.zenmetec.detail.domain.util.getSummaryName
import com.zenmetec.theme.ZenmetecTheme

@Composable
private fun ArrowIcon(
    expanded: Boolean,
) {
    // The angle animates over 500 ms between 0 when collapsed and 180 degrees when expanded, so
    // the ExpandLess chevron is drawn upside down while the card is open.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 0f + 180f else 0f,
        animationSpec = tween(500)
    )
    Icon(
        imageVector = Icons.Outlined.ExpandLess,
        contentDescription = "",
        modifier = Modifier.rotate(rotation),
    )
}

/**
 * Draws one selected option row and then, when that option has a following customisation, one
 * indented row for each of its selected nested options. Every nested row gets the same count as
 * this row.
 */
@Composable
internal fun ReviewCustomizationListItemView(
    modifier: Modifier = Modifier,
    count: Int,
    customisationOption: CustomisationOption,
    countryCode: String,
) {
    val contentColor = ZenmetecTheme.semanticScheme.textBody
    val textStyle = ZenmetecTheme.typography.body.regular
    Column(
        modifier = Modifier
    ) {
        Row {
            // The three weights total 60, so inside this 85% slot the name takes half, the
            // quantity one sixth and the price one third. The trailing 15% Box below stays empty
            // so these columns match the other rows.
            Row(
                modifier = modifier.fillMaxWidth().weight(85f)
            ) {
                Text(
                    modifier = modifier.fillMaxWidth().weight(30f), text = customisationOption.displayedOptionName,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    color = contentColor,
                    style = textStyle
                )
                // With a single item only the option quantity shows. For count 2 and quantity 3
                // the text is "x2 (x3)".
                val totalQuantity = if (count == 1) "x${customisationOption.quantity}" else
                    "x${count} (x${customisationOption.quantity})"
                Text(
                    modifier = modifier.fillMaxWidth().weight(10f), text = totalQuantity,
                    color = contentColor,
                    style = textStyle
                )
                // A unit price of exactly 0.0 shows "-" whatever the quantity. Otherwise, for
                // quantity 3, count 2 and price 1.5, the value 9.0 is formatted for countryCode.
                val totalPrice = if (customisationOption.optionPrice == 0.0) "-" else
                    (customisationOption.quantity * count * customisationOption.optionPrice).formatPriceCurrency(
                        countryCode
                    )
                Text(
                    modifier = modifier.fillMaxWidth().weight(20f), text = totalPrice, textAlign = TextAlign.End,
                    color = contentColor,
                    style = textStyle
                )
            }
            Box(modifier = modifier.fillMaxWidth().weight(15f))
        }
        // Nested rows are built only when hasFollowingCustomisation is true. They are read from
        // nestedCustomisation through the same selected-options helper used for the top level.
        if (customisationOption.hasFollowingCustomisation) {
            val followingCustomisationOption =
                customisationOption.nestedCustomisation.getAllSelectedCustomisationOptionList()
            followingCustomisationOption.forEach {
                ReviewNestedCustomizationListItemView(
                    count = count,
                    customisationOption = customisationOption,
                    nestedCustomisationOption = it,
                    countryCode = countryCode,
                )
            }
        }
    }
}

@Composable
private fun ReviewCustomizationText() {
    Text(
        text = "Review Customization",
        color = ZenmetecTheme.semanticScheme.textTitle,
        style = ZenmetecTheme.typography.h5.bold,
    )
}

/**
 * Always passes expanded = false to the header, so the arrow stays at 0 degrees and the summary
 * built from skuName is shown. This variant has no body.
 */
@Composable
internal fun ReviewCustomizationViewCollapsed(
    modifier: Modifier = Modifier,
    skuName: String,
    customisationList: List<Customisation>,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
            ),
        shape = RectangleShape,
    ) {
        ReviewCustomizationViewHeader(
            expanded = false,
            summaryName = customisationList.getSummaryName(skuName),
            onClick = onClick,
        )
    }
}

/**
 * Although named expanded, this variant takes its own expanded flag, which defaults to false. When
 * it is false the header shows the summary and AnimatedVisibility keeps the body hidden, so the
 * same call can animate between both states.
 */
@Composable
internal fun ReviewCustomizationViewExpanded(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    dish: Dish,
    count: Int,
    sku: SKU,
    customisationList: List<Customisation>,
    countryCode: String,
    onClick: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 2.dp,
            ),
        shape = RectangleShape,
        backgroundColor = ZenmetecTheme.semanticScheme.backgroundSecondary
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            ReviewCustomizationViewHeader(
                expanded = expanded,
                summaryName = customisationList.getSummaryName(sku.skuName),
                onClick = onClick,
            )
            // Only the body is animated; the header above it always stays visible. The 48 dp side
            // and 24 dp bottom padding belong to the animated block, so they appear and disappear
            // along with the list.
            AnimatedVisibility(
                modifier = modifier
                    .padding(horizontal = 48.dp)
                    .padding(bottom = 24.dp),
                visible = expanded
            ) {
                Column(modifier = modifier) {
                    // The SKU row comes first, followed by the top-level options in the order the
                    // helper returns them. Each option row draws its own nested options directly
                    // beneath it.
                    ReviewSkuItemView(
                        modifier = modifier,
                        count = count,
                        sku = sku,
                        countryCode = countryCode,
                    )
                    customisationList.getAllSelectedCustomisationOptionList().forEach {
                        ReviewCustomizationListItemView(
                            modifier = modifier,
                            count = count,
                            customisationOption = it,
                            countryCode = countryCode,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Makes the whole header column the click target for the caller's onClick. It places the title
 * with the arrow and the summary in two halves of equal weight.
 */
@Composable
private fun ReviewCustomizationViewHeader(
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    summaryName: String,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick() },
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(50f),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ReviewCustomizationText()
                ArrowIcon(expanded = expanded)
            }
            // Gets the same expanded flag as the arrow, so the summary text and the arrow's
            // direction always change together.
            SummaryView(
                modifier = Modifier.weight(50f),
                expanded = expanded,
                summaryName = summaryName,
            )
        }
    }
}

/**
 * Uses the same 85/15 and 30/10/20 layout as the parent option rows. The name is wrapped in a Box
 * so that its 12 dp start padding indents the text without changing the column's width.
 */
@Composable
internal fun ReviewNestedCustomizationListItemView(
    modifier: Modifier = Modifier,
    count: Int,
    customisationOption: CustomisationOption,
    nestedCustomisationOption: CustomisationOption,
    countryCode: String,
) {
    val contentColor = ZenmetecTheme.semanticScheme.textBody
    val textStyle = ZenmetecTheme.typography.body.regular
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Row(modifier = modifier.fillMaxWidth().weight(85f)) {
            Box(
                modifier = Modifier.fillMaxWidth().weight(30f),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.padding(start = 12.dp),
                    text = nestedCustomisationOption.displayedOptionName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = contentColor,
                    style = textStyle
                )
            }
            // Shows the nested option's own quantity next to count, in the same format as the
            // parent rows. The parent option's quantity is not part of this text.
            val totalQuantity = if (count == 1) "x${nestedCustomisationOption.quantity}" else
                "x${count} (x${nestedCustomisationOption.quantity})"
            Text(
                modifier = Modifier.fillMaxWidth().weight(10f), text = totalQuantity,
                color = contentColor,
                style = textStyle
            )
            // Multiplies the nested unit price by its own quantity and by count only. For quantity
            // 2, count 3 and price 0.5 this gives 3.0, and a unit price of 0.0 shows "-".
            val totalPrice =
                if (nestedCustomisationOption.optionPrice == 0.0) "-" else
                    (nestedCustomisationOption.quantity * count * nestedCustomisationOption.optionPrice).formatPriceCurrency(
                        countryCode
                    )
            Text(
                modifier = Modifier.fillMaxWidth().weight(20f), text = totalPrice, textAlign = TextAlign.End,
                color = contentColor,
                style = textStyle
            )
        }
        Box(modifier = modifier.fillMaxWidth().weight(15f))
    }
}

/**
 * The SKU row has no nested level. Its quantity is the count alone, and for count 3 and price 4.5
 * the total is 13.5, formatted for countryCode.
 */
@Composable
private fun ReviewSkuItemView(
    modifier: Modifier = Modifier,
    count: Int,
    sku: SKU,
    countryCode: String,
) {
    val contentColor = ZenmetecTheme.semanticScheme.textBody
    val textStyle = ZenmetecTheme.typography.body.regular
    Column {
        Row {
            Row(
                modifier = modifier.fillMaxWidth().weight(85f)
            ) {
                Text(
                    modifier = modifier.fillMaxWidth().weight(30f), text = sku.skuName,
                    overflow = TextOverflow.Ellipsis, maxLines = 1,
                    color = contentColor,
                    style = textStyle
                )
                val totalQuantity = "x$count"
                Text(
                    modifier = modifier.fillMaxWidth().weight(10f), text = totalQuantity,
                    color = contentColor,
                    style = textStyle
                )
                val totalPrice = if (sku.price == 0.0) "-" else
                    (count * sku.price).formatPriceCurrency(countryCode)
                Text(
                    modifier = modifier.fillMaxWidth().weight(20f), text = totalPrice, textAlign = TextAlign.End,
                    color = contentColor,
                    style = textStyle
                )
            }
            Box(modifier = modifier.fillMaxWidth().weight(15f))
        }
    }
}

/**
 * Emits nothing while expanded. The header then holds only the title-and-arrow row, which takes
 * the remaining width as the single weighted child.
 */
@Composable
private fun SummaryView(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    summaryName: String,
) {
    if (!expanded) {
        // The summary is aligned to the end so it sits against the right edge, opposite the title.
        Text(
            text = summaryName,
            modifier = modifier,
            textAlign = TextAlign.End,
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.body.regular,
        )
    }
}
