/*
 * Keeps FindPWActivity.focusedField in step with focus changes and runs a check when a field loses
 * focus. Type 0 maps to field 1 and calls checkIdExists, and any other type maps to field 2 and
 * calls checkNameField. Losing focus resets focusedField to 0.
 */
package com.syralor.soldout.ui.screen.login.findpw

import android.view.View

class FindPWFocusChangeListener(private val activity: FindPWActivity, private val type: Int) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                activity.focusedField = if (hasFocus) 1 else 0
                if (!hasFocus) {
                    activity.checkIdExists()
                }
            }
            else -> {
                activity.focusedField = if (hasFocus) 2 else 0
                if (!hasFocus) {
                    activity.checkNameField()
                }
            }
        }

    }

}
