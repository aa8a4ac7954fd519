/*
 * Names the tabs of a TabLayout for TabLayoutMediator, which calls onConfigureTab once per tab
 * position. tabItems mixes element types, so tabType picks the cast: with 0 the title is the
 * Pair's first value, and with any other value it is a trade tab item's title.
 */
package com.syralor.soldout.ui.screen.inquiry.register.orderhistory.inventory

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syralor.soldout.domain.model.inquiry.InquiryRegisterOrderHistoryTradeTabItem

class InquiryRegisterOrderHistoryTabConfigurator(private val tabItems: ArrayList<Any>,
                                                 private val tabType: Int) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (tabType) {
            // 0: inventory tabs named by pairs, otherwise trade tab items
            0 -> {
                // With tabType 0, every element must be a Pair, or this cast throws.
                val tabData = tabItems[position] as Pair<String, String>
                tab.text = tabData.first
            }

            else -> {
                val tabData = tabItems[position] as InquiryRegisterOrderHistoryTradeTabItem
                tab.text = tabData.title
            }
        }
    }
}
