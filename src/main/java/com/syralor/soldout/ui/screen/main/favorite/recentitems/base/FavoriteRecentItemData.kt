/*
 * Wraps a nullable recent-item response as a row of the ITEM type for the favorites recent-items
 * list.
 */
package com.syralor.soldout.ui.screen.main.favorite.recentitems.base

import com.syralor.soldout.domain.model.common.webview.RecentItemWVResponse

data class FavoriteRecentItemData(
    val item: RecentItemWVResponse?
) : FavoriteRecentItemsBaseData(ITEM)
