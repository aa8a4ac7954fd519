package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.Manifest
import com.syralor.soldout.ui.screen.delivery.base.withCameraPermission

object DeliveryConvenienceChangeActivityPermissionsDispatcher {
    /**
     * Permission set used for camera access on the change screen.
     */
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
}

// What PermissionsDispatcher's processor makes of the screen's @NeedsPermission openQrScanner (the processor does not
// run in this build); the screen's onRequestPermissionsResult handles request code 0.
fun DeliveryConvenienceChangeActivity.openQrScannerWithPermissionCheck() = withCameraPermission { openQrScanner() }
