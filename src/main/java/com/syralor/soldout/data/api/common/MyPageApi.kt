/*
 * My page endpoints: the last alarm number, own snaps, BNPL progress, order detail, the index
 * summary, bid deletion, and the payment password check and save. All return cold Observables
 * wrapped in the shared BaseResponse.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.AmplitudeResponse
import com.syralor.soldout.domain.model.common.ExistPaymentPWResponse
import com.syralor.soldout.domain.model.common.LastAlarmIDResponse
import com.syralor.soldout.domain.model.common.MyPageResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.domain.model.trade.HistoryBNPLProgressResponse
import com.syralor.soldout.domain.model.trade.HistoryOrderDetailResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyPageApi {
    @GET("/api/v3/user/last-alarm-no")
    fun getLastAlarmId(
    ) : Observable<BaseResponse<LastAlarmIDResponse>>

    /**
     * Reads a list through POST, carrying its filters in the request body rather than the query.
     */
    @POST("/api/contents/v2/my-snaps")
    fun getMySnaps(
        @Body body: SnapListBody?
    ) : Observable<BaseResponse<SnapListResponse>>

    @GET("/api/v3/order/order/get-bnpl-progress")
    fun getBnplProgress(
        @Query("order_id") order_id: Int
    ) : Observable<BaseResponse<HistoryBNPLProgressResponse>>

    /**
     * order_id is optional and left out of the URL when null; product_id and type are always sent.
     */
    @GET("/api/v3/user/mypage/get-customer-order-detail")
    fun getCustomerOrderDetail(
        @Query("product_id") product_id: Int,
        @Query("type") type: String,
        @Query("order_id") order_id: Int?,
    ) : Observable<BaseResponse<HistoryOrderDetailResponse>>

    @GET("/api/v3/user/mypage/index")
    fun getIndex(
    ) : Observable<BaseResponse<MyPageResponse>>

    /**
     * Identifies the bid by type and product_id in the query string, with no request body.
     */
    @DELETE("/api/v3/order/order/del-bid")
    fun deleteBid(
        @Query("type") type: String,
        @Query("product_id") product_id: Int,
    ) : Observable<BaseResponse<AmplitudeResponse>>

    @FormUrlEncoded
    @POST("/api/v3/user/mypage/save-payment-password")
    fun savePaymentPassword(
        @Field("payment_password") payment_password: String?
    ) : Observable<BaseResponse<OneMsgResponse>>

    @GET("/api/v3/user/mypage/exist-payment-password")
    fun getExistPaymentPassword(
    ) : Observable<BaseResponse<ExistPaymentPWResponse>>
}
