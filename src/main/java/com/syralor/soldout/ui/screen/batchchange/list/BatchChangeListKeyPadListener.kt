/*
 * Plays virtual-key haptic feedback on the given list view, then passes the key, its replace flag
 * and the shortcut flag unchanged to the activity's onKeyPadClick.
 */
package com.syralor.soldout.ui.screen.batchchange.list

import android.view.HapticFeedbackConstants
import androidx.recyclerview.widget.RecyclerView

/** 키패드 클릭 이벤트 처리 */
class BatchChangeListKeyPadListener(private val view: RecyclerView, private val activity: BatchChangeListActivity) : (String, Boolean, Boolean) -> Unit {
    override fun invoke(key: String, replace: Boolean, isShortcutClicked: Boolean) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        activity.onKeyPadClick(key, replace, isShortcutClicked)
    }
}
