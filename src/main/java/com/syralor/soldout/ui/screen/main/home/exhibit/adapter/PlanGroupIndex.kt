/*
 * Gives a group's index among only the HomePlanGroupData items in the current list, not its
 * adapter position; -1 when absent.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanGroupData

internal class PlanGroupIndex(
    private val adapter: HomeGnbExhibitAdapter,
) : (HomePlanGroupData) -> Int {
    override fun invoke(groupData: HomePlanGroupData): Int =
        adapter.currentList.filterIsInstance<HomePlanGroupData>().indexOf(groupData)
}
