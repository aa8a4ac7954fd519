/*
 * Row of the OPTION type that carries a deletable flag, which defaults to true.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.base

data class FavoriteRecentOptionDeleteData(
    val isDeletable: Boolean = true
) : FavoriteRecentItemsBaseData(OPTION)
