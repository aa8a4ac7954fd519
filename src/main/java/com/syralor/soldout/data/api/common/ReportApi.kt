/*
 * Sends reports and reads report lists at a URL the caller passes in on each call, since neither
 * method fixes a path in its annotation.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.ReportBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ReportListResponse
import com.syralor.soldout.domain.model.common.ReportResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ReportApi {
    /**
     * A null report makes Retrofit fail the call instead of sending an empty body.
     */
    @POST
    fun postReport(
        @Url api_url: String,
        @Body report: ReportBody?
    ): Observable<BaseResponse<ReportResponse>>

    /**
     * A null type is dropped from the query string.
     */
    @GET
    fun getReportList(
        @Url api_url: String,
        @Query("type") type: String?
    ): Observable<BaseResponse<ReportListResponse>>
}
