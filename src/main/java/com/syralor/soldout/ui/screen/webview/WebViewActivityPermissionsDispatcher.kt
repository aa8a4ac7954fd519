package com.syralor.soldout.ui.screen.webview

object WebViewActivityPermissionsDispatcher {
    @JvmField
    val PERMISSION_REQUIRECAMERA = arrayOf(
        "android.permission.CAMERA"
    )
}
