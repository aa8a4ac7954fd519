package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.utils.OnLoadMoreListener

/**
 * RecyclerView 아이템 리스트 스크롤 시(loadmore) 동작 [OnLoadMoreListener]
 *
 * 추가 페이징 데이터 요청
 */
class TradeItemsLoadMoreListener(private val fragment: TradeItemsFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        // No request is made while no adapter is attached, or when there is no current tab data.
        if (fragment.viewDataBinding.itemsRecyclerview.adapter != null) {
            // 추가 페이징 데이터 요청
            fragment.currentTabData?.let {
                fragment.requestNextList(it)
            }
        }
    }
}
