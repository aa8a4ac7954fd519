/*
 * Scroll listener that calls loadMoreListener when the user scrolls down to within threshold items
 * of the end of a linear or grid list. isLoading blocks repeat requests. This class only ever sets
 * it to true, so it has to be cleared from outside before the next page can be asked for.
 */
package com.syralor.soldout.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ListLoadMoreListener : RecyclerView.OnScrollListener {
    private val layoutManager: LinearLayoutManager
    var threshold = 10
    var loadMoreListener: OnLoadMoreListener? = null
    private val canLoadMoreCallback: (() -> Boolean)? = null
    var isLoading = false

    private var initialItemCount = 0
    private var extraItemCount = 0

    constructor(layoutManager: LinearLayoutManager) : super() {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) : super() {
        this.layoutManager = layoutManager
        // Grid rows hold spanCount items, so the margin scales with them: with 3 spans the
        // threshold is 30.
        this.threshold = 10 * layoutManager.spanCount
    }

    private fun shouldLoadMore(recyclerView: RecyclerView): Boolean {
        // More is allowed while the adapter holds fewer items than initialItemCount +
        // extraItemCount, with a missing adapter counted as 0. For example, 100 + 0 with 40 loaded
        // allows a load, and 100 loaded stops it.
        return canLoadMoreCallback?.invoke() ?: (recyclerView.adapter?.itemCount ?: 0 < initialItemCount + extraItemCount)
    }

    fun setExtraItemCount(extraItemCount: Int?) {
        this.extraItemCount = extraItemCount ?: 0
    }

    fun setInitialItemCount(initialItemCount: Int?) {
        this.initialItemCount = initialItemCount ?: 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0)
            return

        if (!isLoading && shouldLoadMore(recyclerView)) {
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Example: with 50 items and a threshold of 10, a last visible position of 40
            // triggers, since 40 + 10 >= 50.
            if (lastVisibleItemPosition + threshold >= layoutManager.itemCount) {
                loadMoreListener?.let {
                    it.onLoadMore()
                    isLoading = true
                }
            }
        }
    }

}
