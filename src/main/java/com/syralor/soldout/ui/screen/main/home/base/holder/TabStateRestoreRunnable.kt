package com.syralor.soldout.ui.screen.main.home.base.holder

import com.google.android.material.tabs.TabLayout

/**
 * Commit callback of the ranking module's tab change (HomeTemplate05Holder): once the picked
 * category's list is in, the grid shows it from its first page, as the ranking holder does.
 */
class TabStateRestoreRunnable(
    private val holder: HomeTemplate05Holder,
    tab: TabLayout.Tab?,
    type: Int
) : Runnable {
    override fun run() {
        holder.binding.recyclerView.scrollToPosition(0)
    }
}
