/*
 * Feeds every touch the banner list sees into a gesture detector but never claims the touch
 * stream, so the list keeps scrolling normally and the detector only watches.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.FragmentPreownedListBinding

/**
 * Passes touches to the gesture detector without taking them from the list.
 */
internal class PreownedBannerTouchListener(
    private val gestureDetector: GestureDetector,
    private val fragment: PreownedListFragment
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Because false is always returned, RecyclerView never routes later events to this
        // listener's onTouchEvent.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
