/*
 * Logs an analytics click event for the tab tapped at position, choosing the screen by type. Type
 * 0 is home tabs of a HomeFragment, type 1 is search result tabs of a SearchResultFragment, and
 * anything else is seller report tabs of a TrendReportMeta. data must match the type, or the cast
 * throws.
 */
package com.syralor.soldout.ui.screen.main.home

import android.view.View
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultFragment
import com.syralor.soldout.ui.screen.search.searchresult.SearchResultViewModel
import com.syralor.soldout.domain.model.trendreport.TrendReportMeta
import com.syralor.soldout.utils.analytics.amplitude.AmplitudeManager

class TabClickListener(val position: Int, val type: Int, val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = this.position
        val analyticsManager = AmplitudeManager
        val data = this.data
        when (type) {
            // 홈 탭
            0 -> {
                val fragment = data as HomeFragment
                // Title of the tapped tab; null if position is out of range.
                val itemName = (fragment.viewModel as HomeViewModel).getHomeTab(position)?.title
                val map = hashMapOf<String, String?>("screen_name" to "home_main", "item" to "top_gnb")
                map.put("item_name", itemName)
                // tab_name is the tab the pager currently shows, which can differ from the tapped
                // one, e.g. when tab 2 is tapped while on tab 0.
                map.put(
                    "tab_name",
                    (fragment.viewModel as HomeViewModel).getHomeTab(fragment.viewDataBinding.vpHome.currentItem)?.title
                )
                analyticsManager.logClickEvent(map)
            }

            // 검색 결과 탭
            1 -> {
                val fragment = data as SearchResultFragment
                val itemName = (fragment.viewModel as SearchResultViewModel).getMetaInfoItem(position)?.title
                val map = hashMapOf<String, String?>("screen_name" to "search_result", "item" to "tab")
                map.put("item_name", itemName)
                map.put("search_keyword", fragment.searchSharedViewModel.keyword.value)
                analyticsManager.logClickEvent(map)
            }

            else -> {
                val trendMeta = data as TrendReportMeta
                // elementAtOrNull gives null for an out-of-range position or a null tabList, so
                // item_name is null then.
                val tmpObj = trendMeta.tabList?.elementAtOrNull(position)
                analyticsManager.logClickEvent(
                    mapOf(
                        "screen_name" to "seller_report",
                        "item" to "tab",
                        "item_name" to tmpObj?.name
                    )
                )
            }
        }
    }
}
