/*
 * Draws one selectable SKU option as a rounded card showing its name, its price when the price is
 * positive, and a radio icon. The caller owns the selection: isSelected picks the border,
 * background and icon, and a tap reports the SKU through onChooseSKU instead of changing any state
 * here. Inside the card, a ConstraintLayout pins the radio to the top end and lets the name fill
 * the space to its left. The price sits under the name.
 */
package com.zenmetec.detail.presentation.view.sku

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zenmetec.commonui.compose.assets.radio.customRadioSelected
import com.zenmetec.commonui.compose.assets.radio.customRadioUnselected
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun SkuDetailItemView(
    modifier: Modifier = Modifier,
    sku: SKU,
    isSelected: Boolean,
    countryCode: String,
    onChooseSKU: (SKU) -> Unit
) {
    val borderStroke = BorderStroke(
        width = 1.dp,
        color = if (isSelected) {
            ZenmetecTheme.semanticScheme.customizationItemOutlineSelected
        } else {
            ZenmetecTheme.semanticScheme.customizationItemOutlineDefault
        },
    )

    // The border and the card share the same 16dp rounded shape, so the outline follows the card's
    // clipped corners.
    Card(
        modifier = modifier
            .border(borderStroke, shape = RoundedCornerShape(16.dp))
            .clickable(enabled = !isSelected) {
                // Clicks are disabled while the card is selected, so onChooseSKU fires only when
                // an unselected card is tapped.
                onChooseSKU.invoke(sku)
            },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = if (isSelected) {
            ZenmetecTheme.semanticScheme.customizationItemBackgroundSelected
        } else {
            ZenmetecTheme.semanticScheme.customizationItemBackgroundDefault
        },
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 16.dp)
                .background(Color.Transparent)
                .fillMaxWidth(),
        ) {
            // These are constraint references, not Modifiers; imageModifier anchors the radio
            // icon.
            val (imageModifier, nameModifier, priceModifier) = createRefs()

            SkuNameView(
                modifier = Modifier.constrainAs(nameModifier) {
                    start.linkTo(parent.start)
                    end.linkTo(imageModifier.start, margin = 8.dp)
                    top.linkTo(parent.top)
                    // fillToConstraints limits the name's width to the space between the parent
                    // start and the radio minus 8dp, so long names wrap and ellipsize at two lines
                    // instead of running under the icon.
                    width = Dimension.fillToConstraints
                },
                name = sku.skuName,
            )

            SkuPriceView(
                modifier = Modifier.constrainAs(priceModifier) {
                    // SkuPriceView draws nothing when the price is not positive, so the gap is
                    // dropped as well. For example, price 0.0 gives a 0dp margin and an empty Box,
                    // so no stray 8dp space appears under the name.
                    top.linkTo(nameModifier.bottom, margin = if (sku.price > 0) 8.dp else 0.dp)
                },
                price = sku.price,
                currency = countryCode,
            )

            RadioView(
                modifier = Modifier.constrainAs(imageModifier) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                selected = isSelected
            )
        }
    }
}

@Composable
private fun SkuNameView(
    modifier: Modifier,
    name: String
) {
    Text(
        text = name,
        modifier = modifier,
        color = ZenmetecTheme.semanticScheme.customizationItemText,
        lineHeight = 21.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = ZenmetecTheme.typography.title.semibold,
    )
}

@Composable
private fun SkuPriceView(
    modifier: Modifier,
    price: Double,
    currency: String,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // This is the same positive-price rule as the margin above, so the price text and its
        // spacing appear or disappear together.
        if (price > 0) {
            Text(
                text = price.formatPriceCurrency(currency),
                color = ZenmetecTheme.semanticScheme.customizationItemText,
                textAlign = TextAlign.End,
                style = ZenmetecTheme.typography.title.regular,
            )
        }
    }
}

@Composable
private fun RadioView(
    modifier: Modifier,
    selected: Boolean,
) {
    // The icon follows the selection flag: the selected radio is tinted with brandPrimary and the
    // unselected one with neutral300.
    val icon = if (selected) {
        customRadioSelected(
            tintColor = ZenmetecTheme.colorScheme.brandPrimary,
        )
    } else {
        customRadioUnselected(
            tintColor = ZenmetecTheme.colorScheme.neutral300,
        )
    }

    Image(imageVector = icon, contentDescription = "", modifier = modifier)
}
