/*
 * Configures each tab for a TabLayoutMediator. It inflates an item_trade_tab view, labels it from
 * names, styles only the tab at mTempIndex as selected, and gives the tab its category id. Both
 * lists are read by tab position, so each must have an entry for every page.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.R
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.databinding.ItemTradeTabBinding

class PreownedTabConfigurator(
    private val mViewPager: ViewPager2,
    private val mFragment: PreownedListFragment,
    private val categoryIds: ArrayList<Int>,
    private val names: ArrayList<String>,
    private val mTempIndex: Int
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val inflater = LayoutInflater.from(mViewPager.context)
        // Passing false keeps the view detached, so the tab layout serves only for layout
        // parameters and the tab takes the view as its custom view.
        val dataBinding = DataBindingUtil.inflate<ItemTradeTabBinding>(
            inflater,
            R.layout.item_trade_tab,
            (mFragment.viewDataBinding as FragmentPreownedListBinding).tlPreownedCategory,
            false
        )

        dataBinding.tabText.text = names[position]

        tab.setCustomView(dataBinding.root)

        // Only the tab whose position equals mTempIndex gets the selected appearance.
        PreownedListFragment.applyTabTextAppearance(tab, position == mTempIndex)

        val categoryId: Int = categoryIds[position]

        // The tab's id becomes the category id at this position.
        tab.setId(categoryId)
    }
}
