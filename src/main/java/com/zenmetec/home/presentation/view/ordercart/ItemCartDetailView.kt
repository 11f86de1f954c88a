/*
 * Shows the details of one cart entry: a round close button sits above a white card, and the card
 * holds the item title, an optional customisation list, an optional collapsible special request,
 * an edit button and the quantity controls. Where these pieces go depends on two things: whether
 * customisationList is empty and whether specialRequest is empty. The views hold no cart data of
 * their own. Every dismiss, edit or quantity change goes back to the caller through callbacks, and
 * the caller must recompose with a new OrderCart to show the change. Whether each quantity button
 * is enabled comes from the entry's orderAction, checked against the setup's order type and its
 * restricted-quantity flag.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.neutral600
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.constant.OrderType
import com.zenmetec.home.presentation.R
import com.zenmetec.ordercart.domain.model.OrderAction
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.theme.ZenmetecTheme

/**
 * Stateless entry point; it never hides itself or changes quantities directly, so the caller must
 * react to the three callbacks and pass back an updated orderCart.
 */
@Composable
fun ItemCartDetailView(
    modifier: Modifier,
    orderCart: OrderCart,
    setup: HomeSetupModel?,
    onDismissItemCartDetail: (isVisible: Boolean) -> Unit,
    onUpdateQty: (OrderCart, Boolean) -> Unit,
    onEditOrderCart: (OrderCart) -> Unit
) {
    // The card height is fixed and does not follow which optional sections are shown; because the
    // top padding of 12 is applied after the height, the white background covers only 200 - 12 =
    // 188 dp.
    val basicHeight =  200
    // End alignment puts the close button at the right edge, above the card.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        Box(
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .background(
                    ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault,
                    CircleShape
                )
                .clip(CircleShape)
                .clickable {
                    // Always reports false, meaning the caller should hide the panel.
                    onDismissItemCartDetail.invoke(false)
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close_btn),
                contentDescription = "Close",
                tint = ZenmetecTheme.semanticScheme.buttonLowPriorityTextDefault,
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
            )

        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(basicHeight.dp)
                .padding(top = 12.dp)
                .background(
                    Color.White, shapes.large
                )
        ){
            // The 28 dp padding is inside the card, so the constraints below lay out the area
            // inside that inset.
            ConstraintLayout(
                modifier = Modifier
                    .padding(28.dp)
                    .fillMaxHeight()
                    .fillMaxWidth()
            ) {
                // Refs for sections that are not composed stay unused; each conditional link below
                // points only at a sibling whose own condition guarantees it is composed.
                val (titleCart, customisationOptions,  addQty, specialRequest, editButton) = createRefs()
                // The title takes more room when there are neither customisations nor a special request
                val titleWidthWeight = when{
                    // Worked cases: with no customisations and no request the title takes 0.7 of
                    // the width, with only a request it takes 0.55, and with customisations it
                    // always takes 0.55.
                    orderCart.customisationList.isNullOrEmpty() ->{
                        if (orderCart.specialRequest.isNullOrEmpty()) .7f else .55f
                    }else ->{
                        .55f
                    }

                }
                // The title sits in its own ConstraintLayout pinned to the top-start corner, so
                // the other sections can anchor to its end and bottom.
                ConstraintLayout(modifier = Modifier
                    .constrainAs(titleCart) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(titleWidthWeight)) {
                    ItemCartDetailLayoutContent(orderCart, setup)
                }

                // Composed only when the list is non-null and non-empty.
                if (orderCart.customisationList.isNullOrEmpty().not()){
                    // Inside this branch the list is non-empty, so this resolves to 0.45, which
                    // together with the title's 0.55 spans the full width.
                    val customisationOptionsWidthWeight = when{
                        orderCart.customisationList.isNullOrEmpty()->{
                            if (orderCart.specialRequest.isNullOrEmpty()) .3f else .45f
                        }else ->{
                        .45f
                    }

                    }
                    CustomizationOptionCartView(modifier = Modifier
                        .constrainAs(customisationOptions) {
                            start.linkTo(titleCart.end)
                            // With no request the options line up with the title at the top;
                            // otherwise their top follows the special request, which itself hangs
                            // below the title.
                            if (orderCart.specialRequest.isNullOrEmpty()) {
                                top.linkTo(parent.top)
                            } else {
                                top.linkTo(specialRequest.top)
                            }
                        }
                        .fillMaxWidth(customisationOptionsWidthWeight),
                        orderCart, setup)

                }

                // Hidden only when the dish is in quick-addition mode 1; a null dish compares as
                // not equal to 1, so the button still shows.
                if (orderCart.dish?.isDishQuickAdditionMode != 1) {
                    // With customisations the button sits to the left of the quantity row with a
                    // 32 dp gap; without them it sits under the title with a 16 dp gap above it.
                    val paddingEnd = if (orderCart.customisationList.isNullOrEmpty().not()) 32.dp else 0.dp
                    val paddingTop = if (orderCart.customisationList.isNullOrEmpty().not()) 0.dp else 16.dp
                    Box(
                        modifier = Modifier
                            .constrainAs(editButton) {
                                // Without customisations the button goes under the title, at the
                                // left edge or 16 dp after the special request if there is one;
                                // with customisations it is bottom-aligned with the quantity row
                                // and ends where that row starts.
                                if (orderCart.customisationList.isNullOrEmpty()) {
                                    top.linkTo(titleCart.bottom)
                                    if (orderCart.specialRequest.isNullOrEmpty()) {
                                        start.linkTo(parent.start)
                                    } else {
                                        start.linkTo(specialRequest.end, margin = 16.dp)
                                    }
                                } else {
                                    bottom.linkTo(addQty.bottom)
                                    end.linkTo(addQty.start)
                                }
                            }
                            .padding(top = paddingTop, end = paddingEnd)
                            .border(
                                width = 1.dp,
                                color = ZenmetecTheme.semanticScheme.buttonSecondaryOutline,
                                shape = RoundedCornerShape(24.dp)
                            )
                            .clip(RoundedCornerShape(24.dp))
                            .clickable(onClick = { onEditOrderCart.invoke(orderCart) })
                            .background(
                                ZenmetecTheme.semanticScheme.buttonSecondaryBackgroundDefault
                            )
                    ) {
                        Row(
                            modifier = Modifier
                                .padding(start = 24.dp, end = 24.dp, top = 8.dp, bottom = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painterResource(id = R.drawable.ic_edit_cart),
                                contentDescription = "Edit",
                                tint = ZenmetecTheme.semanticScheme.buttonSecondaryIconDefault
                            )
                            Text(
                                "Edit",
                                modifier = Modifier
                                    .padding(start = 4.dp),
                                color = ZenmetecTheme.semanticScheme.buttonSecondaryTextDefault,
                                style = ZenmetecTheme.typography.body.bold
                            )
                        }
                    }
                }


                // Composed only for a non-null, non-empty request, which is also what the
                // customisation and edit-button constraints check before linking to it.
                if (orderCart.specialRequest.isNullOrEmpty().not()){
                    SpecialRequestCartView(
                        modifier = Modifier
                            .padding(bottom = 12.dp)
                            .constrainAs(specialRequest) {
                                top.linkTo(titleCart.bottom)
                                start.linkTo(parent.start)
                            }
                            .fillMaxWidth(.5f),
                        orderCart.specialRequest.toString()
                    )
                }

                // Always composed and pinned to the card bottom: it is left-aligned when there are
                // no customisations and right-aligned under the options when there are.
                AddQtyCartView(
                    modifier = Modifier
                        .constrainAs(addQty) {
                            bottom.linkTo(parent.bottom)
                            if (orderCart.customisationList.isNullOrEmpty()) {
                                start.linkTo(parent.start)
                            } else {
                                end.linkTo(parent.end)
                            }
                        },
                    setup = setup,
                    cart = orderCart,
                    onQtyChange = { add -> onUpdateQty.invoke(orderCart, add) }
                )
            }
        }
    }
}

