/*
 * Composable wrapper that renders SearchToolbarView with the held SearchViewModel and the current
 * tag list. It accepts an AnimatedVisibilityScope but never uses it.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.SearchViewModel
import com.zenmetec.search.view.searchtoolbar.SearchToolbarView

internal class HomeViewWrapperSearchToolbar(
  private val model: SearchViewModel,
  private val tags: State<List<Tag>>
) {
  @Composable
  operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // Reading tags.value inside the composable makes this recompose whenever the tag state
    // changes.
    SearchToolbarView(
      model = model,
      tags = tags.value
    )
  }
}
