/*
 * Takes a pair of refresh infos and favorite broadcast data, redraws the affected list rows, hides
 * the loading indicator, and then resends the favorite broadcast if the fragment still has a
 * context.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.databinding.FragmentHomeGnbExhibitBinding
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductInfo
import com.syralor.soldout.ui.screen.main.home.base.HomeRefreshProductPayload
import com.syralor.soldout.utils.FavoriteUpdateManager

internal class FavoriteBroadcastHandler(
    private val fragment: HomeGnbExhibitFragment
) : (Pair<List<HomeRefreshProductInfo>, FavoriteUpdateManager.FavoriteBroadcastData>) -> Unit {
    override fun invoke(value: Pair<List<HomeRefreshProductInfo>, FavoriteUpdateManager.FavoriteBroadcastData>) {
        val (refreshInfos, broadcastData) = value
        // Infos that share a listPosition are grouped, so each row gets one notifyItemChanged call
        // carrying all of its infos as a single payload; a null position is passed as -1.
        refreshInfos.groupBy { it.listPosition }.forEach { (position, infos) ->
            fragment.binding.itemList.adapter?.notifyItemChanged(position ?: -1, HomeRefreshProductPayload(infos))
        }
        fragment.dismissLoading()
        // A detached fragment has a null context, so the broadcast is skipped even though the rows
        // were already notified.
        fragment.context?.let { context ->
            FavoriteUpdateManager.sendFavoriteBroadcast(context, broadcastData, true)
        }
    }
}
