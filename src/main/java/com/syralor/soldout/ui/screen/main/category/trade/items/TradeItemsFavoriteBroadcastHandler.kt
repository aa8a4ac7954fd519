/*
 * Updates the matching product row of the fragment's current tab when a favorite broadcast
 * arrives. After a category check, it finds the row by product id and rewrites the favorite ids on
 * its size options according to the broadcast mode. It then recomputes the badge's favorite flag
 * from those ids and redraws only that row in rvTradeItems. The product data is changed in place
 * inside the tab's list, so the adapter picks up the new values on that redraw.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.databinding.FragmentTradeItemsBinding
import com.syralor.soldout.ui.screen.main.category.trade.items.data.TradeItemsProductData
import com.syralor.soldout.utils.FavoriteUpdateManager.FavoriteBroadcastData
import com.syralor.soldout.utils.FavoriteUpdateManager.FavoriteMode

class TradeItemsFavoriteBroadcastHandler(private val fragment: TradeItemsFragment) : Function1<FavoriteBroadcastData, Unit> {
    override fun invoke(data: FavoriteBroadcastData) {
        // With no current tab this becomes the string "null", which never equals "0".
        val tradeItems = fragment.currentTabData?.topCategoryId.toString()
        val dataCatId = data.categoryId
        // "0" on either side matches any category; otherwise both ids must be equal, e.g. tab 12
        // with broadcast 0 is handled, tab 12 with broadcast 7 is ignored.
        if (tradeItems == "0" || dataCatId == "0" || tradeItems == dataCatId) {
            // Keeps the row's index for the redraw; rows that are not TradeItemsProductData yield
            // a null id and never match the string product id.
            val product = fragment.currentTabData?.list?.withIndex()?.find {
                ((it.value as? TradeItemsProductData?)?.productData)?.id == data.productId.toString()
            }

            product?.also {
                val options = data.favoriteItems
                // The cast holds because only TradeItemsProductData rows can satisfy the search
                // above.
                val p = it.value as TradeItemsProductData
                data.mode.also { a ->
                    when (a) {
                        FavoriteMode.Delete -> {
                            // Clear the first size option holding each listed favorite id
                            options?.forEach { op ->
                                p.productData?.favoriteList?.firstOrNull { pr -> pr.favoriteId == op.favoriteId }?.favoriteId = null
                            }
                        }

                        FavoriteMode.Added -> {
                            // Each size option takes the favorite id of its matching option, or none
                            p.productData?.favoriteList?.forEach { pr ->
                                if (options.isNullOrEmpty()) {
                                    // Added with no options clears the favorite id of every size
                                    // option.
                                    pr.favoriteId = null
                                } else {
                                    // E.g. options for sizes 3 and 5: size option 5 takes that
                                    // option's favorite id, size option 4 gets null.
                                    pr.favoriteId = options.firstOrNull { op -> pr.sizeOptionId == op.productSizeOptionId }?.favoriteId
                                }
                            }
                        }

                        else -> Unit
                    }
                }

                // Runs after every mode, including unhandled ones: the flag is 1 if any size
                // option still holds a favorite id, else 0.
                p.productData?.badge?.also { b ->
                    b.favorite = if (p.productData?.favoriteList?.any { a -> a.favoriteId != null } == true) 1 else 0
                }

                (fragment.viewDataBinding as FragmentTradeItemsBinding).rvTradeItems.adapter?.notifyItemChanged(it.index)
            }
        }
    }
}