/**
 * Shows a minus or trash button, the current count and a plus button; it only reports the
 * direction of a tap and never changes the quantity itself.
 */
@Composable
private fun AddQtyCartView(
    modifier: Modifier,
    setup: HomeSetupModel?,
    cart: OrderCart,
    onQtyChange: (add: Boolean) -> Unit
){
    // The integer count drives both the displayed number and the trash-icon check.
    val qty = cart.quantity.toInt()
    // Without a setup the order type falls back to DINEIN and quantity restriction falls back to
    // true, so the plus button is governed by the restricted rules.
    val menuType = setup?.orderType ?: OrderType.DINEIN
    val isRestrictedQty = setup?.isRestrictedQty ?: true

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When disabled, the minus button gets a neutral300 border and tint and its click handler
        // is switched off.
        val isEnableMinus = cart.orderAction.canDecreaseQuantity(menuType)
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (isEnableMinus)
                        ZenmetecTheme.semanticScheme.buttonSecondaryOutline else neutral300,
                    shape = shapes.large
                )
                .clip(shapes.large)
                .clickable(
                    enabled = isEnableMinus,
                    onClick = {
                        onQtyChange.invoke(false)
                    }
                )
                .background(ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault)
        ) {
            // A single item shows a trash icon instead of minus
            val trash = qty == 1
            // For example, qty 1 shows the trash icon and qty 2 shows minus; both report
            // onQtyChange(false), so the caller decides what decreasing from 1 means.
            Image(
                painter = painterResource(if (trash) R.drawable.ic_trash_cart else R.drawable.ic_minus_cart),
                contentDescription = "Minus",
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                colorFilter = ColorFilter.tint(if (isEnableMinus) ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault else neutral300)
            )
        }

        // A fixed 80 dp width keeps the plus button in the same place whether the count has one
        // digit or several.
        Text(
            text = qty.toString(),
            modifier = Modifier
                .width(80.dp)
                .padding(start = 16.dp, end = 16.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        // Unlike the minus check, this one also takes the restricted-quantity flag into account.
        val isEnablePlus = cart.orderAction.canIncreaseQuantity(menuType, isRestrictedQty)
        // When disabled, only the background turns neutral300; the icon tint stays the same and
        // taps are ignored.
        Box(
            modifier = Modifier
                .background(
                    if (isEnablePlus)
                        ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault else neutral300
                    ,
                    shapes.large
                )
                .clip(shapes.large)
                .clickable(
                    enabled = isEnablePlus,
                    onClick = {
                        onQtyChange.invoke(true)
                    }
                )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_plus_cart),
                contentDescription = "Plus",
                tint = ZenmetecTheme.semanticScheme.buttonPrimaryIconDefault,
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                )
            )
        }
    }
}

