package com.syralor.soldout.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem

/**
 * Tells the screens that show favourites that one changed somewhere in the app: a screen that adds or removes a
 * favourite sends a [FavoriteBroadcastData]; screens registered with [register] get it (on the main thread) while
 * their lifecycle lasts, and the favourites tab is marked to reload ([isNewItemsChanged] / [isPreownedItemsChanged]).
 */
class FavoriteUpdateManager {

    enum class FavoriteMode { Added, Delete, Removed }

    /**
     * One change: [itemId] is the item (or, for a used listing, the product) whose favourite changed, in top
     * category [topCategoryId] ("0" when unknown); [favoriteList] the item's favourite sizes after an add.
     */
    data class FavoriteBroadcastData(
        val mode: FavoriteMode,
        val isPreOwned: Boolean = false,
        val itemId: Int = 0,
        val topCategoryId: String? = "0",
        val favoriteList: ArrayList<FavoriteAddedItem>? = null,
    )

    companion object {
        /**
         * Process-wide flags held in the companion and shared by every caller; both start false.
         */
        var isFavoriteChanged = false
        var isFavoriteSynced = false

        /** Set when a new-goods / used favourite changed elsewhere; the favourites tab reloads and clears them. */
        var isNewItemsChanged = false
        var isPreownedItemsChanged = false

        private val listeners = ArrayList<(FavoriteBroadcastData) -> Unit>()
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Sends [data] to every registered screen. [markFavoriteTab] marks the favourites tab to reload (false when
         * the favourites tab itself made the change).
         */
        fun sendFavoriteBroadcast(context: Context, data: FavoriteBroadcastData, markFavoriteTab: Boolean) {
            isFavoriteChanged = true
            if (markFavoriteTab) {
                if (data.isPreOwned) isPreownedItemsChanged = true else isNewItemsChanged = true
            }
            mainHandler.post {
                synchronized(listeners) { ArrayList(listeners) }.forEach { it(data) }
            }
        }

        /** Calls [onUpdate] for every change sent while [lifecycle] is not destroyed. */
        fun register(lifecycle: Lifecycle, context: Context, onUpdate: (FavoriteBroadcastData) -> Unit) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            synchronized(listeners) { listeners += onUpdate }
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    synchronized(listeners) { listeners -= onUpdate }
                }
            })
        }
    }
}
