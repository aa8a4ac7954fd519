/*
 * Gives the grid a content type for each cell index; it reads items[index], so an out-of-range
 * index throws, and it yields null.
 */
package com.syralor.soldout.ui.screen.main.home.personalrecommenddetailed

import com.syralor.soldout.domain.model.home.HomePersonalRecommendListItem

class HomePersonalRecommendDetailedContentTypeLambda(
    private val items: List<HomePersonalRecommendListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
