package com.syralor.soldout.ui.screen.splash

import android.Manifest

internal object SplashActivityPermissionsDispatcher {
    @JvmField
    val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
}
