/*
 * Receives activity results for the inquiry register screen and routes them by the mode given at
 * construction. Mode 0 collects picked image URIs, appends them to the view model's selectedImages
 * and caps the list at five. It then pushes the list to the screen and to the view model. Any
 * other mode passes the returned intent to the activity's handleSelectionResult on success: true
 * for mode 1, false otherwise.
 */
package com.syralor.soldout.ui.screen.inquiry.register

import android.app.Activity
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.syralor.soldout.R

class ActivityResultHandler(
    private val activity: InquiryRegisterActivity,
    private val mode: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (mode) {
            0 -> {
                // A cancelled or failed result gives null here, which leaves the current selection
                // untouched.
                val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
                // 한 장 선택은 data, 여러 장 선택은 clipData로 들어온다.
                val incomingUris: List<Uri>? = data?.let { intent ->
                    val uri = intent.data
                    val clipData = intent.clipData
                    when {
                        uri != null -> arrayListOf(uri)
                        clipData != null -> ArrayList<Uri>().apply {
                            for (index in 0 until clipData.itemCount) {
                                add(clipData.getItemAt(index).uri)
                            }
                        }
                        else -> null
                    }
                }
                val uriList = incomingUris?.let { uris ->
                    val merged = activity.viewModel.selectedImages + uris
                    if (merged.size > 5) {
                        activity.showToast(activity.getString(R.string.mypage_registration_toast_max_img, 5))
                        // Keeps only the last five. For example, with 3 images already selected
                        // and 4 picked, merged has 7, so the first 2 are dropped. What remains is
                        // the third old image and all 4 new ones.
                        merged.drop(merged.size - 5)
                    } else {
                        merged
                    }
                }
                if (uriList != null) {
                    activity.showSelectedImages(uriList)
                    activity.viewModel.selectedImages = uriList
                }
            }

            1 -> if (result.resultCode == Activity.RESULT_OK) {
                activity.handleSelectionResult(result.data, true)
            }

            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.handleSelectionResult(result.data, false)
                }
            }
        }
    }
}
