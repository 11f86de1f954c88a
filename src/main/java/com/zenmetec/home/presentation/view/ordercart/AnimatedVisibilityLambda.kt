/*
 * Builds the content shown inside an AnimatedVisibility as a constraint layout. It remembers a
 * Measurer, a ConstraintLayoutScope and a boolean remeasure flag, and turns them into a measure
 * policy plus a helpers-changed callback. The scope and that callback go to
 * ConstraintLayoutContentLambda, which declares the children and their constraints. The same
 * Measurer also backs the semantics design-info provider. Every other constructor argument passes
 * through unchanged to the content lambda.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.domain.model.DishWithParentCategory

/**
 * Implements the composable receiver-lambda type, so an instance can be passed where
 * AnimatedVisibility expects its content; the visibilityScope receiver is never read inside
 * invoke.
 */
internal class AnimatedVisibilityLambda(private val shape: GenericShape, private val recommendations:List<DishWithParentCategory>,
                       private val onRecommendationClick:(DishWithParentCategory, Int) -> Unit, private val count:Int,
                       private val setupModel: HomeSetupModel, private val isHidden:MutableState<Boolean>,
                       private val titleState:MutableState<String>, private val label:String,
                       private val topPadding:State<Dp>, private val transitionState: MutableTransitionState<Boolean>): @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Measurer, scope and flag are remembered so they survive recompositions; the content
        // lambda resets and refills the same scope each pass rather than getting a new one.
        val measurer = remember { Measurer() }
        val scope = remember { ConstraintLayoutScope() }
        val remeasureRequester = remember { mutableStateOf(false) }
        // The returned callback is handed to the content lambda, which calls it only when the
        // scope's helper hash changes during composition.
        val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(257, scope, remeasureRequester, measurer)
        MultiMeasureLayout(
            modifier = Modifier.semantics(mergeDescendants = false, properties = DesignInfoSemanticsLambda(measurer)),
            content = ConstraintLayoutContentLambda(scope, onHelpersChanged, shape, recommendations, onRecommendationClick, count, setupModel, isHidden, titleState, label, topPadding, transitionState),
            measurePolicy = measurePolicy
        )
    }
}
