/*
 * Clears the fragment's loading state, then gives the history RecyclerView its list padding with
 * an item count of 15.
 */
package com.syralor.soldout.ui.screen.history.items

import com.syralor.soldout.databinding.FragmentHistoryListBinding
import com.syralor.soldout.utils.setListPadding

class HistoryListInitViewCallback(
    private val fragment: HistoryListFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.setLoadingState(false)

        // 리스트 아이템 설정
        (fragment.viewDataBinding as FragmentHistoryListBinding).run {
            rvHistoryList.setListPadding(itemCount = 15)
        }
    }
}
