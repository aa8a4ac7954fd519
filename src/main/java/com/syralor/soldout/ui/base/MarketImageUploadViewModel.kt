/*
 * Uploads local image files to the image API as one multipart request, either through RxJava with
 * success and error callbacks or as a suspend call reported through ApiCoroutine. Both forms turn
 * each Uri's path into a JPEG form part. They send lists of "N" flags and 1-based sort numbers
 * sized to match the parts. Each maps the folder type to a fixed folder prefix sent as plain text.
 */
package com.syralor.soldout.ui.base

import android.net.Uri
import com.syralor.soldout.data.ApiCoroutine
import com.syralor.soldout.data.ApiService
import com.syralor.soldout.data.api.common.ImageApi
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.domain.model.market.MarketImageUploadResponse
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

interface MarketImageUploadViewModel {
    enum class UploadFolderType {
        UPLOAD_FROM_PROFILE,
        UPLOAD_FROM_PROFILE_BACKGROUND,
        UPLOAD_MARKET_PRODUCT,
        UPLOAD_INQUIRY_REGISTER,
        UPLOAD_SNAP_REGISTER
    }


    fun requestUploadImageList(
        imageList: ArrayList<Uri>,
        uploadFolderType: UploadFolderType,
        successCallback: (baseResponse: BaseResponse<MarketImageUploadResponse>) -> Unit,
        errorCallback: (error: Throwable) -> Unit
    ) {
        val partList = ArrayList<MultipartBody.Part>()
        // A Uri with a null path is skipped silently, so partList can be shorter than imageList;
        // three Uris with one null path give two parts.
        imageList.forEach { uri ->
            uri.path?.let { path ->
                val file = File(path)
                // Every file is labelled image/jpeg whatever its real format, and OkHttp reads the
                // file only when the body is written, not here.
                val requestImageBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                // All parts share the field name images[image][], so they go out as repeated
                // fields under one array-style name in list order.
                val partItem = MultipartBody.Part.createFormData("images[image][]", file.name, requestImageBody)
                partList.add(partItem)
            }
        }

        // Sized from partList rather than imageList so there is one flag and one sort number per
        // sent part; two parts give ["N","N"] and [1,2].
        val imgYnList = MutableList(partList.size) { "N" }
        val imgSortList = MutableList(partList.size) { it + 1 }

        // Exhaustive when over the enum: a new UploadFolderType won't compile until it gets a
        // folder here and in uploadImageList.
        val uploadFolderTypeText = when (uploadFolderType) {
            UploadFolderType.UPLOAD_FROM_PROFILE -> "market/profile/"
            UploadFolderType.UPLOAD_FROM_PROFILE_BACKGROUND -> "market/profile/background/"
            UploadFolderType.UPLOAD_MARKET_PRODUCT -> "market/product/"
            UploadFolderType.UPLOAD_INQUIRY_REGISTER -> "inquiry/"
            UploadFolderType.UPLOAD_SNAP_REGISTER -> "snap/register/"
        }

        // Both subscribeOn and observeOn use the io scheduler, so the request and both callbacks
        // run on a background thread; callbacks that touch views or call LiveData.setValue must
        // switch to the main thread first.
        ApiService.getRetrofit().create(ImageApi::class.java)
            .uploadMultiImage(
                partList,
                imgYnList,
                imgSortList,
                uploadFolderTypeText.toRequestBody("text/plain".toMediaTypeOrNull())
            )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : DisposableObserver<BaseResponse<MarketImageUploadResponse>>() {
                // successCallback gets the whole BaseResponse, so checking its result code is left
                // to the caller.
                override fun onNext(t: BaseResponse<MarketImageUploadResponse>) {
                    successCallback.invoke(t)
                }

                // Any failure of the call arrives here as the raw Throwable, unparsed.
                override fun onError(e: Throwable) {
                    errorCallback.invoke(e)
                }

                // Nothing to do here; onNext has already delivered the result.
                override fun onComplete() {}
            })
    }

    /** The same upload as a suspend call (ImageApi.uploadMultiImageSuspend), its outcome to [callback]. */
    suspend fun uploadImageList(
        imageList: ArrayList<Uri>,
        uploadFolderType: UploadFolderType,
        callback: ApiCoroutine.ApiStateCallback<MarketImageUploadResponse>
    ) {
        // mapNotNull drops Uris whose path is null, so parts can be shorter than imageList, as in
        // requestUploadImageList.
        val parts = imageList.mapNotNull { uri ->
            uri.path?.let { File(it) }?.let {
                MultipartBody.Part.createFormData("images[image][]", it.name, it.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            }
        }
        // Must stay in step with the mapping in requestUploadImageList so both upload forms target
        // the same folder.
        val folder = when (uploadFolderType) {
            UploadFolderType.UPLOAD_FROM_PROFILE -> "market/profile/"
            UploadFolderType.UPLOAD_FROM_PROFILE_BACKGROUND -> "market/profile/background/"
            UploadFolderType.UPLOAD_MARKET_PRODUCT -> "market/product/"
            UploadFolderType.UPLOAD_INQUIRY_REGISTER -> "inquiry/"
            UploadFolderType.UPLOAD_SNAP_REGISTER -> "snap/register/"
        }
        // The flag and sort lists are rebuilt from parts.size, one entry per part, before the call
        // is handed to ApiCoroutine.requestApi with callback.
        ApiCoroutine.requestApi({
            ApiService.getRetrofit().create(ImageApi::class.java).uploadMultiImageSuspend(
                parts, List(parts.size) { "N" }, List(parts.size) { it + 1 },
                folder.toRequestBody("text/plain".toMediaTypeOrNull())
            )
        }, callback)
    }
}
