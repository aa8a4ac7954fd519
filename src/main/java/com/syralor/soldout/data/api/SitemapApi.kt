package com.syralor.soldout.data.api

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.SitemapResponse

import io.reactivex.Observable

import retrofit2.http.GET

interface SitemapApi {
    /**
     * The sitemap: titled sections, each a list of entries with an image and a deep link.
     */
    @GET("/api/v3/content/sitemap")
    fun sitemap(
    ) : Observable<BaseResponse<SitemapResponse>>
}
