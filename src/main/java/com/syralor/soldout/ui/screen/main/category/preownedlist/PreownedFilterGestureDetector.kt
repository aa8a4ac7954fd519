package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

internal class PreownedFilterGestureDetector(
    private val recyclerView: RecyclerView,
    private val fragment: PreownedListFragment
) : OnGestureScrollListener() {
    override fun handleScroll(direction: Direction, move: Move) {
        // Branches on the ordinal, so reordering the Direction constants changes this behavior.
        when (direction.ordinal) {
            // First constant: the parent may intercept again.
            0 -> {
                fragment.viewDataBinding.vpPreownedList.parent.requestDisallowInterceptTouchEvent(false)
            }

            // Other two constants: the parent may intercept only when isAtScrollEdge is true.
            1, 2 -> {
                fragment.viewDataBinding.vpPreownedList.parent.requestDisallowInterceptTouchEvent(!isAtScrollEdge(recyclerView, move))

            }
        }
    }

    /**
     * Each gesture starts claimed by this view, until onGestureScroll
     * decides.
     */
    override fun onDown(e: MotionEvent): Boolean {
        fragment.viewDataBinding.vpPreownedList.parent.requestDisallowInterceptTouchEvent(true)

        return super.onDown(e)
    }
}
