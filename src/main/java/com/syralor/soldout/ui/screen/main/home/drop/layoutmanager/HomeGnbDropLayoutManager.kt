/*
 * Lays items out vertically and, for every attached child, reports to itemCheckListener its top,
 * center and bottom as whole percentages of the list height, plus its adapter position and a
 * direction flag. A report runs before each vertical scroll step, with the flag taken from the
 * sign of dy, and again with null once scrolling goes idle.
 */
package com.syralor.soldout.ui.screen.main.home.drop.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeGnbDropLayoutManager(
    context: Context,
    private val itemCheckListener: (Int?, Int?, Int?, Int?, Boolean?) -> Unit,
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleItems(null)
        }
    }

    /**
     * @param scrollUp item가 위로 스크롤링 되고있는지 아래로 스크롤링되고있는지 resolve 하기 위한 flag
     */
    fun reportVisibleItems(scrollUp : Boolean?) {
        val firstPosition = findFirstVisibleItemPosition()

        // 현재 항목 수
        val childCount = childCount

        // 앞에서부터 순회. index + firstPosition 이 리스트 상의 위치
        for (index in 0 until childCount) {
            val view = getChildAt(index) ?: continue
            val top = getDecoratedTop(view)
            val bottom = getDecoratedBottom(view)
            val center = (top + bottom) / 2

            val recyclerViewHeight = height
            // Integer percent, truncated: in a 1000px list, a child spanning 400 to 600 has center
            // 500 and gives 50. Partly hidden children can give values below 0 or above 100.
            val itemViewPositionPercent = (center * 100) / recyclerViewHeight
            val itemViewTopPositionPercent = if(top != 0) (top * 100) / recyclerViewHeight else 0
            val itemViewBottomPositionPercent = if(bottom != 0) (bottom * 100) / recyclerViewHeight else 0

            itemCheckListener.invoke(
                itemViewTopPositionPercent, itemViewPositionPercent, itemViewBottomPositionPercent,
                index + firstPosition, scrollUp)
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Negative dy gives true. The report runs before super, so the offsets are those from
        // before this step.
        reportVisibleItems(dy < 0)
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
