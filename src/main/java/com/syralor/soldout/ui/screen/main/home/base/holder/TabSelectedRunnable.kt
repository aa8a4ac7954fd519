package com.syralor.soldout.ui.screen.main.home.base.holder

import com.syralor.soldout.ui.screen.main.home.base.data.HomeTemplate16TypeTabUnitData

/**
 * Posted by HomeTemplate16TypeTabHolder after a tab tap: once the tab strip has scrolled, the picked
 * tab goes to the holder's onTabSelected, as HomePlanTypeTabHolder's post hands it to
 * onSelectionChanged.
 */
class TabSelectedRunnable(
    private val holder: HomeTemplate16TypeTabHolder,
    private val item: HomeTemplate16TypeTabUnitData,
    type: Int
) : Runnable {
    override fun run() {
        holder.onTabSelected(item)
    }
}
