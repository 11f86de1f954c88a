package com.zenmetec.search.view.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.search.domain.model.Tag

/**
 * Shows a horizontally scrolling row: the header slot comes first, then one TagItemView per tag,
 * and tapping a tag passes that tag to onTagClick.
 */
@Composable
fun TagHorizontalView(
    modifier: Modifier = Modifier,
    tags: List<Tag> = emptyList(),
    selectedTags: List<Tag> = emptyList(),
    header: @Composable () -> Unit = {},
    onTagClick: (tag: Tag) -> Unit = {}
) {
    // The 12dp gap also separates the header item from the first tag, even when the default empty
    // header is used.
    LazyRow(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            header.invoke()
        }
        // Tags are matched by tagId, not by whole-object equality, so a selected Tag that differs
        // in its other fields still marks the item as selected.
        items(tags) { item ->
            // A tag is selected when its id matches one of the selected tags
            val isSelected = selectedTags.isNotEmpty() && selectedTags.map { it.tagId }
                .contains(item.tagId)
            // The lambda captures this item, so each click reports the tag that was tapped.
            TagItemView(category = item, isSelected = isSelected, customOnClick = {
                onTagClick.invoke(item)
            })
        }
    }
}
