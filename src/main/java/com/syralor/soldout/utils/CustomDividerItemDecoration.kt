/*
 * Draws a horizontal divider under RecyclerView children, using the theme's listDivider drawable.
 * getItemOffsets reserves the divider's height below every item, and onDraw paints the divider
 * into that reserved strip. onDraw skips excluded view types and, while showLastDivider is false,
 * the last visible child.
 */
package com.syralor.soldout.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import kotlin.math.round

// 커스텀 레시크리션러뷰의 구분선 클래스
class CustomDividerItemDecoration(context: Context) : ItemDecoration() {

    private var showLastDivider = false
    private val mBounds = Rect()
    /**
     * View types listed here get no divider drawn; an empty list excludes none.
     */
    private val excludedViewTypes = ArrayList<Int?>()

    private var divider: Drawable? = null

    init {
        // Reads the single listDivider attribute; the TypedArray must be recycled after reading.
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Sets left, top and right to 0 and bottom to the divider height for every item, including
        // those whose divider onDraw skips.
        outRect[0, 0, 0] = divider?.intrinsicHeight ?: 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) return
        canvas.save()
        val left: Int
        val right: Int
        //noinspection AndroidLintNewApi - NewApi lint fails to handle overrides.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val childCount = parent.childCount
        // Only visible children are walked, and childCount - 1 leaves out the last one.
        val iterationLength = if (showLastDivider) childCount else childCount - 1

        for (i in 0 until iterationLength) {
            val child = parent.getChildAt(i)
            val currentPos = parent.getChildAdapterPosition(child)
            val type = parent.adapter?.getItemViewType(currentPos)
            if (excludedViewTypes.contains(type)) {
                continue
            }

            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // Adding translationY keeps the divider under an item that is animating; with a bottom
            // of 300 and a 2 px divider, the divider spans 298..300.
            val bottom = mBounds.bottom + round(child.translationY).toInt()
            val top = bottom - divider!!.intrinsicHeight
            divider!!.setBounds(left, top, right, bottom)
            divider!!.draw(canvas)
        }
        canvas.restore()
    }

    companion object {
        private val ATTRS = intArrayOf(
            android.R.attr.listDivider
        )
    }

}
