/*
 * List item holding an optional banner, tagged with view type 5.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items.data

import com.syralor.soldout.domain.model.common.BannerListItem

data class TradeItemsBannerData(
    val data: BannerListItem?
) : TradeItemsBaseData(5)
