/*
 * Reads single-finger touches on RecyclerView rows that contain a view tagged "TOUCH_TARGET" and
 * turns them into callbacks for touch start, dragging across items, a horizontal swipe start, tap
 * and long press. Every path of `onInterceptTouchEvent` returns false, so the list and its rows
 * still get all events; the listener only watches them. A down records the start point and turns
 * list scrolling back on. The first move of at least 10 px picks a direction, and a horizontal one
 * stops list scrolling and starts a swipe. Fields carry state from one event to the next until up
 * or cancel decides tap versus long press and resets them.
 */
package com.syralor.soldout.ui.screen.snap.image.selection

import android.graphics.PointF
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Item drag & drop gesture Listener.<br></br>
 * There are additional features like preventing
 * [RecyclerView.LayoutManager] from scrolling during the drag itself.
 */
abstract class OnItemMultiDragTouchListener : RecyclerView.OnItemTouchListener {

    /**
     * Rows with no view carrying this tag, or touches outside it, never produce item callbacks.
     */
    private val touchTargetTag: String = "TOUCH_TARGET"

    /**
     * Together with `lastPosition`, this stops the same item being reported again while the finger
     * stays on it.
     */
    private var hasTouchTarget: Boolean = false

    // 아이템 전부 터치
    private var pressed = false
    /**
     * Set when a horizontal swipe starts over a target and cleared by the next down on a target;
     * lifting the finger does not clear it.
     */
    var swipeActive = false
    private var directionPending = false

    private var lastPosition = 0
    private var touchPosition = 0 // 상호작용 시 위치
    private var touchDownTime : Long = 0L // 상호작용 시간
    /**
     * Goes up once when a target is first touched and once for each new item reached, so a finger
     * that stays on one item ends with 1 and one that slides onto another ends with 2, which rules
     * out tap and long press.
     */
    private var moveCount : Int = 0 // down - up 시 카운트
    private var downPoint : PointF = PointF()

