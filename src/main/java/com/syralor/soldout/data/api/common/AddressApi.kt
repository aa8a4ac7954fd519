/*
 * Declares the Retrofit endpoints for the user's saved delivery addresses and for pointing an
 * order at one of them. Each call returns a cold RxJava Observable, so no request is sent until it
 * is subscribed. Every path begins with "/", so Retrofit resolves it from the host root of the
 * base URL.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.AddressChangeAllBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AddressListItem
import com.syralor.soldout.domain.model.common.AddressNewItem

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AddressApi {

    @GET("/api/v3/user/mypage/get-address-list")
    fun getAddressList(
    ) : Observable<BaseResponse<ArrayList<AddressListItem>>>

    /**
     * Sends every address field as a URL query parameter and has no request body; is_default is an
     * Int flag, not a Boolean.
     */
    @POST("/api/v3/order/order/save-address")
    fun saveAddress(
        @Query("name") name: String,
        @Query("phone") phone: String,
        @Query("zipcode") zipcode: String,
        @Query("addr") addr: String,
        @Query("addr_detail") addr_detail: String,
        @Query("is_default") is_default: Int,
        @Query("title") title: String,
    ) : Observable<BaseResponse<AddressNewItem>>

    /**
     * Form-encoded, so address_id travels in the PUT body rather than in the URL.
     */
    @FormUrlEncoded
    @PUT("/api/v3/user/mypage/save-default-address")
    fun saveDefaultAddress(
        @Field("address_id") id: Int
    ) : Observable<BaseResponse<Any?>>

    /**
     * change_type and order_opt_id default to null, and Retrofit leaves null query values out of
     * the URL, so a caller that omits them sends only the order id and address id.
     */
    @PUT("/api/v3/order/order/change-order-delivery-info")
    fun changeOrderDeliveryInfo(
        @Query("order_id") order_id: Int,
        @Query("customer_address_id") customer_address_id: Int,
        @Query("change_type") change_type: String?=null,
        @Query("order_opt_id") order_opt_id: Int?=null,
    ) : Observable<BaseResponse<Any?>>

    @DELETE("/api/v3/user/mypage/del-address")
    fun deleteAddress(
        @Query("address_id") addressID: Int
    ) : Observable<BaseResponse<Any?>>

    @PUT("/api/v3/order/order/change-address")
    fun changeAddress(
        @Body body: AddressChangeAllBody
    ) : Observable<BaseResponse<Any?>>
}
