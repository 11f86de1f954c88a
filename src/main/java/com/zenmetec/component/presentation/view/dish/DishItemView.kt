/*
 * Renders a menu dish as a card in three layouts: a card without an image, a card with an image
 * and flags laid over it, and a top-order list item. Each layout reuses DishItemDetail for the
 * name, description, SKU label and price, and each gets its image through DishItemImage and
 * getImageData. The flag composables read the dish's quantity, stock, cart and trending/new state
 * and emit nothing when their condition fails. The cards pass the same Dish to the tap and
 * long-press callbacks they are given.
 */
package com.zenmetec.component.presentation.view.dish

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.assets.image.DefaultImage
import com.zenmetec.commonui.compose.component.DishAddedToCardFlag
import com.zenmetec.commonui.compose.component.ImageSoldOutFlag
import com.zenmetec.commonui.compose.component.NewMenuFlag
import com.zenmetec.commonui.compose.component.NoImageSoldOutFlag
import com.zenmetec.commonui.compose.component.TopOrderImageSoldOutFlag
import com.zenmetec.commonui.compose.component.TrendingFlag
import com.zenmetec.commonui.compose.extension.combinedClick
import com.zenmetec.commonui.compose.extension.getImagePathFromFileName
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.commonui.compose.theme.shapes
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.component.domain.util.getSelectedSku
import com.zenmetec.component.presentation.R
import com.zenmetec.core.extension.formatPriceCurrency
import com.zenmetec.ordercart.domain.model.CustomisationOption
import com.zenmetec.theme.ZenmetecTheme

@Composable
internal fun DishAddedToCartFlag(modifier: Modifier = Modifier, dish: Dish) {
    // The cart flag is gated on a positive quantity rather than on isDishAddedToCart, which the
    // side and sold-out flags use. A quantity of 0 or below emits nothing, so no Box takes space
    // in the layout.
    val isActive = dish.quantity > 0L
    if (isActive) {
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            DishAddedToCardFlag(modifier = modifier)
        }
    }
}

@Composable
internal fun DishCommonSideFlag(modifier: Modifier = Modifier, dish: Dish) {
    // The trending or new label shows unless the dish is out of stock and not in the cart. This
    // is the complement of the sold-out condition, so the two labels are never shown together for
    // the same dish.
    val isShowItemLabel = dish.hasStock || dish.isDishAddedToCart
    if (isShowItemLabel) {
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier.padding(end = 36.dp),
            contentAlignment = alignment
        ) {
            // Trending takes precedence, so a dish that is both trending and new shows only the
            // trending label. If neither is set, the padded Box is still emitted but stays empty.
            when {
                dish.isDishTrending -> {
                    TrendingFlag(modifier)
                }

                dish.isDishNew -> {
                    NewMenuFlag()
                }
            }
        }
    }
}

/**
 * Lays out the name, an optional description, the SKU label and the formatted price in whatever
 * column the caller provides. isSelected switches to the compact top-order form: the description
 * is dropped and preselected customisation options are listed under the price.
 */
@Composable
internal fun DishItemDetail(
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    dish: Dish,
    homeSetupModel: HomeSetupModel?
) {
    val shortDescription = dish.shortDescription
    // A null or empty short description hides both the description text and the spacer after it,
    // so no 8dp gap is left behind.
    val hasShortDescription = !shortDescription.isNullOrEmpty()
    Text(
        text = dish.name.toString(),
        color = ZenmetecTheme.semanticScheme.cardTextTitleActive,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = when (isSelected) {
            // When not selected, the title reserves two lines even if the name fits on one. This
            // keeps the title block the same height across cards whose names differ in length.
            true -> 1
            else -> 2
        },
        style = ZenmetecTheme.typography.title.semibold
    )
    Spacer(modifier = modifier.height(8.dp))

    if (!isSelected) {
        if (hasShortDescription) {
            Text(
                text = shortDescription.toString(),
                color = ZenmetecTheme.semanticScheme.cardTextBodyActive,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZenmetecTheme.typography.body.regular
            )
            Spacer(modifier = modifier.height(8.dp))
        }
    }

    // With no selected SKU, a default SKU() is passed, so the label pill is still drawn, showing
    // whatever skuName that default holds.
    val sku = dish.getSelectedSku() ?: SKU()
    DishSKULabel(sku = sku)
    Spacer(modifier = modifier.height(8.dp))
    // getSelectedSku is looked up again here. A missing SKU yields 0.0, so the price line shows a
    // formatted zero rather than disappearing.
    val skuPrice = dish.getSelectedSku()?.price ?: 0.0
    // A null home setup falls back to the "sg" country code for currency formatting.
    val countryCode = homeSetupModel?.countryCode ?: "sg"
    val itemPrice = skuPrice.formatPriceCurrency(
        countryCode = countryCode
    )

    Text(
        text = itemPrice,
        color = ZenmetecTheme.semanticScheme.cardTextBodyActive,
        style = ZenmetecTheme.typography.title.regular
    )

    if (isSelected) {
        val preSelectedCustomCusOptions = dish.preselectedCustomisationOptions
        // Options are listed only in selected mode and only when at least one was preselected.
        if (preSelectedCustomCusOptions.isNotEmpty()) {
            SelectedDishOption(options = preSelectedCustomCusOptions)
        }
    }
}

