package com.syralor.soldout.ui.screen.delivery.base

/**
 * 매장 구분 분류
 * @param code API 파라미터로 넣을 값
 */
enum class DeliveryType(val code: String) {
    // 중계 매장
    CONVENIENCE("C"),
    // 일반 매장
    GENERAL("B");
}
