package com.zenmetec.commonui.compose.component.preview

import androidx.compose.runtime.Composable
import com.zenmetec.commonui.compose.component.DiscountFlag
import com.zenmetec.commonui.compose.component.DishAddedToCardFlag
import com.zenmetec.commonui.compose.component.ImageSoldOutFlag
import com.zenmetec.commonui.compose.component.NoImageSoldOutFlag
import com.zenmetec.commonui.compose.component.SubCategorySoldOutFlag
import com.zenmetec.commonui.compose.component.TrendingFlag
import androidx.compose.ui.Modifier

/**
 * Each preview is stored as a composable lambda so a host can render the flag with its default
 * arguments.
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
    // The second positional argument of DiscountFlag is passed as true; Modifier is passed
    // explicitly because that argument comes after it.
    DiscountFlag(Modifier, true)
}

private val subCategorySoldOutFlagPreview: @Composable () -> Unit = @Composable {
    SubCategorySoldOutFlag()
}
