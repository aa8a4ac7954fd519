package com.syralor.soldout.ui.screen.productrequestform

object ProductRequestFormActivityPermissionsDispatcher {
    /**
     * Exposes the array to Java as a plain static field, without a getter.
     */
    @JvmField
    val cameraPermissions: Array<String> = arrayOf("android.permission.CAMERA")
}
