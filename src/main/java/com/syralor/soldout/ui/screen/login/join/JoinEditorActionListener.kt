/*
 * Handles the keyboard action key on the join form fields, with kind selecting the field. On
 * IME_ACTION_NEXT, kinds 0 and 1 only record the next field number in activity.lastField. Any
 * other kind starts the id duplicate check with the text of layoutJoinId and sets lastField to 2,
 * but only when that text is non-empty.
 */
package com.syralor.soldout.ui.screen.login.join

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class JoinEditorActionListener(
    private val activity: JoinActivity,
    private val kind: Int,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.lastField = 3
                }
            }
            1 -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.lastField = 4
                }
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val text = activity.layoutJoinId.editText.text
                    // Null or empty text skips both the check and the lastField update.
                    if (text != null && text.isNotEmpty()) {
                        activity.checkIdDuplicated(text.toString())
                        activity.lastField = 2
                    }
                }
            }
        }
        // Returning false leaves the action unconsumed, so the system still runs its default
        // handling, such as moving focus.
        return false
    }
}
