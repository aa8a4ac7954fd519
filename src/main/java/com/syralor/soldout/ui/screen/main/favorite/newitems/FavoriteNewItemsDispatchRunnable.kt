/*
 * Runs the steps that push the view model's favorite rows into the recycler view and then finish
 * loading. Mode 0 hands a snapshot of the items to the adapter and passes a new mode-2 runnable as
 * the callback that runs once the list is applied. Any other mode optionally scrolls to the top,
 * refreshes the empty state and posts a mode-0 FavoriteNewItemsPostRunnable. That runnable
 * restores the item animator and ends loading. The sequence is always submit, then callback, then
 * post.
 */
package com.syralor.soldout.ui.screen.main.favorite.newitems

import com.syralor.soldout.databinding.FragmentFavoriteNewItemsBinding
import com.syralor.soldout.ui.screen.main.favorite.newitems.adapter.FavoriteNewItemsAdapter

class FavoriteNewItemsDispatchRunnable(
    val fragment: FavoriteNewItemsFragment,
    val forceReset: Boolean,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                (fragment.viewDataBinding as FragmentFavoriteNewItemsBinding).recyclerView.let { 
                    // If the adapter is not a FavoriteNewItemsAdapter, nothing is submitted and no
                    // callback runs, so loading is not finished along this path.
                    val adapter = it.adapter
                    (adapter as? FavoriteNewItemsAdapter)?.submitList((fragment.viewModel as FavoriteNewItemsViewModel).items.toList(),
                        FavoriteNewItemsDispatchRunnable(
                            fragment,
                            forceReset,
                            2
                        )
                    )
                }
            }
            // Mode 1 and every other non-zero mode run identical steps; mode 2 arrives here as the
            // submitList callback.
            1 -> {
                if (forceReset) {
                    fragment.scrollToTop()
                }
                fragment.updateEmptyState()
                (fragment.viewDataBinding as FragmentFavoriteNewItemsBinding).recyclerView.let {
                    // Posting queues the animator reset and finishLoading for a later turn of the
                    // view's message queue instead of running them inside this callback.
                    it.post(FavoriteNewItemsPostRunnable(
                        fragment,
                        0
                    ))
                }
            }
            else -> {
                if (forceReset) {
                    fragment.scrollToTop()
                }
                fragment.updateEmptyState()
                (fragment.viewDataBinding as FragmentFavoriteNewItemsBinding).recyclerView.let {
                    it.post(FavoriteNewItemsPostRunnable(
                        fragment,
                        0
                    ))
                }
            }
        }
    }
}
