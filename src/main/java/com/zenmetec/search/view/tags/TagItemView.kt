/*
 * Draws one tag item: a column holding a TagPlaceholderView, which receives the caller's selection
 * flag and click callback, and an 8dp gap below it. Inside the wrapper, a centred row shows the
 * tag's image, loaded through a Coil request, next to its name.
 */
package com.zenmetec.search.view.tags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.presentation.R

/**
 * Uses only defaults, so the category is null: the image request has no data and the text is
 * empty.
 */
@Preview
@Composable
private fun PreviewTagItemView() {
    TagItemView()
}

@Composable
fun TagItemView(
    modifier: Modifier = Modifier,
    category: Tag? = null,
    isSelected: Boolean = false,
    customOnClick: () -> Unit = { }
) {
    // Read from the composition because ImageRequest.Builder needs a Context.
    val context = LocalContext.current

    Column(
        modifier = modifier,
    ) {
        // The caller's modifier is reused by the wrapper, the row and the image, so something like
        // a fixed width applies at each of these levels.
        TagPlaceholderView(
            modifier = modifier,
            selected = isSelected,
            onClick = customOnClick,
        ) {
            Row(
                modifier = modifier.padding(
                    PaddingValues(
                        horizontal = 32.dp,
                        vertical = 12.dp
                    )
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image is 24dp square. A 16dp corner radius is more than half of 24dp, so the
                // shape clamps to 12dp and the clip is a full circle.
                ZenmeTecImageView(
                    modifier = modifier
                        .size(24.dp)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(16.dp)),
                    model = ImageRequest.Builder(context)
                        .data(category?.imagePath)
                        .error(R.drawable.ic_tag_placeholder)
                        .build(),
                )

                Spacer(modifier = Modifier.width(16.dp))

                // A missing category or name becomes an empty string, so the Text is still
                // composed.
                category?.tagName.orEmpty().let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.subtitle1,
                    )
                }
            }
        }
        // The gap sits outside the wrapper, so it is not part of the clickable area.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
