/*
 * Declares the coupon endpoints for listing issued coupons by page, reading voucher registration
 * info and registering a voucher. It also declares a personal recommendation list that sits under
 * the item API path.
 */
package com.syralor.soldout.data.api.coupon

import com.syralor.soldout.domain.body.coupon.CouponRegisterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.account.PersonalRecommendItemsResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.coupon.CouponListResponse
import com.syralor.soldout.domain.model.coupon.CouponRegisterInfoResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {
    /**
     * page is a non-null Int, so every request carries it. The payload type is nullable, so
     * callers must handle an empty body.
     */
    @GET("/api/user/issue-coupon")
    fun getIssuedCoupons(
        @Query("page") page: Int
    ): Observable<BaseResponse<CouponListResponse?>>

    @GET("/api/issue-coupon/voucher/info")
    fun getCouponRegisterInfo(): Observable<BaseResponse<CouponRegisterInfoResponse?>>

    @POST("/api/issue-coupon/voucher")
    fun registerCoupon(@Body body: CouponRegisterBody): Observable<BaseResponse<OneMsgResponse>>

    @GET("/api/item/v1/item/personal-recommend")
    fun getPersonalRecommendItems(@Query("size") size: Int): Observable<BaseResponse<PersonalRecommendItemsResponse>>
}
