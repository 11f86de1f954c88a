package com.zenmetec.home.presentation.view.recommendation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenmetec.home.presentation.R
import com.zenmetec.theme.ZenmetecTheme

/**
 * Extension lambda on AnimatedVisibilityScope, so it can only be invoked inside an
 * AnimatedVisibility content block. The 16dp horizontal padding sits inside the fixed 32dp height,
 * and the caret takes its tint from the theme's low-priority button icon colour.
 */
private val recommendationDetailIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        modifier = Modifier.Companion
            .height(32.dp)
            .padding(horizontal = 16.dp),
        painter = painterResource(id = R.drawable.ic_caret_up),
        contentDescription = "Recommendation Detail",
        colorFilter = ColorFilter.Companion.tint(ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault)
    )
}
