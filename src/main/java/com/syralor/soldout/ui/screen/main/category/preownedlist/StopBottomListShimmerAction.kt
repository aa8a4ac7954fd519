/*
 * Stops the bottom list's shimmer layout when invoked. The binding is read at call time, so the
 * view must exist then.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class StopBottomListShimmerAction(
  private val fragment: PreownedListFragment,
) : Function0<kotlin.Unit> {
  override fun invoke() {
    fragment.viewDataBinding.sflPreownedBottomList.stopShimmer()
  }
}
