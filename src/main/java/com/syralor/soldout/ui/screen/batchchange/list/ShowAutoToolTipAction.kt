/*
 * Shows a popup anchored to the auto tooltip icon and gives DrawToolTipAction the icon's
 * horizontal distance from the screen's right edge for positioning.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.graphics.Rect
import com.syralor.soldout.utils.DeviceInfo
import com.syralor.soldout.utils.showPopupWindow

internal class ShowAutoToolTipAction(
    private val activity: BatchChangeListActivity
) : () -> Unit {
    override fun invoke() {
        val screenWidth = DeviceInfo(activity).getScreenWidth()
        val rect = Rect()
        // The rect is filled with the icon's visible bounds in screen coordinates; for example,
        // width 1080, left 900 and right 980 give a center of 940 and a baseX of 140.
        activity.binding.ivBatchChangeAutoToolTip.getGlobalVisibleRect(rect)
        // Distance from the icon's horizontal center to the right edge of the screen
        val baseX = screenWidth - (rect.left + rect.right) / 2.0f
        activity.binding.ivBatchChangeAutoToolTip.showPopupWindow(DrawToolTipAction(activity, baseX))
    }
}
