package com.syralor.soldout.ui.screen.delivery.base

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import android.widget.EditText
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.ui.screen.delivery.convenience.base.DeliveryConvenienceResultDialog
import permissions.dispatcher.PermissionUtils

/**
 * Each call adds a new watcher, so calling this twice on one field registers two.
 */
fun EditText.setLetterSpacing() {
    val watcher = LetterSpacingWatcher(this)
    this.addTextChangedListener(watcher)
}

/**
 * A null response passes null for both deliveryNo and message. The button labels come from string
 * resources.
 */
fun showConvenienceResultDialog(
    context: Context,
    response: DeliveryConvenienceReceptionResponse?,
    onFinish: (() -> Unit)?
): DeliveryConvenienceResultDialog {
    return DeliveryConvenienceResultDialog.newInstance(
        response?.deliveryNo,
        response?.message,
        context.resources.getString(R.string.check),
        context.resources.getString(R.string.invite_friend_dialog_go_to_home_btn),
        null,
        onFinish
    )
}

/**
 * The invoice scanner's camera check of both convenience-store screens: [open] runs at once when the camera may be
 * used, else the camera is asked for under request code 0, which each screen's onRequestPermissionsResult handles.
 */
fun Activity.withCameraPermission(open: () -> Unit) {
    if (PermissionUtils.hasSelfPermissions(this, android.Manifest.permission.CAMERA)) {
        open()
    } else {
        ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CAMERA), 0)
    }
}
