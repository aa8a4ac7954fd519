/*
 * Applies a favorite broadcast to the home exhibit list in place. It asks the view model for the
 * refresh infos that match the item id and updates the favorite state of each matching section or
 * promotion item. It then notifies the adapter rows that hold those items. Pre-owned data only
 * sets a flag. Otherwise each size option's favoriteId is cleared or set according to the mode,
 * and the badge then shows whether any size is still a favorite.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBinding
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.domain.model.common.SizeOptionItem
import com.syralor.soldout.domain.model.home.HomePromotionPlanGroupItem
import com.syralor.soldout.domain.model.home.HomeSectionDataItem
import com.syralor.soldout.utils.FavoriteUpdateManager

internal class FavoriteBroadcastRefresher(
    private val fragment: HomeGnbExhibitFragment
) : (FavoriteUpdateManager.FavoriteBroadcastData) -> Unit {
    override fun invoke(data: FavoriteUpdateManager.FavoriteBroadcastData) {
        val refreshInfos = fragment.viewModel.findRefreshInfos(data.itemId)
        // Each info yields its section item, or its promotion item when the section item is null;
        // if both are null, the entry falls to the else branches below.
        val targetItems = refreshInfos.map { info -> info.sectionDataItem ?: info.promotionPlanGroupItem }

        for (targetItem in targetItems) {
            val isFavoriteActive: Boolean
            val dataMode = data.mode
            val favoriteList: List<SizeOptionItem>? = when (targetItem) {
                is HomeSectionDataItem -> targetItem.favoriteList
                is HomePromotionPlanGroupItem -> targetItem.favoriteList
                else -> null
            }
            if (data.isPreOwned) {
                val selectedTargetItem = when (targetItem) {
                    is HomeSectionDataItem -> targetItem
                    else -> null
                }
                // For pre-owned data only a HomeSectionDataItem changes: it is set to 1 on Added
                // and to 0 for any other mode. The continue then skips the badge update.
                selectedTargetItem?.isFavorite = if (dataMode == FavoriteUpdateManager.FavoriteMode.Added) 1 else 0
                continue
            } else {
                when (dataMode) {
                    FavoriteUpdateManager.FavoriteMode.Delete -> {
                        val selectedSizes = data.favoriteItems
                        selectedSizes?.forEach eachSize@{ selectedSize ->
                            val favoriteItems = favoriteList ?: return@eachSize
                            // any stops at the first option whose favoriteId equals the deleted
                            // one and nulls it; deleting id 7 from options holding 5, 7, 7 clears
                            // only the first 7.
                            favoriteItems.any { favoriteItem ->
                                val isMatch = favoriteItem.favoriteId == selectedSize.favoriteId
                                if (isMatch) {
                                    favoriteItem.favoriteId = null
                                }
                                isMatch
                            }
                        }
                    }

                    FavoriteUpdateManager.FavoriteMode.Added -> {
                        favoriteList?.forEach { favoriteItem ->
                            val selectedSizes = data.favoriteItems
                            if (selectedSizes.isNullOrEmpty()) {
                                favoriteItem.favoriteId = null
                            } else {
                                // Each option scans the selected sizes by size option id. A match
                                // copies that size's favoriteId, and a miss sets null, so options
                                // outside the selection lose their favorite. An empty or null
                                // selection clears every option.
                                selectedSizes.any { selectedSize ->
                                    val isMatch = favoriteItem.sizeOptionId == selectedSize.productSizeOptionId
                                    favoriteItem.favoriteId = if (isMatch) selectedSize.favoriteId else null
                                    isMatch
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }

            // The badge is active when at least one option still has a favoriteId; a null list
            // gives false.
            isFavoriteActive = favoriteList?.any { favoriteItem ->
                favoriteItem.favoriteId != null
            } == true
            when (targetItem) {
                is HomeSectionDataItem -> {
                    // Section badges store the flag as 1 or 0, while promotion badges store it as
                    // a Boolean.
                    targetItem.badge?.isFavorite = if (isFavoriteActive) 1 else 0
                }

                is HomePromotionPlanGroupItem -> targetItem.badge?.isFavorite = isFavoriteActive
            }
        }
        // Rows are notified once per list position, only after every item has been edited; a null
        // position is passed as -1.
        refreshInfos.groupBy { it.listPosition }.forEach { (position, infos) ->
            fragment.binding.itemList.adapter?.notifyItemChanged(position ?: -1, HomeRefreshProductPayload(infos))
        }
    }
}
