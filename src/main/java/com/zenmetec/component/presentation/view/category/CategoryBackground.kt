/*
 * Draws a full-width category row with caller content in a box on top. The row background and a 6
 * dp strip on its end edge both change with the selected flag. All colours come from
 * ZenmetecTheme's semantic scheme, so the composable must run inside that theme. The previews show
 * both states.
 */
package com.zenmetec.component.presentation.view.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CategoryBackground(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {
        Text(modifier = Modifier.background(Color.Blue),
            text = "Category", overflow = TextOverflow.Ellipsis)
    }
) {
    val bgColor = if (selected) {
        ZenmetecTheme.semanticScheme.categoryBackgroundSelected
    } else {
        ZenmetecTheme.semanticScheme.categoryBackgroundDefault
    }
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor)
    ) {
        val (container, indicator) = createRefs()
        Box(
            modifier = Modifier
                .width(6.dp)
                .constrainAs(indicator) {
                    // Linking to both parent edges with fillToConstraints makes the strip as tall
                    // as the row, and the content box sets that height.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }
                .background(
                    if (selected) ZenmetecTheme.semanticScheme.categoryIndicator
                    else ZenmetecTheme.semanticScheme.categoryBackgroundDefault
                )
        )
        Box(
            modifier = modifier.constrainAs(container) {
                // Linked to all four parent edges, so a content box narrower than the row is
                // centred; it is not constrained against the strip and may overlap it.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CategoryNotSelected() {
    CategoryBackground(
        selected = false
    )
}

@Preview(showSystemUi = true, showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CategorySelected() {
    CategoryBackground(
        selected = true
    )
}
