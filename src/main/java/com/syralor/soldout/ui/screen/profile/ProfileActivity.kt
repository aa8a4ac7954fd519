/*
 * Hosts the profile screen and turns view model events into actions: a permission-checked camera
 * launch, a gallery picker, an image deletion, or an edit screen. Photo results return through
 * four launchers. Each hands off to a result task on IO, and that task calls uploadImages. Edit
 * results and messageEvent reload the profile through fetchData(true). currentPhotoPath links
 * openCamera to the camera result tasks and is kept across activity recreation.
 */
package com.syralor.soldout.ui.screen.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.syralor.soldout.R
import com.syralor.soldout.data.utils.ResultCodeManager
import com.syralor.soldout.ui.base.BaseActivity
import com.syralor.soldout.ui.base.MarketImageUploadViewModel
import com.syralor.soldout.ui.base.compose.ComposeUiState
import com.syralor.soldout.ui.screen.profile.comment.CommentChangeActivity
import com.syralor.soldout.ui.screen.profile.data.ProfileDescriptionType
import com.syralor.soldout.ui.screen.profile.nickname.NicknameChangeActivity
import com.syralor.soldout.ui.screen.profile.snslink.SnsLinkChangeActivity
import com.syralor.soldout.utils.NetworkManager
import com.syralor.soldout.utils.PhotoManager
import com.syralor.soldout.utils.TrackingManager
import com.syralor.soldout.utils.createImageFile
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * This annotation pairs with ProfileActivityPermissionsDispatcher. That class gates openCamera
 * behind a runtime permission request and is completed in onRequestPermissionsResult.
 */
