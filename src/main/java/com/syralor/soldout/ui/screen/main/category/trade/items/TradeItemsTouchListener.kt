/*
 * Passes each touch event that reaches the RecyclerView to a GestureDetector as an observer only,
 * without consuming it.
 */
package com.syralor.soldout.ui.screen.main.category.trade.items

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// 터치 이벤트를 리스너로 전달
class TradeItemsTouchListener(private val gestureDetector: GestureDetector) :
    RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(e)
        // Returning false leaves the event to the RecyclerView and its children, so onTouchEvent
        // here never receives anything.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
