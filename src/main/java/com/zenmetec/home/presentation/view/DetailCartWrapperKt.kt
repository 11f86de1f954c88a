/*
 * Shows a cart overlay: a dimming scrim, a cart list panel pinned to the bottom, and an item
 * detail panel stacked directly above the list. The scrim and the list follow
 * param.isDetailCartViewed, and the item panel follows param.selectedItemOrderCart. User actions
 * only call param callbacks, and the caller changes those param values, which then drive the
 * animations. A remembered cartState keeps the item panel's content while the panel animates out
 * after the selection is cleared.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.home.domain.param.DetailCartParam
import com.zenmetec.home.presentation.view.ordercart.DetailCartView
import com.zenmetec.home.presentation.view.ordercart.ItemCartDetailView
import com.zenmetec.ordercart.domain.model.OrderCart

@Composable
fun DetailCartWrapper(modifier: Modifier, param: DetailCartParam) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // listRef holds the list panel against the parent bottom, and itemRef is linked to sit
        // directly above it.
        val (listRef, itemRef) = createRefs()

        // Holds the last non-null selection, so the item view keeps its content while it slides out
        val cartState = remember { mutableStateOf<OrderCart?>(null) }
        // The effect runs after composition, so on the first frame of a new selection the item
        // panel may still show the previous cart, or nothing, until cartState catches up.
        LaunchedEffect(param.selectedItemOrderCart) {
            param.selectedItemOrderCart?.let {
                cartState.value = it
            }
        }
        // This also runs on first composition. If the list starts hidden, the selection is cleared
        // once. After that, hiding the list always clears the selection so the item panel closes
        // with it.
        LaunchedEffect(param.isDetailCartViewed) {
            if (!param.isDetailCartViewed) {
                param.onChangeSelectedItemCart(null)
            }
        }

        // The scrim uses the same flag and the same 500 ms duration as the list panel, so the two
        // appear and disappear together.
        AnimatedVisibility(
            visible = param.isDetailCartViewed,
            enter = fadeIn(
                animationSpec = tween(500)
            ),
            exit = fadeOut(
                animationSpec = tween(500)
            )
        ) {
            // The scrim covers the whole layout behind the panels. Tapping it closes the list and
            // clears the selection.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(Color.Black.copy(alpha = 0.4f))
                    .clickable(
                        onClick = {
                            param.onDismissDetailCart()
                            param.onChangeSelectedItemCart(null)
                        }
                    )
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(itemRef) {
                    bottom.linkTo(listRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable(
                    enabled = false,
                    onClick = {}
                )
            ,
            contentAlignment = Alignment.TopStart
        ) {
            // Visibility follows the live selection rather than cartState, so the exit starts as
            // soon as the selection is cleared while cartState still supplies content.
            AnimatedVisibility(
                visible = param.selectedItemOrderCart != null,
                enter = slideInVertically(
                    animationSpec = tween(500)
                ) {
                    // The lambda receives the full content height, so the panel starts one height
                    // below its final place and slides up into it.
                    it
                },
                exit = slideOutVertically(
                    animationSpec = tween(500)
                ) {
                    // The panel leaves by moving one full height downward.
                    it
                }
            ) {
                // This is null only before the first selection has been copied into cartState.
                cartState.value?.let {
                    ItemCartDetailView(
                        modifier = Modifier
                            .padding(mainPadding),
                        orderCart = it,
                        setup = param.setup,
                        onDismissItemCartDetail = {
                            param.onChangeSelectedItemCart(null)
                        },
                        onUpdateQty = { orderCart, isIncrease ->
                            param.onUpdateQty(orderCart, isIncrease)
                        },
                        onEditOrderCart = { orderCart ->
                            param.onEditOrderCart(orderCart)
                        },
                    )
                }
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(listRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clickable(
                    enabled = false,
                    onClick = {}
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The list slides in from its own height below and leaves the same way, over 500 ms.
            AnimatedVisibility(
                visible = param.isDetailCartViewed,
                enter = slideInVertically(
                    animationSpec = tween(500)
                ) {
                    it
                },
                exit = slideOutVertically(
                    animationSpec = tween(500)
                ) {
                    it
                }
            ) {
                // selectedCart comes from param rather than cartState, so the list shows the
                // current selection, including none.
                DetailCartView(
                    modifier = Modifier,
                    homeSetupModel = param.setup,
                    list = param.orderCartList,
                    selectedCart = param.selectedItemOrderCart,
                    onSelectedOrderCart = { cart ->
                        param.onChangeSelectedItemCart(cart)
                    },
                    onDiningOptionsChange = { orderType ->
                        param.onChangeOrderType(orderType)
                    }
                )
            }
        }
    }
}
