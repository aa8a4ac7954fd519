/*
 * Opens the camera at once when camera permission is already held. Otherwise it stores a pending
 * request and asks the system for the permission. The pending request lives in shared mutable
 * state so it can be granted or cancelled later.
 */
package com.syralor.soldout.ui.screen.profile

import android.Manifest
import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

object ProfileActivityPermissionsDispatcher {
private const val CAPTURE_PERMISSION_REQUEST = 3

var PENDING_OPENCAMERA: GrantableRequest? = null

val PERMISSION_OPENCAMERA = arrayOf(Manifest.permission.CAMERA)

fun openCameraWithPermissionCheck(
    target: ProfileActivity,
    context: Context,
    tag: String,
    resultLauncher: ActivityResultLauncher<Intent>
) {
    if (PermissionUtils.hasSelfPermissions(
            target, *PERMISSION_OPENCAMERA)) {
        // Uses the same "capture" action that the pending request passes.
        target.openCamera(context, tag, "capture", resultLauncher)
    } else {
        // Stored before asking, so the request survives until the result arrives. A later call
        // replaces any earlier pending request.
        PENDING_OPENCAMERA = ProfileActivityOpenCameraPermissionRequest(
            target, context, tag, resultLauncher)
        ActivityCompat.requestPermissions(target, PERMISSION_OPENCAMERA,
            CAPTURE_PERMISSION_REQUEST)
    }
}
}
