/*
 * Runs a bulk product change over trade history. It lists the candidate products page by page,
 * checks a chosen batch, and then applies the change. Each of these steps has its own request and
 * response types.
 */
package com.syralor.soldout.data.api.trade

import com.syralor.soldout.domain.body.batchchange.BatchChangeApplyBody
import com.syralor.soldout.domain.body.batchchange.BatchChangeCheckBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.batchchange.BatchChangeApplyResponse
import com.syralor.soldout.domain.model.batchchange.BatchChangeCheckResponse
import com.syralor.soldout.domain.model.batchchange.BatchChangeListResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BatchChangeApi {

    /**
     * Each map entry is added as a query parameter next to page. An entry that is also named page
     * is sent a second time and does not replace the first.
     */
    @GET("/api/v3/order/trade-history/get-product-batch-list")
    fun fetchBatchChangeList(
        @QueryMap bundle: HashMap<String, String>?,
        @Query("page") page: Int
    ): Observable<BaseResponse<BatchChangeListResponse>>

    @POST("/api/v3/order/trade-history/check-product-batch")
    fun checkBatchChange(
        @Body body: BatchChangeCheckBody
    ): Observable<BaseResponse<BatchChangeCheckResponse>>

    @POST("/api/v3/order/trade-history/change-product-batch")
    fun applyBatchChange(
        @Body body: BatchChangeApplyBody
    ): Observable<BaseResponse<BatchChangeApplyResponse>>
}
