/*
 * Spaces and separates favorite rows by view type. getItemOffsets gives type-5 cells a 1dp side
 * gap chosen by column parity and reserves room under type-2 rows for the theme's list divider.
 * onDraw paints that divider into the reserved space, only between consecutive type-2 rows, inset
 * by the two dimension offsets.
 */
package com.syralor.soldout.ui.screen.main.favorite.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.ui.screen.main.favorite.newitems.adapter.FavoriteNewItemsAdapter
import com.syralor.soldout.utils.dpToPx
import kotlin.math.round

class FavoriteItemDecoration(context: Context,
                             @DimenRes leftOffset: Int,
                             @DimenRes rightOffset: Int,
                             useColumnSpacing: Boolean
) : RecyclerView.ItemDecoration() {
    companion object {
        /**
         * The theme's android:listDivider drawable, read once in init; if there is none, divider
         * stays null and nothing is drawn.
         */
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }

    private val tempRect = Rect()
    private val leftOffset: Int = context.resources.getDimensionPixelSize(leftOffset)
    private val rightOffset: Int = context.resources.getDimensionPixelSize(rightOffset)
    var divider: Drawable? = null
    private val useColumnSpacing: Boolean

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        a.recycle()
        this.useColumnSpacing = useColumnSpacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps the zero offsets set by the superclass.
        if (position < 0) {
            return
        }

        // With useColumnSpacing false this is the section position modulo 2, so section position 3
        // gives span 1. With it true, or with another adapter type, it is 0.
        val span : Int = if(!useColumnSpacing) {
            ((parent.adapter as? FavoriteNewItemsAdapter)?.toSectionPosition(position) ?: 0) % 2
        } else 0

        val viewType = parent.adapter?.getItemViewType(position)
        when(viewType) {
            5 -> {
                // Even spans get 1dp on the right and odd spans 1dp on the left, so an even item
                // followed by an odd one leaves 2dp between them.
                outRect.set(if(span == 1) 1.dpToPx() else 0, 0, if(span == 0) 1.dpToPx() else 0, 0)
            }
            2 -> {
                outRect.set(0, 0, 0, divider?.intrinsicHeight ?: 0)
            }
            else -> {
                outRect.set(0,0,0,0)
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        c.save()
        val left: Int
        val right: Int

        // Clipping keeps the line inside the padded area, with the insets added to the padding.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + leftOffset
            right = parent.width - parent.paddingRight - rightOffset
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = leftOffset
            right = parent.width - rightOffset
        }

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position >= 0) {
                val currentViewType = parent.adapter?.getItemViewType(position)
                val isDivider = currentViewType == 2

                val nextPosition = position + 1
                var nextViewType: Int? = null
                if(nextPosition < (parent.adapter?.itemCount?: 0)) {
                    nextViewType = parent.adapter?.getItemViewType(nextPosition)
                }
                val nextIsDivider = nextViewType == 2

                // The last type-2 row in a run keeps its reserved space but draws no line.
                if (isDivider && nextIsDivider) {
                    parent.getDecoratedBoundsWithMargins(child, tempRect)
                    // translationY is added so the line follows animated rows. The divider fills
                    // its intrinsic height above this edge, in the space getItemOffsets reserved.
                    val bottom = tempRect.bottom + round(child.translationY).toInt()
                    val top = bottom - divider!!.intrinsicHeight
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(c)
                }
            }
        }

        c.restore()
    }
}
