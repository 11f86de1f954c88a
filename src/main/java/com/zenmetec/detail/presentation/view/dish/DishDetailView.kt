/*
 * Draws a dish detail header in Compose: an optional customisation header image under a tinted
 * band, a card with the dish name, an optional description and a quantity incrementer, and a
 * circular dish image that overlaps the card. DishDetailView places DishNameView and
 * DishDescriptionView inside the card. It passes incrementer changes to onUpdateItemQty. Quantity
 * is only read as a parameter and never stored here, so the caller must pass the updated count
 * back in for the incrementer to change.
 */
package com.zenmetec.detail.presentation.view.dish

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.view.IncrementerView
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.detail.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun DishNameView(dishName: String) {
    // Long names are cut to two lines and end with an ellipsis.
    Text(
        text = dishName,
        color = ZenmetecTheme.semanticScheme.textTitle,
        style = ZenmetecTheme.typography.h5.bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

@Composable
internal fun DishDescriptionView(description: String) {
    // The 8dp top padding separates the description from the name, and longer text is cut after
    // three lines.
    Text(
        text = description,
        modifier = Modifier.padding(top = 8.dp),
        color = ZenmetecTheme.semanticScheme.textBody,
        style = ZenmetecTheme.typography.body.regular,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3
    )
}

/**
 * selectedSKU is read only when showSkuName is true. onUpdateItemQty receives whatever count
 * IncrementerView reports, and quantity defaults to 1.
 */
@Composable
fun DishDetailView(
    modifier: Modifier = Modifier,
    dish: Dish,
    quantity: Int = 1,
    customisationHeaderUrl: String,
    selectedSKU: SKU,
    showSkuName: Boolean,
    onUpdateItemQty: (Int) -> Unit
) {
    val context = LocalContext.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The card and the dish image are constrained to each other: the card's top hangs off the
        // image's top, and the image's start hangs off the card's start.
        val (dishImageRef, cardRef, backgroundRef, headerRef) = createRefs()

        // The header image is composed only for a non-empty URL, and a failed load shows the
        // drawable from createBlueDrawable instead.
        if (customisationHeaderUrl.isNotEmpty()) {
            ZenmeTecImageView(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
                    .constrainAs(headerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                model = ImageRequest
                    .Builder(context)
                    .data(customisationHeaderUrl.toZenmeTecUriFile(context))
                    .error(createBlueDrawable())
                    .build(),
                scale = ContentScale.Crop
            )
        }

        // Header tint is opaque without a header image, translucent over one
        Box(modifier = Modifier
            .background(
                color =
                    ZenmetecTheme.semanticScheme.backgroundCustomization
                        .copy(alpha =
                            if (customisationHeaderUrl.isEmpty()) {
                                1f
                            } else {
                                0.6f
                            })
            )
            .fillMaxWidth()
            .height(140.dp)
            .constrainAs(backgroundRef) {
                // The band has the same 140dp height and top-start anchor as the header image, so
                // it covers it exactly. Declared after the image, it is drawn on top as a tint.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        Card(
            modifier = Modifier
                .constrainAs(cardRef) {
                    // The image sits mainPadding below the parent top, so the card starts
                    // mainPadding plus 48dp down. The 140dp image therefore overlaps the card's
                    // top 92dp.
                    top.linkTo(dishImageRef.top, 48.dp)
                    start.linkTo(parent.start, mainPadding)
                    end.linkTo(parent.end, mainPadding)
                    width = Dimension.fillToConstraints
                },
            shape = MaterialTheme.shapes.large,
            backgroundColor = ZenmetecTheme.semanticScheme.backgroundTertiary,
            elevation = 2.dp
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = mainPadding,
                        vertical = 32.dp
                    )
            ) {
                val (columnRef, incrementerRef) = createRefs()

                // The 164dp start padding leaves room for the image. Both the image and this
                // column begin mainPadding inside the card's start, so the 140dp image leaves a
                // 24dp gap before the text.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 164.dp
                        )
                        .constrainAs(columnRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            // The text takes the width between its start and a point 16dp before
                            // the incrementer, so long names wrap or ellipsize rather than run
                            // under it.
                            end.linkTo(incrementerRef.start, 16.dp)
                            width = Dimension.fillToConstraints
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    DishNameView(
                        dishName = if (showSkuName) {
                            // For example, name "Latte" and SKU name "Large" give "Latte [Large]",
                            // while a null name gives " [Large]".
                            StringBuilder().apply {
                                append(dish.name ?: "")
                                append(" [${selectedSKU.skuName}]")
                            }.toString()
                        } else {
                            dish.name ?: ""
                        }
                    )
                    // The description is skipped when it is null or empty, so the name stands
                    // alone; the elvis below only satisfies the nullable type.
                    if (!dish.description.isNullOrEmpty()) {
                        DishDescriptionView(
                            description = dish.description ?: ""
                        )
                    }
                }

                // Uses a fresh Modifier, so what the caller set on DishDetailView stays on the
                // outer layout only.
                IncrementerView(
                    modifier = Modifier
                        .constrainAs(incrementerRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            // Linking both top and bottom to the parent centres the incrementer
                            // vertically in the card's content.
                            bottom.linkTo(parent.bottom)
                        },
                    count = quantity,
                    onChange = {
                        onUpdateItemQty(it)
                    }
                )
            }
        }

        // The dish image is declared after the card, so it is drawn over it. Shadow comes before
        // clip so the shadow stays outside the circular clip, and a failed load shows the dish
        // placeholder.
        ZenmeTecImageView(
            modifier = Modifier
                .size(140.dp)
                .constrainAs(dishImageRef) {
                    top.linkTo(parent.top, mainPadding)
                    start.linkTo(cardRef.start, mainPadding)
                }
                .shadow(elevation = 2.dp, shape = CircleShape)
                .clip(CircleShape),
            model = ImageRequest
                .Builder(context)
                .data(dish.image.toZenmeTecUriFile(context))
                .error(R.drawable.img_dish_placeholder)
                .build()
        )
    }
}

/**
 * The preview uses default Dish and SKU objects and an empty header URL, which takes the
 * opaque-tint path. Setting showSkuName to true shows the bracketed SKU suffix.
 */
@Preview(widthDp = 1060)
@Composable
fun DishDetailViewPreview() {
    ZenmeTecTheme {
        DishDetailView(
            dish = Dish(),
            customisationHeaderUrl = "",
            selectedSKU = SKU(),
            showSkuName = true,
            onUpdateItemQty = {})
    }
}
