/*
 * Gathers the trade history endpoints and the order actions started from them. These fetch and
 * refresh history lists, turn a sale into a product change, read order info for an immediate buy
 * or sell, pay or sell at once, manage the automatic lowest sell bid price, and record a customer
 * service confirmation. Filters for the list and refresh calls arrive as string maps that Retrofit
 * spreads into query parameters, so the keys must match the server's parameter names. Every call
 * returns an Observable of the shared BaseResponse envelope.
 */
package com.syralor.soldout.data.api.trade

import com.syralor.soldout.domain.body.autobidpricechange.SaveLowestSellBidAutoPriceBody
import com.syralor.soldout.domain.body.inventory.BuyImmediatelyBody
import com.syralor.soldout.domain.body.inventory.SellImmediatelyBody
import com.syralor.soldout.domain.body.trade.ChangeProductConfirmCSAppliedBody
import com.syralor.soldout.domain.body.trade.SaleToChangeProduct
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.autobidpricechange.LowestSellBidAutoResponse
import com.syralor.soldout.domain.model.common.ChangePriceMetadataResponse
import com.syralor.soldout.domain.model.common.ImmediatelyBuyOrderInfoResponse
import com.syralor.soldout.domain.model.common.ImmediatelySellOrderInfoResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.trade.HistoryResponse
import com.syralor.soldout.domain.model.trade.HistoryUpdateDataResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HistoryApi {

    /**
     * The two history list endpoints take the same query map and parse into HistoryResponse. They
     * differ only in path.
     */
    @GET("/api/v3/order/trade-history/fetch-list")
    fun fetchTradeHistory(
            @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<HistoryResponse>>

    @GET("/api/v3/order/trade-history/list")
    fun fetchTradeHistoryList(
            @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<HistoryResponse>>

    @POST("/api/v3/order/order/save-lowest-sell-bid-auto-price")
    fun saveLowestSellBidAutoPrice(
            @Body saveLowestSellBidAutoPriceBody: SaveLowestSellBidAutoPriceBody
    ): Observable<BaseResponse<OneMsgResponse>>

    @PUT("/api/v3/order/order/set-sale-to-change-product")
    fun setSaleToChangeProduct(
        @Body saleToChangeProductBody: SaleToChangeProduct
    ): Observable<BaseResponse<HistoryUpdateDataResponse>>

    /**
     * Both order info calls use the same path, and the type value tells the server which side is
     * being asked for. The caller must pick the method that matches, because the reply is parsed
     * as either buy info or sell info. A null bidOrderId is dropped from the query.
     */
    @GET("/api/v3/order/order/get-mybid-order-info")
    fun fetchBidOrderInfo(
        @Query("type") type: String,
        @Query("product_id") productId: Int,
        @Query("bid_order_id") bidOrderId: Int?
    ): Observable<BaseResponse<ImmediatelyBuyOrderInfoResponse>>

    @GET("/api/v3/order/order/get-mybid-order-info")
    fun fetchSellOrderInfo(
        @Query("type") type: String,
        @Query("product_id") productId: Int
    ): Observable<BaseResponse<ImmediatelySellOrderInfoResponse>>

    @POST("/api/v3/order/payment/pay")
    fun payImmediateBuy(
        @Body params: BuyImmediatelyBody
    ): Observable<BaseResponse<Any>>

    @POST("/api/v3/order/payment/sell")
    fun sellImmediately(
        @Body params: SellImmediatelyBody
    ): Observable<BaseResponse<Any>>

    /**
     * The automatic lowest sell bid calls take the product id as a Long, while the other calls
     * here take an Int.
     */
    @GET("/api/v3/product/product/get-lowest-sell-bid-auto-product")
    fun fetchLowestSellBidAutoProduct(
        @Query("product_id") productId: Long
    ) : Observable<BaseResponse<LowestSellBidAutoResponse>>

    @DELETE("/api/v3/order/order/del-lowest-sell-bid-auto")
    fun deleteLowestSellBidAuto(
        @Query("product_id") productId: Long
    ) : Observable<BaseResponse<OneMsgResponse>>

    @POST("/api/v3/product/product/save-product-confirm-cs-applied")
    fun saveProductConfirmCsApplied(
        @Body params: ChangeProductConfirmCSAppliedBody
    ) : Observable<BaseResponse<Any>>

    /**
     * The named query values and the map are joined into one query string. If the map repeats one
     * of the named keys, that parameter is sent twice. A null productId, orderOptId or
     * searchKeyword is left out.
     */
    @GET("/api/v3/order/trade-history/refresh")
    fun refreshTradeHistory(
        @Query("trade_type") tradeType: String,
        @Query("tab_type") tabType: String,
        @Query("product_id") productId: Int?,
        @Query("order_opt_id") orderOptId: Int?,
        @Query("search_keyword") searchKeyword: String?,
        @QueryMap params: Map<String, String>
    ): Observable<BaseResponse<HistoryUpdateDataResponse>>

    @GET("/api/v3/product/product/get-change-product-price-metadata")
    fun fetchChangeProductPriceMetadata(
        @Query("product_id") productId: Int?
    ): Observable<BaseResponse<ChangePriceMetadataResponse>>

}
