/*
 * Watches scroll changes until the tab layout has scrolled horizontally, then unregisters itself
 * from the root view's tree observer so later scrolls no longer reach it.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.ViewTreeObserver
import com.google.android.material.tabs.TabLayout
import com.syralor.soldout.databinding.FragmentPreownedListBinding

internal class PreownedTabScrollListener(
    private val tabLayout: TabLayout,
    private val fragment: PreownedListFragment
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (tabLayout.scrollX > 0) {
            val binding = fragment.viewDataBinding
            binding.root.viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }
}
