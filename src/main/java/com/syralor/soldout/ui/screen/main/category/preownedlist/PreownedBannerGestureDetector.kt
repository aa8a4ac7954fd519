package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.FragmentPreownedListBinding
import com.syralor.soldout.utils.customviews.OnGestureScrollListener

/**
 * 배너 GestureDetector
 */
internal class PreownedBannerGestureDetector(
    private val recyclerView: RecyclerView,
    private val fragment: PreownedListFragment
) : OnGestureScrollListener() {
    override fun onGestureScroll(direction: Direction, move: Move) {
        // Depends on the order of the Direction constants, since it matches ordinals.
        when (direction.ordinal) {
            // First constant: the parent may intercept again and the banner resumes.
            0 -> {
                fragment.vb<FragmentPreownedListBinding>()
                    .contentContainer.parent.requestDisallowInterceptTouchEvent(false)
                fragment.vb<FragmentPreownedListBinding>().bannerPager.setPaused(false)
            }

            // Other two constants: the parent intercepts only when isMoveAllowed is true, and the
            // banner stays paused.
            1, 2 -> {
                fragment.vb<FragmentPreownedListBinding>()
                    .contentContainer.parent.requestDisallowInterceptTouchEvent(!isMoveAllowed(recyclerView, move))
                fragment.vb<FragmentPreownedListBinding>().bannerPager.setPaused(true)
            }
        }
    }

    /**
     * Each gesture begins held by this view with the banner paused, until onGestureScroll decides.
     */
    override fun onDown(e: MotionEvent): Boolean {
        fragment.vb<FragmentPreownedListBinding>()
            .contentContainer.parent.requestDisallowInterceptTouchEvent(true)
        fragment.vb<FragmentPreownedListBinding>().bannerPager.setPaused(true)
        return super.onDown(e)
    }
}
