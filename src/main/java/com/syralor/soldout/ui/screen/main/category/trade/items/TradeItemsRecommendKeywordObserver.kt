package com.syralor.soldout.ui.screen.main.category.trade.items

class TradeItemsRecommendKeywordObserver(private val fragment: TradeItemsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        // Publishes this tab's page number on the shared error event.
        fragment.sharedViewModel.errorEvent3.value = fragment.viewModel.page
    }
}
