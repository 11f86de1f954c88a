/*
 * Renders a sold-out label as a rounded red box around a CommonTextFlag, with a themed preview.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme

@Preview
@Composable
fun PreviewSoldOutTag() {
    ZenmeTecTheme {
        SoldOutTag()
    }
}

/**
 * The caller's modifier comes first, so any size or offset it sets also bounds the clip and the
 * fill.
 */
@Composable
fun SoldOutTag(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(12.dp))
                .background(RedColorFlag)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CommonTextFlag(
            textType = "SOLD OUT",
        )
    }
}
