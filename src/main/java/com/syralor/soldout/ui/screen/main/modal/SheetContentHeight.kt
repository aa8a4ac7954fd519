package com.syralor.soldout.ui.screen.main.modal

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syralor.soldout.utils.DeviceInfo

/**
 * What BottomSheetHeightListener does for the main screen's sheets (its types 8 to 11), for these sheets on
 * their own: once the dialog shows, the sheet takes the height of its [content] view, capped at the display
 * height, and peeks at that height too. (BottomSheetHeightListener names the sheets of every area, so it builds
 * only once all of them do.)
 */
internal class SheetContentHeight(
    private val dialog: BottomSheetDialog,
    private val content: () -> View,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val view = content()
            val layoutParams = it.layoutParams
            val windowHeight = minOf(view.height, DeviceInfo(view.context).getDisplayHeight())
            layoutParams.height = windowHeight
            it.layoutParams = layoutParams
            dialog.behavior.peekHeight = windowHeight
        }
    }
}
