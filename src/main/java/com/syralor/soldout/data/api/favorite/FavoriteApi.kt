/*
 * Declares the favorite endpoints for regular items and preowned items, plus the recently viewed
 * list. A regular favorite is added with a body and deleted with a favorite_id query. A preowned
 * favorite is added and deleted with the same id in the path, one as POST and the other as DELETE.
 * Both favorite lists page by a page number along with start_index and start_index_price.
 */
package com.syralor.soldout.data.api.favorite

import com.syralor.soldout.domain.body.favorite.AddFavoriteSizeBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.favorite.FavoriteAddedResponse
import com.syralor.soldout.domain.model.favorite.FavoriteListResponse
import com.syralor.soldout.domain.model.favorite.FavoritePreownedListResponse
import com.syralor.soldout.domain.model.favorite.FavoriteRecentListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In getFavoriteList startIndex is always sent, while a null startIndexPrice or sort is left out.
 * getPreownedFavorites reverses this: sort is always sent, and a null startIndex is left out.
 * clearRecentlyViewed is a DELETE on the same path that getRecentlyViewed reads with a GET.
 */
interface FavoriteApi {
    @POST("/api/v3/item/favorite")
    fun addFavorite(@Body addFavoriteBody: AddFavoriteSizeBody): Observable<BaseResponse<FavoriteAddedResponse?>>

    @DELETE("/api/v3/product/product/del-favorite")
    fun deleteFavorite(@Query("favorite_id") favoriteId: Long): Observable<BaseResponse<Any?>>

    //Get Favorite List
    @GET("/api/v3/product/product/get-favorite-list")
    fun getFavoriteList(
        @Query("page") page: Int,
        @Query("start_index") startIndex: Long,
        @Query("start_index_price") startIndexPrice: Int?,
        @Query("sort") sort: String?
    ): Observable<BaseResponse<FavoriteListResponse?>>


    //Get Preowned Favorite List
    @GET("/api/item/v1/preowned/favorite")
    fun getPreownedFavorites(
        @Query("page") page: Int,
        @Query("sort") sort: String,
        @Query("start_index") startIndex: Int?,
        @Query("start_index_price") startIndexPrice: Int?
    ): Observable<BaseResponse<FavoritePreownedListResponse>>

    //Add Preowned Favorite
    @POST("/api/item/v1/preowned/favorite/{id}")
    fun addPreownedFavorite(@Path("id") id: Int): Observable<BaseResponse<Any?>>

    //Delete Preowned Favorite
    @DELETE("/api/item/v1/preowned/favorite/{id}")
    fun deletePreownedFavorite(@Path("id") id: Int): Observable<BaseResponse<Any?>>

    //Get Recently Viewed
    @GET("/api/contents/v1/item/recently-viewed")
    fun getRecentlyViewed(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BaseResponse<FavoriteRecentListResponse>>

    //Clear Recently Viewed
    @DELETE("/api/contents/v1/item/recently-viewed")
    fun clearRecentlyViewed(): Observable<BaseResponse<OneMsgResponse>>


}
