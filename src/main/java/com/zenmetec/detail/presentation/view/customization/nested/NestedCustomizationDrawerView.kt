/*
 * Renders a drawer for configuring one customisation option that has its own nested customisation
 * groups. It shows a header with the option's image, name and a quantity incrementer, then a grid
 * of the nested groups, then cancel and confirm buttons. The drawer works on a deep copy of the
 * parent option held in local state, loaded whenever isReset becomes true, so edits do not touch
 * the caller's objects until confirm hands back another copy. Grid taps and incrementer changes
 * mutate that copy in place and then flip a refresh flag to force recomposition. After each grid
 * tap, focus moves to the next group that still needs a choice, and confirm stays disabled until
 * every group meets its minimum.
 */
package com.zenmetec.detail.presentation.view.customization.nested

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.view.IncrementerView
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.detail.presentation.R
import com.zenmetec.detail.presentation.view.customization.option.NestedCustomizationOptionGridView
import com.zenmetec.theme.ZenmetecTheme

/**
 * The caller passes isReset as true to load parentCustomisationOption; while it is false the
 * drawer shows an empty default option. onAddCustomization receives a fresh copy on each confirm.
 */
@Composable
fun NestedCustomizationDrawerView(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
    parentCustomisation: Customisation,
    parentCustomisationOption: CustomisationOption,
    homeSetupModel: HomeSetupModel?,
    customisationHeaderImageUrl: String,
    isReset: Boolean,
    onAddCustomization: (customisationOption: CustomisationOption) -> Unit
) {
    // Holds the working copy that all edits below mutate. It starts as a default option and is
    // reassigned only inside the effect below.
    var selectedOption by remember { mutableStateOf(CustomisationOption()) }
    // Its value carries no meaning and only the flip matters: reading it in the if below makes
    // this scope recompose whenever it changes.
    var refresh by remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Keyed on isReset, so it runs on first composition and again each time the flag changes, not
    // on every recomposition.
    LaunchedEffect(isReset) {
        if (isReset) {
            // Deep copy, so quantities and focus flags changed in this drawer do not leak into the
            // parent's lists.
            selectedOption = parentCustomisationOption.duplicateCustomisationOption()
            refresh = !refresh
        } else {
            selectedOption = CustomisationOption()
        }
    }

    // Forces left-to-right layout for the whole drawer regardless of the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Zero-size placeholder whose only job is to read refresh, so the toggles elsewhere
        // trigger recomposition.
        if (refresh) {
            Box(modifier = Modifier
                .width(0.dp)
                .height(0.dp))
        }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(modifier = modifier.fillMaxWidth()) {
                val (bottomSheetHeader, itemTitle, headerImage) = createRefs()
                // The header image is drawn only when a URL is given. The overlay box below is
                // anchored to the same top-start position, so it lies over the image.
                if (customisationHeaderImageUrl.isNotEmpty()) {
                    ZenmeTecImageView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp)
                            .constrainAs(headerImage) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .shadow(elevation = 2.dp, shape = CircleShape),
                        model = ImageRequest.Builder(context)
                            .data(customisationHeaderImageUrl.toZenmeTecUriFile(context))
                            .error(R.drawable.img_dish_placeholder)
                            .build(),
                        scale = ContentScale.Crop
                    )
                }
                // Tinted band over the header, fully opaque when there is no image and 60% opaque
                // when there is one, so the image shows through. It is declared after the image so
                // it paints on top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            ZenmetecTheme.semanticScheme.backgroundCustomization.copy(
                                alpha = if (customisationHeaderImageUrl.isEmpty()) 1f else 0.6f
                            )
                        )
                        .height(100.dp)
                        .constrainAs(bottomSheetHeader) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                )
                Row(
                    modifier = Modifier
                        .padding(horizontal = mainPadding, vertical = mainPadding)
                        .constrainAs(itemTitle) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top, mainPadding)
                        },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ZenmeTecImageView(
                        modifier = Modifier
                            .size(150.dp)
                            .clip(CircleShape),
                        model = ImageRequest.Builder(context)
                            .data(parentCustomisationOption.image.toZenmeTecUriFile(context))
                            .error(R.drawable.img_dish_placeholder)
                            .build()
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 32.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = parentCustomisationOption.optionName,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.h1
                        )
                        // The ceiling is what the parent group still allows once its other options
                        // are counted. With maxSelection 5 and other options totalling 3, this
                        // option can go up to 2.
                        IncrementerView(
                            count = selectedOption.quantity,
                            max = parentCustomisation.maxSelection - parentCustomisation.customisationOptionList.countTotalQty(
                                excludeCustomisationOptionId = parentCustomisationOption.optionId
                            )
                        ) {
                            // Mutates the working copy directly, then flips refresh so the new
                            // count is redrawn.
                            selectedOption.quantity = it
                            refresh = !refresh
                        }
                    }
                }
            }
            // Body
            val nestedOptionCustomisation = selectedOption.nestedCustomisation
            // Falls back to the country code sg when no setup model is available.
            NestedCustomizationOptionGridView(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(1f), customisationList = nestedOptionCustomisation,
                countryCode = homeSetupModel?.countryCode ?: "sg"
            ) { customisationPosition, customisationOption ->
                if (nestedOptionCustomisation[customisationPosition].maxSelection == 1) {
                    nestedOptionCustomisation[customisationPosition].customisationOptionList.forEach { option ->
                        option.quantity = 0
                    }
                }
                // Options are matched by optionId; if none matches, nothing is written.
                nestedOptionCustomisation[customisationPosition].customisationOptionList.firstOrNull { it.optionId == customisationOption.optionId }?.quantity =
                    customisationOption.quantity
                // Clears every group's focus flag, so at most one group ends up focused after this
                // callback.
                nestedOptionCustomisation.forEach { option ->
                    option.requestFocus = false
                }
                // When the tapped group has reached its maximum, focus moves on. Otherwise it
                // stays on the tapped group so the user can keep choosing there.
                if (nestedOptionCustomisation[customisationPosition].customisationOptionList.countTotalQty() >= nestedOptionCustomisation[customisationPosition].maxSelection
                ) {
                    var isHasNextRequestFocus = false
                    // Scans from the first group, including the tapped one, for any group below
                    // its minimum or still empty. Example: with groups A (min 1, max 1) and B (min
                    // 0, max 2), picking in A fills it. A then passes, but B has total 0, so B
                    // gets focus.
                    for (index in nestedOptionCustomisation.indices) {
                        if (nestedOptionCustomisation[index].customisationOptionList.countTotalQty() < nestedOptionCustomisation[index].minSelection
                            || nestedOptionCustomisation[index].customisationOptionList.countTotalQty() == 0
                        ) {
                            nestedOptionCustomisation[index].requestFocus = true
                            isHasNextRequestFocus = true
                            break
                        }
                    }
                    // Every group has a choice and meets its minimum, so focus steps to the group
                    // after the tapped one, or to none if it was the last.
                    if (isHasNextRequestFocus.not()) {
                        val position = customisationPosition + 1
                        if (position < nestedOptionCustomisation.size) {
                            nestedOptionCustomisation[position].requestFocus = true
                        }
                    }

                } else {
                    nestedOptionCustomisation[customisationPosition].requestFocus = true
                }
                // All changes above were made in place on the working copy's lists, so this flip
                // is what makes the grid redraw.
                refresh = !refresh
            }

            // Confirm passes a new copy, so later edits in the drawer cannot change what the
            // caller already received.
            AddCustomizationView(modifier.fillMaxWidth(),
                enabled = isChosenOptionsCompleted(selectedOption.nestedCustomisation),
                onCancelClick = onClose,
                onConfirmClick = {
                    onAddCustomization(selectedOption.duplicateCustomisationOption())
                })

        }
    }
}


