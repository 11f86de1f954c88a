/*
 * Renders the customisation breakdown of one cart line on a white background. Every option from
 * every customisation in the OrderCart is flattened into a single lazy list, and each option
 * becomes a row with its name, a quantity label and a price. Prices multiply the option price by
 * the cart quantity and the option quantity, and a price of exactly zero leaves the price cell
 * blank. When an option has nested customisations, the options of only the first nested group are
 * drawn under it in a smaller indented style. Currency uses the setup's country code, or "sg" when
 * the setup model is null.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.ordercart.domain.model.Customisation
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CustomizationOptionCartView(
    modifier: Modifier, orderCart: OrderCart, homeSetupModel: HomeSetupModel?
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {

        // The cart quantity converted with toInt is used for the quantity labels and is the
        // multiplier handed to the nested rows.
        val totalQuantity = orderCart.quantity.toInt()
        // A null customisation list becomes empty, so no rows are emitted. Flattening drops the
        // group boundaries, so options appear one after another in group order.
        val cartItemCustomisationList = getAllCustomisationOptionList(orderCart.customisationList.orEmpty())
        itemsIndexed(
            cartItemCustomisationList
        )
        { index, customisationOption ->
            val nestedQuantity = orderCart.quantity * customisationOption.quantity

            // Example: cart quantity 2, option quantity 3 and option price 1.5 give a nested
            // quantity of 6 and a row price of 9.0.
            val cartItemPrice = customisationOption.optionPrice * nestedQuantity
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The fixed 56dp quantity column is measured first. The name and the price then
                // split the remaining width in a 1.5 to 0.5 ratio. With fill set to false, neither
                // is forced to take its whole share.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = customisationOption.displayedOptionName,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1.5f, false),
                        color = ZenmetecTheme.semanticScheme.textBody,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ZenmetecTheme.typography.body.regular
                    )

                    // With a cart quantity of 1, an option quantity of 2 reads "x2". With a cart
                    // quantity of 3, it reads "x3 (x2)", showing the cart multiplier first.
                    Text(
                        text = if (totalQuantity == 1) "x${customisationOption.quantity}" else "x$totalQuantity (x${customisationOption.quantity})",
                        modifier = Modifier
                            .width(56.dp),
                        color = ZenmetecTheme.semanticScheme.textBody,
                        textAlign = TextAlign.Center,
                        style = ZenmetecTheme.typography.body.regular,
                    )

                    Text(
                        text = when (cartItemPrice) {
                            // Only an exact 0.0 is left blank, so free options show no price while
                            // any non-zero total is formatted.
                            0.0 -> "" // not display
                            else -> cartItemPrice.formatPriceCurrency(
                                homeSetupModel?.countryCode ?: "sg"
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(0.5f, false),
                        color = ZenmetecTheme.semanticScheme.textBody,
                        textAlign = TextAlign.End,
                        style = ZenmetecTheme.typography.body.regular
                    )
                }

                // Show selected nested customization option
                if (!(customisationOption.nestedCustomisation.isEmpty())) {
                    // Only index 0 of the nested list is drawn. The multiplier passed is the cart
                    // quantity alone, so nested prices do not include this option's own quantity.
                    NestedCustomizationOptionCartView(
                        quantity = totalQuantity,
                        options = customisationOption.nestedCustomisation[0].customisationOptionList,
                        homeSetupModel = homeSetupModel
                    )
                }
            }
        }
    }
}

/**
 * Draws the nested options as a plain Column inside the parent's lazy item, one row per option.
 * Each row has the same three-part layout and quantity-label rule as the parent rows, but uses
 * neutral800 text at 14sp.
 */
@Composable
private fun NestedCustomizationOptionCartView(
    modifier: Modifier = Modifier,
    quantity: Int,
    options: List<CustomisationOption>,
    homeSetupModel: HomeSetupModel?,
) {
    Column(modifier = modifier
        .background(Color.White)) {
        // Each row's price is option quantity times the passed quantity times the option price.
        // For example, 1 × 2 × 0.5 gives 1.0.
        options.forEach { option ->
            val cartItemPrice = option.quantity * quantity * option.optionPrice
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.5f, false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This empty 8dp box sits before the name and indents the nested option under
                    // its parent.
                    Box(
                        modifier = Modifier.size(8.dp)
                    )
                    Text(
                        text = option.displayedOptionName,
                        color = neutral800,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.subtitle2,
                    )
                }
                // Same label rule as the parent rows. The passed quantity of 1 shows only the
                // option quantity; any other value shows both.
                Text(
                    text = if (quantity == 1) "x${option.quantity}" else "x$quantity (x${option.quantity})",
                    modifier = Modifier
                        .width(56.dp),
                    color = neutral800,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle2,
                )

                Text(
                    text = when (cartItemPrice) {
                        // As in the parent rows, a total of exactly zero shows an empty price.
                        0.0 -> "" // not display
                        else -> cartItemPrice.formatPriceCurrency(
                            homeSetupModel?.countryCode ?: "sg"
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.5f, false),
                    color = neutral800,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.subtitle2,
                )
            }
        }

    }
}

/**
 * Concatenates each customisation's option list in order into a new list. Duplicate options are
 * kept, and an empty input returns an empty list.
 */
private fun getAllCustomisationOptionList(customisationList: List<Customisation>): List<CustomisationOption> {
    val items = ArrayList<CustomisationOption>()
    customisationList.forEach { customisation ->
        items.addAll(customisation.customisationOptionList)
    }
    return items
}
