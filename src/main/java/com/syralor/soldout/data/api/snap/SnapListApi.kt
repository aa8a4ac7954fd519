/*
 * Declares the snap feed endpoints: paged snap lists for everyone or for the current user,
 * metadata, single snap lookup and deletion, view recording, favorites and blocking. The
 * single-snap calls name the snap by a string id plus a source type sent as query parameters,
 * while the list, view, favorite and block calls post a request body. Several methods return
 * BaseResponse<Any>, so their payload stays untyped and callers read only the envelope.
 */
package com.syralor.soldout.data.api.snap

import com.syralor.soldout.domain.body.snap.SnapListBody
import com.syralor.soldout.domain.body.snap.SnapListFavoriteBody
import com.syralor.soldout.domain.body.snap.SnapListItemViewBody
import com.syralor.soldout.domain.body.snap.SnapUserBlockBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.snap.SnapListItem
import com.syralor.soldout.domain.model.snap.SnapListMetaDataResponse
import com.syralor.soldout.domain.model.snap.SnapListResponse
import com.syralor.soldout.domain.model.snap.SnapMessageResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SnapListApi {

    /**
     * Both list calls post the same SnapListBody type, so paging and filtering go in the body and
     * not in the query string.
     */
    @POST("/api/contents/v2/snaps")
    fun fetchSnaps(
        @Body body: SnapListBody?
    ): Observable<BaseResponse<SnapListResponse>>

    @POST("/api/contents/v2/my-snaps")
    fun fetchMySnaps(
        @Body body: SnapListBody?
    ): Observable<BaseResponse<SnapListResponse>>

    /**
     * Uses the same metadata path as SnapRegisterApi.fetchRegisterMetadata, and the service value
     * picks the payload, which is parsed here as SnapListMetaDataResponse.
     */
    @GET("/api/v3/metadata")
    fun fetchSnapMetadata(
        @Query("service") service: String
    ): Observable<BaseResponse<SnapListMetaDataResponse>>

    @POST("/api/contents/v1/snap/view")
    fun recordSnapView(
        @Body body: SnapListItemViewBody?
    ): Observable<BaseResponse<Any>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null id or source type sends
     * the request without that parameter.
     */
    @GET("/api/contents/v1/snap")
    fun fetchSnap(
        @Query("snap_id_str") snapIds: String?,
        @Query("source_type") sourceType: String?
    ): Observable<BaseResponse<SnapListItem>>

    @DELETE("/api/contents/v1/snap")
    fun deleteSnap(
        @Query("snap_id_str") snapId: String?,
        @Query("source_type") sourceType: String?
    ): Observable<BaseResponse<SnapMessageResponse>>

    @POST("/api/contents/v1/snap/favorite")
    fun addSnapFavorite(
        @Body body: SnapListFavoriteBody?
    ): Observable<BaseResponse<Any>>

    @DELETE("/api/contents/v1/snap/favorite")
    fun deleteSnapFavorite(
        @Query("snap_id_str") snapId: String?,
        @Query("source_type") sourceType: String?
    ): Observable<BaseResponse<Any>>

    @POST("/api/contents/v1/snap/customer/block")
    fun blockSnapCustomer(
        @Body body: SnapUserBlockBody?
    ): Observable<BaseResponse<OneMsgResponse>>

}
