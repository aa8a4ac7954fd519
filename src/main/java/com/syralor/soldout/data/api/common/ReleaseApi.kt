/*
 * Declares the Retrofit endpoints for release products, the release calendar by date, and release
 * alert subscriptions, each wrapping its payload in a BaseResponse inside an RxJava Observable.
 * Subscribing and unsubscribing send the same item_id query parameter, one as POST and the other
 * as DELETE on a separate path.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.ReleaseDateListResponse
import com.syralor.soldout.domain.model.common.ReleaseInitResponse

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReleaseApi {

    /** 발매 상품 */
    @GET("/api/v3/content/post/index")
    fun getReleaseInit(): Observable<BaseResponse<ReleaseInitResponse>>

    /** 발매 캘린더 */
    @GET("/api/v3/content/post/get-release-date")
    fun getReleaseDateList(
        @Query("date") date: String
    ): Observable<BaseResponse<ReleaseDateListResponse>>

    /** 발매 알림 구독 */
    @POST("/api/v3/notify/notify/add-subscribe")
    fun addSubscribe(
        @Query("item_id") item_id: Int
    ): Observable<BaseResponse<OneMsgResponse>>

    /** 발매 알림 해제 */
    @DELETE("/api/v3/notify/notify/del-subscribe")
    fun removeSubscribe(
        @Query("item_id") item_id: Int,
    ): Observable<BaseResponse<OneMsgResponse>>
}
