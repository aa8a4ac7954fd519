/*
 * Customer inquiry endpoints. They cover registration info, the paged inquiry list, submitting and
 * reading one inquiry, a slang check on text, and the trade-history list and tabs. Request bodies
 * are serialized by the configured Retrofit converter. All calls are cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.CheckSlangBody
import com.syralor.soldout.domain.body.common.InquiryRegisterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InquiryDetailedResponse
import com.syralor.soldout.domain.model.common.InquiryListResponse
import com.syralor.soldout.domain.model.common.InquiryRegisterInfoResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.inquiry.InquiryRegisterOrderHistoryTradeTabResponse
import com.syralor.soldout.domain.model.trade.HistoryResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InquiryApi {

    @GET("/api/v3/content/inquiry/info")
    fun getInfo(
    ) : Observable<BaseResponse<InquiryRegisterInfoResponse>>

    @GET("/api/v3/content/inquiry/inquiry-list")
    fun getInquiryList(
        @Query("page") page: Int
    ) : Observable<BaseResponse<InquiryListResponse>>

    /**
     * The body is sent through the converter; the reply carries a single-message model.
     */
    @POST("/api/v3/content/inquiry")
    fun registerInquiry(
        @Body body: InquiryRegisterBody
    ) : Observable<BaseResponse<OneMsgResponse>>

    @GET("/api/v3/content/inquiry")
    fun getInquiry(
        @Query("id") id: Int
    ) : Observable<BaseResponse<InquiryDetailedResponse>>

    /**
     * The payload is typed Any?, so no field of it is parsed into a model; only the BaseResponse
     * wrapper is typed.
     */
    @POST("/api/v3/system/slang/check")
    fun checkSlang(
        @Body body: CheckSlangBody
    ) : Observable<BaseResponse<Any?>>

    /**
     * screen_type and page are always sent; trade_type, tab_type and product_grade are dropped
     * from the URL when null.
     */
    @GET("/api/v3/order/trade-history/list")
    fun getTradeHistoryList(
        @Query("screen_type") screen_type: String,
        @Query("trade_type") trade_type: String?,
        @Query("tab_type") tab_type: String?,
        @Query("page") page: Int,
        @Query("product_grade") product_grade: String?,
    ) : Observable<BaseResponse<HistoryResponse>>

    /**
     * Shares the trade_type and product_grade filters with getTradeHistoryList, and drops either
     * one when it is null.
     */
    @GET("/api/v3/order/trade-history/tab")
    fun getTradeHistoryTabs(
        @Query("trade_type") trade_type: String?,
        @Query("product_grade") product_grade: String?,
    ) : Observable<BaseResponse<InquiryRegisterOrderHistoryTradeTabResponse>>
}
