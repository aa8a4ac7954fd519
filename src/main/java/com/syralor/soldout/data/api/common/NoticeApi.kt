/*
 * Notice endpoints in two styles. The paged list is a suspend call that returns the raw Response,
 * which the caller must check for HTTP success; the detail is a cold Observable.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.NoticeDetailedResponse
import com.syralor.soldout.domain.model.common.NoticeListResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NoticeApi {

    @GET("/api/v3/content/notice/get-notice-list")
    suspend fun getNoticeList(
        @Query("page") page: Int
    ) : Response<BaseResponse<NoticeListResponse>>

    @GET("/api/v3/content/notice/get-notice-detail")
    fun getNoticeDetail(
        @Query("id") id: Int
    ) : Observable<BaseResponse<NoticeDetailedResponse>>
}
