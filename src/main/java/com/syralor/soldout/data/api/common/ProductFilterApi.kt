/*
 * Product search filter endpoints: a POST that fetches filter options for a filter body, and a GET
 * that counts the items matching the current selection. Both are cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.common.ProductFilterBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ProductFilterItemCountResponse
import com.syralor.soldout.domain.model.common.ProductFilterResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductFilterApi {

    @POST("/api/v3/search/get-filter-info")
    fun getFilterInfo(
        @Body body: ProductFilterBody
    ) : Observable<BaseResponse<ProductFilterResponse>>

    /**
     * Each nullable filter is dropped from the URL when null, while topCategory is always sent.
     * queryMap entries are added as further query parameters after the named ones. A key that
     * repeats a named one, for example "sort", therefore sends that parameter twice.
     */
    @GET("/api/v3/search/get-item-count")
    fun getItemCount(
        @Query("keyword") keyword: String?,
        @Query("typeGb") typeGb: String?,
        @Query("price1") price1: Int?,
        @Query("price2") price2: Int?,
        @Query("path") path: String?,
        @Query("topCategory") topCategory: Int,
        @Query("brand") brand: String?,
        @Query("seasonId") seasonId: String?,
        @Query("size") size: String?,
        @Query("sort") sort: String?,
        @Query("atrId") atrId: String?,
        @QueryMap queryMap: Map<String, Int>,
    ) : Observable<BaseResponse<ProductFilterItemCountResponse>>
}
