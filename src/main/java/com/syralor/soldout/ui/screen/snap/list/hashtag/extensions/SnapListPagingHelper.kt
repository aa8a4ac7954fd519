/*
 * Scroll listener that asks for the next page when the last visible row comes within threshold
 * rows of the end. Subclasses report loading and last-page state and start the load. onScrolled is
 * final, so this check always runs.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class SnapListPagingHelper : RecyclerView.OnScrollListener() {

    // 추가 데이터 로딩을 위한 스크롤 여유 영역 범위 설정
    val threshold = 10

    final override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // isLoading must turn true as soon as loadNextPage starts. Otherwise every scroll event
        // near the end would ask for the page again.
        if (isLastPage() || isLoading())  return

        // Any other kind of layout manager makes this a no-op.
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = lm.findLastVisibleItemPosition()
        val itemCount = lm.itemCount
        // For example, with 50 items, a last visible position of 40 gives 50 ≥ 50 and loads, while
        // 39 gives 49 and does not.
        if (
            lastVisible > -1 &&
            itemCount > 0 &&
            (lastVisible + threshold) >= itemCount
        ) {
            loadNextPage()
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun isLastPage(): Boolean

    abstract fun loadNextPage()
}
