/*
 * Packs a fragment and an integer mode into a Runnable, so that one of three list actions can be
 * run later on that fragment; each branch only calls back into the fragment and keeps no state of
 * its own.
 */
package com.syralor.soldout.ui.screen.main.favorite.preowneditems

import com.syralor.soldout.databinding.FragmentFavoritePreownedItemsBinding
import com.syralor.soldout.ui.screen.main.favorite.base.itemdata.FavoriteListMode

class FavoritePreownedItemsRunnable(
    val fragment: FavoritePreownedItemsFragment,
    val mode: Int
) : Runnable {
    override fun run() {
        // mode 0: 첫 목록 요청, 1: 로딩 해제, 그 외: 다음 페이지 로드 확인
        when (mode) {
            0 -> {
                fragment.requestList(FavoriteListMode.ONLY_LIST)
            }

            1 -> {
                fragment.stopLoading(false)
            }

            else -> {
                // The paging check is skipped entirely when the fragment has no load-more
                // listener.
                fragment.loadMoreListener?.let { listener ->
                    val binding = fragment.getViewDataBinding() as FragmentFavoritePreownedItemsBinding
                    if (listener.shouldLoadMore(binding.rvFavoritePreownedList)) {
                        fragment.requestList(FavoriteListMode.PAGING)
                    }
                }
            }
        }
    }
}
