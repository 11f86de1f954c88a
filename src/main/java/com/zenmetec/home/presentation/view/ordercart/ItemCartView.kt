/*
 * Renders one order-cart entry as a card with a dish thumbnail, a quantity badge, the name, a
 * formatted total and a customisation summary, plus two fanned background cards when the entry has
 * customisations. ItemCartView takes the cart entry to draw and the currently selected entry, and
 * works out whether this entry is selected or whether nothing is selected at all. Both results
 * drive the fan-out rotation, the translucent dimming layers and whether the card accepts taps.
 * The caller owns the selection and passes it back through onClick: null means deselect and the
 * entry means select.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.util.getSummaryNameLabel
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.ordercart.domain.model.Dish
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.util.getOrderAmount
import com.zenmetec.theme.ZenmetecTheme

/**
 * Draws a 64dp square thumbnail with 10dp rounded corners, loaded through Coil from the dish's
 * imagePath, and falls back to the dish placeholder drawable when the load fails.
 */
@Composable
fun DishItemCartImage(modifier: Modifier = Modifier, dish: Dish?) {
    val context = LocalContext.current

    ZenmeTecImageView(
        modifier = modifier
            .width(64.dp)
            .height(64.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(10.dp)),
        model = ImageRequest.Builder(context)
            .data(dish?.imagePath)
            .error(com.zenmetec.home.presentation.R.drawable.img_dish_placeholder)
            .build(),
        contentDescription = ""
    )
}
@Composable
fun ItemCartView(modifier: Modifier, orderCart: OrderCart, cart: OrderCart? = null, homeSetupModel: HomeSetupModel?, onClick: (OrderCart?) -> Unit) {
    // True when this entry is the selected one. A null selection is compared against an empty
    // string, so this is true only if this entry's orderId is itself empty.
    val check = orderCart.orderId == (cart?.orderId ?: "")
    // True when nothing is selected, meaning cart is null or has an empty orderId. The states are:
    // selected (check), idle (flag), or dimmed (neither).
    val flag = cart?.orderId.orEmpty().isEmpty()
    // Goes from 0 to 7 degrees over 500ms when this entry becomes selected, and back when it is
    // deselected. The two background cards use it with opposite signs, so they fan out to -7 and
    // +7 degrees.
    val animateFloat =
        animateFloatAsState(
            targetValue = if (check) 7f else 0f, animationSpec = tween(500)
        )
    val dish = orderCart.dish
    // The animation state is created before this early return. An entry without a dish renders
    // nothing.
    dish ?: return

    ConstraintLayout(modifier = modifier) {
        // bgRef is the main card, and the other boxes are positioned relative to it.
        val (bg1Ref, bg2Ref, bgRef, clickRef) = createRefs()
        // This is the back-most card, 286dp wide and centred on the main card with no top offset.
        // The main card is drawn later and starts 16dp lower, so a 16dp strip of this card shows
        // above it. It is invisible (alpha 0) but still laid out when the entry has no
        // customisations.
        Box(
            modifier = Modifier
                .alpha(if (orderCart.customisationList.orEmpty().isNotEmpty()) 1f else 0f)
                .width(286.dp)
                .height(80.dp)
                .rotate(-animateFloat.value)
                .background(
                    color = ZenmetecTheme.colorScheme.neutral400,
                    shape = RoundedCornerShape(12.dp)
                )
                .constrainAs(bg1Ref) {
                    top.linkTo(parent.top)
                    start.linkTo(bgRef.start)
                    end.linkTo(bgRef.end)
                }) {
            // This half-white layer dims the background card only when another entry is selected.
            if (!check && !flag) Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        color = Color.White.copy(0.5f), shape = RoundedCornerShape(12.dp)
                    )
            )
        }
        // This is the middle card, 308dp wide and offset 8dp down, so an 8dp strip shows between
        // the back card and the main card. It rotates the opposite way from the back card.
        Box(
            modifier = Modifier
                .alpha(if (orderCart.customisationList.orEmpty().isNotEmpty()) 1f else 0f)
                .padding(top = 8.dp)
                .width(308.dp)
                .height(80.dp)
                .rotate(animateFloat.value)
                .background(
                    color = ZenmetecTheme.colorScheme.neutral300,
                    shape = RoundedCornerShape(12.dp)
                )
                .constrainAs(bg2Ref) {
                    top.linkTo(parent.top)
                    start.linkTo(bgRef.start)
                    end.linkTo(bgRef.end)
                }) {
            if (!check && !flag) Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(
                        color = Color.White.copy(0.5f), shape = RoundedCornerShape(12.dp)
                    )
            )
        }

        // This is the main 328dp card, offset 16dp from the top. Taps are enabled only when this
        // entry is selected or nothing is selected, so a dimmed entry cannot change the selection.
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(328.dp)
                .height(200.dp)
                .background(
                    color = ZenmetecTheme.colorScheme.neutral200, shape = RoundedCornerShape(12.dp)
                )
                .clip(RoundedCornerShape(12.dp))
                .clickable(enabled = check || flag) {
                    // Tapping the selected entry clears the selection. Tapping while nothing is
                    // selected selects this entry. The second branch repeats the flag condition.
                    if (check) onClick(null)
                    else if(cart?.orderId.orEmpty().isEmpty()) onClick(orderCart)
                }
                .constrainAs(bgRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        ) {
            // The inner layout stacks the image, name, price and customisation text down the left,
            // with the quantity badge pinned to the top right.
            ConstraintLayout(modifier = Modifier
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp)
                    .fillMaxWidth()) {
                val (imgRef, countRef, nameRef, priceRef, customizationRef) = createRefs()

                DishItemCartImage(
                    modifier = Modifier.constrainAs(imgRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }, dish = dish
                )

                // This pill badge shows the quantity, using the primary-button colours.
                Box(modifier = Modifier
                        .width(60.dp)
                        .height(32.dp)
                        .background(
                            color = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault, shape = RoundedCornerShape(
                                24.dp
                            )
                        )
                        .padding(all = 4.dp)
                        .constrainAs(countRef) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }, contentAlignment = Alignment.Center) {
                    Text(
                        text = orderCart.quantity.toString(),
                        color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
                        style = ZenmetecTheme.typography.title.semibold,
                    )
                }

                // The name sits under the image and is cut to two lines with an ellipsis.
                Text(
                    text = dish.name.orEmpty(),
                    color = ZenmetecTheme.semanticScheme.textTitle,
                    style = ZenmetecTheme.typography.title.semibold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .constrainAs(nameRef) {
                            top.linkTo(imgRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .padding(top = 8.dp),
                )

                // The total comes from getOrderAmount and is formatted for the setup's country
                // code. It falls back to "sg" when homeSetupModel or its countryCode is null.
                Text(
                    text = orderCart.getOrderAmount().formatPriceCurrency(
                        homeSetupModel?.countryCode ?: "sg"
                    ),
                    color = ZenmetecTheme.semanticScheme.textTitle,
                    style = ZenmetecTheme.typography.title.regular,
                    modifier = Modifier
                        .constrainAs(priceRef) {
                            top.linkTo(nameRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .padding(top = 2.dp),
                )

                // The summary of the chosen customisation options goes under the price. Like the
                // background cards, it is hidden with alpha 0 but still takes space when
                // customisationList is null or empty.
                Text(
                    text = orderCart.customisationOptionList?.getSummaryNameLabel().orEmpty(),
                    color = ZenmetecTheme.colorScheme.neutral600,
                    style = ZenmetecTheme.typography.body.regular,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .constrainAs(customizationRef) {
                            top.linkTo(priceRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .alpha(if (orderCart.customisationList.orEmpty().isNotEmpty()) 1f else 0f)
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                )
            }
        }
        // Dim this item while a different cart item is selected
        if (!check && !flag) Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(328.dp)
                .height(195.dp)
                .background(
                    color = Color.White.copy(0.5f), shape = RoundedCornerShape(12.dp)
                )
                .constrainAs(clickRef) {
                    // Linking all four edges to bgRef centres the dimming layer over the main
                    // card.
                    top.linkTo(bgRef.top)
                    bottom.linkTo(bgRef.bottom)
                    start.linkTo(bgRef.start)
                    end.linkTo(bgRef.end)
                })
    }
}