    companion object {
        fun isTouchInAnyView(event: MotionEvent, vararg views: View): Boolean {
            val rect = Rect()
            for (view in views) {
                view.getGlobalVisibleRect(rect)
                if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    return true
                }
            }
            return false
        }
    }
    init {
        directionPending = true
    }

    /**
     * See [RecyclerView.OnItemTouchListener] for all overrides.
     */
    final override fun onInterceptTouchEvent(
        recyclerView: RecyclerView,
        motionEvent: MotionEvent
    ): Boolean {
        // 멀티터치 시 터치 허용
        if (motionEvent.pointerCount > 1) return false
        var startSwipe = false
        when {
            motionEvent.action == MotionEvent.ACTION_UP
                    || motionEvent.action == MotionEvent.ACTION_POINTER_UP
                    || motionEvent.action == MotionEvent.ACTION_CANCEL ->
            {
                // The hit test is redone at the lift point, so tap and long press go to the item
                // under the finger on release.
                val view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                var vh : RecyclerView.ViewHolder? = null
                touchPosition = RecyclerView.NO_POSITION
                view?.let {
                    val touchTarget = view.findViewWithTag<View>(touchTargetTag)
                    if (touchTarget != null && isTouchInAnyView(motionEvent, touchTarget)) {
                         vh  = recyclerView.getChildViewHolder(view)
                        touchPosition = vh!!.bindingAdapterPosition
                    }
                }
                // 카운트 1 && Touch 중 && 유효한 위치일 때, touch up 에서만 상호 작용 실행
                if (moveCount == 1 && pressed && vh != null && touchPosition != RecyclerView.NO_POSITION) {
                    var afterTime = Calendar.getInstance().timeInMillis

                    // Example: down at 1000 ms and up at 1150 ms gives 150, a tap; up at 1300 ms
                    // gives a long press, which is only reported on release.
                    if ( afterTime - touchDownTime < 200 ) { // 빠른 Tap 시 (0.2) 1-Tap 으로 인식
                        onItemTap(touchPosition)
                    } else {
                        onItemLongPress(touchPosition) // 꾹 눌렀을 경우
                    }
                }
                // 터치 변수 초기화
                hasTouchTarget = false
                pressed = false
                moveCount = 0
                // Returns before the shared hit test below, so up and cancel events never trigger
                // drag callbacks.
                return false
            }
                //  단일 터치 다운 or 두번째 터치
            (motionEvent.action == MotionEvent.ACTION_DOWN
                    || motionEvent.action == MotionEvent.ACTION_POINTER_DOWN) -> {
                // Each down turns direction detection back on and turns scrolling back on, which
                // an earlier horizontal gesture may have turned off.
                directionPending = true
                downPoint.set(motionEvent.x, motionEvent.y)
                (recyclerView.layoutManager as? SnapImageSelectionActivity.SnapImageSelectionLayoutManager)
                    ?.scrollEnabled = true

            }
            motionEvent.action == MotionEvent.ACTION_MOVE && directionPending -> {

                val diffX = motionEvent.x - downPoint.x
                // Reversed because screen y grows downward, so a positive diffY means the finger
                // moved up, as in the usual math angle.
                val diffY = downPoint.y - motionEvent.y
                val distance = sqrt((diffX.pow(2) + diffY.pow(2))) // Pythagorean theorem
                // Example: diffX 8 and diffY 6 give a distance of 10, so the direction is decided;
                // atan2 gives about 36.9 degrees, which is RIGHT.
                if (!(distance < 10)) {
                    directionPending = false
                    val angle = atan2((diffY).toDouble(), (diffX).toDouble())
                    val degree = angle * (180 / Math.PI)
                    // Maps atan2's -180..180 onto 0..360; e.g. -30 becomes 330, still RIGHT.
                    val actualDegree = if (degree < 0) degree + 360 else degree
                    val direction = when {
                        MotionDirection.isInRange(actualDegree, 45f, 135f) -> MotionDirection.UP
                        MotionDirection.isInRange(actualDegree, 0f, 45f)
                                || MotionDirection.isInRange(actualDegree, 315f, 360f) -> MotionDirection.RIGHT
                        MotionDirection.isInRange(actualDegree, 225f, 315f) -> MotionDirection.DOWN
                        else -> MotionDirection.LEFT
                    }
                    val isHorizontal = direction == MotionDirection.LEFT || direction == MotionDirection.RIGHT
                    // 좌우 이동 중에는 리스트 스크롤 막음
                    (recyclerView.layoutManager as? SnapImageSelectionActivity.SnapImageSelectionLayoutManager)
                        ?.scrollEnabled = !isHorizontal
                    // True only on the one move that decides the direction, so the swipe starts at
                    // most once per down, and only if that move is over a target.
                    startSwipe = isHorizontal
                }
            }
        }
        // Reached only by down and move events, because up and cancel returned above.
        val view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)

        if (view != null) {

            val touchTarget = view.findViewWithTag<View>(touchTargetTag)
            if (touchTarget != null && isTouchInAnyView(motionEvent, touchTarget)) {
                val vh = recyclerView.getChildViewHolder(view)
                val position = vh.bindingAdapterPosition

                // 좌우 이동 시 스와이프 활성화
                if (startSwipe) {
                    swipeActive = true
                    onItemDragStart(position)
                }
                // Reads as (on a target and same item) or no position; e.g. a move that stays on
                // item 3 after the down on item 3 is ignored here.
                if (hasTouchTarget && position == lastPosition || position == RecyclerView.NO_POSITION) return false
                // Reset on every new item reached, so for a tap or long press the timing starts
                // when the finger reaches that item.
                touchDownTime = Calendar.getInstance().timeInMillis
                hasTouchTarget = true
                val changePosition = recyclerView.getChildViewHolder(view).bindingAdapterPosition // 변경된 위치
                when {
                    motionEvent.action == MotionEvent.ACTION_DOWN -> {
                        pressed = true
                        swipeActive = false
                        onTouchStart()

                    }
                    // Dragging is reported only after a down landed on a target; moves onto new
                    // items then report each item.
                    motionEvent.action == MotionEvent.ACTION_MOVE && pressed -> {
                        onItemDrag(changePosition)
                    }
                }
                moveCount += 1
                lastPosition = changePosition

            } else {
                // Leaving the target means coming back to the same item counts as new: `moveCount`
                // goes up again and `onItemDrag` fires again.
                hasTouchTarget = false
            }
        } else {
            hasTouchTarget = false
        }
        return false
    }

    /**
     * Because interception is never claimed, RecyclerView does not send later events here; both
     * overrides are final and empty.
     */
    final override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {}

    final override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    abstract fun onTouchStart()

    abstract fun onItemDrag(position: Int)

    open fun onItemTap(position: Int) {} // 한번 눌렀을 경우

    open fun onItemDragStart(position: Int) {}

    open fun onItemLongPress(position: Int) {} // 길게 눌렀을 경우 
}
