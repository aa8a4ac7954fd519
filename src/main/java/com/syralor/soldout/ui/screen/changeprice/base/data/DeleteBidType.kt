package com.syralor.soldout.ui.screen.changeprice.base.data

import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.changeprice.change.data.ChangePriceType
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * 히스토리 타입과 등급에 따라 달라지는 문구 리소스
 */
enum class DeleteBidType(val resourceId: Int) {
    // 구매 입찰 상품 변경 시
    GA_BUY(R.string.ga_buy_request_bid_detail),
    // 판매 중인 상품과 재고 신청 상품 변경 시
    GA_SELL(R.string.ga_sell_request_bid_detail_modify_bid_price),
    // A- 판매 중인 상품 변경 시
    GA_A_MINUS(R.string.ga_a_minus_request_bid_detail),
    // 미사용 판매 중인 상품 변경 시
    GA_PREOWNED(R.string.ga_preowned_request_bid_detail);

    companion object {
        /**
         * changeType decides the result, except NORMAL, which splits on historyType. The result is
         * null only when changeType and historyType are both null.
         */
        fun fromHistoryAndChangeType(historyType: HistoryType?, changeType: ChangePriceType?): DeleteBidType? {
            val gaBidType = when(changeType) {
                // NORMAL with a SELL, INVENTORY or null historyType gives GA_SELL.
                ChangePriceType.NORMAL -> if (historyType == HistoryType.BUY) GA_BUY else GA_SELL
                ChangePriceType.INVENTORY -> GA_SELL
                ChangePriceType.SECONDARY -> GA_A_MINUS
                ChangePriceType.PREOWNED, ChangePriceType.PREOWNED_CARE -> GA_PREOWNED
                else -> {
                    when {
                        historyType == HistoryType.BUY -> GA_BUY
                        historyType == null -> null
                        else -> GA_SELL
                    }
                }
            }

            return gaBidType
        }

        /**
         * Codes 0 to 2 match the indices in HistoryProductGrade. A null or any other code falls
         * back to GA_SELL.
         */
        fun fromCode(code: Int?): DeleteBidType {
            return when (code) {
                0 -> GA_SELL
                1 -> GA_A_MINUS
                2 -> GA_PREOWNED
                else -> GA_SELL
            }
        }
    }

}
