/*
 * Continues submission once the slang check request returns a response. With no selected images,
 * it registers the inquiry at once without an image list. Otherwise it turns each selected URI
 * into a local file URI, uploads them, and registers with the returned sizeImagePath values. An
 * error at either step goes to handleError, and then no register call is made.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import android.net.Uri

import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.domain.model.BaseResponse
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.utils.toImageFile

import io.reactivex.observers.DisposableObserver

class InquirySlangCheckObserver(
    val viewModel: InquiryRegisterViewModel,
) : DisposableObserver<BaseResponse<Any?>>() {
    override fun onComplete() {}

    override fun onError(e: Throwable) {
        viewModel.handleError(e)
    }

    override fun onNext(t: BaseResponse<Any?>) {
        ResultCodeManager.saveLoginInfo(viewModel.appContext, t)
        if (viewModel.selectedImages.isNotEmpty()) {
            // A URI whose file conversion returns null is skipped, so fewer images than were
            // selected may be uploaded.
            val uploadImages = viewModel.selectedImages.mapNotNull { uri ->
                uri.toImageFile(viewModel.appContext, "inquiry_register", "InquiryRegister")?.let(Uri::fromFile)
            }
            // If the upload response has no data or images, uploadedImages is null and the inquiry
            // is still registered, as in the no-image case.
            viewModel.requestUploadImageList(
                imageList = ArrayList(uploadImages),
                uploadFolderType = MarketImageUploadViewModel.UploadFolderType.UPLOAD_INQUIRY_REGISTER,
                successCallback = { response ->
                    ResultCodeManager.saveLoginInfo(viewModel.appContext, response)
                    val uploadedImages = response.data?.images?.mapNotNull { image ->
                        image.sizeImagePath
                    }?.toCollection(ArrayList())
                    viewModel.requestRegisterInquiry(uploadedImages)
                },
                errorCallback = { error ->
                    viewModel.handleError(error)
                },
            )
        } else {
            viewModel.requestRegisterInquiry(null)
        }
    }
}
