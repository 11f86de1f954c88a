/*
 * Draws a shimmering placeholder for a personalized section while its content loads.
 * ForYouSectionLoading builds one LazyColumn from top to bottom: a header with the first
 * category's name beside a looping dot animation, a divider, a three-column grid of six shimmer
 * cards from ForYouGridLoading, the second category's name with a divider, and three full-width
 * shimmer rows from ForYouVerticalLoading. Only the names of the first two categories are read.
 * Nothing is drawn unless at least two categories are given. No state is kept apart from the
 * remembered Lottie composition.
 */
package com.zenmetec.home.presentation.view.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.commonui.compose.theme.dividerColor
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.neutral500
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.commonui.compose.view.VerticalGrid
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.presentation.R
import com.zenmetec.component.presentation.view.category.SubCategoryNameView
import com.zenmetec.theme.ZenmetecTheme
import com.zenmetec.widget.shimmer.shimmering

/**
 * The list of six zeros only sets the item count, and its values are ignored. With itemsPerRow =
 * 3, six items give two rows of three 200dp-high cards, with 16dp gaps both ways. The caller's
 * modifier goes to the grid and to every card, while the outer Column always starts from a fresh
 * Modifier.
 */
@Composable
internal fun ForYouGridLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalGrid(
            modifier = modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            itemsPerRow = 3,
            vertical = Arrangement.spacedBy(16.dp),
            horizontal = Arrangement.spacedBy(16.dp),
            list = List(6) { 0 }
        ) { _ ->
            Card(
                modifier = modifier
                    .fillMaxWidth()
                    .widthIn(max = 200.dp)
                    .height(200.dp)
                    .background(
                        color = neutral500.copy(alpha = 0.1f),
                        shape = shapes.large
                    )
                    .shimmering(),
                shape = shapes.large,
                elevation = 0.dp,
                content = {
                }
            )
        }
    }
}

@Composable
fun ForYouSectionLoading(
    modifier: Modifier = Modifier,
    categories: List<Category>
) {
    // An empty list already meets size <= 1. Returning for any list of fewer than two items keeps
    // the reads of categories[0] and categories[1] below within range. For example, a list with
    // one category draws nothing at all.
    if (categories.isEmpty() || categories.size <= 1) return
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(PaddingValues(horizontal = mainPadding)),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = {
            item {
                // The modifier passed to ForYouSectionLoading is reused here and on the header
                // Row, Spacers and Dividers below. Anything the caller puts in it therefore
                // applies to each of these as well as to the LazyColumn.
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Row(
                        modifier = modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SubCategoryNameView(categoryName = categories[0].categoryName)
                        // Personalizing Menu
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                text = "Personalizing menu",
                                color = ZenmetecTheme.colorScheme.neutral500,
                                style = ZenmetecTheme.typography.body.semibold
                            )
                            // The composition is loaded from the dot_loader raw resource and is
                            // null until loading finishes, so the animation shows nothing at
                            // first. IterateForever keeps it looping for as long as the header is
                            // composed.
                            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.dot_loader))
                            LottieAnimation(
                                composition = composition,
                                modifier = Modifier
                                    .height(24.dp)
                                    .padding(start = 8.dp),
                                iterations = LottieConstants.IterateForever
                            )
                        }
                    }

                    Spacer(modifier = modifier.height(12.dp))

                    Divider(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(dividerColor),
                        thickness = 1.dp
                    )

                    Spacer(modifier = modifier.height(24.dp))
                }
            }
            item {
                // The whole grid is a single lazy item, so all six placeholder cards are composed
                // together rather than one by one as they scroll into view.
                ForYouGridLoading(modifier = Modifier.fillMaxWidth())
            }
            item {
                Spacer(modifier = modifier.height(16.dp))

                SubCategoryNameView(categoryName = categories[1].categoryName)
                Spacer(modifier = modifier.height(12.dp))

                Divider(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(dividerColor),
                    thickness = 1.dp
                )
            }
            items(3) {
                // The index from items(3) is ignored. The column's 16dp spacedBy puts that gap
                // between each of these three 100dp rows and the items around them.
                ForYouVerticalLoading(modifier = Modifier.fillMaxWidth())
            }
            item {
                Spacer(modifier = modifier.height(10.dp))
            }
        }
    )
}

@Composable
internal fun ForYouVerticalLoading(modifier: Modifier = Modifier) {
    // The content is empty and the elevation is zero, so the card appears as a flat 100dp-high
    // block. Its tinted rounded background and moving highlight come from the modifier chain, in
    // the order background then shimmering.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(
                color = neutral500.copy(alpha = 0.1f),
                shape = shapes.large
            )
            .shimmering(),
        shape = shapes.large,
        elevation = 0.dp,
        content = {
        }
    )
}
