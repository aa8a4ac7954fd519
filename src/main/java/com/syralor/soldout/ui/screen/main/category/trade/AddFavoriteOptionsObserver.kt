/*
 * Applies the result of an add-favorite request to the product it concerns. It finds the product
 * by tab id and list position, sets the badge's favorite flag and each size option's favorite id
 * from the response, and logs a tracking event when size options were sent. It then posts the tab
 * id, position and broadcast data to favoriteUpdateLiveData.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.R
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.TrackingManager

class AddFavoriteOptionsObserver(
    private val viewModel: TradeSharedViewModel,
    private val position: Int,
    private val selectedOptions: ArrayList<String>,
    private val itemId: String,
    private val tabId: Int
) : BaseDisposableObserver<FavoriteAddedResponse?>(viewModel) {
    override fun onSuccess(response: FavoriteAddedResponse?) {
        // Any miss yields null: no tab with this id, no list, position out of range, or an item
        // that is not TradeItemsProductData. All updates below are then skipped, but the event is
        // still posted.
        val productData =
            (viewModel.tabDataList.firstOrNull { it.topCategoryId == tabId }?.list?.getOrNull(position) as? TradeItemsProductData)?.productData
        productData?.badge?.let {
            // 1 when the response list has at least one entry; 0 when it is null or empty.
            it.isFavorite = if (response?.list.isNullOrEmpty()) 0 else 1
        }
        productData?.favoriteList?.forEach {  favoriteList ->
            val favoriteId = response?.list?.firstOrNull { it.productSizeOptionId == favoriteList.sizeOptionId }?.favoriteId
            favoriteList.favoriteId = favoriteId
        }

        if (selectedOptions.isNotEmpty()) {
            val trackingManager = TrackingManager(viewModel.appContext)
            val areaName = viewModel.appContext.getString(R.string.tracking_area_trade)
            // item_name is nameKor unless it is null or empty, in which case nameEng is used.
            trackingManager.logEventWithParams(
                "like_completed",
                hashMapOf(
                    "area_name" to areaName,
                    "item_id" to itemId,
                    "item_name" to (productData?.nameKor.takeIf { !it.isNullOrEmpty() }
                        ?: productData?.nameEng)
                )
            )
        }

        // postValue is used because TradeSharedViewModel observes this request on an io thread,
        // not the main thread; with no product, id 0 and category "0" are sent.
        viewModel.favoriteUpdateLiveData.postValue(
            Triple(
                tabId,
                position,
                FavoriteUpdateManager.FavoriteBroadcastData(
                    FavoriteUpdateManager.FavoriteMode.Added,
                    false,
                    (productData?.id ?: "0").toInt(),
                    productData?.topCategoryId ?: "0",
                    response?.list
                )
            )
        )
    }
}
