/*
 * Reports whether the adapter item at a position stays pinned at the top, which is true only for
 * view types 29 and 32.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import com.syralor.soldout.ui.screen.main.home.exhibit.adapter.HomeGnbExhibitAdapter

class StickyItemPredicate(
    private val adapter: HomeGnbExhibitAdapter,
) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean {
        val viewType = adapter.getItemViewType(position)
        // 상단 고정(sticky) 대상 뷰 타입
        return (
            viewType == 29 ||
                adapter.getItemViewType(position) == 32
        )
    }
}
