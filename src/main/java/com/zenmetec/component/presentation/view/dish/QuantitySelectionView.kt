/*
 * Renders a dish's quantity control as either a single labelled button or a minus, count and plus
 * stepper. QuantitySelection reads the dish's quick-add flag and quantity, then hands off to
 * DefaultQuantitySelection or SelectedQuantitySelection. Each tap reaches the caller as one
 * Boolean through onQuantityChange: true from the labelled button or plus, false from minus. No
 * state is kept here, so the caller must update the Dish and recompose before the shown count or
 * label changes. Each preview renders one variant inside the app theme.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.extension.combinedClick
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.primaryFontBase
import com.zenmetec.commonui.compose.view.ThrottledTextButton
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.presentation.R

/**
 * Draws a 36dp-tall white box with a 10dp rounded border and a centred label. A tap calls onClick,
 * and a long press goes to an empty handler. The clip comes first so the later background and
 * border are drawn inside the rounded corners.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
internal fun DefaultQuantitySelection(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit = {}
) {
    val shape = RoundedCornerShape(10.dp)
    Box(
        modifier = modifier
            .clip(shape)
            .wrapContentWidth()
            .wrapContentHeight()
            .border(
                BorderStroke(1.dp, neutral300),
                shape = shape
            )
            .background(Color.White)
            .combinedClick(
                onLongClick = {},
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The caller's modifier is applied again here, so any sizing it carries affects both the
        // outer box and this row.
        Row(
            modifier
                .height(36.dp)
                .fillMaxWidth(),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = Color(0xFF2482C5),
                fontFamily = primaryFontBase,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Shows the empty-cart state with the ADD label.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
@Preview(showBackground = true)
private fun DefaultQuantitySelectionPreview() {
    ZenmeTecTheme {
        DefaultQuantitySelection(label = "ADD")
    }
}

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun QuantitySelection(
    modifier: Modifier = Modifier,
    dish: Dish,
    onQuantityChange: (incrementQuantity: Boolean) -> Unit = {}
) {
    // Only a flag equal to 1 selects the stepper path. Any other value keeps a single button,
    // which reads ADD MORE once the quantity is above zero.
    val isDishQuickAdd = dish.isDishQuickAdditionMode
    if (isDishQuickAdd == 1) {
        Box(Modifier, Alignment.TopStart) {
            // With a quantity above zero, the stepper is shown and the value is passed as an Int.
            // At zero or below, the plain ADD button is shown, and its tap counts as an increment.
            if (dish.quantity > 0) {
                SelectedQuantitySelection(
                    modifier = modifier,
                    quantity = dish.quantity.toInt(),
                    onMinusClick = { onQuantityChange(false) },
                    onPlusClick = { onQuantityChange(true) }
                )
            } else {
                DefaultQuantitySelection(label = "ADD") { onQuantityChange(true) }
            }
        }
    } else {
        if (dish.quantity > 0) {
            DefaultQuantitySelection(
                modifier = modifier,
                label = "ADD MORE",
                onClick = { onQuantityChange(true) }
            )
        } else {
            DefaultQuantitySelection(
                modifier = modifier,
                label = "ADD",
                onClick = { onQuantityChange(true) }
            )
        }
    }
}

@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Composable
internal fun SelectedQuantitySelection(
    modifier: Modifier = Modifier,
    quantity: Int,
    onMinusClick: () -> Unit = {},
    onPlusClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(10.dp)
    // SpaceBetween keeps minus at the start and plus at the end, with the count between them. The
    // border uses the rounded shape.
    Row(
        modifier = modifier
            .height(36.dp)
            .fillMaxWidth()
            .border(BorderStroke(1.dp, neutral300), shape)
            .background(Color.White),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // At quantity 1 this button still reports false through onMinusClick. If the caller then
        // drops the quantity to 0, QuantitySelection switches back to the ADD button.
        ThrottledTextButton(
            onClick = { onMinusClick() },
            shape = shape
        ) {
            // A single remaining item shows the trash icon instead of minus
            Icon(
                painterResource(id = if (quantity == 1) R.drawable.ic_trash_cart else R.drawable.ic_minus_quick_add),
                contentDescription = "Minus",
                tint = Color(0xFF2482C5)
            )
        }

        Text(
            text = quantity.toString(),
            color = Color(0xFF2482C5),
            fontFamily = primaryFontBase,
            textAlign = TextAlign.Center
        )

        ThrottledTextButton(
            onClick = { onPlusClick() },
            shape = shape
        ) {
            // No tint is given, so this icon takes the default content colour rather than the blue
            // used for minus.
            Icon(painterResource(id = R.drawable.ic_plus), contentDescription = "Plus")
        }
    }
}

/**
 * With quantity 3, the minus icon is shown rather than the trash icon.
 */
@ExperimentalComposeUiApi
@ExperimentalMaterialApi
@Preview
@Composable
private fun SelectedQuantitySelectionPreview() {
    ZenmeTecTheme {
        SelectedQuantitySelection(quantity = 3)
    }
}

/**
 * Returns count minus one with no lower bound, so 3 gives 2 and 0 gives -1.
 */
private fun onMinusClicked(count: Int) = count - 1

/**
 * Returns count plus one, so 3 gives 4. Int.MAX_VALUE wraps to Int.MIN_VALUE.
 */
private fun onPlusClicked(count: Int) = count + 1
