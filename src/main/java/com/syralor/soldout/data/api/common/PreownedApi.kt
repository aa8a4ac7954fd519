/*
 * Pre-owned market endpoints for keyword alerts (list, check, register, delete), for reading and
 * saving a listing pull-up, and for searching pre-owned items. The keyword calls under
 * /api/member/v1 put the id in the path or use the HTTP method to pick the action. The other calls
 * use /api/v3 action paths. All return cold Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.preowned.PreownedKeywordRegisterBody
import com.syralor.soldout.domain.body.preowned.PreownedPullUpBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.preowned.PreownedKeywordCheckResponse
import com.syralor.soldout.domain.model.preowned.PreownedKeywordListResponse
import com.syralor.soldout.domain.model.preowned.PreownedKeywordRegisterResponse
import com.syralor.soldout.domain.model.preowned.PreownedPullUpInfoResponse
import com.syralor.soldout.domain.model.preowned.PreownedPullUpResponse
import com.syralor.soldout.domain.model.preowned.PreownedSearchResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PreownedApi {

    /**
     * id is substituted into the {id} path segment.
     */
    @DELETE("/api/member/v1/keyword/{id}")
    fun deleteKeyword(
        @Path("id") id: Int
    ) : Observable<BaseResponse<Any?>>

    @POST("/api/v3/order/order/save-product-pull-up")
    fun savePullUp(
        @Body body: PreownedPullUpBody
    ) : Observable<BaseResponse<PreownedPullUpResponse>>

    /**
     * A null keyword is omitted, so the server then receives only page.
     */
    @GET("/api/v3/product/item/get-preowned-item-list")
    fun getPreownedItemList(
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
    ) : Observable<BaseResponse<PreownedSearchResponse>>

    /**
     * Needs both product_id and item_id, and both are always sent.
     */
    @GET("/api/v3/order/order/get-product-pull-up")
    fun getPullUpInfo(
        @Query("product_id") product_id: Int,
        @Query("item_id") item_id: Int,
    ) : Observable<BaseResponse<PreownedPullUpInfoResponse>>

    @POST("/api/member/v1/keyword")
    fun registerKeyword(
        @Body body: PreownedKeywordRegisterBody
    ) : Observable<BaseResponse<PreownedKeywordRegisterResponse>>

    @GET("/api/member/v1/keywords")
    fun getKeywordList(
    ) : Observable<BaseResponse<PreownedKeywordListResponse>>

    /**
     * Shares its path with registerKeyword, but it is a GET that puts the keyword in the query
     * instead of a body; a null keyword is omitted.
     */
    @GET("/api/member/v1/keyword")
    fun checkKeyword(
        @Query("keyword") keyword: String?
    ) : Observable<BaseResponse<PreownedKeywordCheckResponse>>
}
