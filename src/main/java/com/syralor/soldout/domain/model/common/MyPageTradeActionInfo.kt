/*
 * Gson deserialization target that maps one JSON object onto twenty-two BaseFooterItem properties.
 * Each property carries its own SerializedName, so the JSON keys stay snake_case while the Kotlin
 * names are camelCase. Renaming a property is harmless, but changing a SerializedName value breaks
 * the mapping for that entry.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.home.BaseFooterItem

/**
 * All properties are nullable, so a key the response omits stays null and callers must check each
 * entry before use. The keys form a sell_ group of six, a buy_ group of six, an inventory_ group
 * of three and seven standalone keys. The sell and buy groups are not symmetric: sell has
 * sell_account where buy has buy_delivery.
 */
data class MyPageTradeActionInfo(
    @SerializedName(value = "sell_bid")
    val sellBid: BaseFooterItem?,
    @SerializedName(value = "sell_order")
    val sellOrder: BaseFooterItem?,
    @SerializedName(value = "sell_sendout")
    val sellSendOut: BaseFooterItem?,
    @SerializedName(value = "sell_confirm")
    val sellConfirm: BaseFooterItem?,
    @SerializedName(value = "sell_account")
    val sellAccount: BaseFooterItem?,
    @SerializedName(value = "sell_end")
    val sellEnd: BaseFooterItem?,
    @SerializedName(value = "buy_bid")
    val buyBid: BaseFooterItem?,
    @SerializedName(value = "buy_order")
    val buyOrder: BaseFooterItem?,
    @SerializedName(value = "buy_sendout")
    val buySendOut: BaseFooterItem?,
    @SerializedName(value = "buy_confirm")
    val buyConfirm: BaseFooterItem?,
    @SerializedName(value = "buy_delivery")
    val buyDelivery: BaseFooterItem?,
    @SerializedName(value = "buy_end")
    val buyEnd: BaseFooterItem?,
    @SerializedName(value = "inventory_wait")
    val inventoryWait: BaseFooterItem?,
    @SerializedName(value = "inventory_sale")
    val inventorySale: BaseFooterItem?,
    @SerializedName(value = "inventory_account")
    val inventoryAccount: BaseFooterItem?,
    @SerializedName(value = "favorite")
    val favorite: BaseFooterItem?,
    @SerializedName(value = "delivery")
    val delivery: BaseFooterItem?,
    @SerializedName(value = "payment")
    val payment: BaseFooterItem?,
    @SerializedName(value = "payment_password")
    val paymentPassword: BaseFooterItem?,
    @SerializedName(value = "account")
    val account: BaseFooterItem?,
    @SerializedName(value = "setting")
    val setting: BaseFooterItem?,
    @SerializedName(value = "email_qa")
    val emailQA: BaseFooterItem?
)
