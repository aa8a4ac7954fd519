/*
 * A swipe-to-refresh container that leaves horizontal drags to its children and can be paused so
 * it intercepts nothing. The x position of the press is saved on ACTION_DOWN. A move further than
 * the touch slop from that point is never intercepted. Otherwise the paused flag decides, and the
 * default handling runs only when it is false.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.ViewConfigurationCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

class CustomSwipeRefreshLayout (context: Context, attributeSet: AttributeSet)
    : SwipeRefreshLayout(context, attributeSet) {

    var touchSlop : Int

    /** true 이면 본 레이아웃이 터치 이벤트를 인터셉트 하지 않도록 한다. */
    var paused =false
    var prevX = 0f

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                val copy = MotionEvent.obtain(event)
                prevX = copy.getX()
                copy.recycle()
            }
            MotionEvent.ACTION_MOVE -> {
                val eventX = event.getX()
                // prevX stays at the press point, so xDiff is the total horizontal distance since
                // the finger went down, not since the last move.
                val xDiff = abs(eventX - prevX)

                // 가로 이동이 touch slop 보다 크면 인터셉트하지 않는다.
                if (xDiff > touchSlop) {
                    return false
                }
            }
        }
        return if(paused) false
        else super.onInterceptTouchEvent(event)
    }
}
