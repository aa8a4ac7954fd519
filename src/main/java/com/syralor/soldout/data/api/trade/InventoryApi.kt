/*
 * Serves the inventory screens: it reads an inventory item or an order's detail, lists inventory
 * for customer service inquiries, searches pre-inventory, and cancels a pre-inventory payment.
 * Price work is split into two calls. checkSellBidPrice is a GET that sends the proposed price as
 * query parameters, and setPriceChangeProduct is a PUT that carries the change in a body. A button
 * press is logged through a separate POST. Retrofit drops nullable query values when they are
 * null, but page and the numeric ids are non-null and must always be given.
 */
package com.syralor.soldout.data.api.trade

import com.syralor.soldout.domain.body.inventory.ChangeBidPriceBody
import com.syralor.soldout.domain.body.inventory.ChangePriceSaveItemHistoryBody
import com.syralor.soldout.domain.body.inventory.PreInventoryCancelBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.domain.model.common.InquiryInventoryOrderHistoryResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedCheckSellBidPriceResponse
import com.syralor.soldout.domain.model.inventory.InventoryDetailedResponse
import com.syralor.soldout.domain.model.inventory.PreInventoryDetailedResponse
import com.syralor.soldout.domain.model.inventory.PreInventorySearchResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface InventoryApi {

    @GET("/api/v3/user/mypage/get-mypage-inventory")
    fun fetchInventoryDetail(
            @Query("inventory_id") inventoryId: Int
    ): Observable<BaseResponse<InventoryDetailedResponse>>

    @GET("/api/v3/order/trade-history/get-inventory-list-for-customer-service")
    fun fetchInventoryListForCustomerService(
            @Query("type") type: String?,
            @Query("page") page: Int,
            @Query("product_grade") productGrade: String?
    ): Observable<BaseResponse<InquiryInventoryOrderHistoryResponse>>

    @GET("/api/v3/order/trade-history/get-my-detail")
    fun fetchMyOrderDetail(
            @Query("order_id") orderId: Int,
            @Query("order_opt_id") orderOptId: Int
    ): Observable<BaseResponse<PreInventoryDetailedResponse>>

    @POST("/api/v3/pre-inventory/payment/cancel")
    fun cancelPreInventoryPayment(
        @Body preInventoryCancelBody: PreInventoryCancelBody
    ): Observable<BaseResponse<OneMsgResponse>>

    /**
     * Sends the item, product, price and type as query parameters of a GET, and parses the reply
     * as the same type that saveItemBtnHistory returns.
     */
    @GET("/api/v3/order/order/save-product-check")
    fun checkSellBidPrice(
            @Query("item_id") itemId: Int,
            @Query("product_id") productId: Int,
            @Query("price") price: Int,
            @Query("type") type: String
    ): Observable<BaseResponse<InventoryDetailedCheckSellBidPriceResponse>>

    /**
     * Applies the new price from a ChangeBidPriceBody and parses the reply as AmplitudeResponse,
     * not as a message type.
     */
    @PUT("/api/v3/order/order/set-price-change-product")
    fun setPriceChangeProduct(
            @Body changeBidPriceBody: ChangeBidPriceBody
    ): Observable<BaseResponse<AmplitudeResponse>>

    @GET("/api/v3/product/item/get-pre-inventory-list")
    fun searchPreInventory(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int
    ): Observable<BaseResponse<PreInventorySearchResponse>>

    @POST("/api/v3/product/product/save-item-btn-history")
    fun saveItemBtnHistory(
            @Body changePriceSaveItemHistoryBody: ChangePriceSaveItemHistoryBody
    ): Observable<BaseResponse<InventoryDetailedCheckSellBidPriceResponse>>
}
