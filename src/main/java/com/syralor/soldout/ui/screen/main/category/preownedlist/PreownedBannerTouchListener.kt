package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.FragmentPreownedListBinding

/**
 * Passes touches to the gesture detector without taking them from the list. Lifting the finger or
 * a cancel resumes the banner.
 */
internal class PreownedBannerTouchListener(
    private val gestureDetector: GestureDetector,
    private val fragment: PreownedListFragment
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        if (e.action == MotionEvent.ACTION_UP || e.action == MotionEvent.ACTION_CANCEL) {
            // 뷰를 떼면 viewpager2 자동 슬라이드 작동
            val binding = fragment.vb<FragmentPreownedListBinding>()
            binding.bannerPager.setPaused(false)
        }
        // Never intercepts, so the empty onTouchEvent below is never reached.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
