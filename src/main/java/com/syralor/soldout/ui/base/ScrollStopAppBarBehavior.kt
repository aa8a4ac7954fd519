/*
 * Lets an AppBarLayout behavior cut off one nested scroll gesture when a caller sets
 * pendingScrollStop during that gesture. onNestedScrollAccepted clears the state at the start of
 * each gesture, onNestedPreScroll stops the target's nested scroll at most once per gesture, and
 * onStopNestedScroll marks the gesture as finished.
 */
package com.syralor.soldout.ui.base

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

/**
 * 스크롤 중지 기능을 제공하는 AppBarLayout Behavior
 * 
 * 지원 동작:
 * - 중지 요청이 있으면 네스티드 스크롤 중 한 번 스크롤을 중지
 * - 기존 Behavior 기능 유지 (네스티드 스크롤 처리)
 */
public class ScrollStopAppBarBehavior : AppBarLayout.Behavior() {
    private var stopTriggered = false
    var pendingScrollStop = false
    var nestedScrollInProgress = false
    
  
    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) { 
    
        // All three checks must pass: a stop was requested, a gesture is active, and no stop has
        // happened in it yet. When the stop is taken, super is skipped, so the app bar consumes
        // none of that dy.
        if (pendingScrollStop && nestedScrollInProgress && !stopTriggered) {
            ViewCompat.stopNestedScroll(target, type)
            stopTriggered = true
        } else {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }
    }
    
    override fun onNestedScrollAccepted(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ) {
        nestedScrollInProgress = true
        stopTriggered = false
        // A request set before the gesture is accepted is dropped here, so pendingScrollStop only
        // works when it is set mid-gesture.
        pendingScrollStop = false
    }
    
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        type: Int
    ) {
        // pendingScrollStop stays set here; only the next accepted gesture clears it.
        nestedScrollInProgress = false
        stopTriggered = false
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }
}
