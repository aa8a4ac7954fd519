package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsRecommendKeywordObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Publishes this tab's id (the key `page` holds) as the tab whose recommended keywords to show.
        fragment.sharedViewModel.recommendKeywordTabId.value = fragment.viewModel.page
    }
}
