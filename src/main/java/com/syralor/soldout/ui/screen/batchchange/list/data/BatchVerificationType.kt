package com.syralor.soldout.ui.screen.batchchange.list.data

import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/**
 * 상품 입찰 가격 유효성
 */
enum class BatchVerificationType {
    NOT_DONE, // 가격 입력 전
    OK, // 정상
    NG_VACANT, // 입찰가가 공백
    NG_BELOW_MIN_PRICE, // 최소 입찰가 미만
    NG_OVER_MAX_PRICE, // 최대 입찰가 초과
    NG_IMMEDIATE_BUY_PRICE, // 즉시 구매가보다 높은 구매 입찰가
    NG_IMMEDIATE_SELL_PRICE, // 즉시 판매가보다 낮은 판매 입찰가
    NG_INVALID_MINIMUM_UNIT, // 추천 입찰가의 최소단위 미적용
    NG_ABNORMAL_LOWER_PRICE, // 하락 한계가 적용된 입찰가
    NG_ABNORMAL_HIGHER_PRICE; // 상승 한계가 적용된 입찰가

    companion object {
        /**
         * Checks run in a fixed order and return the first failure, so an item reports only one
         * reason.
         */
        fun verify(item: BatchChangeListData): BatchVerificationType {
            // 입찰 가격 공백
            val price = item.price
            if (price == null || price <= 0L) {
                return NG_VACANT
            }
            val priceInfo = item.data.productPriceInfo
            // 최소 입찰가 미만
            val minPrice = priceInfo?.minInputablePrice ?: 10_000
            if (price < minPrice) {
                return NG_BELOW_MIN_PRICE
            }
            // 최대 입찰가 초과
            val maxPrice = priceInfo?.maxInputablePrice ?: 2_100_000_000
            if (price > maxPrice) {
                return NG_OVER_MAX_PRICE
            }
            // 즉시 구매 가격보다 높은 구매 입찰가
            val type = item.dealType
            // If tradeNowPrice is null, both immediate-price checks are skipped.
            val immediatePrice = priceInfo?.tradeNowPrice?.toInt()
            if (immediatePrice != null && type == HistoryType.BUY && price > immediatePrice) {
                return NG_IMMEDIATE_BUY_PRICE
            }
            // 즉시 판매 가격보다 낮은 판매 입찰가
            if (immediatePrice != null && type == HistoryType.SELL && price < immediatePrice) {
                return NG_IMMEDIATE_SELL_PRICE
            }
            // 추천 입찰가의 최소단위
            val proposeInfo = item.data.proposeInfo
            // The price must be a whole multiple of plusPrice. For example, 15,500 with a plusPrice of 1,000
            // leaves 500 and is rejected.
            if (proposeInfo != null && price % proposeInfo.plusPrice > 0L) {
                return NG_INVALID_MINIMUM_UNIT
            }
            // 하락 한계
            val strangeInfo = item.data.strangeInfo
            // With no strangeInfo, the lower limit is 0, so this check never rejects.
            val lowPrice = strangeInfo?.lowerPrice ?: 0
            if (price < lowPrice) {
                return NG_ABNORMAL_LOWER_PRICE
            }
            // 상승 한계
            val highPrice = strangeInfo?.higherPrice ?: emptyList()
            // This rejects a price above any value in higherPrice, which means above the smallest of them.
            // An empty or missing list passes.
            if (highPrice.any { it.toInt() < price }) {
                return NG_ABNORMAL_HIGHER_PRICE
            }

            return OK
        }
    }
}
