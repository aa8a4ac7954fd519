/*
 * Keeps tabs and the shared filter state in step with the ViewPager2. While the user drags,
 * onPageScrolled finds the neighbour page coming into view and calls refreshTabIfDelayed once per
 * target. lastSentPage suppresses repeat calls and is reset to -1 when the offset returns to zero
 * or the pager goes idle. onPageSelected moves filterResult to the new page's category and clears
 * the keyword and any active category filters.
 */
package com.syralor.soldout.ui.screen.main.category.trade

import androidx.viewpager2.widget.ViewPager2
import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState
import com.syralor.soldout.ui.screen.productfilter.data.ProductFilterType

/**
 * ViewPager2 페이지 변경 콜백 클래스.
 */
class TradePageChangeCallback(
    private val viewPager: ViewPager2,
    private val fragment: TradeFragment,
) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * -1 means no page has been sent, since real page indices start at 0.
     */
    private var lastSentPage = -1

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (viewPager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
            // An offset of 0 px means the pager rests exactly on a page, so the next drag may send
            // again.
            if (positionOffsetPixels == 0) {
                lastSentPage = -1
                return
            }
            val currentPosition: Int = viewPager.currentItem
            when {
                // position is the page at the left edge, so equality means moving forward.
                // Example: currentItem 2, position 2, offset 120 px refreshes tab 3; later
                // callbacks skip because lastSentPage is 3.
                position == currentPosition -> {
                    // 다음 페이지로 스크롤
                    val nextPosition = position + 1
                    if (lastSentPage != nextPosition) {
                        lastSentPage = nextPosition
                        fragment.sharedViewModel.refreshTabIfDelayed(nextPosition)
                    }
                }
                // When dragging back from page 2, position reports 1, so tab 1 is refreshed once.
                position < currentPosition -> {
                    // 이전 페이지로 스크롤
                    if (lastSentPage != position) {
                        lastSentPage = position
                        fragment.sharedViewModel.refreshTabIfDelayed(position)
                    }
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        // If the page has no category id, or the category is unchanged, the method does nothing.
        fragment.sharedViewModel.getCategoryId(position)?.let {
            if ((fragment.sharedViewModel.filterResult.topCategoryId == null || fragment.sharedViewModel.filterResult.topCategoryId != it)) {
                fragment.sharedViewModel.filterResult.run {
                    if (this.topCategoryId == null || this.topCategoryId != it) {
                        // Captured before keyword is cleared two lines below; otherwise it would
                        // always be false.
                        val hasKeyword = !this.keyword.isNullOrEmpty()
                        this.topCategoryId = it
                        this.keyword = ""
                        fragment.sharedViewModel.mainFilters?.filter { filter ->
                            filter.type == ProductFilterType.CATEGORY && filter.isFiltered
                        }?.forEach { filter ->
                            filter.isFiltered = false
                        }
                        // Only a cleared keyword marks all tabs for delayed refresh and redraws
                        // the category chips.
                        if (hasKeyword) {
                            fragment.sharedViewModel.markAllTabsRefreshDelayed()
                            fragment.mainFilterAdapter?.let { adapter ->
                                adapter.currentList.filter { filter ->
                                    filter.type == ProductFilterType.CATEGORY
                                }.forEach { filter ->
                                    adapter.notifyItemChanged(adapter.currentList.indexOf(filter))
                                }
                            }
                        }
                    }
                }
                fragment.sharedViewModel.recommendKeywordTabId.value = it
                // A tab that is not found gives null, which is not IDLE, so filterCountLiveData is
                // still published.
                if (fragment.sharedViewModel.findTabData(it)?.listApiState != TradeApiState.IDLE) {
                    fragment.sharedViewModel.filterCountLiveData.value = it
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            lastSentPage = -1
        }
    }
}
