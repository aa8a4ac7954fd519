/*
 * Grid layout manager whose smooth scroll stops with the target item's top aligned to the top of
 * the list. It does not stop at the nearest edge.
 */
package com.syralor.soldout.ui.base

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapGridLayoutManager(val context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(context) {
            // SNAP_TO_START aligns the target with the start even when the item is already partly
            // on screen.
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }

            // Uses the grid's own direction toward the target, so the scroller can move before
            // that item is laid out.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SnapGridLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
