/*
 * Renders a scrolling column of categories in one of three item styles, chosen by an integer mode,
 * and highlights each item whose id equals the selected category's id. Each mode branch looks up
 * the same categories list by index to build a key, a click modifier and one item view, so the
 * branches differ only in which item composable they call. Taps are passed up through
 * onCategoryClick with the tapped Category. The list holds no state of its own, so the highlight
 * moves only when the caller passes a new selectedCategory.
 */
package com.zenmetec.home.presentation.view.category

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.zenmetec.commonui.compose.extension.combinedClick
import com.zenmetec.component.domain.constant.CategoryViewMode
import com.zenmetec.component.domain.model.Category

/**
 * Nothing is shown unless mode is one of the CategoryViewMode constants handled below. The default
 * empty categories list gives an empty column, and a null selectedCategory highlights nothing
 * under normal ids.
 */
@Composable
fun CategoryListView(
    modifier: Modifier = Modifier,
    @CategoryViewMode mode: Int,
    categories: List<Category> = emptyList(),
    selectedCategory: Category? = null,
    onCategoryClick: ((Category) -> Unit) = {}
) {
    // The caller's modifier styles only the column, with full width and height added to it; each
    // item gets a fresh Modifier below and inherits none of it.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Any mode other than NO_IMAGE, SMALL_IMAGE or LARGE_IMAGE emits no items, leaving the column
        // empty.
        when (mode) {
            // no image
            CategoryViewMode.NO_IMAGE -> {
                // Items are keyed by categoryId, so ids must be unique within the list, because
                // Compose's lazy list rejects duplicate keys. Stable keys also let item state
                // follow a category when the list is reordered.
                items(
                    count = categories.size,
                    key = { index ->
                        categories[index].categoryId
                    }) { index ->
                    val category = categories[index]
                    // Long clicks get an empty handler, so only a plain click reaches
                    // onCategoryClick, carrying the category captured for this index.
                    val categoryItem = Modifier
                        .combinedClick(
                            onLongClick = {},
                            onClick = { onCategoryClick(category) }
                        )
                    // Selection compares ids only, and a null selection falls back to -2. With no
                    // selection, an item with id 5 compares 5 against -2 and is not highlighted,
                    // but an item whose own id is -2 would still be.
                    CategoryItemNoImageView(
                        modifier = categoryItem,
                        category = category,
                        isSelected = (selectedCategory?.categoryId ?: -2) == category.categoryId
                    )
                }
            }

            // small image
            CategoryViewMode.SMALL_IMAGE -> {
                items(
                    count = categories.size,
                    key = { index ->
                        categories[index].categoryId
                    }) { index ->
                    val category = categories[index]
                    val categoryItem = Modifier
                        .combinedClick(
                            onLongClick = {},
                            onClick = { onCategoryClick(category) }
                        )
                    CategoryItemWithImageSmallView(
                        modifier = categoryItem,
                        category = category,
                        isSelected = (selectedCategory?.categoryId ?: -2) == category.categoryId
                    )
                }
            }

            // large image
            CategoryViewMode.LARGE_IMAGE -> {
                items(
                    count = categories.size,
                    key = { index ->
                        categories[index].categoryId
                    }) { index ->
                    val category = categories[index]
                    val categoryItem = Modifier
                        .combinedClick(
                            onLongClick = {},
                            onClick = { onCategoryClick(category) }
                        )
                    CategoryItemWithImageLargeView(
                        modifier = categoryItem,
                        category = category,
                        isSelected = (selectedCategory?.categoryId ?: -2) == category.categoryId
                    )
                }
            }
        }
    }
}

/**
 * Previews the list on a 1280 by 800 dp portrait device spec at 240 dpi with a white background.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF,
    device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait"
)
@Composable
private fun CategoryListPreview() {
    // The column only places the single list at the top and start edges and adds no other content.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Preview uses mode SMALL_IMAGE and selects id -1 under a different title, showing that
        // selection is matched by id only.
        CategoryListView(
            mode = CategoryViewMode.SMALL_IMAGE,
            categories = listOf(
                Category(
                    categoryId = -1,
                    categoryName = "KioskCategory"
                )
            ),
            selectedCategory = Category(
                categoryId = -1,
                categoryName = "For You"
            )
        )
    }

}
