/*
 * Companion helpers for getting images into the app: they request media permission in the form
 * each API level needs and sort the grant result into callbacks, launch the system image picker,
 * and turn picker or camera results into file Uris through toImageFile. Launch results come back
 * through the caller's launchers. handlePermissionResult, the two Uri getters and
 * applySelectionImages turn those results into callbacks, Uris or list items.
 */
package com.syralor.soldout.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.syralor.soldout.ui.screen.snap.image.base.data.SnapImageData
import java.io.File
import java.io.IOException

class PhotoManager {
    companion object {
        /**
         * Returns null unless the result is RESULT_OK, carries a data Uri and toImageFile produces
         * a file. A null subFolder is passed on as an empty string.
         */
        fun getPickedPhotoUri(
            context: Context,
            result: ActivityResult,
            subFolder: String?
        ): Uri? {
            if (result.resultCode == Activity.RESULT_OK) {
                val imageUri = result.data?.data

                return imageUri?.let {
                    val file = imageUri.toImageFile(context, "capture", subFolder ?: "")
                    file?.let { Uri.fromFile(file) }
                }
            }
            return null
        }

        /**
         * The image is read from predeterminedFilePath, not from the result Intent.
         */
        fun getCapturedPhotoUri(
            context: Context,
            result: ActivityResult,
            subFolder: String?,
            predeterminedFilePath: String
        ): Uri? {
            if (result.resultCode == Activity.RESULT_OK) {
                // Capture. No direct image save
                var file = File(predeterminedFilePath)
                // Size in MiB: 6,291,456 bytes gives 6.0, which passes the limit of 5 below. A
                // missing file has length 0.
                val fileSize = file.length() / (1024 * 1024).toDouble()

                // 회전여부 가져오기
                var exif: ExifInterface? = null
                val orientation: Int
                val exifDegree: Int
                // Locks on the companion object, so EXIF reads from concurrent callers run one at
                // a time. An unreadable file leaves exif null, which makes the degree 0.
                synchronized(this) {
                    try {
                        exif = ExifInterface(file.path)
                    } catch (e: IOException) {
                    }
                    orientation = exif?.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_UNDEFINED
                    )
                        ?: ExifInterface.ORIENTATION_UNDEFINED
                    // Only the three pure rotations map to degrees; flips, transposes and
                    // undefined orientations all give 0.
                    exifDegree = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270
                        else -> 0
                    }
                }
                // The file is rebuilt only when it is over 5 MiB or rotated; otherwise the camera
                // file's own Uri is returned. If toImageFile fails, the whole call returns null.
                if (fileSize > 5 || exifDegree > 0) {
                    //용량이 크거나 회전이 필요한 경우 : 회전정보 반영을 위해 파일생성 처리함.
                    val outputUri = Uri.fromFile(file)
                    file = outputUri.toImageFile(context, "capture", subFolder ?: "") ?: return null
                }
                val outputUri = Uri.fromFile(file)
                return outputUri
            }
            return null
        }

        fun launchGalleryPicker(
            isMultiple: Boolean,
            launcher: ActivityResultLauncher<Intent>
        ) {
            Intent().apply {
                type = "image/*"
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                action = Intent.ACTION_GET_CONTENT
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(
                        "image/jpeg",
                        "image/png",
                        "image/bmp",
                        "image/tiff",
                        "image/heic"
                    )
                )
                if (isMultiple) {
                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }
            }.also {
                launcher.launch(it)
            }
        }

        /**
         * Result of a media permission request: full access, the user-selected (partial) access of
         * API 34+, a denial that can no longer be asked (no rationale to show), or a plain denial.
         */
        fun handlePermissionResult(
            activity: Activity,
            permissions: Map<String, Boolean>,
            onPermissionGranted: () -> Unit,
            onPermissionGrantedLimited: () -> Unit,
            onPermissionDeniedPermanently: () -> Unit,
            onPermissionDenied: () -> Unit = {}
        ) {
            // Either media permission counts as full access, so both the API 33+ and the pre-33
            // request forms resolve here.
            val full = permissions[Manifest.permission.READ_MEDIA_IMAGES] == true ||
                permissions[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            when {
                full -> onPermissionGranted()
                // This is checked after full access, so a map that grants both permissions still
                // takes the full path.
                permissions[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true -> onPermissionGrantedLimited()
                // The denial is treated as permanent only when none of the requested permissions
                // shows a rationale. An empty map also lands here, because none is then true.
                permissions.keys.none { activity.shouldShowRequestPermissionRationale(it) } -> onPermissionDeniedPermanently()
                else -> onPermissionDenied()
            }
        }

        /**
         * The images the selection screen returned (KEY_IMAGE_LIST): each one with an edited result
         * goes to [onAddItem], then [onPhotoEvent] refreshes the photo list from its start.
         */
        fun applySelectionImages(
            result: Intent,
            onAddItem: (SnapImageData) -> Unit,
            onPhotoEvent: (Int) -> Unit
        ) {
            // When the extra is absent, nothing is added, yet onPhotoEvent(0) still runs.
            result.getParcelableArrayListExtraCompat("KEY_IMAGE_LIST", SnapImageData::class.java)
                ?.filter { it.resultUri != null }
                ?.forEach { onAddItem(it) }
            onPhotoEvent(0)
        }

        fun requestMediaPermission(
            context: Context,
            requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
            onGranted: (() -> Unit)
        ) {
            // Below API 33 this asks for READ_EXTERNAL_STORAGE, and on API 33 for
            // READ_MEDIA_IMAGES. From API 34 it asks for both only if neither is granted, and
            // calls onGranted directly when either one already is. Below API 34 onGranted is never
            // called here; the grant arrives through the launcher's callback instead.
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
                    requestPermissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
                }
                Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    requestPermissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                }
                else -> {
                    if (ContextCompat.checkSelfPermission(
                            context, Manifest.permission.READ_MEDIA_IMAGES
                        ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                            context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissionLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            )
                        )
                    } else {
                        onGranted()
                    }
                }
            }
        }
    }
}
