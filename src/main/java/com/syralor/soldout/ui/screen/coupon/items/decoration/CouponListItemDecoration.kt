package com.syralor.soldout.ui.screen.coupon.items.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

/**
 * Insets of the coupon box: coupon rows (type 1) and the recommendation header (type 2) get the
 * page's side margin; recommended items (type 3) sit three to a row with a small gap between them.
 */
class CouponListItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val side = context.resources.getDimensionPixelSize(R.dimen.space_16)
        val gap = context.resources.getDimensionPixelSize(R.dimen.space_8)
        when (parent.adapter?.getItemViewType(position)) {
            1 -> outRect.set(side, gap, side, 0)
            2 -> outRect.set(side, side, side, 0)
            3 -> outRect.set(gap / 2, gap, gap / 2, 0)
            else -> outRect.set(0, 0, 0, 0)
        }
    }
}
