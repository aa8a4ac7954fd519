/*
 * Runs one step of the batch change result screen, chosen by kind. Kind 0 posts a kind 2 instance
 * to the recycler view, so the batch change request runs on a later turn of the main thread queue.
 * Kind 1 toggles the placeholder view by scroll offset. Any kind other than 0, 1 or 2 warns about
 * expiry, then logs the user out.
 */
package com.syralor.soldout.ui.screen.batchchange.result

import android.view.View
import com.syralor.soldout.R
import com.syralor.soldout.ui.screen.history.detailed.base.data.HistoryType

/*
 * kind 0: 리스트에 kind 2 작업 게시, 1: 스크롤 여부에 따라 상단 구분선 표시,
 * 2: 일괄 변경 요청, 그 외: 거래 유형별 메시지 표시 후 처리
 */
class BatchChangeResultActionRunnable(
    private val activity: BatchChangeResultActivity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // A new instance is posted rather than calling requestBatchChange directly, which
                // defers the request until the view's queued work has run.
                activity.viewDataBinding.recyclerView.post(
                    BatchChangeResultActionRunnable(activity, 2),
                )
            }

            1 -> {
                val fetched =
                    activity.viewDataBinding.recyclerView.computeVerticalScrollOffset() != 0
                activity.viewDataBinding.placeholderView.visibility =
                    if (fetched) View.VISIBLE else View.GONE
            }

            2 -> {
                activity.requestBatchChange()
            }

            else -> {
                val dealType = activity.viewModel.dealType
                // Any deal type other than BUY gets the sell message.
                val res =
                    if (dealType == HistoryType.BUY) {
                        R.string.batch_change_result_error_would_expired_buy
                    } else {
                        R.string.batch_change_result_error_would_expired_sell
                    }
                // The toast is shown before forceLogout.
                activity.showPlainToast(activity.getString(res))
                activity.forceLogout()
            }
        }
    }
}
