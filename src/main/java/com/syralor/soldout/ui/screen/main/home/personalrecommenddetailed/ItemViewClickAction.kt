/*
 * Binds one item to an item callback so it can be passed where a no-argument click action is
 * expected, as ItemRippleClickable does.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

internal class ItemViewClickAction(
    private val onClick: (HomePersonalRecommendListItem) -> Unit,
    private val item: HomePersonalRecommendListItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
