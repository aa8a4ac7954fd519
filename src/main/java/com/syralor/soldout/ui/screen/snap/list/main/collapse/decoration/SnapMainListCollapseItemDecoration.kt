/*
 * Adds horizontal spacing only to grid items whose adapter view type is 3, and sets zero offsets
 * for every other item.
 */
package com.syralor.soldout.ui.screen.snap.list.main.collapse.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SnapMainListCollapseItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
		super.getItemOffsets(outRect, view, parent, state)

		val index: Int = parent.getChildAdapterPosition(view)
		val spanIndex: Int = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
		val viewType: Int? = parent.adapter?.getItemViewType(index)

		if (viewType == 3) {
			// Span index 1 gets the space on its right, any other span on its left; with spacing
			// 8, the item in span 0 gets left = 8.
			if (spanIndex == 1) {
				outRect.right = spacing
			} else {
				outRect.left = spacing
			}
		} else {
			outRect.set(0, 0, 0, 0)
		}
	}
}
