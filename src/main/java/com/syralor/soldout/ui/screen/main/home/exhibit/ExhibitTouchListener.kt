/*
 * Feeds every touch the list sees into the fragment's gesture detector but never claims the
 * stream, so the list still scrolls and its children still get taps.
 */
package com.syralor.soldout.ui.screen.main.home.exhibit

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ExhibitTouchListener(
    private val fragment: HomeGnbExhibitFragment,
) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        fragment.gestureDetector.onTouchEvent(e)
        return false // Observing only, not intercepting
    }

    override fun onTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
