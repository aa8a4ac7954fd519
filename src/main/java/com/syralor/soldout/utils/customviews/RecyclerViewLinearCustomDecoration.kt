/*
 * getItemOffsets reserves the divider's intrinsic height under each item that hasDivider accepts,
 * and onDraw paints the drawable into that space, so both use the same test and height. Nothing is
 * reserved or drawn while divider is null.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider drawable under each item of a vertical list, inset by [offset] px on both sides; under the
 * last item only when [isLastDividerVisible].
 */
class RecyclerViewLinearCustomDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    var divider: Drawable? = null
    var offset: Int = 0
    var isLastDividerVisible: Boolean = false

    fun initialize(divider: Drawable) {
        this.divider = divider
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        // With 5 items last is 4, so position 4 gets a divider only when isLastDividerVisible; an
        // empty or missing adapter gives -1.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return position < last || isLastDividerVisible
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        // A drawable without a set height reports -1, which is treated as 0.
        if (hasDivider(parent, view)) outRect.bottom = drawable.intrinsicHeight.coerceAtLeast(0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft + offset
        val right = parent.width - parent.paddingRight - offset
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // Adding the margin and translationY keeps the divider under an item while it is moved
            // or animated.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight.coerceAtLeast(0))
            drawable.draw(c)
        }
    }
}
