/*
 * Shows an empty-cart message: an illustration at the top left, a bold title to its right and a
 * subtitle under the title. A ConstraintLayout places the three pieces by chaining their positions
 * off the image. A preview sets the view beside a coloured column inside ZenmeTecTheme.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.home.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun EmptyDetailCartView(modifier: Modifier) {
    // The caller's modifier sets the size and background. The Row centres the ConstraintLayout
    // across that width and keeps it at the top.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        ConstraintLayout {
            // The title is placed from the image, and the subtitle from the title, so moving the
            // image moves all three.
            val (image, title, subtitle) = createRefs()
            Image(
                painter = painterResource(R.drawable.ic_empty_cart),
                contentDescription = "EmptyCart",
                modifier = Modifier
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .padding(end = mainPadding)
            )
            Text(
                text = "Your cart is waiting for tasty treats!",
                style = ZenmetecTheme.typography.h5.bold,
                color = ZenmetecTheme.semanticScheme.textTitle,
                modifier = Modifier.constrainAs(title) {
                    // The title's top lines up with the image's top rather than being centred next
                    // to it.
                    top.linkTo(image.top)
                    start.linkTo(image.end)
                }
            )
            Text(
                text = "Check out our menu and add some items to your order.",
                style = ZenmetecTheme.typography.h6.regular,
                color = ZenmetecTheme.semanticScheme.textTitle,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(subtitle) {
                        // Here the 8dp padding comes before constrainAs, so it sits inside the
                        // subtitle's constrained box as space above the text.
                        top.linkTo(title.bottom)
                        start.linkTo(title.start)
                        // With the width limited to the title's span, a subtitle longer than the
                        // title wraps onto more lines instead of running past it.
                        end.linkTo(title.end)
                        // Fill the width between the title's start and end
                        width = Dimension.fillToConstraints
                    }
            )
        }
    }


}

@Preview(device = "id:pixel_c", heightDp = 1280, widthDp = 900)
@Composable
private fun EmptyDetailCartViewPreview() {
    ZenmeTecTheme {
        // The weights split the 900dp preview width in a 0.6/0.4 ratio, 540dp and 360dp.
        Row(modifier = Modifier.fillMaxSize()) {
            EmptyDetailCartView(
                modifier = Modifier
                    .weight(0.6f)
                    .background(color = Color.White)
            )
            // The empty column only shows a coloured area beside the view.
            Column(
                modifier = Modifier
                    .weight(0.4f)
                    .background(color = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault)
            ) {}
        }
    }
}
