/*
 * Calls the activity's onKeyPadClick with an empty key, replace false and the shortcut flag true.
 */
package com.syralor.soldout.ui.screen.batchchange.list

/** 키패드 열림 이벤트 처리 */
class BatchChangeListKeyPadOpener(private val activity: BatchChangeListActivity) : () -> Unit {
    override fun invoke() {
        activity.onKeyPadClick("", false, true)
    }
}
