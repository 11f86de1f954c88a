/*
 * Renders a recommendations section with a title row above a grid of dishes, where the grid's
 * maximum height animates as the caller toggles expanded. Each change of expanded retargets the
 * animated height, which moves between 300 dp and 640 dp over one second. At the same time, the
 * NewTab badge beside the title appears only while collapsed. Dishes and the order callback come
 * from RecommendationViewParam and go straight to the grid.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.component.domain.model.HomeSetupModel

/**
 * The AnimatedVisibilityScope receiver means this content can only be invoked inside an
 * AnimatedVisibility block. The caret is 32 dp tall with 16 dp side padding and tinted with the
 * low-priority button icon colour.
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

/**
 * homeSetupModel is not read here and is passed to the grid unchanged, null included.
 */
@Composable
internal fun RecommendationView(
    modifier: Modifier,
    homeSetupModel: HomeSetupModel?,
    expanded: Boolean,
    recommendationViewParam: RecommendationViewParam,
) {
    // Maximum height of the dish grid, animated between collapsed and expanded states
    val height by animateDpAsState(
        targetValue = if (expanded) 640.dp else 300.dp,
        animationSpec = tween(durationMillis = 1000)
    )
    // The caller's modifier comes first, then full width, then mainPadding, so both the title row
    // and the grid are inset by mainPadding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = mainPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(vertical = 20.dp, horizontal = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Don't miss out on these must-have additions!",
                style = ZenmetecTheme.typography.h3.bold,
                color = ZenmetecTheme.semanticScheme.textTitle
            )
            // Uses the default enter and exit transitions, so the badge animates in and out
            // instead of popping.
            AnimatedVisibility(
                visible = !expanded
            ) {
                NewTab(
                    modifier = Modifier.padding(start = 10.dp)
                )
            }
        }


        // A minimum of 0 dp lets a short grid stay small, while the maximum follows the animated
        // height. Expanding therefore lifts the cap from 300 dp to 640 dp gradually rather than at
        // once.
        RecommendationDishGridView(
            Modifier.heightIn(
                min = 0.dp,
                max = height
            ),
            recommendationViewParam.dishWithParents,
            homeSetupModel,
            recommendationViewParam.onOrderDish
        )
    }
}
