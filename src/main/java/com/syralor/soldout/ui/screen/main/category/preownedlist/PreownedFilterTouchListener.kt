/*
 * Lets a gesture detector observe every touch on the filter list without intercepting any, so the
 * list keeps handling its own scrolling.
 */
package com.syralor.soldout.ui.screen.main.category.preownedlist

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.syralor.soldout.databinding.FragmentPreownedListBinding

/**
 * Every touch goes to the gesture detector, and the list keeps handling it itself.
 */
internal class PreownedFilterTouchListener(
    private val gestureDetector: GestureDetector,
    private val fragment: PreownedListFragment
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Because false is always returned, RecyclerView never calls this listener's onTouchEvent.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
