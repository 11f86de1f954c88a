/*
 * Lays out a list as a grid with a fixed column count inside a full-width Column. The list is
 * split into rows of itemsPerRow items, and each row is a Row whose cells are weighted Boxes that
 * call content for their item. A short final row is padded with empty weighted Boxes so that its
 * cells line up with the full rows above.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun <T> VerticalGrid(
    modifier: Modifier = Modifier,
    list: List<T> = listOf(),
    itemsPerRow: Int = 4,
    vertical: Arrangement.Vertical = Arrangement.Top,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    content: @Composable (item: T) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(), verticalArrangement = vertical, horizontalAlignment = Alignment.Start
    ) {
        // chunked throws IllegalArgumentException when itemsPerRow is zero or less, and an empty
        // list produces no rows.
        list.chunked(itemsPerRow).forEach { items ->
            Row(horizontalArrangement = horizontal, verticalAlignment = Alignment.Top) {
                items.forEachIndexed { index, item ->
                    // Compute the width fraction as an exact float
                    val columnWidth = 1f / (itemsPerRow - index)
                    // With itemsPerRow 4, indices 0 to 3 give fractions 1/4, 1/3, 1/2 and 1. The
                    // index never reaches itemsPerRow because a chunk holds at most that many
                    // items, so the divisor stays positive.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(columnWidth)
                            .weight(1f),
                        contentAlignment = Alignment.TopStart,
                    ) { content(item) }
                    // If the last row has fewer items, insert empty placeholders
                    if (index == items.size - 1 && items.size < itemsPerRow) {
                        // For example, 10 items at 4 per row leave a last row of 2, so after index
                        // 1 two placeholders are added, each reusing that item's fraction of 1/3.
                        repeat(itemsPerRow - items.size) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(columnWidth)
                                    .weight(1f),
                            )
                        }
                    }
                }
            }
        }
    }
}
