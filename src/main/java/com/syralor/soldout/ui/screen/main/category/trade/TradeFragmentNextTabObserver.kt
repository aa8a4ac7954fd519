/*
 * Advances the trade pager to the next page and wraps to the first page after the last. Nothing
 * happens when the pager has no adapter or zero pages.
 */
package com.syralor.soldout.ui.screen.main.category.trade

internal class TradeFragmentNextTabObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // 다음 탭으로 이동
        fragment.binding.vpTrade.adapter?.takeIf { it.itemCount > 0 }?.let {
            // With 4 pages and page 3 current, (3 + 1) % 4 gives 0, so the pager returns to the
            // first tab.
            val nextPosition =
                (fragment.binding.vpTrade.currentItem + 1) % it.itemCount

            fragment.binding.vpTrade.currentItem = nextPosition
        }
        return Unit
    }
}
