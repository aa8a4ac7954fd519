/*
 * Checks for and requests the notification permission for SplashActivity. If POST_NOTIFICATIONS is
 * already held, notificationPermissionsWithPermissionCheck calls notificationPermissions()
 * directly; otherwise it asks the system using request code 0. The activity must forward its
 * result to the onRequestPermissionsResult extension, which ignores other codes.
 */
package com.syralor.soldout.ui.screen.splash

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

internal object SplashActivityPermissionsDispatcher {
    @JvmField
    val notificationPermissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
}

// What PermissionsDispatcher's processor makes of SplashActivity's @NeedsPermission, @OnPermissionDenied and
// @OnNeverAskAgain methods (the processor does not run in this build).
private const val REQUEST_NOTIFICATIONPERMISSIONS = 0

fun SplashActivity.notificationPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *SplashActivityPermissionsDispatcher.notificationPermissions)) {
        notificationPermissions()
    } else {
        ActivityCompat.requestPermissions(this, SplashActivityPermissionsDispatcher.notificationPermissions, REQUEST_NOTIFICATIONPERMISSIONS)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_NOTIFICATIONPERMISSIONS) return
    when {
        PermissionUtils.verifyPermissions(*grantResults) -> notificationPermissions()
        // A refusal with no rationale left to show counts as never-ask-again, while a refusal that
        // still allows a rationale counts as a plain denial.
        !PermissionUtils.shouldShowRequestPermissionRationale(this, *SplashActivityPermissionsDispatcher.notificationPermissions) ->
            onNotificationPermissionNeverAskAgain()
        else -> onNotificationPermissionDenied()
    }
}
