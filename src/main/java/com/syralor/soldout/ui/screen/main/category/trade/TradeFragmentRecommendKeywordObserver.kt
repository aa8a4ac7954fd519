package com.syralor.soldout.ui.screen.main.category.trade

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState

internal class TradeFragmentRecommendKeywordObserver (
    val fragment: TradeFragment
) : (Any?) -> Any? {
    override fun invoke(tabIndex: Any?): Any? {
        // The payload is the index of the tab whose data arrived, and it must be a Number.
        val index = (tabIndex as Number).toInt()
        // 현재 선택된 탭과 API 응답이 온 탭 인덱스가 일치할 때만 작업을 수행
        if (index == fragment.sharedViewModel.filterResult.topCategoryId?.toInt()) {
            val keywordList = fragment.sharedViewModel.findTabData(index)?.recommendKeywordList

            // A null keyword list counts as empty, the same as an empty one.
            val isEmpty = keywordList.isNullOrEmpty()
            val listApiState = fragment.sharedViewModel.findTabData(index)?.listApiState

            // 목록 API가 대기 상태일 때만 키워드 목록을 갱신
            if (listApiState == TradeApiState.IDLE) {
                fragment.stopKeywordListShimmer(UpdateKeywordListAction(fragment, keywordList), isEmpty)
            }
        }
        return Unit
    }
}
