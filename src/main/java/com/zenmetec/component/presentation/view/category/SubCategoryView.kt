package com.zenmetec.component.presentation.view.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.zenmetec.commonui.compose.component.SubCategorySoldOutFlag
import com.zenmetec.component.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
@Preview(
    device = "id:Nexus 7",
    showBackground = true,
    showSystemUi = false
)
private fun Preview() {
    SubCategoryTitleView(
        categoryName = "category",
        isSoldOut = true,
        showFilterTag = true
    )
}

@Composable
@Preview(
    device = "id:pixel_2",
    showBackground = true,
    showSystemUi = false
)
/**
 * This is the same content as Preview on a narrower device, to show how the row behaves when space
 * runs out.
 */
private fun PreviewWithOverflow() {
    SubCategoryTitleView(
        categoryName = "category",
        isSoldOut = true,
        showFilterTag = true
    )
}

@Composable
fun SubCategoryFilterTagButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same modifier goes on both the Row and the IconButton, so anything a caller passes,
        // such as padding, is applied twice.
        IconButton(modifier = modifier,
            onClick = onClick) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = "Info",
                tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
            )
        }
    }
}

@Composable
fun SubCategoryNameView(
    categoryName: String
) {
    // No maxLines is set here, so the ellipsis only shows when the text runs past a height limit
    // the caller sets.
    Text(
        text = categoryName,
        color = ZenmetecTheme.semanticScheme.textTitle,
        overflow = TextOverflow.Ellipsis,
        style = ZenmetecTheme.typography.h3.bold
    )
}

@Composable
fun SubCategoryTitleView(
    categoryName: String,
    isSoldOut: Boolean = false,
    showFilterTag: Boolean = false,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single line with an ellipsis keeps a long name from wrapping. The Text is weighted,
        // so a very long name is cut short and leaves room for the flag and the button.
        Text(
            modifier = Modifier.weight(1f),
            text = categoryName,
            color = ZenmetecTheme.semanticScheme.textTitle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenmetecTheme.typography.h3.bold
        )
        if (isSoldOut) {
            SubCategorySoldOutFlag()
        }
        if (showFilterTag)
            // The button is held to its own intrinsic width and the weighted title pushes it to
            // the end, so with a one-line title it sits at the far right of the title row.
            SubCategoryFilterTagButton(modifier = Modifier.width(IntrinsicSize.Min), onClick = onClick)
    }
}
