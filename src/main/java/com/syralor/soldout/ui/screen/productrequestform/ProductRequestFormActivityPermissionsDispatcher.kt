/*
 * Checks camera permission before opening the image picker on the request form screen.
 * launchImagePickerWithPermissionCheck opens the picker at once when CAMERA is granted, otherwise
 * asks the system using request code 0. The activity must pass its permission results to
 * onRequestPermissionsResult, which opens the picker once permission is granted and otherwise
 * calls onPermissionDenied or onPermissionNeverAsk.
 */
package com.syralor.soldout.ui.screen.productrequestform

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

object ProductRequestFormActivityPermissionsDispatcher {
    @JvmField
    val cameraPermissions: Array<String> = arrayOf("android.permission.CAMERA")

    // Request code of the @NeedsPermission method launchImagePicker
    const val REQUEST_LAUNCH_IMAGE_PICKER = 0
}

/*
 * What the PermissionsDispatcher processor generates from the screen's annotations (@NeedsPermission
 * launchImagePicker, @OnPermissionDenied, @OnNeverAskAgain); this build runs no such processor.
 */
fun ProductRequestFormActivity.launchImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *ProductRequestFormActivityPermissionsDispatcher.cameraPermissions)) {
        launchImagePicker()
    } else {
        ActivityCompat.requestPermissions(
            this, ProductRequestFormActivityPermissionsDispatcher.cameraPermissions,
            ProductRequestFormActivityPermissionsDispatcher.REQUEST_LAUNCH_IMAGE_PICKER
        )
    }
}

fun ProductRequestFormActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored, leaving the activity's other permission
    // requests unaffected.
    if (requestCode != ProductRequestFormActivityPermissionsDispatcher.REQUEST_LAUNCH_IMAGE_PICKER) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        launchImagePicker()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *ProductRequestFormActivityPermissionsDispatcher.cameraPermissions)) {
        onPermissionNeverAsk()
    } else {
        onPermissionDenied()
    }
}
