package com.syralor.soldout.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a horizontally scrolling child (a ViewPager2 or RecyclerView) that sits in a list scrolling
 * the other way: while the child can still scroll in the drag's direction, the parents are asked not
 * to take the touch, so a sideways drag moves the child and a vertical one the outer list.
 */
open class NestedScrollableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val childIsHorizontal: Boolean
        get() = when (val c = child) {
            is ViewPager2 -> c.orientation == ViewPager2.ORIENTATION_HORIZONTAL
            is RecyclerView -> c.layoutManager?.canScrollHorizontally() == true
            else -> true
        }

    private fun childCanScroll(orientationHorizontal: Boolean, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientationHorizontal) {
            true -> child?.canScrollHorizontally(direction) ?: false
            false -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleIntercept(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleIntercept(e: MotionEvent) {
        val horizontal = childIsHorizontal
        // A child that cannot scroll its own way in either direction leaves the touch to the parents.
        if (!childCanScroll(horizontal, -1f) && !childCanScroll(horizontal, 1f)) return
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val alongX = dx.absoluteValue * (if (horizontal) 0.5f else 1f)
                val alongY = dy.absoluteValue * (if (horizontal) 1f else 0.5f)
                if (alongX > touchSlop || alongY > touchSlop) {
                    if (horizontal == (alongY > alongX)) {
                        // Across the child's direction: the outer list takes it.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(childCanScroll(horizontal, if (horizontal) dx else dy))
                    }
                }
            }
        }
    }
}

/** The same host around a nested RecyclerView. */
class NestedRecyclerViewScrollableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollableLayout(context, attrs, defStyleAttr)
