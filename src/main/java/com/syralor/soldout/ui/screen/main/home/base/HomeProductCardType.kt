package com.syralor.soldout.ui.screen.main.home.base

/**
 * How a home product card is drawn: EMPTY by default, RELEASE for release sections, RANKING for ranked
 * rows (HomeResponseParser sets it; the card binding shows the ranking for RANKING).
 */
enum class HomeProductCardType {
    EMPTY,
    RELEASE,
    RANKING
}
