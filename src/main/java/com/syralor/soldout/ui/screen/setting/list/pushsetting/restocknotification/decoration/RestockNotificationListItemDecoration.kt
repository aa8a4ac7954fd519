/*
 * Adds a bottom offset of 10.dpToPx() below every item of any RecyclerView it is attached to; the
 * other three sides keep whatever the base class sets.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.restocknotification.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.utils.dpToPx

class RestockNotificationListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = 10.dpToPx()
    }
}
