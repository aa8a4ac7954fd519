/*
 * Turns a camera capture meant for the profile background into an upload. run() resolves the photo
 * Uri from the path the activity saved before launching the camera, and sends it as a one-item
 * list.
 */
package com.syralor.soldout.ui.screen.profile

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.utils.PhotoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CameraProfileBackgroundImageResultTask(
    private val activity: ProfileActivity,
    private val result: ActivityResult
) {
    suspend fun run() {
        PhotoManager.getCapturedPhotoUri(
            activity,
            result,
            "PROFILE_BG",
            activity.currentPhotoPath
        )?.apply {
            val uriList: ArrayList<Uri> = arrayListOf()
            uriList.add(this)
            ProfileActivity.uploadImages(
                activity,
                uriList,
                MarketImageUploadViewModel.UploadFolderType.UPLOAD_FROM_PROFILE_BACKGROUND
            )
        } ?: kotlin.run {
            // This branch runs only when no Uri came back, because apply returns the non-null Uri.
            // The activity starts run() on Dispatchers.IO, so the UI call switches to Main.
            withContext(Dispatchers.Main) {
                activity.dismissLoading()
            }
        }
    }
}
