/*
 * Handles a successful remove-from-favourites response, mirroring the added observer. It finds the
 * Preowned row at the given position, sets its favourite flag to 0, and posts a favourite update
 * event with first = false and Delete mode. Unlike the add path it logs no tracking event. It does
 * nothing when the row is missing or of another type.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned

import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.isTrue

class SearchResultPreownedFavoriteDeletedObserver(
    private val viewModel: SearchResultPreownedViewModel,
    private val position: Int,
    private val itemId: Int
) : BaseDisposableObserver<Any?>(viewModel) {

    override fun onSuccess(source: Any?) {
        viewModel.apply {
            // The lookup uses the list as it is when the response arrives, so a position past the
            // end yields null instead of throwing.
            val item = (listItems.value?.getOrNull(position) as? SearchResultListItemData.Preowned)?.data
            item?.let { product ->
                product.isFavorite = 0

                favoriteUpdateEvent.postValue(
                    Triple(
                        first = false,
                        second = position,
                        third = FavoriteUpdateManager.FavoriteBroadcastData(
                            mode = FavoriteUpdateManager.FavoriteMode.Delete,
                            isPreOwned = product.isPreOwned.isTrue(),
                            itemId = itemId,
                            topCategoryId = product.topCategoryId
                        )
                    )
                )
            }
        }
    }
}
