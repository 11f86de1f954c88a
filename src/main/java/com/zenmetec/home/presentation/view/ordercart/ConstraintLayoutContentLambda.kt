/*
 * Declares the children of a constraint layout: a full-width header column, then a 120 dp shaped
 * column linked below it. The header holds an animated title and, when recommendations exist, a
 * recommendation list. The lower column holds a footer. The isHidden state drives the two in
 * opposite directions: when false the title shows, and when true the footer shows. Each
 * composition resets the scope and recreates refs, and helpersHashCode is compared before and
 * after so the owning layout is told only when constraints changed.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.presentation.view.recommendation.RecommendationView
import com.zenmetec.home.presentation.view.recommendation.RecommendationViewParam
import com.zenmetec.theme.ZenmetecTheme

internal class ConstraintLayoutContentLambda(private val scope: ConstraintLayoutScope, private val onLayoutChanged:() -> Unit, private val shape: GenericShape, private val recommendations:List<DishWithParentCategory>, private val onRecommendationClick:(DishWithParentCategory, Int) -> Unit,
                              private val count:Int, private val setupModel: HomeSetupModel, private val isHidden:MutableState<Boolean>, private val titleState:MutableState<String>,
                              private val label:String, private val topPadding:State<Dp>, private val transitionState: MutableTransitionState<Boolean>) :@Composable ()->Unit{
    @Composable
    override fun invoke() {
        // Captured before reset so the hash after this composition can be compared with it at the
        // end of invoke.
        val scopeHashCode = scope.helpersHashCode
        // Clears the previous pass's declarations so refs and links are rebuilt from scratch each
        // composition.
        scope.reset()
        // Destructuring order matters: the first ref is cardList, the second header.
        val (cardList, header) = scope.createRefs()
        with(scope) {
        // The header's constrainAs block is empty, so it carries no links of its own; only
        // cardList is positioned relative to it.
        Column(verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(ZenmetecTheme.semanticScheme.backgroundTertiary)
                .constrainAs(header) {
                }) {
            // The title fades in over 1000 ms; on exit it fades and shrinks to zero height at the
            // same time, so content below moves up as it collapses.
            AnimatedVisibility(
                visible = !isHidden.value,
                enter = fadeIn(animationSpec = tween(1000)),
                exit = fadeOut(animationSpec = tween(1000)) + shrinkVertically(
                    animationSpec = tween(1000),
                    targetHeight = { 0 }
                )
            ){
                AnimatedVisibilityContent(titleState, label, count)
            }
            // With an empty list no RecommendationView is composed, and the header holds only the
            // title.
            if (!recommendations.isEmpty()){
                // Keyed on onRecommendationClick, so a new wrapper is created only when that
                // callback changes.
                val onItemClicked = remember(onRecommendationClick) {
                    { dish: DishWithParentCategory, position: Int -> onRecommendationClick(dish, position) }
                }
                // topPadding.value and isHidden.value are read here, so changes to either state
                // recompose this block.
                RecommendationView(
                    modifier = Modifier
                        .padding(top = topPadding.value),
                    setupModel = setupModel,
                    isHidden = isHidden.value,
                    param = RecommendationViewParam(
                        data = recommendations,
                        onItemClicked = onItemClicked
                    )
                )
            }
        }

        // Fixed 120 dp band filled with the supplied shape; only its top is linked to the header's
        // bottom.
        Column(
            modifier = Modifier
                .height(height = 120.dp)
                .fillMaxWidth()
                .background(ZenmetecTheme.semanticScheme.backgroundTertiary, shape = shape)
                .constrainAs(cardList) {
                    top.linkTo(header.bottom)
                },
            verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Visible when isHidden is true, the opposite of the title, with a shorter 500 ms fade
            // each way.
            AnimatedVisibility(isHidden.value,
                enter = fadeIn(animationSpec = tween(500)),
                exit = fadeOut(animationSpec = tween(500))
            ) {
                FooterContent(transitionState)
            }

        }
        }

        // The callback fires only on a changed hash; an unchanged constraint set triggers no call.
        if (scope.helpersHashCode != scopeHashCode) {
            onLayoutChanged()
        }
    }
}
