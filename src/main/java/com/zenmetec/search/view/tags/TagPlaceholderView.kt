/*
 * Draws caller-supplied content inside a flat, rounded, clickable card whose background, border
 * color and border width depend on the selected flag.
 */
package com.zenmetec.search.view.tags

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.neutral100
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun TagPlaceholderView(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = { },
    content: (@Composable () -> Unit)
) {
    // The caller's modifier is applied to this outer Column, not to the Card, so size or padding
    // set by the caller wraps the card rather than changing its own clickable area.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clipping to the same 24dp shape the Card uses, before clickable, keeps the click
        // indication inside the rounded corners.
        val clickableModifier = Modifier
            .clip(RoundedCornerShape(24.dp))
            .clickable { onClick() }

        // When unselected, the background and border share neutral100, so the card reads as one
        // borderless block.
        val colorBackground =
            if (selected) {
                ZenmetecTheme.semanticScheme.categoryBackgroundSelected
            } else {
                neutral100
            }

        val colorBorder =
            if (selected) {
                ZenmetecTheme.semanticScheme.categoryIndicator
            } else {
                neutral100
            }

        Card(
            modifier = clickableModifier,
            shape = RoundedCornerShape(24.dp),
            backgroundColor = colorBackground,
            border = BorderStroke(if (selected) 1.dp else 0.dp, colorBorder),
            elevation = 0.dp
        ) {
            content.invoke()
        }
    }
}
