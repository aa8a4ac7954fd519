/*
 * Root layout of the history list that reports each finger lift or move to an optional listener
 * before the normal touch dispatch runs.
 */
package com.syralor.soldout.ui.screen.history.items.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class HistoryListRootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * While null, nothing is reported. The callback receives a string key that names the event.
     */
    var onEventDispatchTouch :((String) -> Unit)? = null
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // 터치 업/이동 시 삭제 버튼 닫기 이벤트 전달
        onEventDispatchTouch?.let { onEventDispatchTouch ->
            if (ev?.action == MotionEvent.ACTION_UP || ev?.action == MotionEvent.ACTION_MOVE) {
                onEventDispatchTouch.invoke("KEY_EVENT_DISPATCH_TOUCH_CLOSE_DELETE_BUTTON")
            }
        }

        // The event is always passed on to the children afterwards, so reporting it never consumes
        // the touch.
        return super.dispatchTouchEvent(ev)
    }

}
