/*
 * Turns a gallery pick for the profile image into a one-item upload list with the profile folder
 * type. If nothing was picked, it clears the loading indicator.
 */
package com.syralor.soldout.ui.screen.profile

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.utils.PhotoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryProfileImageResultTask(
    private val activity: ProfileActivity,
    private val result: ActivityResult
) {
    suspend fun run() {
        PhotoManager.getPickedPhotoUri(
            activity,
            result,
            "PROFILE"
        )?.apply {
            val uriList: ArrayList<Uri> = arrayListOf()
            uriList.add(this)
            ProfileActivity.uploadImages(
                activity,
                uriList,
                MarketImageUploadViewModel.UploadFolderType.UPLOAD_FROM_PROFILE
            )
        } ?: kotlin.run {
            // The elvis branch runs only on a null Uri, since apply yields the Uri itself.
            // dismissLoading is a UI call, so it leaves the IO dispatcher first.
            withContext(Dispatchers.Main) {
                activity.dismissLoading()
            }
        }
    }
}