@Composable
internal fun DishItemImage(modifier: Modifier = Modifier, dish: Dish) {
    val context = LocalContext.current
    // getImageData picks the source (a remote or local path, a default image, or a drawable id).
    // The error drawable covers sources that fail to load.
    val requestBuilder = ImageRequest.Builder(context).data(
        data = getImageData(context, dish.image, dish.imagePath)
    ).error(R.drawable.img_dish_placeholder)
    // The image fills the available width and is forced square by the 1:1 aspect ratio before the
    // 16dp rounded clip is applied.
    ZenmeTecImageView(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(shape = RoundedCornerShape(16.dp)),
        contentDescription = "",
        model = requestBuilder.build()
    )
}

@Composable
fun DishItemNoImageCardView(
    modifier: Modifier = Modifier,
    dish: Dish,
    homeSetupModel: HomeSetupModel?,
    onItemClick: (Dish) -> Unit,
    onItemLongClick: (Dish) -> Unit,
    onButtonClick: (Dish, Boolean) -> Unit
) {
    // A tap calls onItemClick and a long press calls onItemLongClick, both with this card's dish.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .combinedClick(
                onLongClick = {
                    onItemLongClick.invoke(dish)
                },
                onClick = {
                    onItemClick.invoke(dish)
                }
            ),
        shape = MaterialTheme.shapes.large,
        backgroundColor = Color.White,
        elevation = 2.dp,
    ) {
        // Without an image, the flags are stacked in this column instead of overlaid. The 20dp
        // spacer is emitted even when the cart flag is absent.
        Column(
            modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            //for flag
            DishAddedToCartFlag(modifier, dish)
            Spacer(modifier = modifier.height(20.dp))
            DishCommonSideFlag(modifier, dish)
            // The side flag and the no-image sold-out flag have complementary conditions, so
            // exactly one of the two renders in this slot.
            DishSoldOutNoImageFlag(modifier, dish)
            Column(
                modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 16.dp),
            ) {
                DishItemDetail(dish = dish, homeSetupModel = homeSetupModel)
            }
        }
    }
}

@Composable
fun DishItemWithImageCardView(
    modifier: Modifier = Modifier,
    dish: Dish,
    homeSetupModel: HomeSetupModel?,
    onItemClick: (Dish) -> Unit,
    onItemLongClick: (Dish) -> Unit,
    onButtonClick: (Dish, Boolean) -> Unit
) {
    // The combinedClick wiring matches the no-image card: a tap and a long press each forward the
    // same dish.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .combinedClick(onClick = {
                onItemClick.invoke(
                    dish
                )
            }, onLongClick = {
                onItemLongClick.invoke(dish)
            }),
        shape = shapes.large,
        backgroundColor = ZenmetecTheme.semanticScheme.cardBackground,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //for image
            DishItemImage(dish = dish)
            Spacer(modifier = Modifier.height(16.dp))

            //for text
            DishItemDetail(dish = dish, homeSetupModel = homeSetupModel)
            Spacer(modifier = Modifier.height(16.dp))
        }

        // flags laid over the card content
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // All three flags are anchored to the parent's top-start corner, so any that render
            // overlap there. The side and sold-out flags never render together, but the cart flag
            // can appear alongside the side flag when an in-stock dish is in the cart.
            val (addedFlagRef, sideFlagRef, soldOutFlagRef) = createRefs()
            DishAddedToCartFlag(
                modifier = Modifier.constrainAs(addedFlagRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                dish = dish
            )
            DishCommonSideFlag(
                modifier = Modifier.constrainAs(sideFlagRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                dish = dish
            )
            DishSoldOutWithImageFlag(
                modifier = Modifier.constrainAs(soldOutFlagRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                dish = dish
            )
        }
    }
}

/**
 * Shows the SKU name as a flat pill with no elevation. It is limited to one line and ellipsized
 * when the name is too long.
 */
@Composable
private fun DishSKULabel(sku: SKU, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        backgroundColor = ZenmetecTheme.semanticScheme.cardSkuLabelBackground,
        elevation = 0.dp
    ) {
        Text(
            text = sku.skuName,
            modifier = modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = ZenmetecTheme.semanticScheme.cardSkuLabelText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ZenmetecTheme.typography.body.regular
        )
    }
}

