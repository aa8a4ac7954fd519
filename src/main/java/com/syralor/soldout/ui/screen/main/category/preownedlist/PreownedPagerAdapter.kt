/*
 * Pager adapter serving a prebuilt list of page fragments, one page per entry.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class PreownedPagerAdapter(
    fragment: PreownedListFragment,
    private val fragments: ArrayList<Fragment>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
