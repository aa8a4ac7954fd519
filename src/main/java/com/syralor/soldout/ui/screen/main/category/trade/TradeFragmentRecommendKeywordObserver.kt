package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState

internal class TradeFragmentRecommendKeywordObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(tabIdValue: Any?): Any? {
        // The payload is the id (top category id) of the tab whose data arrived, and it must be a Number.
        val tabId = (tabIdValue as Number).toInt()
        // 현재 선택된 탭과 API 응답이 온 탭 인덱스가 일치할 때만 작업을 수행
        if (tabId == fragment.sharedViewModel.filterResult.topCategoryId?.toInt()) {
            val keywordList = fragment.sharedViewModel.findTabData(tabId)?.recommendKeywordList

            // A null keyword list counts as empty, the same as an empty one.
            val isEmpty = keywordList.isNullOrEmpty()
            val listApiState = fragment.sharedViewModel.findTabData(tabId)?.listApiState

            // 목록 API가 대기 상태일 때만 키워드 목록을 갱신
            if (listApiState == TradeApiState.IDLE) {
                fragment.stopKeywordListShimmer(UpdateKeywordListAction(fragment, keywordList), isEmpty)
            }
        }
        return Unit
    }
}
