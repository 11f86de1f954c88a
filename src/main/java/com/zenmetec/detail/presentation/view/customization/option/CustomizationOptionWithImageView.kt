/*
 * Draws one customisation option as an image tile and turns taps into quantity changes passed back
 * through the callbacks in param. The main composable decides from the group's selection limits
 * whether the tile can be tapped. It then lays out the bordered image with a tinted overlay when
 * selected, followed by the name, the price, an optional customizable or edit tag and, for
 * multi-quantity options, an AddCustomizationCard that straddles the image's bottom edge. A tile
 * tap goes through onClickItemDish, which works out the new quantity. The card reports quantities
 * directly, and no state is kept here because every value is read from param on each
 * recomposition.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import coil.request.ImageRequest

import com.zenmetec.commonui.compose.assets.radio.CustomRadioSelectedWithCheck
import com.zenmetec.commonui.compose.extension.clickableWithoutRipple
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.neutralColor
import com.zenmetec.commonui.compose.view.IncrementerSize
import com.zenmetec.commonui.compose.view.IncrementerView
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.util.countTotalPreselectedItem
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.detail.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CustomizationOptionWithImageView(
    modifier: Modifier = Modifier,
    param: CustomizationOptionParam
) {

    val context = LocalContext.current
    // A maxSelection of 1 makes the group behave like a radio choice, whatever the option's
    // isQuantitySelection flag says.
    val isSingleSelection = param.customisation.maxSelection == 1
    // True only for a quantity option that is still at 0 while the customisation is not completed,
    // so the tile tap can add the first unit.
    val unlimitedQuantitySelection =
        param.customisationOption.isQuantitySelection && param.customisationOption.quantity == 0 && !param.customisation.isCustomisationCompleted()


    // For example, with maxSelection 3, a quantity option already at 2 gives false here, so
    // tapping the tile is ignored and its quantity changes only through the incrementer.
    val enable =
        isSingleSelection || unlimitedQuantitySelection || param.customisationOption.isQuantitySelection.not()

    // Disabled when the option is locked or when preselected items already use up every selection slot
    val isClickable = enable && !param.customisationOption.isPreselectedLocked && (param.customisation.maxSelection - param.customisation.customisationOptionList.countTotalPreselectedItem()) != 0

    // The tap has no ripple and stays disabled whenever isClickable is false, so onClickItemDish
    // runs only for allowed taps.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickableWithoutRipple(
                enabled = isClickable,
                onClick = {
                        onClickItemDish(
                            param.customisation, param.customisationOption,
                            param.onChangedQtyOption
                        )
                })
    ) {
        val (
            imgCustomization,
            cardIncrementer,
            tvName,
            tvPrice,
            imageSelectedOverlay,
            radioIcon,
            label
        ) = createRefs()

        // The border is drawn only when the option has a quantity, which marks it as selected.
        val strokeWidth =
            if (param.customisationOption.quantity == 0) 0.dp else 4.dp
        val strokeColor =
            if (param.customisationOption.quantity == 0) Color.Transparent else ZenmetecTheme.semanticScheme.customizationItemOutlineSelected

        // Height is width divided by 1.2307693, so a 160dp-wide tile gets an image about 130dp
        // tall. Clipping before the border keeps the border inside the same 12dp rounded shape.
        val imageModifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.2307693f)
            .clip(RoundedCornerShape(12.dp))
            .border(
                BorderStroke(
                    width = strokeWidth,
                    color = strokeColor
                ),
                shape = RoundedCornerShape(12.dp)
            )
            .constrainAs(imgCustomization) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

        // If the image fails to load, the request shows the dish placeholder drawable instead.
        ZenmeTecImageView(
            modifier = imageModifier,
            model = ImageRequest.Builder(context)
                .data(param.customisationOption.image.toZenmeTecUriFile(context))
                .error(R.drawable.img_dish_placeholder).build(),
            contentDescription = "",
            alignment = Alignment.Center,
            scale = ContentScale.Crop
        )


        // The tint overlay and the radio check exist only while the option is selected.
        if (param.customisationOption.quantity > 0) {

            // Both dimensions use fillToConstraints against the image's four edges, so the 30%
            // alpha tint covers exactly the image area.
            val modifierSpacer = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(
                    ZenmetecTheme.semanticScheme.customizationItemOutlineSelected.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(12.dp)
                )
                .constrainAs(imageSelectedOverlay) {
                    top.linkTo(imgCustomization.top)
                    start.linkTo(imgCustomization.start)
                    end.linkTo(imgCustomization.end)
                    bottom.linkTo(imgCustomization.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                }

            Spacer(modifier = modifierSpacer)

            // This is the exact opposite of the incrementer condition further down, so a selected
            // option shows either the radio check or the add/incrementer card, never both.
            if (param.customisation.maxSelection == 1 || !param.customisationOption.isQuantitySelection) {
                val imageRadio = Modifier.constrainAs(radioIcon) {
                    top.linkTo(imgCustomization.top, margin = 6.dp)
                    end.linkTo(imgCustomization.end, margin = 6.dp)
                }

                Image(
                    imageVector = CustomRadioSelectedWithCheck(
                        ZenmetecTheme.semanticScheme.customizationItemOutlineSelected,
                        neutralColor,
                        1f
                    ),
                    contentDescription = "",
                    modifier = imageRadio
                )

            }

        }


        // The name is anchored 12dp below the incrementer card, not the image, so its spacing
        // follows the card that overlaps the image's bottom. minLines 2 keeps tiles the same
        // height for short names. The colour is the selected text colour when quantity is above 0.
        // Otherwise it is greyed to neutral300 once the group total has reached maxSelection, and
        // the normal text colour below that.
        Text(
            modifier = Modifier.constrainAs(tvName) {
                top.linkTo(cardIncrementer.bottom, margin = 12.dp)
                start.linkTo(parent.start)
            },
            text = param.customisationOption.displayedOptionName,
            color = if (param.customisationOption.quantity == 0) if (param.totalCustomisationQty == param.customisation.maxSelection) neutral300 else ZenmetecTheme.semanticScheme.customizationItemText else ZenmetecTheme.semanticScheme.customizationItemTextSelected,
            fontWeight = FontWeight.Bold,
            style = ZenmetecTheme.typography.title.semibold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 2,
            minLines = 2,
            lineHeight = 21.sp,
        )


        Box(
            modifier = Modifier.constrainAs(tvPrice) {
                top.linkTo(tvName.bottom)
                start.linkTo(parent.start)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // A price of exactly 0.0 shows an empty string, so free options show no price.
            Text(
                text = if (param.customisationOption.optionPrice == 0.0) "" else param.customisationOption.optionPrice.formatPriceCurrency(
                    param.countryCode
                ),
                color = if (param.customisationOption.quantity == 0) if (param.totalCustomisationQty == param.customisation.maxSelection) neutral300 else ZenmetecTheme.semanticScheme.customizationItemText else ZenmetecTheme.semanticScheme.customizationItemTextSelected,
                fontSize = 16.sp,
                textAlign = TextAlign.End,
                style = ZenmetecTheme.typography.title.regular,
            )
        }


        Row(
            modifier = Modifier.constrainAs(label) {
                top.linkTo(tvPrice.bottom)
                start.linkTo(parent.start)
            },
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The tag appears only when the option has a following customisation, a non-empty
            // nested list and needtoShowCustomizableLabel is set. An unselected option shows the
            // customizable tag, and a selected one shows the edit tag.
            if (param.customisationOption.hasFollowingCustomisation && param.customisationOption.nestedCustomisation.isNotEmpty() && param.needtoShowCustomizableLabel) {
                if (param.customisationOption.quantity == 0) {
                    CustomizableTagView(
                        modifier = Modifier.padding(top = 4.dp)
                    )
                } else {
                    EditCustomizatioView(modifier = Modifier.padding(top = 4.dp)) {
                        // Edit taps on a preselected locked option are swallowed.
                        if(!param.customisationOption.isPreselectedLocked) {
                            param.onEditFollowingCustomization(param.customisationOption)
                        }
                    }
                }
            }
        }



        // Linking both top and bottom to the image's bottom edge centres the card on that edge, so
        // half of it overlaps the image. Its width is the image width minus 8dp on each side.
        val aligneModifier = Modifier.constrainAs(cardIncrementer) {
            top.linkTo(imgCustomization.bottom)
            bottom.linkTo(imgCustomization.bottom)
            start.linkTo(imgCustomization.start, margin = 8.dp)
            end.linkTo(imgCustomization.end, margin = 8.dp)
            width = Dimension.fillToConstraints
        }

        Column(
            modifier = aligneModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The add/incrementer card appears only for quantity options in groups that allow more
            // than one selection.
            if (param.customisation.maxSelection > 1 && param.customisationOption.isQuantitySelection) {
                AddCustomizationCard(
                    quantity = param.customisationOption.quantity,
                    totalQty = param.totalCustomisationQty,
                    maxSelection = param.customisation.maxSelection,
                ) { quantity ->
                    if(!param.customisationOption.isPreselectedLocked) {
                        // The callback receives a copy with the new quantity, and locked
                        // preselected options never report changes.
                        param.onChangedQtyOption(param.customisationOption.copy(quantity = quantity))
                    }
                }
            }
        }
    }

}

@Composable
@Preview(widthDp = 400)
private fun CustomizationOptionWithImageViewPreview() {

    // The preview wraps nothing in the theme, so it renders an empty area.
    ZenmeTecTheme {
    }
}

/**
 * Shows an "ADD" pill while quantity is 0 and an incrementer once it is above 0. Only the pill
 * itself is clickable.
 */
