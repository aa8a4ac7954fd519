package com.syralor.soldout.ui.screen.main.home.base

/**
 * How a home product card is drawn: EMPTY by default, RELEASE for release sections, RANKING for ranked
 * rows (HomeResponseParser sets it). The card binding reads value: 1 shows the ranking, 2 the release
 * group, 99 hides the card.
 */
enum class HomeProductCardType(@JvmField val value: Int) {
    EMPTY(99),
    RELEASE(2),
    RANKING(1)
}
