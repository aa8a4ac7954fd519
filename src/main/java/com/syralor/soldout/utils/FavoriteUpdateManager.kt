package com.syralor.soldout.utils

class FavoriteUpdateManager {
    companion object {
        /**
         * Process-wide flags held in the companion and shared by every caller; both start false.
         */
        var isFavoriteChanged = false
        var isFavoriteSynced = false
    }
}
