package com.syralor.soldout.ui.screen.main.category.trade.items

import com.syralor.soldout.ui.screen.main.category.trade.data.TradeApiState

/**
 * 현재 페이지 선택 시 API 상태에 따라 로딩 표시
 */
class TradeItemsApiStateObserver(private val fragment: TradeItemsFragment) : (Int?) -> Unit {

    override fun invoke(previousPage: Int?) {
        val page = fragment.viewModel.page
        // 전달된 페이지 번호가 현재 페이지와 일치 시
        if (previousPage != null && previousPage == page) {
            fragment.currentTabData?.apply {
                // Any state other than IDLE shows loading. Loading is never hidden here, and
                // missing tab data changes nothing.
                if (this.listApiState != TradeApiState.IDLE) {
                    // API 요청 상태가 IDLE이 아닌 경우
                    fragment.showLoadingState(true)
                }
            }
        }
    }
}
