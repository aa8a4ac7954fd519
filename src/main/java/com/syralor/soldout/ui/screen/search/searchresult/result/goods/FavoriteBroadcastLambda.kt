/*
 * Updates one goods row when a favorite broadcast reports a removal: it finds the row by product
 * id, rewrites the favorite ids on that product's size options according to the broadcast mode,
 * recomputes the favorite badge from those options and redraws only that row.
 */
package com.syralor.soldout.ui.screen.search.searchresult.result.goods

import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData
import com.syralor.soldout.utils.FavoriteUpdateManager
import com.syralor.soldout.utils.FavoriteUpdateManager.FavoriteBroadcastData

internal class FavoriteBroadcastLambda(private val fragment: SearchResultGoodsFragment) : (FavoriteBroadcastData) -> Unit {
    override fun invoke(data: FavoriteBroadcastData) {
        if (!data.isFavorite) {
            fragment.apply {
                val items = data.items
                val listItems = viewModel!!.listItemsLiveData.value
                // Ids are compared as strings, so productId 123 matches a row whose id is "123"; a
                // null list or no match yields -1, and nothing is changed.
                val position = listItems?.indexOfFirst {
                    (it as? SearchResultListItemData.Goods)?.data?.id == data.productId.toString()
                } ?: -1

                if (position > -1) {
                    val product = (listItems?.get(position) as? SearchResultListItemData.Goods)?.data
                    when (data.mode.ordinal) {
                        // First mode: every option takes the favorite id of the item with its size option id
                        0 -> {
                            product?.favoriteList?.forEach { selectedOption ->
                                if (items.isNullOrEmpty()) selectedOption.favoriteId = null
                                else if (items.isNotEmpty()) {
                                    // Example: options with size ids 5 and 6 and a single item for
                                    // size 5 with favoriteId 9 leave 9 on the first option and
                                    // null on the second.
                                    selectedOption.favoriteId =
                                        items.find {
                                            selectedOption.sizeOptionId == it.productSizeOptionId
                                        }?.favoriteId
                                }
                            }
                        }

                        // Clears the first option holding each item's favorite id
                        FavoriteUpdateManager.FavoriteMode.Delete.ordinal -> {
                            // Per deleted item only the first option with a matching favoriteId is
                            // cleared; a null item list clears nothing.
                            items?.forEach { deletedItem ->
                                product?.favoriteList?.firstOrNull { selectedOption ->
                                    selectedOption.favoriteId == deletedItem.favoriteId
                                }?.favoriteId = null
                            }
                        }
                    } // end mode

                    // Runs after either branch, and also for any other mode; a null favoriteList
                    // sets the badge to false.
                    product?.badge?.favorite =
                        product?.favoriteList?.filter { it.favoriteId != null }?.isNotEmpty() == true

                    // The row objects were changed in place, so the row is redrawn without
                    // submitting a new list.
                    viewDataBinding!!.rvSearchResultGoodsList.adapter?.notifyItemChanged(position)
                } // end position
            } // end fragment
        }
    }
}
