/*
 * Pages the trade screen's ViewPager2 through the fragments held in the shared view model's
 * tabFragments list, one page per entry.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TradeCategoryPagerAdapter(private val fragment: TradeFragment) :
        FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // position indexes tabFragments directly, so it must stay below the size getItemCount
        // reports.
        return fragment.sharedViewModel.tabFragments[position]
    }

    override fun getItemCount(): Int = fragment.sharedViewModel.tabFragments.size
}
