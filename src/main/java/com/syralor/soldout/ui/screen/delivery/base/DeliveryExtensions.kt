package com.syralor.soldout.ui.screen.delivery.base

import android.content.Context
import android.widget.EditText
import com.syralor.soldout.R
import com.syralor.soldout.domain.model.delivery.DeliveryConvenienceReceptionResponse
import com.syralor.soldout.ui.screen.delivery.convenience.base.DeliveryConvenienceResultDialog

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