@Preview
@Composable
private fun Preview(){
    // Builds the models positionally with mostly null, zero and false values and uses callbacks
    // that do nothing, so it only shows the static layout.
    ItemCartDetailView(
        modifier = Modifier,
        orderCart = OrderCart(
            "1010", null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, "",
            null, 0L, null, 0L, false, OrderAction(), null
        ),
        setup = HomeSetupModel(
            "en", 0, 6, 0, true, true, true, "", "", true, 0, 0, -1L, false, 0.0, false,
            false, false, false, false, false
        ),
        onDismissItemCartDetail = {},
        onUpdateQty = { _, _ -> },
        onEditOrderCart = {}
    )
}

/**
 * A tappable note header that expands to show the full request text underneath.
 */
@Composable
private fun SpecialRequestCartView(
    modifier: Modifier,
    specialRequest: String
) {
    // The expanded flag is local to this composable, so it starts collapsed each time the view
    // enters composition.
    var isExpanded by remember { mutableStateOf(false) }
    // Caret points sideways when collapsed and flips when expanded
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 90f,
        animationSpec = tween(500)
    )

    // The whole box is the tap target, so tapping the header or the text both toggle it.
    Box(
        modifier = modifier
            .background(ZenmetecTheme.colorScheme.neutral100, shapes.medium)
            .clip(shapes.medium)
            .clickable {
                isExpanded = !isExpanded
            }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, end = 14.dp, top = 10.dp, bottom = 10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_notes),
                    contentDescription = "Notes"
                )
                Text(
                    "Special Request",
                    modifier = Modifier.padding(start = 4.dp),
                    color = ZenmetecTheme.semanticScheme.textBody,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.button
                )
                // The weighted spacer takes the leftover width and pushes the caret to the far end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                // Turns the caret from 90 to 180 degrees over 500 ms as the state changes,
                // following the animated rotation value.
                Image(
                    painter = painterResource(id = R.drawable.ic_caret_up),
                    contentDescription = "Cart Detail",
                    modifier = Modifier
                        .height(16.dp)
                        .rotate(rotation),
                    colorFilter = ColorFilter.tint(neutral600)
                )
            }
            // Fades in over 1000 ms but out over only 100 ms; only opacity is animated, so the
            // space the text takes up changes at once.
            AnimatedVisibility(
                visible = isExpanded,
                enter = fadeIn(animationSpec = tween(1000)),
                exit = fadeOut(animationSpec = tween(100))
            ) {
                // Shows the full request text, which the caller passes in after a null-and-empty
                // check.
                Text(
                    specialRequest,
                    modifier = Modifier.padding(top = 8.dp),
                    color = neutral800,
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.subtitle2
                )
            }
        }
    }
}
