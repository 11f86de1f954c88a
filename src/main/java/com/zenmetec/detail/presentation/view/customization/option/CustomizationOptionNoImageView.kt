/*
 * Renders one customisation option as a bordered, clickable card whose colours, layout and
 * controls all derive from the option's quantity and its customisation's maxSelection. A tap on
 * the card works out a new quantity and hands a copy of the option to onChangedQtyOption. The
 * inline stepper and the edit label route through the same param callbacks, and the view keeps no
 * remembered state, so a change shows only after the caller passes back a new param. optionRules
 * and preselectRule decide whether the card is clickable, while totalCustomisationQty drives the
 * greyed-out full state and the stepper's upper bound. Multi-select customisations show a checkbox
 * and, once an option is picked with quantity selection, a stepper; single-select ones show a
 * radio.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.commonui.compose.assets.checkbox.customCheckBoxSelected
import com.zenmetec.commonui.compose.assets.checkbox.customCheckBoxUnselected
import com.zenmetec.commonui.compose.assets.radio.customRadioSelected
import com.zenmetec.commonui.compose.assets.radio.customRadioUnselected
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.commonui.compose.view.IncrementerSize
import com.zenmetec.commonui.compose.view.IncrementerView
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.countTotalPreselectedItem
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.theme.ZenmetecTheme

/**
 * Stateless card for one option: every value it reads comes from customizationOptionNoImageParam,
 * and every change is reported through its callbacks as a copied CustomisationOption rather than
 * applied locally.
 */
