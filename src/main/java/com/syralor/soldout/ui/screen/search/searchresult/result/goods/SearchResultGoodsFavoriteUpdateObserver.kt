/*
 * Handles a goods favorite update: the row at the pair's first value is redrawn, loading is
 * dismissed and the pair's second value is broadcast.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.ui.screen.search.searchresult.base.adapter.SearchResultListItemAdapter
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.FavoriteUpdateManager.FavoriteBroadcastData

internal class SearchResultGoodsFavoriteUpdateObserver(private val fragment: SearchResultGoodsFragment) : (Pair<Int, FavoriteBroadcastData>) -> Unit {
    override fun invoke(pair: Pair<Int, FavoriteBroadcastData>) {
        fragment.apply {
            (viewDataBinding.rvSearchResultGoodsList.adapter as? SearchResultListItemAdapter)?.notifyItemChanged(pair.first)
            dismissLoading()
            // Skipped without a context, after the row redraw and loading dismissal.
            context?.run { FavoriteUpdateManager.sendFavoriteBroadcast(this, pair.second, true) }
        }
    }
}
