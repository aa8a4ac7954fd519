/*
 * Searches products by keyword with page numbers for snap use, through two endpoints that return
 * the same list type. A null keyword is left out of the query.
 */
package com.syralor.soldout.data.api.snap

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.snap.SnapProductSearchListResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SnapProductSearchApi {

    @GET("/api/v3/product/item/get-pre-snap-item-list")
    fun searchPreSnapItems(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int
    ): Observable<BaseResponse<SnapProductSearchListResponse>>

    /**
     * Unlike the pre-snap search, this search also sends a platform value.
     */
    @GET("/api/v3/search/get-snap-product-list")
    fun searchSnapProducts(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("platform") platform: String?
    ): Observable<BaseResponse<SnapProductSearchListResponse>>
}
