package com.syralor.soldout.ui.screen.main.home.base

/**
 * 홈 화면 상품 갱신 결과 값을 전달 받는 인터페이스
 * */
internal interface HomeRefreshProductInterface {
    /**
     * The payload is typed Any, so each receiver must check its type itself.
     */
    fun onRefresh(payload: Any?)
}
