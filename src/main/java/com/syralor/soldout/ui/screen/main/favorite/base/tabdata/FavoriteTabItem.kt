/*
 * Pairs a favorite tab's type key with its display title; either may be null.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.tabdata

data class FavoriteTabItem(
    val type: String?,
    val title: String?
) {
    override fun toString(): String {
        return "FavoriteTabItem(type=$type, title=$title)"
    }
}
