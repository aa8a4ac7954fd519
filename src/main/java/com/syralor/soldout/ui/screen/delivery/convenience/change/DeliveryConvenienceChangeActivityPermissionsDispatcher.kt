package com.syralor.soldout.ui.screen.delivery.convenience.change

import android.Manifest

object DeliveryConvenienceChangeActivityPermissionsDispatcher {
    /**
     * Permission set used for camera access on the change screen.
     */
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
}
