/*
 * Draws a rectangular card with a subcategory title, a 16 dp gap and a tag filter, then adds
 * another 16 dp gap below the card. Tag data and click handling pass straight through to
 * TagFilterView, and a preview renders the view inside ZenmetecTheme.
 */
package com.zenmetec.search.view.tagtoolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.component.presentation.view.category.SubCategoryTitleView
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tagfilter.TagFilterView
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun TagToolbarView(
    modifier: Modifier = Modifier,
    subCategory: String = "SubCategory",
    tags: List<Tag> = emptyList(),
    selectedTags: List<Tag> = emptyList(),
    onTagClick: (Tag) -> Unit = {},
) {
    // The outer column keeps the trailing spacer outside the card, so that gap is not drawn on the
    // card surface.
    Column {
        Card(
            modifier,
            shape = RectangleShape,
        ) {
            Column(
                modifier = modifier.padding(
                    start = 24.dp,
                    top = 64.dp,
                    end = 24.dp,
                    bottom = 48.dp,
                ),
            ) {
                SubCategoryTitleView(
                    categoryName = subCategory,
                )
                Spacer(Modifier.height(16.dp))
                // No selection state is held here: selectedTags and onTagClick come from the
                // caller unchanged.
                TagFilterView(
                    tags = tags,
                    selectedTags = selectedTags,
                    onTagClick = onTagClick,
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
@Preview
private fun PreviewTagToolbarView() {
    ZenmetecTheme {
        // With all defaults, the title reads SubCategory and the tag list is empty.
        TagToolbarView()
    }
}