@RuntimePermissions
class ProfileActivity : BaseActivity<ViewDataBinding, ProfileViewModel>(
    viewModelClass = ProfileViewModel::class,
    composeContent = { ProfileScreen(it) }
) {

    // openCamera sets this, or onRestoreInstanceState restores it, before a camera task reads it.
    // Reading it while uninitialized throws, which is why the save step checks isInitialized.
    lateinit var currentPhotoPath: String

    // Each photo launcher runs its result task in a lifecycleScope coroutine on Dispatchers.IO.
    // The tasks switch to Main themselves before dismissing the loading indicator.
    private val galleryByProfileImageForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(Dispatchers.IO) {
                GalleryProfileImageResultTask(this@ProfileActivity, it).run()
            }
        }

    private val galleryByProfileBackgroundImageForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(Dispatchers.IO) {
                GalleryProfileBackgroundImageResultTask(this@ProfileActivity, it).run()
            }
        }

    // The camera tasks also read currentPhotoPath, so openCamera must have stored the matching
    // file path before this launcher returns.
    private val cameraByProfileImageForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(Dispatchers.IO) {
                CameraProfileImageResultTask(this@ProfileActivity, it).run()
            }
        }

    private val cameraByProfileBackgroundImageForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            lifecycleScope.launch(Dispatchers.IO) {
                CameraProfileBackgroundImageResultTask(this@ProfileActivity, it).run()
            }
        }

    // Each edit-screen launcher ignores the result code and refreshes the profile whenever the
    // screen returns, including on cancel.
    private val nicknameChangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fetchData(true)
        }

    private val commentChangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fetchData(true)
        }

    private val snsLinkChangeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            fetchData(true)
        }

    companion object {

        /**
         * Called from the result tasks. The lambda passed to the network check repeats this same
         * call with the same arguments. The upload starts only when the check returns true.
         */
        fun uploadImages(
            activity: ProfileActivity,
            uriList: ArrayList<Uri>,
            folderType: MarketImageUploadViewModel.UploadFolderType
        ) {
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    uploadImages(
                        activity = activity,
                        uriList = uriList,
                        folderType = folderType
                    )
                }) {
                // Launching in viewModelScope ties the request to the ViewModel rather than to
                // this activity instance.
                activity.viewModel.apply {
                    viewModelScope.launch(Dispatchers.IO) {
                        requestUploadImageList(
                            uploadImageList = uriList,
                            uploadFolderType = folderType
                        )
                    }
                }
            }
        }

        /**
         * Follows the same network-gated, self-retrying pattern as uploadImages, but for removing
         * the background image.
         */
        private fun deleteBgImage(
            activity: ProfileActivity
        ) {
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    deleteBgImage(
                        activity = activity
                    )
                }) {
                activity.viewModel.apply {
                    viewModelScope.launch(Dispatchers.IO) {
                        requestDeleteBgImage()
                    }
                }
            }
        }

        /**
         * Follows the same pattern for removing the profile image.
         */
        private fun deleteProfileImage(
            activity: ProfileActivity
        ) {
            if (NetworkManager(activity).checkNetworkOrShowDialog {
                    deleteProfileImage(
                        activity = activity
                    )
                }) {
                activity.viewModel.apply {
                    viewModelScope.launch(Dispatchers.IO) {
                        requestDeleteProfileImage()
                    }
                }
            }
        }
    }

    // The launcher is passed in by the caller, so one method serves both the profile and the
    // background camera flows.
    fun openCamera(
        context: Context,
        fileNamePrefix: String,
        rootFolderName: String,
        resultCallback: ActivityResultLauncher<Intent>
    ) {
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app handles image capture. In that case nothing is
        // launched and photoPath stays null.
        val photoPath = captureIntent.resolveActivity(context.packageManager)?.let {
            // A failure to create the file yields null, so the camera is not launched without a
            // target file.
            val file = try {
                context.createImageFile(fileNamePrefix, rootFolderName)
            } catch (ex: IOException) {
                null
            }
            file?.let {
                // The authority string must match the FileProvider declared for the app.
                // EXTRA_OUTPUT tells the camera app to write the full image to this Uri.
                FileProvider.getUriForFile(
                    context,
                    "com.syralor.soldout.provider",
                    it
                ).let { uri ->
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    resultCallback.launch(captureIntent)
                }
                // The let returns the file's absolute path, which becomes photoPath only when a
                // file was created.
                it.absolutePath
            }
        }
        // Keep the previous path when no capture was started
        photoPath?.let { currentPhotoPath = it }
    }

    // The first load uses the Loading state; later reloads use Refreshing.
    override fun onCreated() {
        fetchData(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The path is saved so a camera result that arrives after recreation can still find the
        // file.
        if (::currentPhotoPath.isInitialized) {
            outState.putString("currentPhotoPath", currentPhotoPath)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The path is restored only when one was saved, so the property stays uninitialized
        // otherwise.
        savedInstanceState.getString("currentPhotoPath")?.let { currentPhotoPath = it }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 3 is handled here.
        when (requestCode) {
            3 -> {
                // When every grant result is granted, the pending openCamera call, if any,
                // proceeds.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    ProfileActivityPermissionsDispatcher.PENDING_OPENCAMERA?.grant()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *ProfileActivityPermissionsDispatcher.PERMISSION_OPENCAMERA
                    )) {
                    // A denial shows the same toast whether or not a rationale should be shown.
                    getString(R.string.permission_granted_storage_failed).apply {
                        showPlainToast(this)
                    }
                } else {
                    getString(R.string.permission_granted_storage_failed).apply {
                        showPlainToast(this)
                    }
                }
                // The pending call is cleared after every outcome, so it can be granted at most
                // once.
                ProfileActivityPermissionsDispatcher.PENDING_OPENCAMERA = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is tracked on every resume, including returns from the camera, gallery
        // and edit screens.
        TrackingManager(this).trackScreenView("my/profile", "ProfileActivity")
    }

    private fun fetchData(isRefresh: Boolean) {
        // Setting the state comes before the network check, so the retry lambda resets
        // NetworkError back to Loading or Refreshing.
        viewModel.mutableUiState.value = when (isRefresh) {
            true -> ComposeUiState.Refreshing
            false -> ComposeUiState.Loading
        }
        if (NetworkManager(this).checkNetworkOrShowDialog {
                fetchData(isRefresh)
            }) {
            viewModel.apply {
                // Cancelling and re-adding under the same key keeps at most one profile request in
                // flight. Inside apply, the no-argument fetchData() resolves to the view model's
                // method, not to this one.
                cancelApiJob("getMyProfile")
                addApiJob("getMyProfile", viewModelScope.launch(Dispatchers.IO) {
                    fetchData()
                })
            }
        } else {
            // With no network, the screen shows an error state until the dialog's retry calls
            // fetchData again.
            viewModel.mutableUiState.value = ComposeUiState.NetworkError
        }
    }

    override fun observeData() {

        // The loading indicator is always dismissed. The result code in first is handled only when
        // it is non-null, with second as its data.
        viewModel.errorEvent.observe(this) {
            dismissLoading()
            it.first?.let { code ->
                ResultCodeManager.handleResultCode(
                    code = code,
                    data = it.second,
                    context = this@ProfileActivity
                )
            }
        }

        // The dialog's action lambda is empty, so this dialog offers no retry.
        viewModel.dialogEvent.observe(this) {
            dismissLoading()
            NetworkManager(this).showErrorDialog { }
        }

        // A messageEvent reloads the profile in the Refreshing state.
        viewModel.messageEvent.observe(this) {
            fetchData(true)
        }

        viewModel.nicknameEvent.observe(this) {
            forceLogout()
        }

        // Starts the permission-checked camera flow for the profile image, with the "PROFILE" file
        // prefix.
        viewModel.commentEvent.observe(this) {
            ProfileActivityPermissionsDispatcher.openCameraWithPermissionCheck(
                this,
                this,
                "PROFILE",
                cameraByProfileImageForResult
            )
        }

        viewModel.snsEvent.observe(this) {
            // Opens the gallery picker for the profile image. The false argument is passed as
            // given to launchGalleryPicker.
            PhotoManager.launchGalleryPicker(false, galleryByProfileImageForResult)
        }

        viewModel.profileImageEvent.observe(this) {
            deleteProfileImage(this)
        }

        // Starts the permission-checked camera flow for the background image, with the
        // "PROFILE_BG" prefix and its own launcher.
        viewModel.backgroundImageEvent.observe(this) {
            ProfileActivityPermissionsDispatcher.openCameraWithPermissionCheck(
                this,
                this,
                "PROFILE_BG",
                cameraByProfileBackgroundImageForResult
            )
        }

        viewModel.uploadImageListEvent.observe(this) {
            PhotoManager.launchGalleryPicker(false, galleryByProfileBackgroundImageForResult)
        }

        // Removes the background image through the network-gated companion helper.
        viewModel.deleteImageEvent.observe(this) {
            deleteBgImage(this)
        }

        // editDescriptionEvent opens the edit screen for the item's type, passing its current
        // content, and any other type is ignored. Each edit result triggers a refresh.
        viewModel.editDescriptionEvent.observe(this) {
            when {
                (it.type == ProfileDescriptionType.Comment) -> {
                    Intent(this, CommentChangeActivity::class.java).apply {
                        putExtra("KEY_CONTENT", it.content)
                    }.run {
                        commentChangeLauncher.launch(this)
                    }
                }
                (it.type == ProfileDescriptionType.Nickname) -> {
                    Intent(this, NicknameChangeActivity::class.java).apply {
                        putExtra("KEY_CURRENT_NICKNAME", it.content)
                    }.run {
                        nicknameChangeLauncher.launch(this)
                    }
                }
                (it.type == ProfileDescriptionType.Sns) -> {
                    Intent(this, SnsLinkChangeActivity::class.java).apply {
                        // The link extra is added only when content is non-empty, so the SNS
                        // screen receives no key when nothing is registered.
                        if (it.content.isNullOrEmpty().not()) {
                            putExtra("KEY_REGISTERED_SNS_LINK", it.content)
                        }
                    }.run {
                        snsLinkChangeLauncher.launch(this)
                    }
                }
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.Default) {
            // profileData is collected only while the activity is at least STARTED. Each emission
            // clears the loading indicator, which ends any upload or delete spinner once new
            // profile data arrives.
            viewModel.profileData.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                dismissLoading()
            }
        }
    }
}
