package com.syralor.soldout.ui.screen.main.category.trade.items

/**
 * 전달된 페이지 번호가 현재 페이지와 일치 시 새로고침 처리
 */
class TradeItemsPageObserver(private val fragment: TradeItemsFragment) : (Int?) -> Unit {

    override fun invoke(previousPage: Int?) {
        val page = fragment.viewModel.page
        // A null page never matches. Only the current page refreshes, with skipUiRebuild set.
        if (previousPage != null && previousPage == page) {
            fragment.refreshList(isNeedShop = true, skipUiRebuild = true)
        }
    }
}
