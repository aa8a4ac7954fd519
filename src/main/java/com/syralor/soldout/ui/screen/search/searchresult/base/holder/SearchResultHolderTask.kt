/*
 * Finishes a filter-row update in three queued steps, each a new instance of this task. Action 0
 * submits the main filter list and passes action 1 as the submit callback. Action 1 posts the
 * default action onto the filter list's message queue. The default action restores the saved
 * layout-manager state, then re-enables scroll-state reporting on the holder.
 */
package com.syralor.soldout.ui.screen.search.searchresult.base.holder

import android.os.Parcelable
import com.syralor.soldout.ui.screen.search.searchresult.base.data.SearchResultListItemData

/**
 * 필터 업데이트 후 UI 업데이트
 */
class SearchResultHolderTask(private val holder: SearchResultListItemTopFilterHolder,
                             private val filter: SearchResultListItemData.TopFilter,
                             private val savedState: Parcelable?, private val action: Int = 2) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                // 1) UI 업데이트
                holder.mainFilterAdapter?.submitList(
                    holder.topFilter?.mainFilterList?.toMutableList(),
                    SearchResultHolderTask(holder, filter, savedState, 1),
                )
            }

            1 -> {
                // 2) UI 업데이트 작업이 큐에서 처리되기 위해
                holder.binding.filterLayout.filterList.post(
                    SearchResultHolderTask(holder, filter, savedState),
                )
            }

            else -> {
                // The restore runs only when the filter is marked first-time; suppression is
                // cleared in both cases.
                if (filter.isFirstTime) {
                    savedState?.let { state ->
                        holder.binding.filterLayout.filterList.layoutManager?.onRestoreInstanceState(state)
                    }
                }
                // 작업이 끝났으니 다시 스크롤 상태 복원 허용
                holder.savedStateSuppressed = false
            }
        }
    }
}
