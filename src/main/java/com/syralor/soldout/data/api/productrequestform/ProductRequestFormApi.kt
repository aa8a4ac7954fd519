/*
 * Declares the Retrofit endpoints behind a product request form: it loads the brands the form
 * offers, uploads images as multipart parts and submits the request body. The paths begin with a
 * slash, so Retrofit resolves them against the host root of the base URL instead of adding them to
 * any path the base URL carries.
 */
package com.syralor.soldout.data.api.productrequestform

import com.syralor.soldout.domain.body.common.ProductRequestBody
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.common.ImageUploadItem
import com.syralor.soldout.domain.model.common.OneMsgResponse
import com.syralor.soldout.domain.model.common.ProductFilterBrandData
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ProductRequestFormApi {

    @POST("/api/v3/search/request/item")
    fun submitProductRequest(
            @Body body: ProductRequestBody
    ): Observable<BaseResponse<OneMsgResponse>>

    /**
     * Each map entry becomes a form part named by its key, and each list element is sent as its
     * own part in the same request.
     */
    @Multipart
    @POST("/api/v3/util/upload-image")
    fun uploadImages(
            @PartMap params: HashMap<String, RequestBody>,
            @Part image: List<MultipartBody.Part>
    ): Observable<BaseResponse<List<Map<String, ImageUploadItem>>>>

    @GET("/api/v3/search/request/brands")
    fun fetchRequestBrands(): Observable<BaseResponse<ProductFilterBrandData>>
}
