/*
 * Renders a search header: a title, a divider between two spacers, and a row with a single-line
 * text field and an optional filter button. The field holds no text state of its own. It shows the
 * query passed in and reports each edit through onQueryChange, so the caller must store the text
 * and pass it back. Clearing goes through one remembered lambda that empties the query and then
 * calls onClear. The filter button appears only when it is enabled and there is text or at least
 * one tag.
 */
package com.zenmetec.search.view.searchfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenmetec.component.presentation.view.category.SubCategoryTitleView
import com.zenmetec.search.R
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.theme.ZenmetecTheme

/**
 * With every default in place, this shows an empty field with no clear icon and no filter button,
 * and all callbacks do nothing.
 */
@Composable
fun SearchFieldView(
    modifier: Modifier = Modifier,
    showFilterTags: Boolean = false,
    query: String = "",
    tags: List<Tag> = emptyList(),
    onFilterClick: () -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onClear: () -> Unit = {}
) {

    // Keyed on both callbacks, so recompositions reuse one lambda until either callback changes.
    // It calls onQueryChange("") before onClear, so the caller has already received the empty text
    // when its clear handling runs.
    val searchFieldClick: () -> Unit = remember(onQueryChange, onClear) {
        { onQueryChange(""); onClear() }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SubCategoryTitleView("Search", false)
        // The caller's modifier applies only to the column; each child here and below starts from
        // a fresh Modifier, so any size or padding passed in is not repeated on the children.
        Spacer(modifier = Modifier.height(16.dp))
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = ZenmetecTheme.semanticScheme.divider),

            thickness = 1.dp
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The weight is shared only with weighted siblings. With the filter button shown, the
            // field gets 3.5 of 3.9 parts, about 90% of the row. Without the button it takes the
            // whole row. The border uses the same 12dp corners as the field's shape so the two
            // outlines match.
            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier
                    .border(
                        1.dp,
                        ZenmetecTheme.colorScheme.neutral300,
                        RoundedCornerShape(12.dp)
                    )
                    .weight(3.5f),
                textStyle = ZenmetecTheme.typography.body.regular,
                placeholder = { Text(text = stringResource(id = R.string.search)) },
                trailingIcon = {
                    if (query.isNotEmpty()) {
                        // This button is composed only while the query is non-empty, so an empty
                        // field shows no trailing icon.
                        IconButton(
                            onClick = searchFieldClick,
                            content = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_clear),
                                    contentDescription = "Clear Search Field"
                                )
                            }
                        )
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = TextFieldDefaults.textFieldColors(
                    textColor = ZenmetecTheme.colorScheme.neutral800,
                    backgroundColor = ZenmetecTheme.colorScheme.neutral0,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent
                )
            )
            // For example, with showFilterTags true, an empty query and no tags, the button is
            // hidden. Adding one tag, or typing one character, makes it appear.
            if (showFilterTags && (query.isNotEmpty() || tags.isNotEmpty())) {
                SearchFilterTagButton(modifier = Modifier.weight(0.4f), onClick = onFilterClick)
            }
        }
    }
}

/**
 * Shows a filter icon button placed at the end of its area. Each click goes straight to onClick.
 */
@Composable
fun SearchFilterTagButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same modifier is applied to both the outer Row and this button, so any size or
        // weight the caller passes affects both.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_filter_tag),
                    contentDescription = "Search View Filter Button"
                )
            }
        )
    }
}
