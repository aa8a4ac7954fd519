/*
 * Handles a successful add-to-favourites response for one row of the used-listing search results.
 * It looks up the row by position in the view model's list, sets its product's favourite flag to
 * 1, logs a "like_completed" tracking event, and posts a favourite update event with the position
 * and broadcast data. If the position is out of range or the row is not a Preowned row, it does
 * nothing.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.preowned

import com.syralor.soldout.R
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.isTrue

class SearchResultPreownedFavoriteAddedObserver(
    private val viewModel: SearchResultPreownedViewModel,
    private val position: Int,
    private val itemId: Int
) : BaseDisposableObserver<Any?>(viewModel) {

    override fun onSuccess(source: Any?) {
        viewModel.apply {
            // The row is looked up when the response arrives, not when the request started;
            // getOrNull and the safe cast turn an out-of-range index or a row of another type into
            // a null item.
            val item = (listItems.value?.getOrNull(position) as? SearchResultListItemData.Preowned)?.data

            item?.let { product ->
                product.isFavorite = 1

                // The item name falls back to the English name when the Korean name is null or
                // empty.
                TrackingManager(appContext).logEventWithParams(
                    "like_completed",
                    hashMapOf(
                        "area_name" to appContext.getString(R.string.popular_list_tab),
                        "item_id" to itemId.toString(),
                        "item_name" to if (!product.nameKor.isNullOrEmpty()) product.nameKor else product.nameEng
                    )
                )

                // first = true marks an addition; the deleted observer posts the same Triple shape
                // with false and Delete mode.
                favoriteUpdateEvent.postValue(
                    Triple(
                        first = true,
                        second = position,
                        third = FavoriteUpdateManager.FavoriteBroadcastData(
                            mode = FavoriteUpdateManager.FavoriteMode.Added,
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
