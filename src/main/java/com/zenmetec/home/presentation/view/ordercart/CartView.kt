/*
 * Draws a white bar with three parts: the cart icon with an item-count badge, a View/Hide Cart
 * toggle, and a Checkout button that shows the order subtotal. The composable holds no state of
 * its own. The caller passes isCartDisplayed in and receives requested changes through
 * onDisplayDetailCart. The same flag drives the toggle label and a caret that rotates over 500 ms.
 * Checkout collapses the detail view before asking the caller to navigate to the bill.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.neutral550
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.home.presentation.R
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.util.getOrderAmount
import com.zenmetec.theme.ZenmetecTheme

/**
 * Because isCartDisplayed is only read, the caller must store the value sent through
 * onDisplayDetailCart and pass it back in. Otherwise the label and caret never change.
 */
@Composable
fun CartView(
    modifier: Modifier = Modifier,
    isCartDisplayed: Boolean = false,
    model: HomeSetupModel?,
    orderCartList: List<OrderCart>,
    onDisplayDetailCart: (Boolean) -> Unit,
    onNavigateToBill: () -> Unit
) {
    // Goes from 0f to 180f when the cart opens and back when it closes, each over 500 ms. The 135
    // caret icon reads it as its rotation, so an open cart turns the caret upside down.
    val angleAnimation: Float by animateFloatAsState(
        targetValue = if (isCartDisplayed) 180f else 0f,
        animationSpec = tween(
            durationMillis = 500,
        )
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(mainPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before clickable so the press ripple stays inside shapes.large
            // instead of filling a rectangle.
            Box(
                modifier = Modifier
                    .clip(shapes.large)
                    .clickable {
                        // Sends the opposite of the current flag, so each tap asks to toggle. For
                        // example, false sends true.
                        onDisplayDetailCart(!isCartDisplayed)
                    }
            ) {
                Row(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp, top = 4.dp, bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ConstraintLayout {
                        // Both references belong to this ConstraintLayout. The badge can be
                        // positioned against the icon only because they share this scope.
                        val (iconCart, txtCartItem) = createRefs()
                        Icon(
                            modifier = Modifier
                                .height(64.dp)
                                .constrainAs(iconCart) {
                                    // Anchors the icon to the layout's top-start corner so the
                                    // badge has a fixed reference to align with.
                                    top.linkTo(parent.top)
                                    start.linkTo(parent.start)
                                },
                            painter = painterResource(id = R.drawable.ic_tote),
                            contentDescription = "Cart Icon",
                            tint = ZenmetecTheme.semanticScheme.cartIcon
                        )
                        // Item count badge pinned to the top end corner of the cart icon
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .background(ZenmetecTheme.semanticScheme.cartQtyIndicator, CircleShape)
                                .padding(4.dp)
                                .constrainAs(txtCartItem) {
                                    top.linkTo(iconCart.top)
                                    end.linkTo(iconCart.end)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows the number of entries in orderCartList. A list of three
                            // entries shows 3, and no field inside each entry is read. An empty
                            // list shows 0.
                            Text(
                                text = "${orderCartList.size}",
                                style = MaterialTheme.typography.h1,
                                color = ZenmetecTheme.semanticScheme.cartQtyText,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
            // Sets a minimum 24 dp gap between the icon area and the toggle.
            Spacer(modifier = Modifier.width(24.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Uses the same flag as the caret, so the text and the rotation always agree.
                Text(
                    text = if (isCartDisplayed) "Hide Cart" else "View Cart",
                    style = ZenmetecTheme.typography.h2,
                    color = ZenmetecTheme.semanticScheme.cartText,
                    fontSize = 24.sp,
                    lineHeight = 150.sp
                )
                Spacer(modifier = Modifier.width(16.dp))
                // Only the caret rotates. The label beside it stays upright.
                Icon(
                    modifier = Modifier
                        .height(32.dp)
                        .rotate(angleAnimation),
                    painter = painterResource(id = R.drawable.ic_caret_up),
                    contentDescription = "Cart Detail",
                    tint = ZenmetecTheme.semanticScheme.cartIcon
                )
            }
            // This weighted spacer takes the leftover width of the Row. That pushes the 320 dp
            // Checkout button to the end, whatever the width of the toggle.
            Spacer(modifier = Modifier.weight(1f))
            // Both callbacks fire in order: first a request to close the detail view, then
            // navigation. The detail view is therefore asked to close before the bill screen
            // opens. The button is enabled only for a non-empty list, so it cannot be clicked with
            // an empty cart.
            Button(
                onClick = {
                    onDisplayDetailCart(false)
                    onNavigateToBill()
                },
                enabled = orderCartList.isNotEmpty(),
                modifier = Modifier.width(320.dp),
                shape = RoundedCornerShape(16),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
                    disabledContentColor = Color.White,
                    disabledBackgroundColor = neutral550
                ),
            ) {
                // With items, the label is the total from getOrderAmount, formatted for the
                // model's country code and wrapped in parentheses. If model or its countryCode is
                // null, "sg" is used. With no items, the label is empty and only "Checkout "
                // remains.
                val labelSubTotal = if (orderCartList.isNotEmpty()) {
                    val amount = orderCartList.getOrderAmount()
                    "(${amount.formatPriceCurrency(model?.countryCode ?: "sg")})"
                } else {
                    ""
                }
                // Kept to one line with an ellipsis, so a long formatted total is cut off inside
                // the fixed 320 dp button rather than wrapping.
                Text(
                    "Checkout $labelSubTotal",
                    modifier = Modifier.padding(14.dp),
                    style = ZenmetecTheme.typography.h5.bold,
                    color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Previews the empty cart. The badge reads 0 and the button is disabled, with neutral550
 * background and white text.
 */
@Preview
@Composable
private fun Preview() {
    // isCartDisplayed takes its default of false, so the preview shows "View Cart" and an
    // unrotated caret.
    CartView(
        onDisplayDetailCart = { },
        onNavigateToBill = { },
        orderCartList = emptyList(),
        model = HomeSetupModel(
            "en", 0, 6, 0, true, true, true, "", "", true, 0, 0, -1L, false, 0.0,
            false, false, false, false, false, false
        )
    )
}
