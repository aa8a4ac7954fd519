@file:JvmName("ProfileActivityPermissionsDispatcher")

package com.syralor.soldout.ui.screen.profile

import android.Manifest
import android.content.Context

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * Request code passed to requestPermissions for the camera permission.
 */
private const val CAPTURE_PERMISSION_REQUEST = 3

var pendingRequest: GrantableRequest? = null

val PERMISSION_CAPTURE = arrayOf(Manifest.permission.CAMERA)

fun ProfileActivity.openCameraWithPermissionCheck(
    context: Context,
    tag: String?,
    resultLauncher: ActivityResultLauncher<*>
) {
    if (PermissionUtils.a(
            this, *PERMISSION_CAPTURE)) {
        launchCamera(context, tag, "capture", resultLauncher)
    } else {
        // Stores the same arguments as the direct branch, so a later launch behaves identically; a
        // newer request replaces any earlier one.
        pendingRequest = ProfileActivityOpenCameraPermissionRequest(
            this, context, tag, resultLauncher)
        ActivityCompat.requestPermissions(this, PERMISSION_CAPTURE,
            CAPTURE_PERMISSION_REQUEST)
    }
}
