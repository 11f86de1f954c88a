/*
 * Draws a fixed 220dp square holding a circular, cropped dish photo with an add-to-cart tote badge
 * pinned to its top-end corner. The whole layout is visually scaled to follow the current height
 * state. The photo is read from imageUrlState on each recomposition. The caller supplies the
 * Context that the Coil image request needs.
 */
package com.zenmetec.home.presentation.view.ordercart

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.home.presentation.R

@Composable
private fun AddedOrderSummaryContent(
    height: State<Dp>,
    context: Context,
    imageUrlState: MutableState<String>
) {
    // Scale is height divided by 220, so a 110dp height draws at 0.5. The scale is a drawing
    // transform, so the layout still takes 220dp.
    ConstraintLayout(
        modifier = Modifier
            .size(220.dp)
            .scale(height.value.value / 220f)
    ) {
        val (imgPhoto, imgTote) = createRefs()

        // A non-empty URL is loaded; an empty string falls back to the placeholder drawable, which
        // is also shown while loading and on error.
        ZenmeTecImageView(
            modifier = Modifier
                .height(220.dp)
                .fillMaxWidth()
                .constrainAs(imgPhoto) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .shadow(
                    elevation = 1.dp,
                    shape = CircleShape
                )
                .clip(CircleShape),
            scale = ContentScale.Crop,
            model = ImageRequest.Builder(context)
                .placeholder(R.drawable.img_dish_placeholder)
                .error(R.drawable.img_dish_placeholder)
                .data(
                    if (imageUrlState.value.isNotEmpty())
                        imageUrlState.value
                    else R.drawable.img_dish_placeholder
                )
                .build()
        )
        // Emitted after the photo so it is drawn over the photo's top-end corner, since both share
        // the parent's top edge.
        Image(
            modifier = Modifier
                .height(64.dp)
                .constrainAs(imgTote) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                },
            painter = painterResource(id = R.drawable.ic_addcart_success),
            contentDescription = "Tote"
        )
    }

}
