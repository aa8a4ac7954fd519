/*
 * Declares the delivery endpoints used around an order: choosing a delivery company, reading its
 * info, registering delivery details, reading reception info by pre-order number,
 * send-product-others and changing delivery info. Three POST methods take the same
 * DeliveryRegisterBody but hit different paths. Two of them return DeliveryRegisterResponse, and
 * the change call returns DeliveryChangeResponse, so a caller picks the method by the action
 * rather than by the body.
 */
package com.syralor.soldout.data.api.delivery

import com.syralor.soldout.domain.body.delivery.DeliveryRegisterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.delivery.DeliveryChangeResponse
import com.syralor.soldout.domain.model.delivery.DeliveryCompanyInfoResponse
import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.domain.model.delivery.DeliveryRegisterResponse
import com.syralor.soldout.domain.model.delivery.DeliverySelectListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getDeliveryCompanyInfo sends its status argument as the type query parameter and is_edit as an
 * Int. getDeliveryReceptionInfo drops pre_order_no from the URL when it is null. Every other
 * parameter here is non-null and always sent.
 */
interface DeliveryApi {

    //Get Delivery Company Select
    @GET("/api/v3/user/mypage/get-delivery-company-select")
    fun getDeliveryCompanySelect(
        @Query("order_id") order_id: Int,
        @Query("item_id") item_id: Int,
        @Query("product_grade") product_grade: Int
    ): Observable<BaseResponse<DeliverySelectListResponse>>

    //Get Delivery Company Info
    @GET("/api/v3/user/mypage/get-delivery-company-info")
    fun getDeliveryCompanyInfo(
        @Query("order_id") order_id: Int,
        @Query("order_opt_id") order_opt_id: Int,
        @Query("type") status: String,
        @Query("is_edit") is_edit: Int
    ): Observable<BaseResponse<DeliveryCompanyInfoResponse>>

    //Register Delivery
    @POST("/api/v3/user/mypage/regist-delivery-info")
    fun registerDeliveryInfo(
        @Body body: DeliveryRegisterBody
    ): Observable<BaseResponse<DeliveryRegisterResponse>>

    //Get delivery reception info
    @GET("/api/v3/user/mypage/get-delivery-reception-info")
    fun getDeliveryReceptionInfo(
        @Query("pre_order_no") pre_order_no: String?,
    ): Observable<BaseResponse<DeliveryConvenienceReceptionResponse>>

    // Send Product Others
    @POST("/api/v3/order/order/send-product-others")
    fun sendProductOthers(
        @Body body: DeliveryRegisterBody
    ): Observable<BaseResponse<DeliveryRegisterResponse>>

    // Change Delivery Info
    @POST("/api/v3/order/order/change-delivery-info")
    fun changeDeliveryInfo(
        @Body body: DeliveryRegisterBody
    ): Observable<BaseResponse<DeliveryChangeResponse>>
}
