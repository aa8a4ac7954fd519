/*
 * Keeps activity.currentField in step with focus on the join form fields and starts duplicate
 * checks when a field loses focus. kind maps to a field number while focused (0 to 1, 1 to 3, 2 to
 * 4, any other to 2), and currentField returns to 0 when focus leaves. Kind 0 checks the id and
 * kind 2 the e-mail, each only if the field's text is non-empty.
 */
package com.syralor.soldout.ui.screen.login.join

import android.view.View

internal class JoinFocusChangeListener(
    private val activity: JoinActivity,
    private val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                activity.currentField = if (hasFocus) 1 else 0
                // Because the check runs only on blur, a request goes out once per visit to the
                // field rather than once per keystroke.
                if (!hasFocus) {
                    val text = activity.layoutJoinId.editText.text
                    if (text != null && text.isNotEmpty()) {
                        activity.checkIdDuplicated(text.toString())
                    }
                }
            }
            1 -> {
                activity.currentField = if (hasFocus) 3 else 0
            }
            2 -> {
                activity.currentField = if (hasFocus) 4 else 0
                if (!hasFocus) {
                    val text = activity.layoutEmail.editText.text
                    if (text != null && text.isNotEmpty()) {
                        activity.checkEmailDuplicated(text.toString())
                    }
                }
            }
            else -> {
                activity.currentField = if (hasFocus) 2 else 0
            }
        }
    }
}
