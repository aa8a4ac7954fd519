/*
 * Returns the title of the first current-list item whose type is HOME_RANKING_PLAN_TAB_TITLE. The
 * result is null when no item matches or when that first match isn't HomeRankingPlanTabTitleData,
 * because later matches are never checked.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomeBaseData
import com.syralor.soldout.ui.screen.main.home.base.data.HomeCode
import com.syralor.soldout.ui.screen.main.home.base.data.HomeRankingPlanTabTitleData

internal class RankingPlanTabTitle(
    private val adapter: HomeGnbExhibitAdapter,
) : () -> String? {
    override fun invoke(): String? =
        adapter.currentList
            .firstOrNull { it.type == HomeCode.HOME_RANKING_PLAN_TAB_TITLE }
            ?.let { it as? HomeRankingPlanTabTitleData }
            ?.title
}
