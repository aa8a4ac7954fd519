/*
 * Wraps a favorite-size request as a no-argument callback: the fragment, index, keyword and added
 * items are captured at construction and passed unchanged to requestFavoriteSizeAdded.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem

internal class FavoriteSizeAddedAction(private val fragment: SearchResultGoodsFragment,
                                       private val index: Int,
                                       private val keyword: String?,
                                       private val items: ArrayList<FavoriteAddedItem>) : () -> Unit {
    override fun invoke() {
        fragment.requestFavoriteSizeAdded(index, keyword, items)
    }
}
