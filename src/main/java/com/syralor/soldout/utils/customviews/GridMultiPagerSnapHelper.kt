package com.syralor.soldout.utils.customviews

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs

/**
 * Snaps a grid page by page: a page is [spanCount] x [rows] consecutive adapter positions, and a
 * fling or drag settles with the first item of a page at the list's start edge.
 */
class GridMultiPagerSnapHelper(columns: Int, var rows: Int) : SnapHelper() {

    var spanCount: Int = columns

    private val pageSize: Int get() = (spanCount * rows).coerceAtLeast(1)

    private fun helper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val distance = helper(layoutManager).let { it.getDecoratedStart(targetView) - it.startAfterPadding }
        return if (layoutManager.canScrollHorizontally()) intArrayOf(distance, 0) else intArrayOf(0, distance)
    }

    /** Of the visible page starts, the one closest to the start edge. */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val helper = helper(layoutManager)
        var closest: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            if (layoutManager.getPosition(child) % pageSize != 0) continue
            val distance = abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            if (distance < closestDistance) {
                closestDistance = distance
                closest = child
            }
        }
        return closest
    }

    /** A fling moves one page forward or back from the page now at the start edge. */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) return RecyclerView.NO_POSITION
        var first = RecyclerView.NO_POSITION
        for (i in 0 until layoutManager.childCount) {
            val position = layoutManager.getChildAt(i)?.let { layoutManager.getPosition(it) } ?: continue
            if (first == RecyclerView.NO_POSITION || position < first) first = position
        }
        if (first == RecyclerView.NO_POSITION) return RecyclerView.NO_POSITION
        val forward = if (layoutManager.canScrollHorizontally()) velocityX > 0 else velocityY > 0
        val pageStart = first - first % pageSize
        val target = if (forward) pageStart + pageSize else pageStart
        return target.coerceIn(0, itemCount - 1)
    }
}
