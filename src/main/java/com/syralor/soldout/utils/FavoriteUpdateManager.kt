package com.syralor.soldout.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem

class FavoriteUpdateManager {
    companion object {
        /**
         * Process-wide flags held in the companion and shared by every caller; both start false.
         */
        var isFavoriteChanged = false
        var isFavoriteSynced = false

        /** Set when a new-goods / used favourite changed elsewhere; the favourites tab reloads and clears them. */
        var isNewItemsChanged = false
        var isPreownedItemsChanged = false

        private val listeners = LinkedHashSet<(FavoriteBroadcastData) -> Unit>()

        /**
         * Tells every screen that listens (observeFavoriteUpdate / register) that a favourite changed; delivered
         * on the main thread. [refresh] marks the change for screens that reload when they come back.
         */
        fun sendFavoriteBroadcast(context: Context, data: FavoriteBroadcastData, refresh: Boolean) {
            if (refresh) {
                isFavoriteChanged = true
                if (data.isPreOwned) isPreownedItemsChanged = true else isNewItemsChanged = true
            }
            Handler(Looper.getMainLooper()).post { listeners.toList().forEach { it(data) } }
        }

        /** [onUpdate] gets every change while [lifecycle] lives. */
        fun observeFavoriteUpdate(lifecycle: Lifecycle, context: Context, onUpdate: (FavoriteBroadcastData) -> Unit) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            listeners += onUpdate
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    listeners -= onUpdate
                }
            })
        }

        /** [onUpdate] runs on every change while [lifecycle] lives. */
        fun register(lifecycle: Lifecycle, context: Context?, onUpdate: () -> Unit) {
            context ?: return
            observeFavoriteUpdate(lifecycle, context) { onUpdate() }
        }
    }

    enum class FavoriteMode { Added, Delete, Removed }

    /** One favourite change: an item (or a used listing) added or deleted, with the sizes it concerns. */
    data class FavoriteBroadcastData(
        val mode: FavoriteMode,
        val isPreOwned: Boolean = false,
        val itemId: Int = 0,
        val topCategoryId: String? = null,
        val favoriteItems: List<FavoriteAddedItem>? = null,
        val isFromSelf: Boolean = false,
    )
}
