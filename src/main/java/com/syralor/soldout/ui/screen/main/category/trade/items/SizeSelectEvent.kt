package com.syralor.soldout.ui.screen.main.category.trade.items

/** A size chosen for a product of the list (TradeItemsViewModel.addFavoriteEvent). */
sealed class SizeSelectEvent {
    class ToAddFavorite(val type: Int, val itemId: String?, val optionIdArray: ArrayList<Int>) : SizeSelectEvent()
}
