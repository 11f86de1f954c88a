/*
 * Composable wrapper that shows TagToolbarView for the current category, passing both the full and
 * the selected tag lists. Tag clicks go to HomeViewModel.applyTag through HomeViewWrapperApplyTag.
 * The AnimatedVisibilityScope parameter is unused.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Category
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tagtoolbar.TagToolbarView

internal class HomeViewWrapperTagToolbar(
  private val categoryState: State<Category?>,
  private val tags: State<List<Tag>>,
  private val selectedTags: State<List<Tag>>,
  private val model: HomeViewModel
) {
  @Composable
  operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // A missing category and a null name both become an empty string, so subCategory is never
    // null.
    val category = categoryState.value?.categoryName.orEmpty()
    TagToolbarView(
      subCategory = category,
      tags = tags.value,
      selectedTags = selectedTags.value,
      onTagClick = HomeViewWrapperApplyTag(model)
    )
  }
}
