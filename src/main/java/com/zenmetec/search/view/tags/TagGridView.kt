/*
 * Lays tags out in a wrapping row with 12 dp horizontal gaps. An optional caller-supplied view can
 * lead the row, and a tag is marked selected when its tagId matches any entry in selectedTags.
 */
package com.zenmetec.search.view.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.search.domain.model.Tag

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TagGridView(
    tags: List<Tag> = emptyList(),
    selectedTags: List<Tag> = emptyList(),
    onTagClick: (Tag) -> Unit = {},
    onTagAddedView: @Composable () -> Unit = {}
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Emitted before the tags, so this view always comes first in the flow.
        onTagAddedView.invoke()
        tags.forEach { tag ->
            val isSelected = selectedTags.map { it.tagId }.contains(tag.tagId)
            TagItemView(
                category = tag,
                isSelected = isSelected
            ) {
                onTagClick(tag)
            }
        }
    }
}
