/*
 * Serves a fixed, pre-built fragment list to ViewPager2, handing back the stored instance for each
 * position.
 */
package com.syralor.soldout.ui.screen.release

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ReleaseDatePagerAdapter(activity: ReleaseActivity, private val list: ArrayList<Fragment>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment = list[position]


}
