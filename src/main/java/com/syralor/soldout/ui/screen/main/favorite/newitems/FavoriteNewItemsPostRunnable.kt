/*
 * Finishes a favorite list update on the UI side. Mode 0 makes sure the recycler view has an item
 * animator and ends loading. Any other mode scrolls to the top when a view type 99 row exists,
 * refreshes the empty state and ends loading. It then asks the fragment for the next page while
 * the view model reports more products than are shown.
 */
package com.syralor.soldout.ui.screen.main.favorite.newitems

import androidx.recyclerview.widget.DefaultItemAnimator
import com.syralor.soldout.databinding.FragmentFavoriteNewItemsBinding

class FavoriteNewItemsPostRunnable(
    val fragment: FavoriteNewItemsFragment,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                (fragment.viewDataBinding as FragmentFavoriteNewItemsBinding).recyclerView.let {
                    // An animator that is already set is kept; only a missing one is replaced by a
                    // DefaultItemAnimator.
                    if (it.itemAnimator == null) {
                        it.itemAnimator = DefaultItemAnimator()
                    }
                }
                fragment.finishLoading(false)
            }
            else -> {
                if ((fragment.viewModel as FavoriteNewItemsViewModel).items.any { it.viewType == 99 }) {
                    fragment.scrollToTop()
                }
                fragment.updateEmptyState()
                fragment.finishLoading(false)
                // Load the next page while fewer products are shown than the server reports
                val itemCount = (fragment.viewModel as FavoriteNewItemsViewModel).items.count { it.viewType == 2 }
                // For example, 20 product rows against a totalCount of 45 requests another page;
                // once 45 rows are shown, no further request is made.
                if (itemCount < (fragment.viewModel as FavoriteNewItemsViewModel).totalCount) {
                    FavoriteNewItemsFragment.requestNextPage(fragment)
                }
            }
        }
    }
}
