/*
 * Calls loadMoreListener once the list can no longer scroll down, the load condition holds and the
 * adapter's last item is visible, then sets isLoading to block further calls. The caller must set
 * isLoading back to false when loading finishes, and must assign layoutManager first.
 */
package com.syralor.soldout.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewLoadMoreScroll : RecyclerView.OnScrollListener() {
    private var pageSize = 0
    private var headerCount = 0

    fun setHeaderCount(headerCount: Int?) {
        this.headerCount = headerCount ?: 0
    }

    fun setPageSize(pageSize: Int?) {
        this.pageSize = pageSize ?: 0
    }

    var isLoading: Boolean = false
    var loadMoreListener: OnLoadMoreListener? = null
    var layoutManager: LinearLayoutManager? = null
    var loadMoreCondition: (() -> Boolean)? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (isLoading) return
        // Direction 1: the list can still scroll downward
        if (recyclerView.canScrollVertically(1)) return

        // A set loadMoreCondition replaces the default, which holds when the adapter has fewer
        // items than pageSize plus headerCount; for example, with pageSize 20 and one header it
        // fires at 15 items but not at 21.
        if (loadMoreCondition?.invoke()
                ?: run { ((recyclerView?.adapter?.itemCount ?: 0) < pageSize + headerCount) }
        ) {
            val lastVisibleItemPosition = when (layoutManager) {
                is GridLayoutManager ->
                    (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                else ->
                    layoutManager!!.findLastVisibleItemPosition()
            }

            loadMoreListener?.apply {
                if (lastVisibleItemPosition == (recyclerView?.adapter?.itemCount ?: 1) - 1) {
                    onLoadMore()
                    isLoading = true
                }
            }
        }

    }
}
