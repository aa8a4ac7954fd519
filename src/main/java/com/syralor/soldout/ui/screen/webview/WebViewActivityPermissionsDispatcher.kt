package com.syralor.soldout.ui.screen.webview

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

object WebViewActivityPermissionsDispatcher {
    @JvmField
    val PERMISSION_REQUIRECAMERA = arrayOf(
        "android.permission.CAMERA"
    )

    const val REQUEST_REQUIRECAMERA = 0
}

/** openImagePicker once the camera permission is held; asks for it otherwise (answer: onRequestPermissionsResult). */
fun WebViewActivity.openImagePickerWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *WebViewActivityPermissionsDispatcher.PERMISSION_REQUIRECAMERA)) {
        openImagePicker()
    } else {
        ActivityCompat.requestPermissions(this, WebViewActivityPermissionsDispatcher.PERMISSION_REQUIRECAMERA, WebViewActivityPermissionsDispatcher.REQUEST_REQUIRECAMERA)
    }
}

/** The permission answer: granted opens the picker; refused for good or just refused reach their handlers. */
fun WebViewActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != WebViewActivityPermissionsDispatcher.REQUEST_REQUIRECAMERA) return
    when {
        PermissionUtils.verifyPermissions(*grantResults) -> openImagePicker()
        !PermissionUtils.shouldShowRequestPermissionRationale(this, *WebViewActivityPermissionsDispatcher.PERMISSION_REQUIRECAMERA) -> onImagePickerNeverAskAgain()
        else -> onImagePickerPermissionDenied()
    }
}
