/*
 * Renders a pill-shaped button that scrolls a lazy list to the index held in currentIndex and then
 * hides itself. The caller shares currentIndex, targetIndex and visible as MutableState, so the
 * click's writes reach other readers. A looping Lottie arrow follows the label, and its rotation
 * depends on comparing targetIndex with currentIndex.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.theme.ZenmetecTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedVisibilityScope.NextSectionButton(
    scope: CoroutineScope,
    currentIndex: MutableState<Int>,
    targetIndex: MutableState<Int>,
    listState: LazyListState,
    visible: MutableState<Boolean>,
    modifier: Modifier,
    result: LottieCompositionResult
){
    Button(
        onClick = {
            targetIndex.value = currentIndex.value
            scope.launch {
                // Runs in the caller's scope because animateScrollToItem suspends. For example,
                // currentIndex 4 scrolls item 4 to the top of the viewport.
                listState.animateScrollToItem(
                    targetIndex.value
                )
            }
            visible.value = false
        },
        modifier = Modifier
            .padding(mainPadding),
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault
        ),
        contentPadding = PaddingValues(
            horizontal = mainPadding,
            vertical = 12.dp
        )
    ){
        Text(
            text = "Next Section",
            color = ZenmetecTheme.colorScheme.bwWhite
        )
        Spacer(
            modifier = modifier
                .width(12.dp)
        )
        // result.value stays null until the composition loads. The rotation is in degrees, so -90
        // and 90 turn the arrow opposite ways.
        LottieAnimation(
            composition = result.value,
            modifier = modifier
                .rotate(
                    // Arrow points up when the target section lies above the current one
                    if (targetIndex.value > currentIndex.value) -90f else 90f
                ),
            iterations = LottieConstants.IterateForever
        )
    }
}
