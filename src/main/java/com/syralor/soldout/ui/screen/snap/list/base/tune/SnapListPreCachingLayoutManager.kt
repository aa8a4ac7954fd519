/*
 * Lays out a vertical list with preCacheSize pixels of extra space past both ends, so rows just
 * off screen are built ahead of time. Smooth scrolls stop with the target row aligned at the top.
 */
package com.syralor.soldout.ui.screen.snap.list.base.tune

import android.content.Context
import android.graphics.PointF
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SnapListPreCachingLayoutManager(context: Context, private val preCacheSize: Int) :
    LinearLayoutManager(context, VERTICAL, false) {

    private val listContext = context

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is the extra space before the start (top) and index 1 is the space after the
        // end; for example, 600 keeps about 600px of rows laid out above and below.
        extraLayoutSpace[0] = preCacheSize
        extraLayoutSpace[1] = preCacheSize
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        // LinearSmoothScroller needs a Context, which is why the constructor's context is kept in
        // listContext.
        val scroller = object : LinearSmoothScroller(listContext) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@SnapListPreCachingLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START puts the target row's top edge at the list's top, even when a
                // shorter scroll would bring the row into view.
                return SNAP_TO_START
            }
        }

        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