/**
 * Builds a new option whose nested groups are rebuilt as new Customisation objects with new option
 * lists, each option passed through copy(). Every other group field is carried over unchanged, and
 * each source list is snapshotted with toList() before iterating.
 */
private fun CustomisationOption.duplicateCustomisationOption(): CustomisationOption {
    val nestedListCustomisation = buildList {
        nestedCustomisation.toList().forEach {
            add(
                Customisation(
                    customisationId = it.customisationId,
                    customisationOptionList = buildList {
                        it.customisationOptionList.toList().forEach { option ->
                            add(
                                option.copy()
                            )
                        }
                    }.toMutableList(),
                    customisationName = it.customisationName,
                    isRecommendation = it.isRecommendation,
                    isTwoColumnView = it.isTwoColumnView,
                    isActive = it.isActive,
                    isDeleted = it.isDeleted,
                    minSelection = it.minSelection,
                    maxSelection = it.maxSelection,
                    paidAfter = it.paidAfter,
                    paidPrice = it.paidPrice,
                    sequence = it.sequence,
                    showImageCustomisation = it.showImageCustomisation,
                    headerText = it.headerText,
                    customisationPrice = it.customisationPrice,
                    requestFocus = it.requestFocus
                )
            )
        }
    }
    return this.copy(nestedCustomisation = nestedListCustomisation)
}

/**
 * Returns true only when every group's summed option quantity reaches its minSelection; an empty
 * list returns true. Example: a group with minSelection 2 and quantities 1 and 0 sums to 1, so it
 * returns false.
 */
private fun isChosenOptionsCompleted(customisationList: List<Customisation>):Boolean {
    for (
        index in customisationList.indices) {
        val select = customisationList[index].customisationOptionList.sumOf {
            it.quantity
        }
        if (select < customisationList[index].minSelection) return false
    }
    return true
}
