/*
 * Rebuilds the category tabs and pager whenever the tab list is ready. It records the tab type,
 * tears down the previous mediator, tabs and adapter, then attaches a new adapter and
 * TabLayoutMediator and moves to the selected category. With no categories it only hides the
 * shimmer and shows content.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.google.android.material.tabs.TabLayoutMediator

internal class TradeFragmentTabsReadyObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    /**
     * Kept between invocations so the next rebuild can detach it; null before the first build.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun invoke(p1: Any?): Any? {
        fragment.categoryViewModel.requestTrack(fragment.viewModel.tabType)
        // Detaching before the tabs and adapter are cleared stops the old mediator from syncing
        // the tab layout with the pager.
        tabLayoutMediator?.detach()
        fragment.binding.tabLayout.removeAllTabs()
        fragment.binding.vpTrade.adapter = null

        if (!fragment.sharedViewModel.categoryItems.isEmpty()) {
            // Keeps every category page alive offscreen; for example, 6 categories give a limit of
            // 6.
            fragment.binding.vpTrade.offscreenPageLimit = fragment.sharedViewModel.categoryItems.size
            fragment.binding.vpTrade.adapter = TradeCategoryPagerAdapter(fragment)

            // 선택된 카테고리의 인덱스를 찾음
            val selectedIndex = fragment.sharedViewModel.findCategoryIndex(fragment.sharedViewModel.filterResult.topCategoryId ?: -1)

            // TabLayoutMediator 연결
            tabLayoutMediator = TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.vpTrade) { tab, position ->
                val item = fragment.sharedViewModel.categoryItems[position]

                // Uses the shared tab title at this position and falls back to the item's nameKor
                // when tabTitles has no entry there.
                tab.text = fragment.sharedViewModel.tabTitles.getOrNull(position) ?: item.nameKor
                // Selects the tab whose position matches the index found for the filter's top
                // category id, or for -1 when that id is null.
                if (position == selectedIndex) {
                    tab.select()
                }
            }.also { it.attach() }

            // The shimmer is hidden only after the mediator has attached and built the tabs.
            fragment.hideCategoryShimmer()

            // 선택된 인덱스 설정
            fragment.binding.vpTrade.setCurrentItem(selectedIndex, false)
        } else {
            fragment.hideCategoryShimmer()
            fragment.showContent()
        }
        return Unit
    }
}
