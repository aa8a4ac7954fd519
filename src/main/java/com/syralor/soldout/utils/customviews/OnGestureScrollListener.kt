/*
 * Sorts each scroll by its angle and horizontal sense, then decides whether a RecyclerView's
 * parent may take the touch. onScroll measures the drag, sets scrolledUp and calls the overridable
 * handleScroll. With nesting on, sideways and diagonal drags stay in the list until isAtScrollEdge
 * finds its first or last item. The callback runs only when the parent may intercept.
 */
package com.syralor.soldout.utils.customviews

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlin.math.abs
import kotlin.math.atan2

open class OnGestureScrollListener(private val recyclerView: RecyclerView? = null, private val nestedScrolling: Boolean = false, private val scrollCallback: ((Direction)->Unit)? = null): GestureDetector.SimpleOnGestureListener() {

    enum class Direction {
        VERTICAL,
        HORIZONTAL,
        VERTICAL_NESTED
    }

    enum class Move {
        LEFT,
        RIGHT
    }

    open fun handleScroll(direction: Direction, move: Move) {
        if (recyclerView != null) {
            // true: the parent may intercept the touch and the callback gets the direction
            val isIntercepted: Boolean = when (direction) {
                Direction.VERTICAL -> true
                // Without nesting, the parent always gets sideways drags; with nesting, only once
                // the list can go no further that way.
                Direction.HORIZONTAL -> !nestedScrolling || isAtScrollEdge(recyclerView, move)
                Direction.VERTICAL_NESTED -> if (nestedScrolling) isAtScrollEdge(recyclerView, move) else false
            }
            (if (isIntercepted) {
                // Allowing interception goes with running the callback; blocking it keeps the
                // gesture in the list and skips the callback.
                recyclerView.parent.requestDisallowInterceptTouchEvent(false)
                scrollCallback
            } else {
                recyclerView.parent.requestDisallowInterceptTouchEvent(true)
                null
            })?.invoke(direction)
        } else {
            scrollCallback?.invoke(direction)
        }
    }

    /**
     * True when the latest drag went up or stayed level; starts true.
     */
    var scrolledUp = true

    final override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val absoluteX = abs(e2.x - e1.x)
        val absoluteY = abs(e2.y - e1.y)
        val degree = Math.toDegrees(atan2(absoluteY.toDouble(), absoluteX.toDouble()).toFloat().toDouble())

        // dx 100, dy 10 gives about 5.7 degrees, so horizontal; dx 100, dy 100 gives 45, so
        // nested; dx 10, dy 100 gives about 84, so vertical.
        val direction = when {
            absoluteX > absoluteY && degree < 10 -> Direction.HORIZONTAL
            degree > 10 && degree <= 70 -> Direction.VERTICAL_NESTED
            else -> Direction.VERTICAL
        }

        // A rightward drag counts as LEFT, the sense that is checked against the first item.
        val move = if (e2.x > e1.x) OnGestureScrollListener.Move.LEFT else OnGestureScrollListener.Move.RIGHT

        scrolledUp = e2.y <= e1.y

        handleScroll(direction, move)

        return false
    }
    companion object {
        /**
         * LEFT reports an edge at fully visible position 0; RIGHT reports one when the last fully
         * visible item is the adapter's last.
         */
        fun isAtScrollEdge(recyclerView: RecyclerView, move: Move): Boolean {
            val layoutManager = recyclerView.layoutManager
            val firstVisibleItemPosition: Int
            val lastVisibleItemPosition: Int
            when (layoutManager) {
                is LinearLayoutManager -> {
                    firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                    lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    layoutManager.apply {
                        val staggeredGridFirstItemPosition = IntArray(spanCount)
                        findFirstCompletelyVisibleItemPositions(staggeredGridFirstItemPosition)
                        // Span 0's first item stands for the start; the end takes the largest last
                        // position across all spans.
                        firstVisibleItemPosition = staggeredGridFirstItemPosition.first()

                        val staggeredGridLastItemPosition = IntArray(spanCount)
                        findLastCompletelyVisibleItemPositions(staggeredGridLastItemPosition)
                        lastVisibleItemPosition = staggeredGridLastItemPosition.maxOrNull() ?: 0
                    }
                }
                else -> {
                    // Other layout managers count as sitting at position 0, so LEFT always reports
                    // an edge.
                    firstVisibleItemPosition = 0
                    lastVisibleItemPosition = 0
                }
            }
            return when {
                firstVisibleItemPosition == 0 && move === OnGestureScrollListener.Move.LEFT -> true
                recyclerView.adapter != null && lastVisibleItemPosition + 1 == recyclerView.adapter!!.itemCount && move === OnGestureScrollListener.Move.RIGHT -> true
                else -> false
            }
        }
    }
}