@Composable
private fun AddCustomizationCard(
    modifier: Modifier = Modifier,
    quantity: Int = 0,
    totalQty: Int = 0,
    maxSelection: Int = 0,
    onQuantityChanged: ((quantity: Int) -> Unit),
) {
    // The pill accepts a tap only at quantity 0 and while the group still has free slots, and that
    // tap always reports quantity 1.
    val enable = quantity == 0 && totalQty < maxSelection
    val alignModifier = modifier
        .clip(RoundedCornerShape(50.dp))
        .clickable(
            enabled = enable,
            onClick = {
                onQuantityChanged(1)
            })


    Card(
        modifier = alignModifier,
        shape = RoundedCornerShape(50.dp),
        border = BorderStroke(
            width = if (quantity == 0) 1.dp else 0.dp,
            color = ZenmetecTheme.semanticScheme.buttonSecondaryOutline
        ),
        backgroundColor = if (quantity == 0) ZenmetecTheme.semanticScheme.buttonSecondaryBackgroundDefault else ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault
    ) {
        Column(
            Modifier
                .padding(
                    start = if (quantity == 0) 12.dp else 8.dp,
                    end = if (quantity == 0) 12.dp else 8.dp,
                    top = 6.dp,
                    bottom = 6.dp
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (quantity > 0) {
                // This value holds the group's remaining slots, so max allows this option to grow
                // into them. For example, maxSelection 5, totalQty 3 and quantity 2 give 2
                // remaining and a max of 4, which brings the group to 5.
                val percent = maxSelection - totalQty

                IncrementerView(
                    modifier = modifier,
                    size = IncrementerSize.MEDIUM,
                    count = quantity,
                    max = percent + quantity,
                    onChange = {
                        onQuantityChanged(it)
                    }
                )
            } else {
                // The label is greyed when the group total already equals maxSelection, matching
                // the pill being disabled.
                Text(
                    "Add".uppercase(),
                    color = if (totalQty == maxSelection) neutral300 else ZenmetecTheme.semanticScheme.buttonSecondaryTextDefault,
                    style = ZenmetecTheme.typography.title.semibold,
                )
            }

        }
    }
}

/**
 * Works out the quantity a tile tap should produce and hands a copy of the option to
 * onChangedQtyOption. This function never changes the option passed in.
 */
private fun onClickItemDish(
    customisation: Customisation,
    option: CustomisationOption,
    onChangedQtyOption: ((option: CustomisationOption) -> Unit)
) {

    var addqty = 0

    // Single-choice options toggle between 0 and 1; quantity options count up
    addqty =
        if (customisation.maxSelection == 1 || !option.isQuantitySelection) {
            // For example, in a group with maxSelection 3 where the other options already total 3,
            // tapping an unselected option gives 0 so the limit is not exceeded. Tapping a
            // selected option gives 0, which toggles it off. When maxSelection is 1, this limit
            // check is skipped and an unselected option always goes to 1.
            if (option.quantity == 1 || (option.quantity == 0 &&
                        customisation.customisationOptionList.countTotalQty() >= customisation.maxSelection && customisation.maxSelection > 1)
            ) {
                0
            } else {
                1
            }
        } else {
            // No limit check is made here, but the tile is clickable for such options only at
            // quantity 0, so a tile tap moves them from 0 to 1.
            option.quantity + 1
        }


    // The result is reported even when it equals the current quantity.
    onChangedQtyOption(option.copy(quantity = addqty))

}
