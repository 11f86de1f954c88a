/*
 * Handles a tag click by first setting the shared expanded panel state from enabled, then
 * forwarding the tag.
 */
package com.zenmetec.search.view.dish

import androidx.compose.runtime.MutableState
import com.zenmetec.search.domain.model.Tag

internal class TagClickHandler(
    private val enabled: Boolean,
    private val onTagClick: (Tag) -> Unit,
    private val expanded:MutableState<Boolean>,
) : (Tag) -> Unit {
    override fun invoke(tag: Tag) {
        // Runs before onTagClick, so the panel state is already written when the callback runs.
        setFilterPanelOpen(expanded = expanded, enabled =  enabled)
        onTagClick(tag)
    }

}
