/*
 * Handles a successful favorite-size add for one trend report item. It sets the item option's
 * favorite flag when the response list has entries and copies the matching favorite IDs onto each
 * size. It then emits the change, paired with the item's list position, on the view model's
 * favoriteUpdateFlow.
 */
package com.syralor.soldout.ui.screen.trendreport.list

import androidx.lifecycle.viewModelScope
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.domain.model.trendreport.TrendReportItem
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.FavoriteUpdateManager
import kotlinx.coroutines.launch

class FavoriteSizeAddedObserver(
    private val viewModel: TrendReportListViewModel,
    private val item: TrendReportItem,
    private val position: Int
) : BaseDisposableObserver<FavoriteAddedResponse?>(viewModel) {
    override fun onSuccess(data: FavoriteAddedResponse?) {
        val itemOption = item.itemOption
        itemOption?.isFavorite = !data?.list.isNullOrEmpty()
        // Each size gets the favoriteId of the response entry with the same size option ID, or
        // null when nothing matches, so sizes missing from the response are cleared.
        item.favoriteList?.forEach { favorite ->
            favorite.favoriteId = data?.list?.firstOrNull { it.productSizeOptionId == favorite.sizeOptionId }?.favoriteId
        }

        viewModel.viewModelScope.launch {
            // emit suspends, so it runs in a coroutine on viewModelScope; the pair carries the row
            // position alongside the broadcast data.
            viewModel.favoriteUpdateFlow.emit(Pair(
                position,
                FavoriteUpdateManager.FavoriteBroadcastData(
                    FavoriteUpdateManager.FavoriteMode.Added, // 타입
                    false,
                    item.itemId.toInt(), // 상품ID
                    item.topCategoryId.toString(), // 카테고리
                    data?.list
                )
            ))
        }
    }
}