@Composable
fun CustomizationOptionNoImageView(
    modifier: Modifier = Modifier,
    customizationOptionNoImageParam: CustomizationOptionParam
) {
    // Border and fill switch on quantity alone, so an option counts as selected whenever its
    // quantity is non-zero, including quantities above 1 set through the stepper.
    val strokeColor =
        if (customizationOptionNoImageParam.customisationOption.quantity == 0) {
            ZenmetecTheme.semanticScheme.customizationItemOutlineDefault
        }else {
            ZenmetecTheme.semanticScheme.customizationItemOutlineSelected
        }

    val backgroundColor =
        if (customizationOptionNoImageParam.customisationOption.quantity == 0) {
            Color.White
        } else {
            ZenmetecTheme.semanticScheme.customizationItemBackgroundSelected
        }

    // Computed once and used twice: as half of the card's enabled flag, and to pick the toggle
    // branch inside onClick.
    val rules = optionRules(customizationOptionNoImageParam)

    Card(
        modifier = modifier
            .border(
                BorderStroke(
                    width = 1.dp,
                    color = strokeColor
                ), shape = RoundedCornerShape(16.dp)
            )
            .clip(shapes.large)
            .clickable(enabled = rules && preselectRule(customizationOptionNoImageParam), onClick = {
                // Under the selection rules the option toggles between 0 and 1; otherwise the quantity increments
                val newQty =
                    if (rules) {
                        // A selected option is cleared on tap whatever its current quantity, so a
                        // stepper value of 3 also drops straight to 0.
                        if (customizationOptionNoImageParam.customisationOption.quantity > 0) {
                            0
                        } else {
                            // This total comes from the option list's countTotalQty, not from
                            // totalCustomisationQty, which optionRules and the greyed-out state
                            // use instead.
                            val totalQty =
                                customizationOptionNoImageParam.customisation.customisationOptionList.countTotalQty()
                            // A full multi-select blocks a new pick: with maxSelection 3 and
                            // totalQty 3, tapping an unselected option yields 0, which changes
                            // nothing. With maxSelection 1 this check is skipped and the tap
                            // always yields 1; this view does not clear any other selected option
                            // itself.
                            if (totalQty >= customizationOptionNoImageParam.customisation.maxSelection &&
                                customizationOptionNoImageParam.customisation.maxSelection > 1
                            ) {
                                0
                            } else {
                                1
                            }
                        }
                    } else {
                        customizationOptionNoImageParam.customisationOption.quantity.inc()
                    }
                val customisationOption = customizationOptionNoImageParam.customisationOption.copy(
                    quantity = newQty
                )

                customizationOptionNoImageParam.onChangedQtyOption(
                    customisationOption
                )
            }),
        shape = shapes.large,
        backgroundColor = backgroundColor
    ) {
        // The var is reassigned rather than chained so that padding and full width apply in both
        // layouts, while the fixed height is added only in two-column mode.
        var contentModifier = Modifier
            .padding(horizontal = 20.dp, vertical = 16.dp)
            .fillMaxWidth()

        // In two-column mode the card height is fixed to the option's twoColumnHeight instead of
        // wrapping its content.
        if (customizationOptionNoImageParam.customisation.twoColumn()) {
            contentModifier = contentModifier.height(customizationOptionNoImageParam.customisationOption.twoColumnHeight.dp)
        }

        ConstraintLayout(
            modifier = contentModifier
        ) {
            // image holds the selection indicator, qty the stepper and tag the customizable or
            // edit label; the references let the blocks below link to each other regardless of the
            // order they are declared in.
            val (title, price, image, qty, tag) = createRefs()

            // Unselected options turn grey once a multi-select customisation is full: with
            // maxSelection 3 and totalCustomisationQty 3, a quantity-0 option uses neutral300.
            // Single-select options never grey out, since maxSelection must exceed 1.
            val textColor = if (
                customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                customizationOptionNoImageParam.customisationOption.quantity == 0 &&
                customizationOptionNoImageParam.totalCustomisationQty == customizationOptionNoImageParam.customisation.maxSelection
            ) {
                neutral300
            } else {
                ZenmetecTheme.semanticScheme.customizationItemText
            }

            Text(
                customizationOptionNoImageParam.customisationOption.displayedOptionName,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // In two-column mode the title stops 8dp before the indicator; in one column
                    // it stops at the price, which itself sits left of the stepper and the
                    // indicator.
                    if (customizationOptionNoImageParam.customisation.twoColumn()) {
                        end.linkTo(image.start, margin = 8.dp)
                    } else {
                        end.linkTo(price.start)
                    }
                    // fillToConstraints makes the title take exactly the space between its links,
                    // so a long name wraps to two lines and then ellipsizes instead of running
                    // under the price.
                    width = Dimension.fillToConstraints
                },
                color = textColor,
                lineHeight = 21.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZenmetecTheme.typography.title.semibold
            )

            Box(
                modifier = Modifier
                    .constrainAs(price) {
                        if (customizationOptionNoImageParam.customisation.twoColumn()) {
                            // The 8dp gap applies only when a price will be drawn, so a free
                            // option leaves no empty space under the title.
                            top.linkTo(title.bottom, margin = if (customizationOptionNoImageParam.customisationOption.optionPrice > 0) 8.dp else 0.dp)
                            start.linkTo(parent.start)
                        } else {
                            // In one column the price is vertically centred on the stepper while
                            // the stepper is shown, otherwise on the whole card, and it always
                            // ends where the qty box starts.
                            if (customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                                customizationOptionNoImageParam.customisationOption.quantity > 0 &&
                                customizationOptionNoImageParam.customisationOption.isQuantitySelection
                            ) {
                                top.linkTo(qty.top)
                                bottom.linkTo(qty.bottom)
                            } else {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            end.linkTo(qty.start)
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Free options show no price text; the Box is still laid out, so the links other
                // blocks make against price stay valid.
                if (customizationOptionNoImageParam.customisationOption.optionPrice > 0f){
                    Text(
                        text = customizationOptionNoImageParam.customisationOption.optionPrice.formatPriceCurrency(
                            customizationOptionNoImageParam.countryCode
                        ),
                        modifier = Modifier.padding(end = 10.dp),
                        color = if (customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                            customizationOptionNoImageParam.customisationOption.quantity == 0 &&
                            customizationOptionNoImageParam.totalCustomisationQty == customizationOptionNoImageParam.customisation.maxSelection
                        ) {
                            neutral300
                        } else {
                            ZenmetecTheme.semanticScheme.customizationItemText
                        },
                        fontSize = 16.sp,
                        textAlign = TextAlign.End,
                        style =  ZenmetecTheme.typography.title.regular
                    )
                }
            }

            Row(
                modifier = Modifier
                    .constrainAs(tag) {
                        // In two columns the label goes under the price when maxSelection is 1
                        // (the stepper never shows then, so the qty box holds no content), to the
                        // right of the stepper while it is visible, and otherwise at the start
                        // level with the qty box. In one column it sits under the title.
                        if (customizationOptionNoImageParam.customisation.twoColumn()) {
                            if (customizationOptionNoImageParam.customisation.maxSelection == 1) {
                                start.linkTo(qty.end)
                                top.linkTo(price.bottom, margin = 8.dp)
                            } else if (
                                customizationOptionNoImageParam.customisationOption.quantity > 0 &&
                                customizationOptionNoImageParam.customisationOption.isQuantitySelection
                            ) {
                                start.linkTo(qty.end, margin = 8.dp)
                                top.linkTo(qty.top)
                                bottom.linkTo(qty.bottom)
                            } else {
                                start.linkTo(parent.start)
                                top.linkTo(qty.top)
                            }
                        } else {
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The label needs all three conditions: the option has a following customisation,
                // its nested list is not empty, and the caller asks for the label. An unselected
                // option gets the passive tag; a selected one gets the edit action.
                if (customizationOptionNoImageParam.customisationOption.hasFollowingCustomisation) {
                    if (customizationOptionNoImageParam.customisationOption.nestedCustomisation.isNotEmpty() && customizationOptionNoImageParam.needtoShowCustomizableLabel) {
                        if (customizationOptionNoImageParam.customisationOption.quantity == 0) {
                            CustomizableTagView(
                                modifier = Modifier
                                    .padding(top = 4.dp),
                            )
                        } else {
                            EditCustomizatioView(
                                modifier = Modifier
                                    .padding(top = 4.dp),
                                onClick = {
                                    if (!customizationOptionNoImageParam.customisationOption.isPreselectedLocked) {
                                        // Preselected-locked options swallow the edit tap, so the
                                        // caller is never asked to edit the nested customisation
                                        // of a locked option.
                                        customizationOptionNoImageParam.onEditFollowingCustomization(
                                            customizationOptionNoImageParam.customisationOption
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }

            Box(
                modifier = Modifier
                    .constrainAs(qty) {
                        // Two columns put the stepper on its own line under the price; one column
                        // places it left of the indicator with an 8dp gap.
                        if (customizationOptionNoImageParam.customisation.twoColumn()) {
                            top.linkTo(price.bottom, margin = 8.dp)
                            start.linkTo(parent.start)
                        } else {
                            end.linkTo(image.start, margin = 8.dp)
                            top.linkTo(parent.top)
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The stepper appears only for multi-select, quantity-selection options that are
                // already selected, so the first unit always comes from a card tap, and a stepper
                // change to 0 hides it again once the caller passes that quantity back.
                if (customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                    customizationOptionNoImageParam.customisationOption.quantity > 0 &&
                    customizationOptionNoImageParam.customisationOption.isQuantitySelection
                ) {
                    AddCustomizationCard(
                        modifier = Modifier,
                        quantity = customizationOptionNoImageParam.customisationOption.quantity,
                        totalQty = customizationOptionNoImageParam.totalCustomisationQty,
                        maxSelection = customizationOptionNoImageParam.customisation.maxSelection,
                        onChangedQty = { qty ->
                            if (
                                !customizationOptionNoImageParam.customisationOption.isPreselectedLocked
                            ) {
                                // Locked options ignore stepper changes; otherwise the new count
                                // goes out through the same callback the card tap uses.
                                val purpose =
                                    customizationOptionNoImageParam.customisationOption.copy(quantity = qty)
                                customizationOptionNoImageParam.onChangedQtyOption(
                                    purpose
                                )
                            }
                        }
                    )
                }
            }

            Row(
                modifier = Modifier
                    .constrainAs(image) {
                        end.linkTo(parent.end)
                        // The indicator always sits at the end edge; in one column with quantity
                        // selection it centres on the stepper when shown, else on the title, and
                        // in every other case it is pinned to the top.
                        if (!customizationOptionNoImageParam.customisation.twoColumn() && customizationOptionNoImageParam.customisationOption.isQuantitySelection) {
                            if (customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                                customizationOptionNoImageParam.customisationOption.quantity > 0 &&
                                customizationOptionNoImageParam.customisationOption.isQuantitySelection
                            ) {
                                top.linkTo(qty.top)
                                bottom.linkTo(qty.bottom)
                            } else {
                                top.linkTo(title.top)
                                bottom.linkTo(title.bottom)
                            }
                        } else {
                            top.linkTo(parent.top)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checkbox or radio follows maxSelection, selected or unselected follows quantity;
                // these tints come from the theme's colour scheme rather than the semantic scheme
                // the card uses.
                val image = if (customizationOptionNoImageParam.customisation.maxSelection > 1) {
                    if (customizationOptionNoImageParam.customisationOption.quantity == 0) {
                        customCheckBoxUnselected(tintColor = ZenmetecTheme.colorScheme.neutral300)
                    } else {
                        customCheckBoxSelected(tintColor = ZenmetecTheme.colorScheme.brandPrimary)
                    }
                } else {
                    if (customizationOptionNoImageParam.customisationOption.quantity == 0) {
                        customRadioUnselected(tintColor = ZenmetecTheme.colorScheme.neutral300)
                    } else {
                        customRadioSelected(tintColor = ZenmetecTheme.colorScheme.brandPrimary)
                    }
                }
                Image(
                    imageVector = image,
                    contentDescription = "",
                    modifier = Modifier
                )
            }
        }
    }
}

/**
 * Rounded pill around IncrementerView that forwards every count change straight to onChangedQty.
 * Worked bound: maxSelection 5, totalQty 4 and this option's quantity 2 give max 3, so the option
 * can rise by one more unit before the customisation is full.
 */
@Composable
private fun AddCustomizationCard(
    modifier: Modifier = Modifier,
    quantity: Int,
    totalQty: Int,
    maxSelection: Int,
    onChangedQty: (Int) -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(50.dp),
        backgroundColor = if (quantity == 0) {
            Color.White
        } else {
            ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault
        },
    ) {
        Column(
            Modifier
                .padding(vertical = 4.dp, horizontal = 6.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The upper bound leaves room for the quantities already taken by the other options
            IncrementerView(
                modifier = Modifier,
                size = IncrementerSize.MEDIUM,
                count = quantity,
                max = maxSelection - totalQty + quantity,
                onChange = onChangedQty
            )
        }
    }
}

/**
 * Shows the full multi-select state: maxSelection 3 with totalCustomisationQty 3 and quantity 0
 * gives a grey title and price, an unchecked checkbox and no stepper.
 */
@Preview(widthDp = 400)
@Composable
private fun CustomizationOptionNoImageViewPreview() {
    ZenmeTecTheme {
        CustomizationOptionNoImageView(
            customizationOptionNoImageParam = CustomizationOptionParam(
                customisation = Customisation(
                    maxSelection = 3,
                ),
                customisationOption = CustomisationOption(
                    optionName = "Chilled Beef Philadelphia",
                    quantity = 0,
                    optionPrice = 10.toDouble(),
                    isQuantitySelection = true
                ),
                onChangedQtyOption = {},
                countryCode = "my",
                onEditFollowingCustomization = {},
                needtoShowCustomizableLabel = true,
                totalCustomisationQty = 3,
            )
        )
    }
}

/**
 * True when the card tap may toggle the option: any single-select customisation, any option
 * without quantity selection, or a multi-select one whose totalCustomisationQty has not passed
 * maxSelection. Example: maxSelection 3 with quantity selection on and a total of 4 gives false,
 * so the card is not clickable. A maxSelection of 0 or below with quantity selection also yields
 * false.
 */
private fun optionRules(customizationOptionNoImageParam: CustomizationOptionParam):Boolean {
    return customizationOptionNoImageParam.customisation.maxSelection == 1 ||
            !customizationOptionNoImageParam.customisationOption.isQuantitySelection ||
            (customizationOptionNoImageParam.customisation.maxSelection > 1 &&
                    customizationOptionNoImageParam.totalCustomisationQty <= customizationOptionNoImageParam.customisation.maxSelection)
}

/**
 * Disables the card for locked options and for customisations whose preselected count, as returned
 * by countTotalPreselectedItem, equals maxSelection: with maxSelection 2 and two preselected
 * items, 2 - 2 is 0 and no option's card is clickable.
 */
private fun preselectRule(customizationOptionNoImageParam: CustomizationOptionParam):Boolean {
    val preSelectItemCount = customizationOptionNoImageParam.customisation.customisationOptionList.countTotalPreselectedItem()
    return !customizationOptionNoImageParam.customisationOption.isPreselectedLocked &&
            customizationOptionNoImageParam.customisation.maxSelection - preSelectItemCount != 0
}
