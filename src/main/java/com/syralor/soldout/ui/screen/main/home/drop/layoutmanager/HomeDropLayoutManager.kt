/*
 * Vertical LinearLayoutManager that reports the top, middle and bottom of every attached child as
 * integer percentages of the layout height, with each child's adapter position and the scroll
 * direction. It reports before every vertical scroll step with the direction taken from dy and
 * once more with a null direction when scrolling goes idle.
 */
package com.syralor.soldout.ui.screen.main.home.drop.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeDropLayoutManager(
    context: Context,
    val postScrollListener: (
        top: Int,
        center: Int,
        bottom: Int,
        adapterPosition: Int,
        isScrollUp: Boolean?
    ) -> Unit
) : LinearLayoutManager(context, VERTICAL, false) {

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Offsets are reported before super applies dy, so they describe the child positions from
        // before this step.
        notifyItemOffsets(dy < 0)
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // reset overlap state when scrolling becomes idle
            notifyItemOffsets(null)
        }
    }

    fun notifyItemOffsets(isScrollUp: Boolean?) {
        val firstVisibleIndex = findFirstVisibleItemPosition()
        // The adapter position is taken as the first visible position plus the child index.
        for (i in 0 until childCount) {
            val itemView = getChildAt(i) ?: continue
            val top = getDecoratedTop(itemView)
            val bottom = getDecoratedBottom(itemView)
            val middle = (top + bottom) / 2
            // Integer division truncates: a top of 540 in a height of 1800 gives 30. A child above
            // the top edge gives a negative ratio.
            val topRatio = if (top != 0) (top * 100 / height) else 0
            // For top 540 and bottom 1080, the middle is 810, giving 45.
            val centerRatio = ((middle) * 100) / height
            val bottomRatio = if (bottom != 0) (bottom * 100 / height) else 0
            postScrollListener(topRatio, centerRatio, bottomRatio, firstVisibleIndex + i, isScrollUp)
        }
    }
}
