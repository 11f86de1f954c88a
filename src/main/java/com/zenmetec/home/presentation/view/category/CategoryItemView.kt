/*
 * Renders one category entry in three layouts for a Compose list: a text-only row, a large tile
 * with the image above the name, and a small row with the image beside the name. Both row variants
 * go through RowCategoryItemLayout. It draws the selection-aware background around the caller's
 * content, adds a sold-out flag on the bottom edge for stock-out categories, and leaves 16.dp of
 * space below. Images come from CategoryImage, a Coil request whose data getImageData picks. Only
 * the large tile adds the discount or new-menu flag from CategoryFlag.
 */
package com.zenmetec.home.presentation.view.category

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.zenmetec.commonui.compose.assets.image.DefaultImage
import com.zenmetec.commonui.compose.component.DiscountFlag
import com.zenmetec.commonui.compose.component.NewMenuFlag
import com.zenmetec.commonui.compose.component.NoImageSoldOutFlag
import com.zenmetec.commonui.compose.component.SoldOutTag
import com.zenmetec.commonui.compose.extension.getImagePathFromFileName
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.presentation.view.category.CategoryBackground
import com.zenmetec.component.presentation.view.category.CategoryName
import com.zenmetec.home.presentation.R

@Composable
private fun CategoryFlag(modifier: Modifier = Modifier, category: Category) {
    // The outer layout reuses the caller's modifier, and the inner Box receives it again, so
    // anything the caller passes applies at both levels.
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val newMenuRef = createRef()
        Box(modifier = modifier.constrainAs(newMenuRef) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = mainPadding)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }, contentAlignment = Alignment.TopStart) {
            // Discount wins over new menu, so a category with both shows only the discount flag.
            // With neither, the Box stays empty.
            when {
                category.hasDiscount -> DiscountFlag(isUseConstraintLayout = true)
                category.hasNewMenu -> NewMenuFlag(isUseConstraintLayout = true)
            }
        }
    }
}

@Composable
private fun CategoryImage(modifier: Modifier = Modifier, category: Category) {
    val context = LocalContext.current
    // The exact name only picks which fallback drawable getImageData uses when there is no image
    // name and no default image.
    val isForYouCategory = category.categoryName == "For You"
    // The Box takes its height from its tallest child, so the sold-out tag overlays the image
    // instead of adding height below it.
    Box(modifier = modifier.height(IntrinsicSize.Max), contentAlignment = Alignment.TopStart){
        // The same caller modifier sizes both the Box and the image, so the image's own width and
        // aspect ratio are added on top of the caller's.
        ZenmeTecImageView(model = ImageRequest.Builder(context)
            .data(getImageData(context, category.image, category.imagePath, isForYouCategory))
            .transformations(CircleCropTransformation())
            .error(R.drawable.img_category_placeholder)
            .build(), modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(16.dp)),
            contentDescription = "")

        // The tag fills the Box width and is centered horizontally at the top-start area. It is
        // used for both the large and the small image, despite the name.
        if(category.isStockOut){
            CategoryLargeImageSoldOutTag(modifier = modifier)
        }
    }
}

@Composable
fun CategoryItemNoImageView(
    modifier: Modifier = Modifier,
    category: Category,
    isSelected: Boolean
) {
    // The 24.dp vertical padding keeps this row about as tall as the small image row, which has
    // 16.dp padding around a 56.dp image.
    RowCategoryItemLayout(modifier, category, isSelected) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            CategoryName(
                text = category.categoryName,
                bold = isSelected
            )
        }
    }
}

@Composable
fun CategoryItemWithImageLargeView(
    modifier: Modifier = Modifier,
    category: Category,
    isSelected: Boolean = false,
) {
    // This tile does not use RowCategoryItemLayout. It gets no bottom sold-out flag and no
    // trailing spacer, and stock-out shows only on the image.
    CategoryBackground(
        modifier = modifier.fillMaxWidth(),
        selected = isSelected
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CategoryImage(modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f), category = category)
            Spacer(modifier = modifier.height(16.dp))
            CategoryName(
                modifier = modifier.fillMaxWidth(),
                text = category.categoryName,
                textAlign = TextAlign.Center,
                bold = isSelected
            )
        }
        // No caller modifier is passed, so the flag sits 16.dp from the top and mainPadding from
        // the start, regardless of the tile's modifier.
        CategoryFlag(category = category)
    }
}

@Composable
fun CategoryItemWithImageSmallView(
    modifier: Modifier = Modifier,
    category: Category,
    isSelected: Boolean
) {
    RowCategoryItemLayout(modifier, category, isSelected) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = mainPadding, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // A height of 56.dp with aspect ratio 1 gives a 56 by 56 image.
            CategoryImage(
                modifier = modifier
                    .height(56.dp)
                    .aspectRatio(1f),
                category = category
            )
            Spacer(modifier = modifier.width(16.dp))
            // The name comes after fixed-size children in a Row, so fillMaxWidth takes only the
            // width left after the image and the 16.dp spacer.
            CategoryName(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                text = category.categoryName,
                bold = isSelected
            )
        }
    }
}

@Composable
private fun CategoryLargeImageSoldOutTag(modifier: Modifier = Modifier){
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center){
        SoldOutTag()
    }
}

@Composable
private fun RowCategoryItemLayout(
    modifier: Modifier = Modifier,
    category: Category,
    isSelected: Boolean,
    content: @Composable () -> Unit
){
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        ConstraintLayout(modifier = modifier.fillMaxWidth()) {
            // One reference is for the background and one for the optional sold-out flag.
            val (categoryBackgroundRef, soldOutRef) = createRefs()
            CategoryBackground(
                modifier = modifier
                    .fillMaxWidth()
                    .constrainAs(categoryBackgroundRef) {
                        // The background is pinned to all four parent edges, so the layout's size
                        // follows the content.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                selected = isSelected
            ) {
                content.invoke()
            }
            if (category.isStockOut) {
                NoImageSoldOutFlag(
                    modifier = modifier.constrainAs(soldOutRef) {
                        // Linking both top and bottom to the parent's bottom centers the flag
                        // vertically on that edge, half inside the background and half below it.
                        top.linkTo(parent.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = mainPadding)
                        end.linkTo(parent.end)
                        // The flag stretches from mainPadding after the start edge to the end
                        // edge.
                        width = Dimension.fillToConstraints
                    }
                )
            }
        }
        // This space leaves room below the row for the lower half of the sold-out flag.
        Spacer(Modifier.height(16.dp))
    }
}

// Without an image name: the default image, else a placeholder drawable; without a path: the local file path of the image.
private fun getImageData(context: Context, image: String, path: String, isForYouCategory: Boolean) : Any {
    // Returns Any because Coil accepts either a string path or a drawable resource id. An empty
    // image name wins even when a path is set. For example, image "" with an empty default and For
    // You gives R.drawable.img_for_you_category. Image "a.png" with path "" gives the local path
    // built from "a.png". Both non-empty gives path unchanged.
    return when{
        image.isEmpty() -> {
            // ifEmpty keeps a non-empty default image string; only an empty default falls through
            // to the drawable id.
            DefaultImage.getDefaultImage(context = context).ifEmpty {
                if (isForYouCategory) R.drawable.img_for_you_category else R.drawable.img_category_placeholder
            }
        }
        path.isEmpty() -> {
            image.getImagePathFromFileName(context = context)
        }
        else -> { path }
    }
}
