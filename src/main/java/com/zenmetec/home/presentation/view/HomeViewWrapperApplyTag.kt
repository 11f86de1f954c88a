/*
 * Forwards each Tag it receives straight to HomeViewModel.applyTag, so a model call can be passed
 * wherever a Tag callback is expected.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.search.domain.model.Tag

internal class HomeViewWrapperApplyTag(val model: HomeViewModel) : (Tag) -> Unit {
  override fun invoke(it: Tag) {
    model.applyTag(it)
  }
}