@Composable
private fun DishSoldOutNoImageFlag(modifier: Modifier = Modifier, dish: Dish) {
    // A sold-out dish already in the cart shows no sold-out flag; only dishes that are both out of
    // stock and absent from the cart get it.
    val isShowItemLabel = !dish.hasStock && !dish.isDishAddedToCart
    if (isShowItemLabel) {
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier.widthIn(150.dp, 150.dp),
            contentAlignment = alignment
        ) {
            NoImageSoldOutFlag(modifier = modifier)
        }
    }
}

@Composable
internal fun DishSoldOutWithImageFlag(modifier: Modifier = Modifier, dish: Dish) {
    // The condition is the same as in the no-image variant, but the image flag is drawn
    // unconstrained in width so it can sit over the picture.
    val isShowItemLabel = !dish.hasStock && !dish.isDishAddedToCart
    if (isShowItemLabel) {
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            ImageSoldOutFlag(modifier)
        }
    }
}

@Composable
private fun SelectedDishOption(
    modifier: Modifier = Modifier,
    options: List<CustomisationOption>
) {
    // Each option gets its own column: a row with the name and quantity, then any nested choices
    // under it.
    for (option in options) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 1.5f weight is the only weight in the row, so the name takes all the width
                // left after the fixed 56dp quantity cell.
                Text(
                    text = option.optionName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.5f),
                    style = MaterialTheme.typography.subtitle2,
                    color = neutral800,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = "x${option.quantity}",
                    modifier = Modifier.width(56.dp),
                    style = MaterialTheme.typography.subtitle2,
                    color = neutral800,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }

            if (option.nestedCustomisation.isNotEmpty()) {
                // Only the first nested customisation group is rendered; options from any later
                // groups do not appear.
                SelectedNestedOption(options = option.nestedCustomisation[0].customisationOptionList)
            }
        }
    }
}

/**
 * Lists nested choices on a white background, each row indented by the 8dp box placed before its
 * text.
 */
@Composable
private fun SelectedNestedOption(
    modifier: Modifier = Modifier,
    options: List<CustomisationOption>
) {
    Column(
        modifier = modifier
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (option in options) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.5f), verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(modifier = Modifier.size(8.dp))
                    Text(
                        text = "${option.optionName} ${option.skuName}",
                        style = MaterialTheme.typography.subtitle2,
                        color = neutral800,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Text(
                    text = "x${option.quantity}",
                    modifier = Modifier.width(56.dp),
                    style = MaterialTheme.typography.subtitle2,
                    color = neutral800,
                    fontSize = 12.sp,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

@Composable
internal fun TopOrderDishSoldOutWithImageFlag(modifier: Modifier = Modifier, dish: Dish) {
    // Uses the same stock-and-cart condition as the other sold-out flags, but draws the top-order
    // flag style.
    val isShowItemLabel = !dish.hasStock && !dish.isDishAddedToCart
    if (isShowItemLabel) {
        val alignment = Alignment.TopStart
        Box(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            TopOrderImageSoldOutFlag(modifier)
        }
    }
}

@Composable
fun TopOrderItemListView(
    modifier: Modifier = Modifier,
    dish: Dish,
    homeSetupModel: HomeSetupModel?,
    onButtonClick: (Dish, Boolean) -> Unit
) {
    // Unlike the menu cards, this card has no click handling.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        backgroundColor = ZenmetecTheme.semanticScheme.cardBackground,
        elevation = 2.dp
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The image goes at the top-start, the sold-out flag is pinned to the image's own
            // top-start corner, and the details start below the image's bottom edge.
            val (imageRef, soldOutFlagRef, detailRef) = createRefs()
            DishItemImage(
                modifier = modifier.constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                dish = dish
            )
            TopOrderDishSoldOutWithImageFlag(
                modifier = Modifier.constrainAs(soldOutFlagRef) {
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.start)
                },
                dish = dish
            )
            Column(
                modifier = Modifier.constrainAs(detailRef) {
                    top.linkTo(imageRef.bottom)
                    start.linkTo(parent.start)
                }
            ) {
                // isSelected true gives a title with a one-line minimum, no description, and the
                // preselected options under the price.
                DishItemDetail(isSelected = true, dish = dish, homeSetupModel = homeSetupModel)
            }
        }
    }
}

/**
 * The branches return either a string source or a drawable resource id, and Coil's data() accepts
 * both. The path argument is consulted only when image is non-empty.
 */
private fun getImageData(context: Context, image: String, path: String) =
    if (image.isEmpty()) {
        // With no image name, the default image is used; if that is also empty, the placeholder
        // drawable id is used.
        DefaultImage.getDefaultImage(context).ifEmpty {
            R.drawable.img_dish_placeholder
        }
    } else {
        // A non-empty stored path wins. Otherwise the path is derived from the file name; for
        // example, image "a.png" with path "" is resolved through getImagePathFromFileName.
        path.ifEmpty {
            image.getImagePathFromFileName(context)
        }
    }
