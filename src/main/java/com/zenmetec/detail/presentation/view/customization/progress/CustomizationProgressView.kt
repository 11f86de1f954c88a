/*
 * Shows a card holding a scrolling list of customisation steps. The list starts with a fixed
 * "Select Item Variant" step, followed by one step per customisation. Step indexes use a single
 * scale where 0 is the variant step and customisation i is i + 1. The caller's selectedIndex marks
 * the active step on that scale, and a click reports the step's index on it. When scrollIndex
 * changes, the list animates to that item.
 */
package com.zenmetec.detail.presentation.view.customization.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.theme.ZenmetecTheme
import kotlinx.coroutines.launch

@Composable
fun CustomizationProgressView(
    modifier: Modifier = Modifier,
    customisationList: List<Customisation>,
    scrollIndex: Int,
    selectedIndex: Int,
    onClickCustomisation: (Int) -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // The effect restarts only when scrollIndex changes. A value of 0 or less never scrolls. Item
    // positions include the variant row, so they match the click index scale.
    LaunchedEffect(scrollIndex) {
        if(scrollIndex > 0) {
            // The scroll runs in the remembered scope, so an effect restart does not cancel it.
            scope.launch {
                listState.animateScrollToItem(scrollIndex)
            }
        }
    }

    Card(
        modifier = modifier.padding(end = 16.dp),
        shape = RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp),
        elevation = 2.dp) {
        LazyColumn(
            modifier = modifier,
            state = listState,
        ) {
            // The variant step is always shown as required and fulfilled.
            item {
                CustomizationProgressItemView(modifier = modifier,
                    text = "Select Item Variant",
                    isRequired = true,
                    isFulfilled = true,
                    isActive = selectedIndex == 0,
                    onClickProgress = { onClickCustomisation.invoke(0) })
            }

            // The index is offset by one for the variant row. For example, the customisation at
            // index 2 is active when selectedIndex is 3, and clicking it sends 3.
            itemsIndexed(customisationList) { index, customisation ->
                val customisationName = customisation.headerText
                val isSelected = customisation.isCustomisationCompleted()
                // A minSelection of 0 marks the step as optional.
                val isRequired = customisation.minSelection > 0
                CustomizationProgressItemView(modifier = modifier,
                    text = customisationName,
                    isRequired = isRequired,
                    isFulfilled = isSelected,
                    isActive = selectedIndex == index + 1,
                    onClickProgress = { onClickCustomisation.invoke(index + 1) })
                // A divider follows only the steps that are not yet completed.
                if (!customisation.isCustomisationCompleted()) {
                    Divider(
                        thickness = 1.dp,
                        modifier = modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ZenmetecTheme.semanticScheme.divider)
                    )
                }
            }
        }
    }
}
