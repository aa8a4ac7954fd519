/*
 * FAQ endpoints: an init call with no parameters and a paged list, both returned as cold
 * Observables.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.FAQInitResponse
import com.syralor.soldout.domain.model.common.FAQListResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface FAQApi {

    @GET("/api/v3/content/faq/get-faq-init")
    fun getFaqInit(
    ) : Observable<BaseResponse<FAQInitResponse>>

    /**
     * service and faq_filter are nullable, and a null one is dropped from the query, so only page
     * is sure to be sent.
     */
    @GET("/api/v3/content/faq/get-faq-list")
    fun getFaqList(
        @Query("page") page: Int,
        @Query("service") service: String?,
        @Query("faq_filter") faq_filter: String?
    ) : Observable<BaseResponse<FAQListResponse>>
}
