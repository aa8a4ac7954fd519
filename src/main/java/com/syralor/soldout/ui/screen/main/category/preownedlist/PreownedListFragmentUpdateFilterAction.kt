/*
 * When invoked, sets the shared view model's isInitialLoad and hasDefaultSelection flags to false,
 * reading the model from the fragment on each call.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class PreownedListFragmentUpdateFilterAction(
  private val fragment: PreownedListFragment,
) : Function0<kotlin.Unit> {
  override fun invoke() {
    val model = fragment.sharedViewModel
    model.isInitialLoad = false
    model.hasDefaultSelection = false
  }
}
