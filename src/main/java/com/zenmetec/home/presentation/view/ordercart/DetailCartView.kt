/*
 * Renders the cart detail panel: a header row with the cart count, a dining-option toggle and a
 * subtotal, followed by either an empty-state view or a horizontally scrolling row of cart cards.
 * DetailCartView holds no state of its own. It receives the cart list, the selected cart and the
 * setup model, and reports selection and dining-option changes upward through callbacks.
 * DetailCartTopSection reads the setup model to decide whether the dining option can be switched
 * and which code a tap sends.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.home.presentation.R
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.util.getOrderAmount
import com.zenmetec.theme.ZenmetecTheme

/**
 * A null homeSetupModel is allowed. The header then falls back to default dining, order-type and
 * country values, and every card receives the null model as it is.
 */
@Composable
fun DetailCartView(
    modifier: Modifier = Modifier,
    homeSetupModel: HomeSetupModel?,
    list: List<OrderCart>,
    selectedCart: OrderCart?,
    onSelectedOrderCart: (OrderCart?) -> Unit,
    onDiningOptionsChange: (Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = ZenmetecTheme.semanticScheme.backgroundTertiary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is drawn even for an empty list, in which case it shows "Cart (0)" and a "-"
        // subtotal.
        DetailCartTopSection(list = list, homeSetupModel = homeSetupModel, onDiningOptionsChange = { onDiningOptionsChange(it) })

        if (list.isEmpty()) {
            EmptyDetailCartView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mainPadding)
            )
        } else {
            LazyRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Only the outer cards get mainPadding, and cards after the first are separated by
                // a 24.dp start gap. For three carts, index 0 gets start mainPadding and end 0,
                // index 1 gets start 24.dp and end 0, and index 2 gets start 24.dp and end
                // mainPadding. A single cart gets mainPadding on both sides because it is both
                // first and last.
                itemsIndexed(list) { index, cart ->
                    ItemCartView(
                        modifier = Modifier.padding(
                            start = if (index == 0) mainPadding else 24.dp,
                            end = if (index == list.lastIndex) mainPadding else 0.dp,
                            bottom = 24.dp
                        ),
                        orderCart = cart,
                        cart = selectedCart,
                        homeSetupModel = homeSetupModel,
                        onClick = { onSelectedOrderCart(it) }
                    )
                }
            }
        }
    }
}

@Composable
private fun DetailCartTopSection(
    list: List<OrderCart>,
    homeSetupModel: HomeSetupModel?,
    onDiningOptionsChange: (Int) -> Unit
) {
    // Switching is allowed only when the configured diningOptions equals the DINE_IN_TAKE_AWAY
    // code. A null model falls back to that same code, so the toggle is enabled when no setup
    // model is present.
    val enabled = (homeSetupModel?.diningOptions ?: DiningOptions.DINE_IN_TAKE_AWAY.firestoreCode) == DiningOptions.DINE_IN_TAKE_AWAY.firestoreCode

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = mainPadding, end = mainPadding, top = mainPadding, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Cart (${list.size})",
            color = ZenmetecTheme.semanticScheme.textTitle,
            fontSize = 24.sp,
            style = ZenmetecTheme.typography.h2
        )

        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .size(4.dp)
                .background(
                    color = ZenmetecTheme.semanticScheme.dot,
                    shape = CircleShape
                )
        )
        // A tap sends TAKE_AWAY only when the current orderType is DINE_IN. Any other value,
        // including a null model or orderType, sends DINE_IN. When enabled is false, the clickable
        // ignores taps, so no code is sent at all.
        Box(
            modifier = Modifier
                .clip(shapes.large)
                .clickable(
                    enabled = enabled,
                    onClick = {
                        onDiningOptionsChange(
                            if (homeSetupModel?.orderType == DiningOptions.DINE_IN.firestoreCode) DiningOptions.TAKE_AWAY.firestoreCode else DiningOptions.DINE_IN.firestoreCode
                        )
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The refresh icon appears only when switching is enabled, so a fixed dining
                // option shows just its label.
                if (enabled) {
                    Image(
                        painter = painterResource(R.drawable.ic_refresh_diningoption),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(color = ZenmetecTheme.semanticScheme.textLink)
                    )
                }
                // When the model or its orderType is null, the label is looked up with code 1.
                Text(
                    text = DiningOptions.getDisplayNameByFirestoreCode(
                        firestoreCode = homeSetupModel?.orderType
                            ?: 1
                    ),
                    modifier = Modifier.padding(start = 8.dp),
                    color = ZenmetecTheme.semanticScheme.textLink,
                    fontSize = 18.sp,
                    style = MaterialTheme.typography.body1
                )
            }
        }
        // The weighted spacer takes all leftover width, which pushes the subtotal block to the end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Subtotal",
                modifier = Modifier.padding(start = 8.dp),
                color = ZenmetecTheme.semanticScheme.textBody,
                style = ZenmetecTheme.typography.h5.medium
            )
            // The subtotal is summed over the whole list by getOrderAmount, not only over the
            // selected cart. It is formatted with the model's country code, or "sg" when that is
            // absent. An empty list shows "-" and skips both the sum and the formatting.
            Text(
                text = if (list.isEmpty()) "-" else list.getOrderAmount().formatPriceCurrency(
                    countryCode = homeSetupModel?.countryCode ?: "sg"
                ),
                modifier = Modifier.padding(start = 8.dp),
                color = ZenmetecTheme.semanticScheme.textBody,
                style = ZenmetecTheme.typography.h4.bold
            )
        }
    }
}
