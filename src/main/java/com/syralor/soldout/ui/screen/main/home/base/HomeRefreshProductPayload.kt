package com.syralor.soldout.ui.screen.main.home.base

/**
 * 홈 화면 상품 갱신 시 전달되는 payload 상세정보
 * */
internal data class HomeRefreshProductPayload(
    val homeRefreshProductInfo: List<HomeRefreshProductInfo>,
)
