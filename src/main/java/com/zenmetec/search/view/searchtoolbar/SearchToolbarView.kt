/*
 * Draws a search header card with a title, a query text field and a tag filter row, all bound to
 * SearchViewModel. The query and the selected tags are read from the model's flows with
 * collectAsStateWithLifecycle, so the UI redraws whenever the model emits. User actions go back
 * the other way, through searchDish, resetFilterTag and applyTag. The caller passes in the list of
 * tags to offer, and the model decides which of them are selected.
 */
package com.zenmetec.search.view.searchtoolbar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.SearchViewModel
import com.zenmetec.search.view.tagfilter.TagFilterView
import com.zenmetec.theme.ZenmetecTheme

/**
 * Without an explicit model, hiltViewModel() gets the instance scoped to the nearest
 * ViewModelStoreOwner, so other composables in that scope share the same query and tag state.
 */
@Composable
fun SearchToolbarView(
    modifier: Modifier = Modifier,
    model: SearchViewModel = hiltViewModel(),
    tags: List<Tag> = emptyList()
) {
    // Collection pauses when the lifecycle drops below STARTED, so no updates are drawn in the
    // background.
    val selectedTags by model.selectedTags.collectAsStateWithLifecycle()
    val searchQuery by model.searchQuery.collectAsStateWithLifecycle()

    Column {
        Card(modifier = modifier,
            shape = RectangleShape) {
            Column(
                modifier = modifier.padding(start = 24.dp, top = 64.dp, end = 24.dp, bottom = 48.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Search",
                        style = ZenmetecTheme.typography.title.medium
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // The field is controlled: each keystroke sends the full text to searchDish,
                    // and the shown text changes only after the model's searchQuery emits that
                    // value back.
                    TextField(
                        value = searchQuery,
                        onValueChange = {
                            model.searchDish(it)
                        },
                        modifier = modifier
                            .border(1.dp, color = neutral300, shape = RoundedCornerShape(12.dp))
                            .weight(3.5f),
                        placeholder = {
                            Text(
                                text = "What would you like today?",
                                style = ZenmetecTheme.typography.body.regular
                            )
                        },
                        trailingIcon = {
                            if (searchQuery.isNotEmpty()) {
                                // The button exists only while the query is non-empty. A click
                                // first clears the query and then resets the tag selection, so one
                                // tap returns both filters to their empty state.
                                IconButton(
                                    onClick = {
                                        model.searchDish("")
                                        model.resetFilterTag()
                                    },
                                    content = {
                                        Icon(
                                            imageVector = Icons.Default.Close,
                                            contentDescription = "Close",
                                            modifier = Modifier.size(24.dp)
                                        )
                                    }
                                )
                            }
                        },
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent
                        )
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Which tags are offered comes from the parameter, while selection comes from the
                // model; each click is forwarded unchanged to applyTag.
                TagFilterView(
                    tags = tags,
                    selectedTags = selectedTags,
                    onTagClick = { model.applyTag(it) },
                )
            }
        }
        // Lies outside the Card, so it adds a 16dp gap below the card rather than padding inside
        // it.
        Spacer(modifier = Modifier.height(16.dp))
    }

}

@Preview
@Composable
fun PreviewSearchToolbarView() {
    ZenmetecTheme {
        // Called with all defaults, so the preview gets an empty tag list and a model from
        // hiltViewModel().
        SearchToolbarView()
    }
}
