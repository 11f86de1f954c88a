/*
 * A DetailViewParam callback that ignores its argument and does nothing.
 */
package com.zenmetec.home.presentation.view

import com.zenmetec.home.domain.param.DetailViewParam

class HomeViewWrapperIgnoreDetail1 : (DetailViewParam) -> Unit {
  override fun invoke(param: DetailViewParam) {
    // empty
  }
}
