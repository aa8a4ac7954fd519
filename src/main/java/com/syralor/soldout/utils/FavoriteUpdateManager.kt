package com.syralor.soldout.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.syralor.soldout.domain.model.favorite.FavoriteAddedItem

class FavoriteUpdateManager {

    enum class FavoriteMode { Added, Removed, Delete }

    /**
     * A favourite change of product [targetId] (top category [categoryId]); [favoriteSizes] are the
     * sizes it concerns. [isItemLevel]: the product itself is the favourite (no sizes).
     */
    data class FavoriteBroadcastData(
        val mode: FavoriteMode,
        val isItemLevel: Boolean,
        val targetId: Int,
        val categoryId: String,
        val favoriteSizes: ArrayList<FavoriteAddedItem>?,
    ) {
        /** Set by the sender: the change came from the screen that receives it. */
        var isFromSelf: Boolean = false
    }

    companion object {
        /**
         * Process-wide flags held in the companion and shared by every caller; both start false.
         */
        var isFavoriteChanged = false
        var isFavoriteSynced = false

        private val listeners = ArrayList<(FavoriteBroadcastData) -> Unit>()
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Tells every registered screen about a favourite change (on the main thread).
         */
        fun sendFavoriteBroadcast(context: Context, data: FavoriteBroadcastData, isFromSelf: Boolean) {
            isFavoriteChanged = true
            data.isFromSelf = isFromSelf
            mainHandler.post { listeners.toList().forEach { it(data) } }
        }

        /**
         * [listener] gets every favourite change until [lifecycle] is destroyed.
         */
        fun register(lifecycle: Lifecycle, context: Context, listener: (FavoriteBroadcastData) -> Unit) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
            listeners += listener
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    listeners -= listener
                }
            })
        }
    }
}
