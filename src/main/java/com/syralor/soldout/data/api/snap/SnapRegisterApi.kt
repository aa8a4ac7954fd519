/*
 * Drives snap registration: it fetches the blacklist and the item metadata, records terms
 * agreement, validates a draft, and creates or updates a snap. Create and update post the same
 * SnapRegisterBody to one path and differ only in POST versus PUT.
 */
package com.syralor.soldout.data.api.snap

import com.syralor.soldout.domain.body.snap.SnapRegisterBody
import com.syralor.soldout.domain.body.snap.SnapRegisterTermsBody
import com.syralor.soldout.domain.body.snap.SnapRegisterValidationBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import com.syralor.soldout.domain.model.snap.SnapRegisterResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SnapRegisterApi {

    @GET("/api/contents/v1/snaps/blacklist")
    fun fetchSnapBlacklist(): Observable<BaseResponse<Any>>

    /**
     * Uses the same metadata path as SnapListApi.fetchSnapMetadata but parses the reply as
     * SnapRegisterResponse. A null itemId leaves item_id out of the query.
     */
    @GET("/api/v3/metadata")
    fun fetchRegisterMetadata(
        @Query("service") service: String,
        @Query("item_id") itemId: Int?
    ): Observable<BaseResponse<SnapRegisterResponse>>

    @POST("/api/contents/v1/customer/terms")
    fun agreeRegisterTerms(
        @Body body: SnapRegisterTermsBody
    ): Observable<BaseResponse<Any>>

    @POST("/api/contents/v1/snap")
    fun createSnap(
        @Body body: SnapRegisterBody
    ): Observable<BaseResponse<SnapMessageResponse>>

    @PUT("/api/contents/v1/snap")
    fun updateSnap(
        @Body body: SnapRegisterBody
    ): Observable<BaseResponse<SnapMessageResponse>>

    /**
     * Returns an untyped payload, so callers can learn only success or failure from the envelope.
     */
    @POST("/api/contents/v1/snap/validation")
    fun validateSnapRegistration(
        @Body body: SnapRegisterValidationBody
    ): Observable<BaseResponse<Any>>

}
