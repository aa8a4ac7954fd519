/*
 * Holds a favorite tab's type and whether that tab has been set up, with a toString listing both.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.tabdata

data class FavoriteTabInitializeData(
    var type: String? = null,
    var isInitialized: Boolean = false
) {
    override fun toString(): String {
        return "FavoriteTabInitializeData(type=$type, isInitialized=$isInitialized)"
    }
}
