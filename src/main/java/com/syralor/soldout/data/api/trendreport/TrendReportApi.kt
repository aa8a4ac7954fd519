/*
 * Declares two Retrofit GET endpoints for product trend data, each returning an RxJava Observable
 * that wraps the parsed body in BaseResponse.
 */
package com.syralor.soldout.data.api.trendreport

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.trendreport.TrendReportMeta
import com.syralor.soldout.domain.model.trendreport.TrendReportResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TrendReportApi {

    @GET("/api/v3/product/item/trends")
    fun getTrendReport(@Query("id") productId: String?): Observable<BaseResponse<TrendReportResponse>>

    @GET("/api/v3/product/item/trend-meta")
    fun getTrendMeta(): Observable<BaseResponse<TrendReportMeta>>

}
