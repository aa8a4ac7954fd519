/*
 * Refreshes the fragment's sticky header once a scroll comes to rest, using the listener's own
 * RecyclerView context rather than the callback's argument.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import androidx.recyclerview.widget.RecyclerView

/**
 * HomeGnbExhibitFragment RecyclerView OnScrollListener
 */

class ExhibitScrollListener(
    private val fragment: HomeGnbExhibitFragment,
    private val recyclerView: RecyclerView,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling states are ignored, so the header updates once per finished
        // scroll.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val context = this@ExhibitScrollListener.recyclerView.context
            fragment.updateStickyHeader(context)
        }
    }
}
