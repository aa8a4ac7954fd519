/*
 * Stops the shimmer, passing through whether the stop follows an error.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class StopShimmerObserver(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(hasError: Boolean) {
        fragment.stopShimmer(hasError)
    }
}
