/*
 * Base class for favorites recent-items rows, tagging each row with a type code, ITEM or OPTION.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.base

open class FavoriteRecentItemsBaseData (
    val type: Int
) {
    companion object {
        const val ITEM = 1
        const val OPTION = 2
    }
}
