/*
 * Supplies Compose tooling previews for information flags, each wrapping InformationFlag in
 * ZenmeTecTheme so it draws with the app theme. The previews differ only in the padding, content,
 * color and weight passed to InformationFlag. Sold-out variants pass a null weight, while the
 * added-to-cart and discount variants pass float values. Private lambdas also hold calls to the
 * individual flag composables.
 */
package com.zenmetec.commonui.compose.component.preview

import androidx.compose.runtime.Composable
import com.zenmetec.commonui.compose.component.DiscountFlag
import com.zenmetec.commonui.compose.component.DishAddedToCardFlag
import com.zenmetec.commonui.compose.component.ImageSoldOutFlag
import com.zenmetec.commonui.compose.component.NoImageSoldOutFlag
import com.zenmetec.commonui.compose.component.SubCategorySoldOutFlag
import com.zenmetec.commonui.compose.component.TrendingFlag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.cons.StringConstants
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme

/**
 * Each lambda calls one flag composable with its default arguments, except the discount lambda,
 * which passes Modifier and true positionally.
 */
private val trendingFlagPreview: @Composable () -> Unit = @Composable {
    TrendingFlag()
}

private val dishAddedToCardFlagPreview: @Composable () -> Unit = @Composable {
    DishAddedToCardFlag()
}

private val noImageSoldOutFlagPreview: @Composable () -> Unit = @Composable {
    NoImageSoldOutFlag()
}

private val imageSoldOutFlagPreview: @Composable () -> Unit = @Composable {
    ImageSoldOutFlag()
}

private val discountFlagPreview: @Composable () -> Unit = @Composable {
    DiscountFlag(Modifier, true)
}

private val subCategorySoldOutFlagPreview: @Composable () -> Unit = @Composable {
    SubCategorySoldOutFlag()
}

@Preview
@Composable
fun PreviewDishTrendingFlag() {
    ZenmeTecTheme {
        // Relies entirely on InformationFlag's default arguments, with no padding or content
        // given.
        InformationFlag()
    }
}

@Preview
@Composable
fun PreviewDishAddedToCartFlag() {
    ZenmeTecTheme {
        InformationFlag(
            modifier = Modifier.padding(top = 24.dp),
            content = StringConstants.ADDED_TO_CART,
            color = Color(0xFF00C3D3),
            weight = 556.733f,
        )
    }
}

@Preview
@Composable
fun PreviewDishSideSoldOutFlag() {
    ZenmeTecTheme {
        // The side and subcategory variants use 8 dp top padding; the other explicit previews use
        // 24 dp.
        InformationFlag(
            modifier = Modifier.padding(top = 8.dp),
            content = StringConstants.SOLD_OUT_2LINES,
            color = Color(0xFFFB6E00),
            weight = null,
        )
    }
}

@Preview
@Composable
fun PreviewDishSoldOutFlag() {
    ZenmeTecTheme {
        InformationFlag(
            modifier = Modifier.padding(top = 24.dp),
            content = StringConstants.SOLD_OUT,
            color = Color(0xFFFB6E00),
            weight = null,
        )
    }
}

@Preview
@Composable
fun PreviewReversedDiscountFlag() {
    ZenmeTecTheme {
        // Content is a literal amount string rather than a StringConstants value.
        InformationFlag(
            modifier = Modifier.padding(top = 24.dp),
            content = "$20",
            color = Color(0xFFFB6E00),
            weight = 823.976f,
        )
    }
}

@Preview
@Composable
fun PreviewSubCategoryStockOutFlag() {
    ZenmeTecTheme {
        // Same arguments as the side sold-out preview, except that content is SOLD_OUT instead of
        // SOLD_OUT_2LINES.
        InformationFlag(
            modifier = Modifier.padding(top = 8.dp),
            content = StringConstants.SOLD_OUT,
            color = Color(0xFFFB6E00),
            weight = null,
        )
    }
}
