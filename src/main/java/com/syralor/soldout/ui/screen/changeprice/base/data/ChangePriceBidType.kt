package com.syralor.soldout.ui.screen.changeprice.base.data

/**
 * 입찰 가격 변경 API에 들어가는 bid 타입
 */
enum class ChangePriceBidType(val key: String) {
    /**
     * The key is the API value, so SELL sends "product" and BUY sends "bid".
     */
    SELL("product"), // 판매 중인 상품 변경 시
    BUY("bid"), // 구매 입찰 상품 변경 시
    IMMEDIATE_BUY("buynow"), // 즉시 구매 상태가 가능한 판매 입찰(= 즉시 판매 중) 상태의 상품 변경 시
    IMMEDIATE_SELL("sell") // 즉시 판매 상태가 가능한 구매 입찰(= 즉시 구매 중) 상태의 상품 변경 시
}
