/*
 * Two read-only content endpoints, a paged, sorted, category-filtered post list and the banner
 * set; both are cold Observables that send their GET only when subscribed.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ContentsBannerResponse
import com.syralor.soldout.domain.model.common.ContentsResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ContentsApi {
    /**
     * All three parameters are non-null, so category, page and sort are always in the URL.
     */
    @GET("/api/v3/content/post/get-contents-list")
    fun getContentsList(
        @Query("category_id") category_id: Int,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ) : Observable<BaseResponse<ContentsResponse>>

    @GET("/api/v3/content/post/get-contents-banners")
    fun getContentsBanners(
    ) : Observable<BaseResponse<ContentsBannerResponse>>
}
