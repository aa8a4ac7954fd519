/*
 * When the keyboard's Next action is pressed, this records which field comes next on the activity.
 * A type of 0 sets lastFocusedField to 1, and any other type sets it to 2.
 */
package com.syralor.soldout.ui.screen.login.findpw

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class FindPWEditorActionListener(private val activity: FindPWActivity, private val type: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.lastFocusedField = 1
                }
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.lastFocusedField = 2
                }
            }
        }
        // Returning false leaves the event unconsumed, so the default Next handling still moves
        // focus.
        return false
    }

}
