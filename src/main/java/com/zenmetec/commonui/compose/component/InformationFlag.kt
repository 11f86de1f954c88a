/*
 * Badges for menu items, each a short text on a coloured shape. Most flags go through ShapedFlag,
 * which tints a drawable from a shape resource and pads the content, so only the drawable, the
 * colour and the text differ between them. The sold-out flags choose among different shapes and a
 * one- or two-line text. NoImageSoldOutFlag instead fills a Compose shape directly, and
 * SubCategorySoldOutFlag reuses it with a gap above.
 */
package com.zenmetec.commonui.compose.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.cons.StringConstants
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun TrendingFlag(modifier: Modifier = Modifier) {
    // The tint colour comes from the theme, so the badge follows the active colour scheme.
    ShapedFlag(modifier, FlagShape, ZenmetecTheme.semanticScheme.tagTrendingBackground) {
        ComposableSingletonsInformationFlagKt.lambda1()
    }
}

/**
 * Inside a ConstraintLayout the caller places and sizes the flag, so it keeps only its own size.
 */
@Composable
fun NewMenuFlag(modifier: Modifier = Modifier, isUseConstraintLayout: Boolean = false) {
    ShapedFlag(modifier.wrapIf(isUseConstraintLayout), FlagShape, BlueColorFlag) {
        ComposableSingletonsInformationFlagKt.lambda2()
    }
}

@Composable
fun DiscountFlag(modifier: Modifier = Modifier, isUseConstraintLayout: Boolean = false) {
    ShapedFlag(modifier.wrapIf(isUseConstraintLayout), FlagShape, OrangeColorFlag) {
        ComposableSingletonsInformationFlagKt.lambda3()
    }
}

@Composable
fun DishAddedToCardFlag(modifier: Modifier = Modifier) {
    // Background and text colours both come from the theme, so this tag keeps its contrast in any
    // scheme.
    ShapedFlag(modifier, FlagShape, ZenmetecTheme.semanticScheme.tagAddedBackground) {
        FlagText(StringConstants.ADDED_TO_CART, ZenmetecTheme.semanticScheme.tagAddedText)
    }
}

@Composable
fun ImageSoldOutFlag(modifier: Modifier = Modifier) {
    // Differs from the other text flags only in its drawable, SoldOutWithImageFlagShape.
    ShapedFlag(modifier, SoldOutWithImageFlagShape, ZenmetecTheme.semanticScheme.tagStockOutBackground) {
        FlagText(StringConstants.SOLD_OUT, ZenmetecTheme.semanticScheme.tagStockOutText)
    }
}

@Composable
fun TopOrderImageSoldOutFlag(modifier: Modifier = Modifier) {
    // Uses the two-line sold-out text with the TopOrderSoldOutWithImageFlagShape drawable.
    ShapedFlag(modifier, TopOrderSoldOutWithImageFlagShape, ZenmetecTheme.semanticScheme.tagStockOutBackground) {
        FlagText(StringConstants.SOLD_OUT_2LINES, ZenmetecTheme.semanticScheme.tagStockOutText)
    }
}

@Composable
fun NoImageSoldOutFlag(modifier: Modifier = Modifier) {
    // Here the shape clips a plain background fill instead of tinting a drawable, but the padding
    // matches ShapedFlag, so the text sits in the same place.
    Box(
        modifier = modifier
            .background(ZenmetecTheme.semanticScheme.tagStockOutBackground, SoldOutNoImageFlagShape)
            .padding(start = 12.dp, end = 24.dp, top = 6.dp, bottom = 6.dp)
    ) {
        FlagText(StringConstants.SOLD_OUT, ZenmetecTheme.semanticScheme.tagStockOutText)
    }
}

@Composable
fun SubCategorySoldOutFlag(modifier: Modifier = Modifier) {
    // The padding follows the caller's modifier and comes before the background, so the 8dp lies
    // outside the coloured shape and leaves a gap above it.
    NoImageSoldOutFlag(modifier.padding(top = 8.dp))
}

/**
 * wrapContentSize, placed after the caller's modifier, lets the flag measure at its own size
 * within whatever size the caller fixes, centred by default.
 */
private fun Modifier.wrapIf(condition: Boolean): Modifier = if (condition) wrapContentSize() else this

@Composable
private fun FlagText(text: String, color: Color) {
    Text(text = text, color = color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun ShapedFlag(
    modifier: Modifier,
    @DrawableRes shape: Int,
    color: Color,
    content: @Composable () -> Unit,
) {
    // paint comes before padding, so the drawable covers the whole box, padding included, while
    // the content sits 12dp from the start, 24dp from the end and 6dp from the top and bottom.
    // FillBounds stretches the shape to any text width, and tint recolours its opaque pixels.
    Box(
        modifier = modifier
            .paint(painterResource(shape), contentScale = ContentScale.FillBounds, colorFilter = ColorFilter.tint(color))
            .padding(start = 12.dp, end = 24.dp, top = 6.dp, bottom = 6.dp)
    ) {
        content()
    }
}
