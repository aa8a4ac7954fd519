/*
 * Defines a single delivery company constant and no other members.
 */
package com.syralor.soldout.ui.screen.history.detailed.base.data

enum class DeliveryCompany {
    // 위탁 매장
    DELIVERY_GS
}
