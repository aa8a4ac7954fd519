/*
 * Lays out items in a vertical grid of square cells, where an item may cover a block of several
 * cells. onLayoutChildren scraps all views, computes one rectangle per adapter position from the
 * item count and the inner width, clamps the scroll offset to the new range, and then places only
 * the items that overlap the visible window. scrollVerticallyBy moves the offset and places views
 * again from the cached rectangles without computing them again. frames, contentHeight and
 * scrollOffset are shared across these steps, and the scroll metrics report the same values.
 */
package com.syralor.soldout.utils.customviews

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid of square cells, [columns] wide, where an item may cover several cells
 * ([SpanInfo] from [spanLookup], default 1 x 1). Items take the first free block in reading order,
 * so a 2 x 2 first item followed by 1 x 1 items makes a mosaic.
 */
class SpannedGridLayoutManager(private val columns: Int = 3) : RecyclerView.LayoutManager() {

    /**
     * The values may be out of range: computeFrames clamps columnSpan to 1..columns and rowSpan to
     * at least 1.
     */
    class SpanInfo(val columnSpan: Int, val rowSpan: Int)

    fun interface GridSpanLookup {
        fun getSpanInfo(position: Int): SpanInfo
    }

    /**
     * Read only in computeFrames, so a change shows at the next layout pass; while null, every
     * item is 1 x 1.
     */
    var spanLookup: GridSpanLookup? = null

    /**
     * Index equals adapter position; rectangles are in unscrolled content coordinates, with the
     * top-left inside the padding at (0, 0).
     */
    private val frames = ArrayList<Rect>()
    private var contentHeight = 0
    /**
     * Pixels scrolled down from the top of the content, kept within 0..maxScroll().
     */
    private var scrollOffset = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        computeFrames(state.itemCount)
        // Needed when the content shrank: an offset of 900 with a new maxScroll() of 300 becomes
        // 300.
        scrollOffset = scrollOffset.coerceIn(0, maxScroll())
        fill(recycler)
    }

    private fun computeFrames(count: Int) {
        frames.clear()
        // Integer division drops the remainder: an inner width of 1000 with 3 columns gives 333,
        // leaving 1 px unused at the right.
        val cell = ((width - paddingLeft - paddingRight) / columns).coerceAtLeast(0)
        // One BooleanArray per row, added on demand; rows past its size count as free in free().
        val taken = ArrayList<BooleanArray>()
        fun free(row: Int, column: Int, span: SpanInfo): Boolean {
            // A block that would overrun the right edge never fits at this column, whatever is
            // taken.
            if (column + span.columnSpan > columns) return false
            for (r in row until row + span.rowSpan) for (c in column until column + span.columnSpan) {
                if (r < taken.size && taken[r][c]) return false
            }
            return true
        }
        var rows = 0
        for (position in 0 until count) {
            val raw = spanLookup?.getSpanInfo(position) ?: SpanInfo(1, 1)
            val span = SpanInfo(raw.columnSpan.coerceIn(1, columns), raw.rowSpan.coerceAtLeast(1))
            var row = 0
            var column = 0
            // First fit in reading order, row by row and left to right; it ends because rows past
            // taken.size are empty and a clamped span always fits at column 0 there.
            search@ while (true) {
                for (c in 0 until columns) if (free(row, c, span)) { column = c; break@search }
                row++
            }
            while (taken.size < row + span.rowSpan) taken.add(BooleanArray(columns))
            for (r in row until row + span.rowSpan) for (c in column until column + span.columnSpan) taken[r][c] = true
            // Example with 3 columns and a cell of 100: a 2 x 2 first item gets (0,0,200,200), the
            // next 1 x 1 gets (200,0,300,100), then (200,100,300,200), then row 2 at column 0.
            frames.add(Rect(column * cell, row * cell, (column + span.columnSpan) * cell, (row + span.rowSpan) * cell))
            rows = maxOf(rows, row + span.rowSpan)
        }
        // Reaches the bottom of the lowest block, counting any holes left above it.
        contentHeight = rows * cell
    }

    /**
     * Content no taller than the inner height gives 0, so the grid does not scroll.
     */
    private fun maxScroll(): Int = (contentHeight - (height - paddingTop - paddingBottom)).coerceAtLeast(0)

    private fun fill(recycler: RecyclerView.Recycler) {
        val top = scrollOffset
        // The window spans the full height including padding, and the strict comparisons also
        // place frames that just touch its edges.
        val bottom = scrollOffset + height
        frames.forEachIndexed { position, frame ->
            if (frame.bottom < top || frame.top > bottom) return@forEachIndexed
            val view: View = recycler.getViewForPosition(position)
            addView(view)
            // Exact specs force each child to its frame's size, whatever its layout params say.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(frame.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(frame.height(), View.MeasureSpec.EXACTLY)
            )
            // Moves the frame into view coordinates by adding the padding and subtracting the
            // scroll offset.
            layoutDecorated(
                view,
                paddingLeft + frame.left,
                paddingTop + frame.top - scrollOffset,
                paddingLeft + frame.right,
                paddingTop + frame.bottom - scrollOffset
            )
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Example: offset 250, maxScroll 300, dy 100 gives target 300 and consumed 50, which tells
        // RecyclerView that the end was reached.
        val target = (scrollOffset + dy).coerceIn(0, maxScroll())
        val consumed = target - scrollOffset
        if (consumed == 0) return 0
        scrollOffset = target
        // The views are placed again from the cached frames; frames are only rebuilt in
        // onLayoutChildren.
        detachAndScrapAttachedViews(recycler)
        fill(recycler)
        return consumed
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int = scrollOffset
    override fun computeVerticalScrollRange(state: RecyclerView.State): Int = contentHeight
    /**
     * The range is the content height without padding, while the extent is the full view height.
     */
    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int = height
}
