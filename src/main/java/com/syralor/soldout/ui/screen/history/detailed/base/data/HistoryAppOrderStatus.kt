package com.syralor.soldout.ui.screen.history.detailed.base.data

/**
 * code holds the lowercase name but is not kept as a property.
 */
enum class HistoryAppOrderStatus(code: String) {
    // 판매입찰
    SELL_BIDDING("sell_bidding"),
    // 판매입찰탈퇴
    SELL_BID_EXIT("sell_bid_exit"),
    // 판매 입찰 마감
    SELL_BID_END("sell_bid_end"),
    // 판매중
    SELLING("selling"),
    // 판매종료
    SELL_EXIT("sell_exit")
}
