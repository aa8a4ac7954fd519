package com.syralor.soldout.ui.screen.profile

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

class ProfileActivityOpenCameraPermissionRequest(
    target: ProfileActivity,
    private val context: Context,
    private val tag: String,
    private val resultLauncher: ActivityResultLauncher<Intent>,
) : GrantableRequest {
    /**
     * Same action string as the direct launch in openCameraWithPermissionCheck.
     */
    private val action = "capture"
    /**
     * Held weakly so a pending request does not keep the activity alive; if it is gone, grant()
     * does nothing.
     */
    private val targetRef = WeakReference(target)

    override fun grant() {
        val target = targetRef.get() ?: return
        target.openCamera(
            context,
            tag,
            action,
            resultLauncher
        )
    }

    override fun proceed() = grant()

    override fun cancel() {}
}
