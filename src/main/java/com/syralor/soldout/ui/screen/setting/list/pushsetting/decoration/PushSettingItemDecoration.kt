/*
 * Sets per-row spacing for the push setting list. A header gets a top gap converted from dp,
 * unless it is the header at adapter position 0, and every other row gets no offset. View types
 * come from the attached adapter and are compared with the header type's value.
 */
package com.syralor.soldout.ui.screen.setting.list.pushsetting.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.syralor.soldout.ui.screen.setting.list.pushsetting.data.PushSettingDataType
import com.syralor.soldout.utils.dpToPx

class PushSettingItemDecoration : RecyclerView.ItemDecoration() {

    companion object {
        const val HEADER_MARGIN_TOP = 30
        const val ITEM_MARGIN = 0
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Views that are being removed or are not yet laid out have no adapter position, so their
        // offsets are left untouched.
        if (childAdapterPosition == RecyclerView.NO_POSITION) return
        val viewType = parent.adapter?.getItemViewType(childAdapterPosition)

        when (viewType) {
            PushSettingDataType.HEADER.value -> {
                // A header at position 3 gets 30 dp above it, while a header at position 0 gets
                // none.
                outRect.set(
                    ITEM_MARGIN,
                    if (childAdapterPosition == 0) ITEM_MARGIN else HEADER_MARGIN_TOP.dpToPx(),
                    ITEM_MARGIN,
                    ITEM_MARGIN
                )
            }
            else -> outRect.set(ITEM_MARGIN, ITEM_MARGIN, ITEM_MARGIN, ITEM_MARGIN)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.layoutManager
    }
}
