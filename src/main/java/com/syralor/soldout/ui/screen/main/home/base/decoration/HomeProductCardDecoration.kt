/*
 * Sets insets for product cards in a RecyclerView that uses a GridLayoutManager or
 * LinearLayoutManager. The first row gets the wider edgeSpacing on its left and the last row gets
 * it on its right. Other rows get innerSpacing on both sides, and every card gets bottomSpacing
 * below.
 */
package com.syralor.soldout.ui.screen.main.home.base.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.R

class HomeProductCardDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {
    private val edgeSpacing = context.resources.getDimensionPixelSize(R.dimen.space_16)
    private val innerSpacing = context.resources.getDimensionPixelSize(R.dimen.space_12)
    private val bottomSpacing = context.resources.getDimensionPixelSize(R.dimen.space_10)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // GridLayoutManager extends LinearLayoutManager, so either branch yields a
        // LinearLayoutManager; any other manager makes the cast throw.
        val layoutManager = if (parent.layoutManager is GridLayoutManager) {
            parent.layoutManager as GridLayoutManager
        } else {
            parent.layoutManager as LinearLayoutManager
        }
        // A linear list counts as one span, so each item is its own row: of 5 items, position 0
        // gets edgeSpacing on the left and position 4 gets it on the right.
        val spanCount = (if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1)
        val totalCount = layoutManager.itemCount

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val rowPosition: Int = itemPosition / spanCount

        // With only one row the first branch wins, leaving innerSpacing on the right.
        when (rowPosition) {
            0 -> {
                // 첫 번째 행
                outRect.left = edgeSpacing
                outRect.right = innerSpacing
            }

            (totalCount - 1) / spanCount -> {
                // 마지막 행
                outRect.left = innerSpacing
                outRect.right = edgeSpacing
            }

            else -> {
                outRect.left = innerSpacing
                outRect.right = innerSpacing
            }
        }

        outRect.bottom = bottomSpacing
    }

}
