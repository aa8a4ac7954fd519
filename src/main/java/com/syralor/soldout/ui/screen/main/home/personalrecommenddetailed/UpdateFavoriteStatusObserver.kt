/*
 * When a favorite request succeeds, this logs an Amplitude click event for additions, updates the
 * item's badge and size options in the view model, sends a favorite broadcast and clears the
 * updating flag. The sent ids, the item and the list position are fixed when updateFavoriteStatus
 * creates the observer.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem
import com.syralor.soldout.ui.base.BaseDisposableObserver
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class UpdateFavoriteStatusObserver(
    private val viewModel: HomePersonalRecommendDetailedViewModel,
    private val favoriteItems: ArrayList<FavoriteAddedItem>,
    private val item: HomePersonalRecommendListItem?,
    private val position: Int
) : BaseDisposableObserver<FavoriteAddedResponse?>(viewModel) {

    override fun onSuccess(response: FavoriteAddedResponse?) {
        // The list is non-empty only when sizes were sent, so removing a favorite logs nothing.
        if (favoriteItems.isNotEmpty()) {
            AmplitudeManager.logClickEvent(
                mapOf(
                    "screen_name" to "exhibition",
                    "item" to "icon",
                    "item_type" to "save",
                    "item_name" to item?.name,
                    "area_name" to viewModel.areaName.value,
                    "brand_id" to item?.brandId,
                    "brand_name" to item?.brandName,
                    "product_id" to item?.id,
                    "product_name" to item?.name,
                    "product_type" to AmplitudeManager.getProductType(item?.productGrade ?: 0),
                    "under_retail" to AmplitudeManager.formatFlag(item?.badge?.isUnderRetailBadge == 1),
                    "new_release" to AmplitudeManager.formatFlag(item?.badge?.isUpdatedBadge == 1),
                    "exclusive_price" to AmplitudeManager.formatFlag(item?.badge?.isSpecialBadge == 1),
                    "event_price" to AmplitudeManager.formatFlag(item?.badge?.isEventFlag == 1),
                    "category_name" to item?.topCategoryName
                )
            )
        }

        // This uses the server's list, not favoriteItems, because only the response carries
        // favorite ids.
        viewModel.updateItemFavorite(response?.list, position)

        // A null item or id sends id 0, and a null category sends "0".
        FavoriteUpdateManager.sendFavoriteBroadcast(
            viewModel.appContext,
            FavoriteUpdateManager.FavoriteBroadcastData(
                FavoriteUpdateManager.FavoriteMode.Added,
                false,
                item?.id?.toInt() ?: 0,
                item?.topCategoryId ?: "0",
                response?.list
            ),
            true
        )

        // The flag is cleared last, so the busy state lasts through the list update and the
        // broadcast.
        viewModel.setUpdating(false)
    }
}
