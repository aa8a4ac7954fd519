package com.syralor.soldout.ui.screen.history.detailed.base.data

/**
 * code mirrors each constant name in lowercase but is not exposed as a property.
 */
enum class OrderLevelType(code: String) {
    // 일반배송
    NORMAL_DELIVERY("normal_delivery"),
    // 센터/매장 일반배송
    NORMAL_DELIVERY_CENTER_STORE("normal_delivery_center_store"),
    // 직배송
    DIRECT_DELIVERY("direct_delivery"),
    // 센터/매장 직배송
    DIRECT_DELIVERY_CENTER_STORE("direct_delivery_center_store"),
    // 이벤트 상품
    EVENT_ITEM("event_item")
}
