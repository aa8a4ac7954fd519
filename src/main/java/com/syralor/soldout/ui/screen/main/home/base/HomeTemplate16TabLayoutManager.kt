/*
 * Lays out a six-column vertical grid and tells a callback whether a target item, found through
 * targetPositionProvider, has scrolled above the visible area. The check runs on each vertical
 * scroll step and again when scrolling stops. onSelectionChanged gets true once the target is
 * above the viewport or its top is within headerHeight of the top, and false while the target is
 * still below.
 */
package com.syralor.soldout.ui.screen.main.home.base

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HomeTemplate16TabLayoutManager(
    private val headerHeight: Int,
    private val targetPositionProvider: () -> Int,
    private val onSelectionChanged: (isFirst: Boolean) -> Unit,
) : GridLayoutManager(null, 6, VERTICAL, false) {

    init {
        // Reports an initial false before any layout, so the callback starts from the "not first"
        // state.
        onSelectionChanged(false)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // The check in scrollVerticallyBy runs before the offset is applied, so this idle-state
        // pass reports the final resting position.
        if (state == RecyclerView.SCROLL_STATE_IDLE) updateTabSelection()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Runs on the pre-scroll layout, so during a fling the reported state can trail by one
        // step.
        updateTabSelection()
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    // Reports whether the target item has scrolled past the top, allowing headerHeight of overlap.
    fun updateTabSelection() {
        val firstVisible = findFirstVisibleItemPosition()
        val lastVisible = findLastVisibleItemPosition()
        val visibleRange = lastVisible - firstVisible + 1
        val target = targetPositionProvider()

        // With no target position there is nothing to compare, and no callback fires.
        if (target == RecyclerView.NO_POSITION) return
        val relativePosition = target - firstVisible

        when {
            firstVisible > target -> onSelectionChanged(true)
            lastVisible < target -> onSelectionChanged(false)
            (visibleRange == childCount || firstVisible == target) && relativePosition in 0 until childCount -> {
                getChildAt(relativePosition)?.let { view ->
                    val top = getDecoratedTop(view)
                    val bottom = getDecoratedBottom(view)
                    // bottom - top + headerHeight >= bottom reduces to headerHeight >= top. For
                    // example, top 120 and headerHeight 150 gives true, while top 200 gives false.
                    onSelectionChanged(bottom - top + headerHeight >= bottom)
                }
            }
        }
    }
}
