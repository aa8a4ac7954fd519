/*
 * Passes a tab selection on to the adapter's item select listener with the curation index instead
 * of the given position. An index outside the current list, such as -1, drops the call, as does a
 * null listener.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit.adapter

import com.syralor.soldout.ui.screen.main.home.base.data.HomePlanTypeTabUnitData

internal class ItemSelectDispatcher(
    private val adapter: HomeGnbExhibitAdapter,
) : (HomePlanTypeTabUnitData, Int) -> Unit {
    override fun invoke(data: HomePlanTypeTabUnitData, position: Int) {
        val index = adapter.indexOfCuration(data)
        val safeIndex = index.takeIf { it in 0..<adapter.currentList.size }
        safeIndex?.let { adapter.itemSelectListener?.invoke(data, it) }
    }
}
