/*
 * Spaces the items of a staggered grid and paints a dust-colored band over the gap under each
 * visible child. getItemOffsets groups adapter positions spanCount at a time: the first group gets
 * a wide left inset, the last group gets no right inset, and every item gets a bottom gap of
 * rowSpacing. onDrawOver fills that gap from the scrolled start padding to the view's right edge.
 */
package com.syralor.soldout.ui.screen.main.home.base.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.syralor.soldout.R

class HomeTemplate12ItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.item_space_small)
    private val edgeSpacing = context.resources.getDimensionPixelSize(R.dimen.item_space_base)
    private val rowSpacing = context.resources.getDimensionPixelSize(R.dimen.item_space_smallest)
    private val dividerPaint: Paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.dust)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only a StaggeredGridLayoutManager is accepted here; any other layout manager fails this
        // cast.
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount
        val itemCount = layoutManager.itemCount
        val index = parent.getChildAdapterPosition(view)
        val row = index / spanCount

        // The first group is tested before the last. So if itemCount is at most spanCount, every
        // item takes the first branch. With spanCount 2 and 5 items, the last group is (5 - 1) / 2
        // = 2, so only position 4 loses its right inset.
        when (row) {
            0 -> {
                outRect.left = edgeSpacing
                outRect.right = spacing
            }
            (itemCount - 1) / spanCount -> { // 마지막 줄
                outRect.left = spacing
                outRect.right = 0
            }
            else -> {
                outRect.left = spacing
                outRect.right = spacing
            }
        }
        outRect.bottom = rowSpacing
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (rowSpacing > 0) {
            // 가로 스크롤 오프셋(RTL이면 방향 주의)
            val scrollX = parent.computeHorizontalScrollOffset().toFloat()

            // padding에서 스크롤 오프셋을 빼서 스크롤에 따라 이동
            val left   = (parent.paddingStart.toFloat() - scrollX).coerceAtLeast(0f) // 시작점은 0 아래로 안 내려가게 클램프
            // The band starts at the start padding minus the horizontal scroll offset, clamped at
            // 0: padding 16 with scroll 40 gives -24, so it starts at 0. It always ends at the
            // view width.
            val right  = parent.width.toFloat()                                      // 끝은 뷰 폭

            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val lp = child.layoutParams as RecyclerView.LayoutParams

                val childBottom = child.bottom + lp.bottomMargin
                c.drawRect(left, childBottom.toFloat(), right, childBottom + rowSpacing.toFloat(), dividerPaint)
            }
        }
    }
}
