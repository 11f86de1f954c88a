/*
 * Builds a "Popular Tags" section as a Column with 16 dp gaps: a title, a thin divider, then the
 * tags laid out by TagGridView. Tag clicks go straight through to onTagClick.
 */
package com.zenmetec.search.view.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.theme.ZenmetecTheme

@Composable
internal fun SearchTagsView(
    modifier: Modifier = Modifier,
    list: List<Tag> = emptyList(),
    onTagClick: (Tag) -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SubCategoryTitleView(
            categoryName = "Popular Tags"
        )

        // The caller's modifier is applied to the divider, not to the Column, so any size or
        // padding a caller passes changes only this line.
        Divider(
            modifier = modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ZenmetecTheme.semanticScheme.divider),
            thickness = 1.dp
        )
        // selectedTags is left at its empty default, so every tag here is drawn as unselected.
        TagGridView(
            tags = list,
            onTagClick = onTagClick
        )
    }
}
