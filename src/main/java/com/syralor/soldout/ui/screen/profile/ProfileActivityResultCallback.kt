/*
 * Routes the result of each activity launched from the profile screen, chosen by the integer
 * resultKind given at construction. Image kinds show the activity's loading state and then save
 * the picked or captured image on an IO coroutine tied to the activity's lifecycle. Edit kinds
 * read one string extra and push it into the profile view model as a nickname, comment or SNS
 * description. A separate instance is needed per launcher, because the kind is fixed per callback.
 */
package com.syralor.soldout.ui.screen.profile

import android.app.Activity.RESULT_OK

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope

import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * resultKind selects the branch: 0 and 1 are gallery images, 2 and 3 are camera images, 4 is the
 * nickname, 5 is the comment, and any other value is the SNS link.
 */
class ProfileActivityResultCallback(
    private val activity: ProfileActivity,
    private val resultKind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Negative or unknown kinds are not rejected here; for example, a kind of 7 falls through
        // to the SNS branch.
        when (resultKind) {
            // profile image picked from the gallery
            0 -> {
                // Loading is shown on the calling thread before the work moves to Dispatchers.IO.
                // The result code is not checked here, so a cancelled pick still reaches the save
                // function.
                activity.showLoading()

                // Because lifecycleScope is used, the save is cancelled if the activity is
                // destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    saveGalleryProfileImage(context = activity, result = result)
                }
            }

            // background image picked from the gallery
            1 -> {
                activity.showLoading()

                activity.lifecycleScope.launch(Dispatchers.IO) {
                    saveGalleryProfileBackgroundImage(context = activity, result = result)
                }
            }

            // profile image taken with the camera
            2 -> {
                // With no currentPhotoPath set, the branch does nothing at all: no loading is
                // shown and nothing is saved.
                activity.currentPhotoPath?.let {
                    activity.showLoading()

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        saveCameraProfileImage(
                            context = activity,
                            result = result,
                        )
                    }
                }
            }

            // background image taken with the camera
            3 -> {
                activity.currentPhotoPath?.let {
                    activity.showLoading()

                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        saveCameraProfileBackgroundImage(
                            context = activity,
                            result = result,
                        )
                    }
                }
            }

            // nickname edited
            4 -> {
                // Edits count only on RESULT_OK; any other code leaves the view model and the
                // activity's own result untouched.
                if (result.resultCode == RESULT_OK) {
                    // A missing extra skips the update, but RESULT_OK is still set below. The cast
                    // assumes the activity's view model is a ProfileViewModel.
                    result.data?.getStringExtra("KEY_NEW_NICKNAME")?.let { nickname ->
                        (activity.viewModel as ProfileViewModel).updateDescription(
                            descriptionType = ProfileDescriptionType.Nickname,
                            description = nickname,
                        )
                    }

                    // Marks this activity's own result as changed for whoever opened the profile
                    // screen.
                    activity.setResult(RESULT_OK)
                }
            }

            // comment edited
            5 -> {
                if (result.resultCode == RESULT_OK) {
                    result.data?.getStringExtra("KEY_RESULT_CONTENT")?.let { comment ->
                        (activity.viewModel as ProfileViewModel).updateDescription(
                            descriptionType = ProfileDescriptionType.Comment,
                            description = comment,
                        )
                    }

                    activity.setResult(RESULT_OK)
                }
            }

            // SNS link registered
            else -> {
                // This branch catches every kind not matched above, so a new kind must be added as
                // an explicit branch before it.
                if (result.resultCode == RESULT_OK) {
                    result.data?.getStringExtra("KEY_REGISTERED_SNS_LINK")?.let { snsLink ->
                        (activity.viewModel as ProfileViewModel).updateDescription(
                            descriptionType = ProfileDescriptionType.Sns,
                            description = snsLink,
                        )
                    }

                    activity.setResult(RESULT_OK)
                }
            }
        }
    }
}
