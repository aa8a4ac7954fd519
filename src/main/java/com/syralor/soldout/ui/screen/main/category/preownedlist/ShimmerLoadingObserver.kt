/*
 * Turns shimmer loading on when the flag is true; a false emission does nothing here.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

internal class ShimmerLoadingObserver(
    private val fragment: PreownedListFragment,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (visible) {
            fragment.setShimmerLoading(true)
        }
    }
}
