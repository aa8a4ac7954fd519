/*
 * On each scroll event, forwards the shared view model's last scroll event to the main view model.
 * It then syncs the UI to the app bar state: swipe-to-refresh is enabled only while the bar is
 * expanded, and the floating card is animated visible only while it is collapsed.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.utils.setVisibleWithAnimation

internal class TradeFragmentScrollEventsObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Read once so the refresh toggle and the card visibility use the same state.
        val isExpand = fragment.sharedViewModel.isAppBarExpanded()

        fragment.mainViewModel.onListScroll(fragment.sharedViewModel.lastScrollEvent)

        fragment.binding.swipeRefresh.isEnabled = isExpand

        // 앱바가 접혀 있을 때만 플로팅 카드를 표시
        fragment.context?.let {
            fragment.binding.floatingMovementTimeEnd.root.setVisibleWithAnimation(it, !isExpand, null)
        }
        return Unit
    }
}
