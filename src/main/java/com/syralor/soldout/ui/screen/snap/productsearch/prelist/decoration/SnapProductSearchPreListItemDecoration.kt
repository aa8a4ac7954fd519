/*
 * Draws a horizontal divider under the rows of a RecyclerView, taking the drawable from the
 * theme's listDivider attribute unless setDivider replaces it. getItemOffsets reserves the
 * divider's intrinsic height below every item, and onDraw paints the divider into that gap. Rows
 * of view type 99 or 999 get no divider, and the last attached child gets none unless
 * drawLastDivider is set.
 */
package com.syralor.soldout.ui.screen.snap.productsearch.prelist.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.round

class SnapProductSearchPreListItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    companion object {
        val LIST_DIVIDER_ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    /**
     * Reused for every child in onDraw, so no Rect is allocated while drawing.
     */
    private val decoratedBounds = Rect()

    private var divider: Drawable? = null
    /**
     * When false, the loop stops one child short; for example, 5 attached children get 4 dividers.
     */
    var drawLastDivider = false

    fun setDivider(divider: Drawable?) {
        this.divider = divider
    }

    init {
        val typedArray = context.obtainStyledAttributes(LIST_DIVIDER_ATTRS)
        divider = typedArray.getDrawable(0)
        typedArray.recycle()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Space is reserved even for rows that onDraw skips, so those rows keep an empty gap below
        // them; a null divider reserves 0.
        outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        if (parent.layoutManager == null) {
            return
        }

        if (divider == null) {
            return
        }

        c.save()

        val left: Int
        val right: Int

        // With clipToPadding, dividers span only the padded content area and drawing is clipped to
        // it; otherwise they run edge to edge.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            c.clipRect(
                left, parent.paddingTop, right, parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        val drawEnd = childCount - if (drawLastDivider) 0 else 1
        for (i in 0 until drawEnd) {
            val child = parent.getChildAt(i)

            val position = parent.getChildAdapterPosition(child)
            val viewType = parent.adapter?.getItemViewType(position)

            // A null adapter gives a null viewType, so that row still gets a divider.
            if (viewType == 99 || viewType == 999) {
                continue
            }

            parent.getDecoratedBoundsWithMargins(child, decoratedBounds)

            // Adding translationY keeps the divider under a row that is moving, and top is bottom
            // minus the height, so the divider fills the reserved offset.
            val bottom = decoratedBounds.bottom + round(child.translationY).toInt()
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(c)
        }

        c.restore()
    }
}
