/*
 * Lists the three modes a favorites list can take.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.itemdata

enum class FavoriteListMode {
    ALL,
    ONLY_LIST,
    PAGING
}
