package com.syralor.soldout.ui.screen.productfilter

import androidx.recyclerview.widget.RecyclerView

// Mode 0 reposts itself as mode 1; mode 1 jumps and any other mode scrolls smoothly to the last chip
class ProductFilterChipScroller(
    private val chipList: RecyclerView,
    private val chipAdapter: ProductFilterChipAdapter,
    private val mode: Int = 0
) : Runnable {
    /**
     * Reposting moves the jump one step later in the view's message queue, after work already
     * queued there.
     */
    override fun run() {
        when (mode) {
            0 -> chipList.post(
                ProductFilterChipScroller(
                    chipList,
                    chipAdapter,
                    mode = 1
                )
            )

            // With no chips the scroll is skipped, since the last position would be -1.
            1 -> if (chipAdapter.itemCount > 0) chipList.scrollToPosition(chipAdapter.itemCount - 1)
            else -> if (chipAdapter.itemCount > 0) chipList.smoothScrollToPosition(chipAdapter.itemCount - 1)
        }
    }
}
