/*
 * Sits between an inner scrolling child and an outer nested-scrolling parent and plays both roles.
 * As parent, the four onXxxNestedScroll overrides run the CoordinatorLayout behaviours through
 * super and also forward the scroll outward through the NestedScrollingChild3 methods, which all
 * delegate to one NestedScrollingChildHelper. The outer parent is offered each pre-scroll before
 * the behaviours, and gets only what the behaviours leave of the unconsumed scroll. Calls arrive
 * in the start, pre-scroll, scroll, stop order of the nested scrolling framework.
 */
package com.syralor.soldout.utils.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild3
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A CoordinatorLayout that is itself a nested-scrolling child: scrolls of its own children go to its
 * behaviours (app bar ...) and are also handed on to the scrolling parent it sits in, which gets the
 * pre-scroll first and what is left over afterwards.
 */
class NestedScrollCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), NestedScrollingChild3 {

    /**
     * Created on first use by the getter below, with nested scrolling switched on, so forwarding
     * works without a separate setup call.
     */
    private var helper: NestedScrollingChildHelper? = null
    private val childHelper: NestedScrollingChildHelper
        get() = helper ?: NestedScrollingChildHelper(this).also {
            helper = it
            it.isNestedScrollingEnabled = true
        }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int, type: Int): Boolean = childHelper.startNestedScroll(axes, type)
    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)
    override fun stopNestedScroll(type: Int) = childHelper.stopNestedScroll(type)
    override fun stopNestedScroll() = childHelper.stopNestedScroll()
    override fun hasNestedScrollingParent(type: Int): Boolean = childHelper.hasNestedScrollingParent(type)
    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray) =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed)

    override fun dispatchNestedScroll(dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?, type: Int): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)

    // ---- as the parent of the scrolling child

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        val mine = super.onStartNestedScroll(child, target, axes, type)
        // Only the vertical axis is offered outward; returning true when either side accepts keeps
        // the inner child sending this scroll here.
        val outer = startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL, type)
        return mine || outer
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val outer = IntArray(2)
        // The outer parent takes its share first; example: dy = 30 and the outer parent consumes
        // 10, so the behaviours are offered 20.
        dispatchNestedPreScroll(dx, dy, outer, null, type)
        val inner = IntArray(2)
        super.onNestedPreScroll(target, dx - outer[0], dy - outer[1], inner, type)
        // Reports the sum to the inner child; in the example, behaviours taking the remaining 20
        // give consumed[1] = 30.
        consumed[0] = outer[0] + inner[0]
        consumed[1] = outer[1] + inner[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // After super, consumed holds what the behaviours took, so only the rest goes out:
        // dyUnconsumed 50 with 20 taken leaves 30 for the outer parent, which reports into the
        // same array.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed - consumed[0], dyUnconsumed - consumed[1], null, type, consumed)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the outer nested scroll of the same type once the behaviours have stopped.
        stopNestedScroll(type)
    }
}
