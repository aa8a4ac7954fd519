/*
 * Declares the search endpoints: banners by type, meta info for a keyword, paged item search with
 * filters, saving a search, autocomplete and the keyword list. Each returns an Observable of a
 * BaseResponse whose payload type is nullable for the search calls, so callers must handle an
 * empty payload. Every path starts with "/", so Retrofit resolves it against the host root of the
 * base URL.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.SearchSaveItemBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.BannerListResponse
import com.syralor.soldout.domain.model.common.SearchMetaInfoResponse
import com.syralor.soldout.domain.model.common.SearchResultResponse
import com.syralor.soldout.domain.model.common.SearchingAutoCompleteResponse
import com.syralor.soldout.domain.model.common.SearchingResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApi {
    @GET("/api/v3/content/banner")
    fun getBanners(@Query("type") type: String?): Observable<BaseResponse<BannerListResponse>>

    @GET("/api/v3/search/get-meta-info")
    fun getSearchMetaInfo(@Query("keyword") keyword: String?): Observable<BaseResponse<SearchMetaInfoResponse?>>

    /**
     * Only pageIndex and type lack defaults, so callers must pass both, though type may be null.
     * Retrofit leaves any null filter out of the URL, so only the filters in use are sent.
     * queryMap adds extra integer parameters after the named ones, and the empty default adds
     * nothing. A map key that matches a named filter, such as "size", is sent twice.
     */
    @GET("/api/v3/search/get-item-list")
    fun searchItems(
        @Query("keyword") keyword: String? = null,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int? = null,
        @Query("typeGb") type: String?,
        @Query("price1") lowPrice: Int? = null,
        @Query("price2") highPrice: Int? = null,
        @Query("path") path: String? = null,
        @Query("topCategory") topCategory: Int? = null,
        @Query("brand") brand: String? = null,
        @Query("seasonId") seasonId: String? = null,
        @Query("size") size: String? = null,
        @Query("sort") sort: String? = null,
        @Query("atrId") atrId: String? = null,
        @QueryMap queryMap: Map<String, Int> = HashMap()
    ): Observable<BaseResponse<SearchResultResponse?>>

    @POST("/api/v3/search/save-item-search")
    fun saveItemSearch(@Body searchSaveBody: SearchSaveItemBody): Observable<BaseResponse<Any>>

    @GET("/api/v3/search/auto-complete")
    fun getAutoCompleteKeywords(@Query("keyword") keyword: String?): Observable<BaseResponse<SearchingAutoCompleteResponse?>>

    @GET("/api/v3/search/keyword")
    fun getSearchingKeywords(): Observable<BaseResponse<SearchingResponse?>>
}
