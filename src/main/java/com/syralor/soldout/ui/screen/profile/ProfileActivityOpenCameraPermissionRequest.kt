package com.syralor.soldout.ui.screen.profile

import android.content.Context

import androidx.activity.result.ActivityResultLauncher

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

class ProfileActivityOpenCameraPermissionRequest(
    target: ProfileActivity,
    private val context: Context,
    private val tag: String?,
    private val resultLauncher: ActivityResultLauncher<*>,
) : GrantableRequest {
    /**
     * Same action string as the direct launch in openCameraWithPermissionCheck.
     */
    private val action = "capture"
    /**
     * Held weakly so a pending request does not keep the activity alive; if it is gone, a() does
     * nothing.
     */
    private val targetRef = WeakReference(target)

    override fun a() {
        val target = targetRef.get() ?: return
        target.launchCamera(
            context,
            tag,
            action,
            resultLauncher
        )
    }

}
