/*
 * Point endpoints: the point summary, paged history by type, and claiming points by keyword, all
 * returned as cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.PointExtraInfoResponse
import com.syralor.soldout.domain.model.common.PointListResponse
import com.syralor.soldout.domain.model.common.PointRegisterResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PointApi {

    @GET("/api/v3/user/mypage/get-app-customer-point-info")
    fun getPointInfo(
    ) : Observable<BaseResponse<PointExtraInfoResponse>>

    /**
     * The keyword rides in the query string of a POST that has no body, so it appears in the
     * request URL.
     */
    @POST("/api/v3/user/mypage/receive-point-by-keyword")
    fun receivePointByKeyword(
        @Query("keyword") keyword: String
    ) : Observable<BaseResponse<PointRegisterResponse>>

    /**
     * Both type and page are non-null and always sent.
     */
    @GET("/api/v3/user/mypage/get-app-customer-point-history")
    fun getPointHistory(
        @Query("type") type: String,
        @Query("page") page: Int
    ) : Observable<BaseResponse<PointListResponse>>
}
