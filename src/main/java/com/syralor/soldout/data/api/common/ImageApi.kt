/*
 * Uploads several images in one multipart POST. It is offered both as a suspend call that returns
 * the raw Response and as an Observable, and both build the same request.
 */
package com.syralor.soldout.data.api.common

import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.market.MarketImageUploadResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageApi {
    @Multipart
    @POST("/api/v3/util/upload-multi-image")
    suspend fun uploadMultiImageSuspend(
        @Part parts: List<MultipartBody.Part>?,
        @Part("images[is_main][]") mainImageMarkerList: List<String>,
        @Part("images[seq][]") seqList: List<Int>,
        @Part("image_dir_name") image_dir_name: RequestBody
    ): Response<BaseResponse<MarketImageUploadResponse>>

    @Multipart
    @POST("/api/v3/util/upload-multi-image")
    fun uploadMultiImage(
        @Part parts: List<MultipartBody.Part>?,
        @Part("images[is_main][]") mainImageMarkerList: List<String>,
        @Part("images[seq][]") seqList: List<Int>,
        @Part("image_dir_name") image_dir_name: RequestBody
    ): Observable<BaseResponse<MarketImageUploadResponse>>
}
