package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 인벤토리 상세 - 웹뷰.
 */
data class InventoryDetailedWebViews(
    // 일반유저가 판매(입찰, 낙찰) > 빠른포기 선택 팝업
    @SerializedName("sell_bid_inventory") val sellBidInventory: String?,

    // 웹페이지로 이동
    @SerializedName("inventory_deprivation") val inventoryDeprivation: String?,

    // 현재판매자 > 빠른포기 선택 팝업
    @SerializedName("change_bid_sell") val changeBidSell: String?,

    // 상품끌어올리기 > 입찰 변경 팝업
    @SerializedName("product_pull_up") val productPullUp: String?
)
