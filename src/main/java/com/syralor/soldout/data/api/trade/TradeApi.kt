/*
 * Fetches the banner list for the given type from the content banner endpoint, wrapped in
 * BaseResponse.
 */
package com.syralor.soldout.data.api.trade

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.BannerListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TradeApi {

    @GET("/api/v3/content/banner")
    fun fetchBanners(
        @Query("type") type: String
    ): Observable<BaseResponse<BannerListResponse>>
}
