/*
 * Gives a group's index among only the HomePreownedPlanGroupData items in the current list, so
 * other item types don't count; -1 when missing.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomePreownedPlanGroupData

internal class PreownedPlanGroupIndex(
    private val adapter: HomeGnbExhibitAdapter,
) : (HomePreownedPlanGroupData) -> Int {
    override fun invoke(groupData: HomePreownedPlanGroupData): Int =
        adapter.currentList.filterIsInstance<HomePreownedPlanGroupData>().indexOf(groupData)
}
