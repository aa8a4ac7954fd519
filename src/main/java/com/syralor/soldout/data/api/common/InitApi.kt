/*
 * Startup endpoints: the app init payload, and popup banners selected by type, both returned as
 * cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.InitPushBannerResponse
import com.syralor.soldout.domain.model.common.InitResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface InitApi {

    /**
     * type is non-null, so it always appears in the query.
     */
    @GET("/api/contents/v1/banner/popup")
    fun getPopupBanners(
        @Query("type") type: String,
    ) : Observable<BaseResponse<InitPushBannerResponse>>

    @GET("/api/v3/system/system/get-app-init")
    fun getAppInit(
    ) : Observable<BaseResponse<InitResponse>>
}
