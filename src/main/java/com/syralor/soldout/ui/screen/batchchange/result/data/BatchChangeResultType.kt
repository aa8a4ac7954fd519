package com.syralor.soldout.ui.screen.batchchange.result.data

/**
 * Row kinds for the failed-bid result list: loading, count title, product.
 */
enum class BatchChangeResultType {
    LOADING, // 상품 정보 로딩 중 상태 아이템
    TITLE, // 실패한 입찰 개수 타이틀 아이템
    PRODUCT // 실패한 입찰 상품 아이템
}
