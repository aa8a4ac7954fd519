/*
 * Profile read and edit endpoints, all suspend calls that return the raw Response, so the caller
 * checks HTTP success. Five updates PUT to the same /profile path and differ only in which query
 * parameter or body they send. The two deletes share a method, path and type parameter, so they
 * build identical requests.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.body.market.ProfileSnsLinkBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.UserProfileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ProfileApi {
    @GET("/api/v3/user/mypage/profile")
    suspend fun getProfile(
    ) : Response<BaseResponse<UserProfileResponse>>

    /**
     * A null argument here or in the next three updates is dropped from the query, leaving a PUT
     * that carries no field.
     */
    @PUT("/api/v3/user/mypage/profile")
    suspend fun updateNickname(
        @Query("nickname") nickname: String?
    ) : Response<BaseResponse<Any?>>

    @PUT("/api/v3/user/mypage/profile")
    suspend fun updateComment(
        @Query("comment") comment: String?
    ) : Response<BaseResponse<Any?>>

    @PUT("/api/v3/user/mypage/profile")
    suspend fun updateThumbImage(
        @Query("thumb_image_path") thumb_image_path: String?
    ) : Response<BaseResponse<Any?>>

    @PUT("/api/v3/user/mypage/profile")
    suspend fun updateBackgroundImage(
        @Query("background_image_path") background_image_path: String?
    ) : Response<BaseResponse<Any?>>

    /**
     * Sends the links as the request body rather than as a query parameter.
     */
    @PUT("/api/v3/user/mypage/profile")
    suspend fun updateSnsLinks(
        @Body profileSnsLinkBody: ProfileSnsLinkBody
    ) : Response<BaseResponse<Any?>>

    @DELETE("/api/v3/user/mypage/profile")
    suspend fun deleteProfileInfo(
        @Query("type") type: String?
    ) : Response<BaseResponse<Any?>>

    @DELETE("/api/v3/user/mypage/profile")
    suspend fun deleteProfileType(
        @Query("type") type: String?
    ) : Response<BaseResponse<Any?>>
}
