/*
 * Runs one list action for SnapHashTagListActivity, chosen by an integer code, when the runnable
 * is posted. Code 0 scrolls to the top and code 1 resets the list. Any other code reports the
 * current scroll state to the view model.
 */
package com.syralor.soldout.ui.screen.snap.list.hashtag

import com.syralor.soldout.utils.ListScrollStatus
import com.syralor.soldout.utils.isAtTop

/**
 * SnapHashTagListActivity의 액션들을 처리하기 위한 Runnable
 */
class SnapHashTagListActionRunnable(
    val activity: SnapHashTagListActivity,
    val action: Int
): Runnable {

    companion object {
        const val ACTION_SCROLL_TO_TOP = 0
        const val ACTION_SCROLL_RESET = 1
    }

    override fun run() {
        when (action) {
            ACTION_SCROLL_TO_TOP -> { activity.scrollToTop(null) }

            ACTION_SCROLL_RESET -> { SnapHashTagListActivity.resetList(activity) }

            // 스크롤 상태 갱신
            else -> {
                // Any unknown action code falls through to this branch. It reports whether the
                // list is at its top, paired with a NONE scroll status.
                val isAtTop = activity.binding.recyclerView.isAtTop()
                val status = ListScrollStatus.NONE
                activity.viewModel.postScrollEvent(status = status, isTopArrived = isAtTop)
            }
        }
    }
}
